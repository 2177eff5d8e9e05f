/*
 * Wraps a JMS connection that belongs to a managed connection, so that it serves both as a queue
 * connection and, through WLConnection, with WebLogic connection policies. The standard JMS calls
 * and the logging and tracing helpers are redeclared final and pass to QueueConnectionBase. The
 * policy accessors work differently: each one casts the connection returned by
 * ra_unwrapQueueConnection() to WLConnection and calls it there. A topic session is created on
 * that nested connection and is then wrapped through wrapperFactory, with this connection passed
 * along.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;

import weblogic.jms.extensions.WLConnection;

public final class WLQueueConnection extends QueueConnectionBase
  implements WLQueueConnectionInterface
{
  /**
   * Only code in this package can build one; the nested connection and its ManagedConnectionImpl
   * go to QueueConnectionBase, and any JMSException it raises during setup reaches the caller.
   */
  WLQueueConnection(Connection conn, ManagedConnectionImpl mcimpl) 
    throws JMSException
  {
    super(conn, mcimpl);
  }

  /**
   * The logging and tracing overloads here and below each take a function name and either a
   * message or up to four values, and each one only calls the base class, so formatting and
   * filtering are decided there.
   */
  public final void enterMajor(java.lang.String func, java.lang.Object a)
  {
    super.enterMajor(func, a);
  }

  /**
   * start, stop and close are left wholly to QueueConnectionBase.
   */
  public final void stop()
    throws javax.jms.JMSException
  {
    super.stop();
  }

  public final void enterMinor(java.lang.String func, java.lang.Object a, 
                               java.lang.Object b)
  {
    super.enterMinor(func, a, b);
  }

  public final void setExceptionListener(javax.jms.ExceptionListener listener)
    throws javax.jms.JMSException
  {
    super.setExceptionListener(listener);
  }

  public final javax.jms.ExceptionListener getExceptionListener()
    throws javax.jms.JMSException
  {
    return super.getExceptionListener();
  }

  public final javax.jms.ConnectionMetaData getMetaData()
    throws javax.jms.JMSException
  {
    return super.getMetaData();
  }

  public final void txdebug(java.lang.String func, java.lang.Object a,
                            java.lang.Object b)
  {
    super.txdebug(func, a, b);
  }

  public final void createMsg(java.lang.String func, java.lang.Object created)
  {
    super.createMsg(func, created);
  }

  public final weblogic.jms.ra.RALogger getLogger()
  {
    return super.getLogger();
  }

  public final void exitMajor(java.lang.String func)
  {
    super.exitMajor(func);
  }

  public final void config(java.lang.String name, java.lang.String value)
  {
    super.config(name, value);
  }

  public final void txdebug(java.lang.String func, java.lang.Object a,
                            java.lang.Object b,
                            java.lang.Object c,
                            java.lang.Object d)
  {
    super.txdebug(func, a, b, c, d);
  }

  public final void ltdebug(java.lang.String func, java.lang.Object a,
                            java.lang.Object b)
  {
    super.ltdebug(func, a, b);
  }

  /**
   * Queue sessions are built by the base class, unlike createTopicSession below, which creates and
   * wraps its session in this class.
   */
  public final javax.jms.QueueSession createQueueSession(boolean transacted, int acknowledgeMode)
    throws javax.jms.JMSException
  {
    return super.createQueueSession(transacted, acknowledgeMode);
  }

  public final java.lang.String getClientID()
    throws javax.jms.JMSException
  {
    return super.getClientID();
  }

  /**
   * The generic session also comes from the base class, with the same transacted and
   * acknowledge-mode arguments.
   */
  public final javax.jms.Session createSession(boolean transacted, int acknowledgeMode)
    throws javax.jms.JMSException
  {
    return super.createSession(transacted, acknowledgeMode);
  }

  public final void close()
    throws javax.jms.JMSException
  {
    super.close();
  }

  public final void enterMajor(java.lang.String func, java.lang.Object a, 
                               java.lang.Object b)
  {
    super.enterMajor(func, a, b);
  }

  public final void condebug(java.lang.String func, java.lang.Object a,
                             java.lang.Object b)
  {
    super.condebug(func, a, b);
  }

  public final void txdebug(java.lang.String func, java.lang.Object a, 
                            java.lang.Object b,
                            java.lang.Object c)
  {
    super.txdebug(func, a, b, c);
  }

  public final void exitMajor(java.lang.String func, java.lang.Object result)
  {
    super.exitMajor(func, result);
  }

  public final void ltdebug(java.lang.String func, java.lang.Object a)
  {
    super.ltdebug(func, a);
  }

  public final void debug(java.lang.String func, java.lang.Object a,
                          java.lang.Object b, 
                          java.lang.Object c)
  {
    super.debug(func, a, b, c);
  }

  public final void enterMinor(java.lang.String func, java.lang.String msg)
  {
    super.enterMinor(func, msg);
  }

  public final void debug(java.lang.String func, java.lang.Object a,
                          java.lang.Object b)
  {
    super.debug(func, a, b);
  }

  public final void enterMajor(java.lang.String func)
  {
    super.enterMajor(func);
  }

  public final void txdebug(java.lang.String func)
  {
    super.txdebug(func);
  }

  /**
   * The Destination overload goes to the base class; the Topic overload further down is refused
   * outright.
   */
  public final javax.jms.ConnectionConsumer createConnectionConsumer(javax.jms.Destination destination,
    java.lang.String messageSelector, javax.jms.ServerSessionPool sessionPool, int maxMessages)
    throws javax.jms.JMSException
  {
    return super.createConnectionConsumer(destination, messageSelector, sessionPool, maxMessages);
  }

  public final void config(java.lang.String msg)
  {
    super.config(msg);
  }

  public final void destroyMsg(java.lang.String func, java.lang.Object destroyed)
  {
    super.destroyMsg(func, destroyed);
  }

  /**
   * Durable consumers are still handed to the base class, even though the non-durable Topic
   * overload throws.
   */
  public final javax.jms.ConnectionConsumer createDurableConnectionConsumer(javax.jms.Topic topic,
    java.lang.String subscriptionName, java.lang.String messageSelector, 
    javax.jms.ServerSessionPool sessionPool, int maxMessages)
      throws javax.jms.JMSException
  {
    return super.createDurableConnectionConsumer(topic, subscriptionName, messageSelector, sessionPool, maxMessages);
  }

  public final void throwing(java.lang.String func, java.lang.Throwable t)
  {
    super.throwing(func, t);
  }

  public final void condebug(java.lang.String func, java.lang.Object a)
  {
    super.condebug(func, a);
  }

  public final void warn(java.lang.String func, java.lang.Object a)
  {
    super.warn(func, a);
  }

  public final void exitMinor(java.lang.String func)
  {
    super.exitMinor(func);
  }

  public final void condebug(java.lang.String func, java.lang.Object a,
                             java.lang.Object b,
                             java.lang.Object c)
  {
    super.condebug(func, a, b, c);
  }

  public final void start()
    throws javax.jms.JMSException
  {
    super.start();
  }

  public final void warn(java.lang.String func, java.lang.Object a,
    java.lang.Object b)
  {
    super.warn(func, a, b);
  }

  public final void enterMinor(java.lang.String func)
  {
    super.enterMinor(func);
  }

  public final void enterMinor(java.lang.String func, java.lang.Object a)
  {
    super.enterMinor(func, a);
  }

  public final void enterMajor(java.lang.String func, java.lang.String msg)
  {
    super.enterMajor(func, msg);
  }

  public final void exitMinor(java.lang.String func, java.lang.Object result)
  {
    super.exitMinor(func, result);
  }

  public final java.lang.String toString()
  {
    return super.toString();
  }

  public final void debug(java.lang.String func, java.lang.Object a)
  {
    super.debug(func, a);
  }

  public final void txdebug(java.lang.String func, java.lang.Object a)
  {
    super.txdebug(func, a);
  }

  /**
   * The one-argument form runs no ra_checkSetClientID() in this class; any check is left to the
   * base class.
   */
  public final void setClientID(java.lang.String clientID)
    throws javax.jms.JMSException
  {
    super.setClientID(clientID);
  }

  public final void exdebug(java.lang.String func, 
                            java.lang.String msg,
                            java.lang.Throwable t)
  {
    super.exdebug(func, msg, t);
  }

  /**
   * The Queue overload is handled by the base class, like the Destination overload.
   */
  public final javax.jms.ConnectionConsumer createConnectionConsumer(javax.jms.Queue queue,
    java.lang.String messageSelector, 
    javax.jms.ServerSessionPool sessionPool, 
    int maxMessages)
  throws javax.jms.JMSException
  {
    return super.createConnectionConsumer(queue, messageSelector, sessionPool, maxMessages);
  }

  public final void debug(java.lang.String func, java.lang.Object a, 
                          java.lang.Object b,
                          java.lang.Object c,
                          java.lang.Object d)
  {
    super.debug(func, a, b, c, d);
  }

  /**
   * ra_checkSetClientID() runs first; if it throws, the nested connection is never called and
   * keeps its old client ID.
   */
  public final void setClientID(java.lang.String clientID,
                                java.lang.String clientIDPolicy)
    throws javax.jms.JMSException, java.lang.IllegalArgumentException
  {
    ra_checkSetClientID();
    ((WLConnection)ra_unwrapQueueConnection()).setClientID(clientID, clientIDPolicy);
  }

  /**
   * The policy setters write directly to the nested connection and do no check of their own, so a
   * bad value is rejected, if at all, by that connection.
   */
  public final void setAcknowledgePolicy(int policy)
  {
    ((WLConnection)ra_unwrapQueueConnection()).setAcknowledgePolicy(policy);
  }

  /**
   * An IllegalArgumentException from the nested connection reaches the caller as it is.
   */
  public final void setDispatchPolicy(java.lang.String policy)
    throws java.lang.IllegalArgumentException
  {
    ((WLConnection)ra_unwrapQueueConnection()).setDispatchPolicy(policy);
  }

  /**
   * The caller's destination is first passed to RAUtils.acceptAndUnwrap, and only its result
   * reaches the nested connection, so any exception from that step is thrown before the nested
   * connection is touched.
   */
  public final void setInboundDest(javax.jms.Destination destination) throws JMSException
  {
    ((WLConnection)ra_unwrapQueueConnection()).setInboundDest(RAUtils.acceptAndUnwrap(destination));
  }

  /**
   * Like the other policy getters, this reads the value live from the nested connection at each
   * call.
   */
  public final java.lang.String getReconnectPolicy()
  {
    return ((WLConnection)ra_unwrapQueueConnection()).getReconnectPolicy();
  }

  public final void setReconnectPolicy(java.lang.String policy)
    throws IllegalArgumentException
  {
    ((WLConnection) ra_unwrapQueueConnection()).setReconnectPolicy(policy);
  }

  /**
   * This setter can fail in two ways: with JMSException, or with IllegalArgumentException for a
   * policy the nested connection refuses.
   */
  public final void setSubscriptionSharingPolicy(java.lang.String policy)
    throws JMSException, java.lang.IllegalArgumentException
  {
    ((WLConnection) ra_unwrapQueueConnection()).setSubscriptionSharingPolicy(policy);
  }

  /**
   * The nested connection is cast to TopicConnection, so it must implement that type. The raw
   * topic session it creates is then wrapped by wrapperFactory with this connection and false
   * before it is returned.
   */
  public final javax.jms.TopicSession createTopicSession(boolean transacted, int acknowledgeMode) throws JMSException
  {
    TopicSession ts = ((TopicConnection)ra_unwrapQueueConnection()).createTopicSession(transacted, acknowledgeMode);

    return wrapperFactory.createTopicSession(this, ts, false);
  }
  
  /**
   * Only this Topic overload is refused: the exception built by RAUtils.notSupported() is thrown
   * whatever the arguments.
   */
  public final javax.jms.ConnectionConsumer createConnectionConsumer(javax.jms.Topic topic,
                                                                     java.lang.String messageSelector,
                                                                     javax.jms.ServerSessionPool sessionPool, 
                                                                     int maxMessages)
    throws javax.jms.JMSException
  {
    throw RAUtils.notSupported();
  }

  /**
   * The client ID policy is read from the nested connection, not from the base class that
   * setClientID(String) uses.
   */
  public final java.lang.String getClientIDPolicy()
  {
    return ((WLConnection)ra_unwrapQueueConnection()).getClientIDPolicy();
  }

  public final java.lang.String getSubscriptionSharingPolicy()
  {
    return ((WLConnection) ra_unwrapQueueConnection()).getSubscriptionSharingPolicy();
  }


  /**
   * The acknowledge policy is returned as the nested connection's int code, exactly as
   * setAcknowledgePolicy stored it.
   */
  public final int getAcknowledgePolicy()
  {
    return ((WLConnection)ra_unwrapQueueConnection()).getAcknowledgePolicy();
  }

  /**
   * Reconnect timings are millisecond counts kept on the nested connection; nothing in this
   * wrapper caches or changes them.
   */
  public final long getTotalReconnectPeriodMillis()
  {
    return ((WLConnection)ra_unwrapQueueConnection()).getTotalReconnectPeriodMillis();
  }

  /**
   * The final parameter only stops the value being reassigned inside the method; it goes to the
   * nested connection as it is.
   */
  public final void setTotalReconnectPeriodMillis(final long millis)
  {
    ((WLConnection)ra_unwrapQueueConnection()).setTotalReconnectPeriodMillis(millis);
  }

  /**
   * The blocking time is read live from the nested connection, like the total reconnect period
   * above.
   */
  public final long getReconnectBlockingMillis()
  {
    return ((WLConnection)ra_unwrapQueueConnection()).getReconnectBlockingMillis();
  }

  public final void setReconnectBlockingMillis(final long millis)
  {
    ((WLConnection)ra_unwrapQueueConnection()).setReconnectBlockingMillis(millis);
  }
}
