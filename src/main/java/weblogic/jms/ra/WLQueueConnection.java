package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;

import weblogic.jms.extensions.WLConnection;

/**
 * Queue connection wrapper exposing the WebLogic connection extensions. Standard JMS and logging
 * calls go to QueueConnectionBase. WLConnection calls cast the nested connection, which must
 * implement WLConnection.
 */
public final class WLQueueConnection extends QueueConnectionBase
  implements WLQueueConnectionInterface
{
  /**
   * A JMSException from the base constructor propagates, so no wrapper exists on failure.
   */
  WLQueueConnection(Connection conn, ManagedConnectionImpl mcimpl) 
    throws JMSException
  {
    super(conn, mcimpl);
  }

  /**
   * The tracing and logging methods (enterMajor, txdebug, condebug and the rest) only forward to
   * the base class. Their overloads differ by argument count and type.
   */
  public final void enterMajor(java.lang.String param0, java.lang.Object param1)
  {
    super.enterMajor(param0, param1);
  }

  public final void stop()
    throws javax.jms.JMSException
  {
    super.stop();
  }

  public final void enterMinor(java.lang.String param0, java.lang.Object param1, 
                               java.lang.Object param2)
  {
    super.enterMinor(param0, param1, param2);
  }

  public final void setExceptionListener(javax.jms.ExceptionListener param0)
    throws javax.jms.JMSException
  {
    super.setExceptionListener(param0);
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

  public final void txdebug(java.lang.String param0, java.lang.Object param1,
                            java.lang.Object param2)
  {
    super.txdebug(param0, param1, param2);
  }

  public final void createMsg(java.lang.String param0, java.lang.Object param1)
  {
    super.createMsg(param0, param1);
  }

  public final weblogic.jms.ra.RALogger getLogger()
  {
    return super.getLogger();
  }

  public final void exitMajor(java.lang.String param0)
  {
    super.exitMajor(param0);
  }

  public final void config(java.lang.String param0, java.lang.String param1)
  {
    super.config(param0, param1);
  }

  public final void txdebug(java.lang.String param0, java.lang.Object param1,
                            java.lang.Object param2,
                            java.lang.Object param3,
                            java.lang.Object param4)
  {
    super.txdebug(param0, param1, param2, param3, param4);
  }

  public final void ltdebug(java.lang.String param0, java.lang.Object param1,
                            java.lang.Object param2)
  {
    super.ltdebug(param0, param1, param2);
  }

  public final javax.jms.QueueSession createQueueSession(boolean param0, int param1)
    throws javax.jms.JMSException
  {
    return super.createQueueSession(param0, param1);
  }

  public final java.lang.String getClientID()
    throws javax.jms.JMSException
  {
    return super.getClientID();
  }

  public final javax.jms.Session createSession(boolean param0, int param1)
    throws javax.jms.JMSException
  {
    return super.createSession(param0, param1);
  }

  public final void close()
    throws javax.jms.JMSException
  {
    super.close();
  }

  public final void enterMajor(java.lang.String param0, java.lang.Object param1, 
                               java.lang.Object param2)
  {
    super.enterMajor(param0, param1, param2);
  }

  public final void condebug(java.lang.String param0, java.lang.Object param1,
                             java.lang.Object param2)
  {
    super.condebug(param0, param1, param2);
  }

  public final void txdebug(java.lang.String param0, java.lang.Object param1, 
                            java.lang.Object param2,
                            java.lang.Object param3)
  {
    super.txdebug(param0, param1, param2, param3);
  }

  public final void exitMajor(java.lang.String param0, java.lang.Object param1)
  {
    super.exitMajor(param0, param1);
  }

  public final void ltdebug(java.lang.String param0, java.lang.Object param1)
  {
    super.ltdebug(param0, param1);
  }

  public final void debug(java.lang.String param0, java.lang.Object param1,
                          java.lang.Object param2, 
                          java.lang.Object param3)
  {
    super.debug(param0, param1, param2, param3);
  }

  public final void enterMinor(java.lang.String param0, java.lang.String param1)
  {
    super.enterMinor(param0, param1);
  }

  public final void debug(java.lang.String param0, java.lang.Object param1,
                          java.lang.Object param2)
  {
    super.debug(param0, param1, param2);
  }

  public final void enterMajor(java.lang.String param0)
  {
    super.enterMajor(param0);
  }

  public final void txdebug(java.lang.String param0)
  {
    super.txdebug(param0);
  }

  public final javax.jms.ConnectionConsumer createConnectionConsumer(javax.jms.Destination param0,
    java.lang.String param1, javax.jms.ServerSessionPool param2, int param3)
    throws javax.jms.JMSException
  {
    return super.createConnectionConsumer(param0, param1, param2, param3);
  }

  public final void config(java.lang.String param0)
  {
    super.config(param0);
  }

  public final void destroyMsg(java.lang.String param0, java.lang.Object param1)
  {
    super.destroyMsg(param0, param1);
  }

  public final javax.jms.ConnectionConsumer createDurableConnectionConsumer(javax.jms.Topic param0,
    java.lang.String param1, java.lang.String param2, 
    javax.jms.ServerSessionPool param3, int param4)
      throws javax.jms.JMSException
  {
    return super.createDurableConnectionConsumer(param0, param1, param2, param3, param4);
  }

  public final void throwing(java.lang.String param0, java.lang.Throwable param1)
  {
    super.throwing(param0, param1);
  }

  public final void condebug(java.lang.String param0, java.lang.Object param1)
  {
    super.condebug(param0, param1);
  }

  public final void warn(java.lang.String param0, java.lang.Object param1)
  {
    super.warn(param0, param1);
  }

  public final void exitMinor(java.lang.String param0)
  {
    super.exitMinor(param0);
  }

  public final void condebug(java.lang.String param0, java.lang.Object param1,
                             java.lang.Object param2,
                             java.lang.Object param3)
  {
    super.condebug(param0, param1, param2, param3);
  }

  public final void start()
    throws javax.jms.JMSException
  {
    super.start();
  }

  public final void warn(java.lang.String param0, java.lang.Object param1,
    java.lang.Object param2)
  {
    super.warn(param0, param1, param2);
  }

  public final void enterMinor(java.lang.String param0)
  {
    super.enterMinor(param0);
  }

  public final void enterMinor(java.lang.String param0, java.lang.Object param1)
  {
    super.enterMinor(param0, param1);
  }

  public final void enterMajor(java.lang.String param0, java.lang.String param1)
  {
    super.enterMajor(param0, param1);
  }

  public final void exitMinor(java.lang.String param0, java.lang.Object param1)
  {
    super.exitMinor(param0, param1);
  }

  /**
   * Redeclared only to make it final; the text comes from the base class.
   */
  public final java.lang.String toString()
  {
    return super.toString();
  }

  public final void debug(java.lang.String param0, java.lang.Object param1)
  {
    super.debug(param0, param1);
  }

  public final void txdebug(java.lang.String param0, java.lang.Object param1)
  {
    super.txdebug(param0, param1);
  }

  public final void setClientID(java.lang.String param0)
    throws javax.jms.JMSException
  {
    super.setClientID(param0);
  }

  public final void exdebug(java.lang.String param0, 
                            java.lang.String param1,
                            java.lang.Throwable param2)
  {
    super.exdebug(param0, param1, param2);
  }

  public final javax.jms.ConnectionConsumer createConnectionConsumer(javax.jms.Queue param0,
    java.lang.String param1, 
    javax.jms.ServerSessionPool param2, 
    int param3)
  throws javax.jms.JMSException
  {
    return super.createConnectionConsumer(param0, param1, param2, param3);
  }

  public final void debug(java.lang.String param0, java.lang.Object param1, 
                          java.lang.Object param2,
                          java.lang.Object param3,
                          java.lang.Object param4)
  {
    super.debug(param0, param1, param2, param3, param4);
  }

  /**
   * ra_checkSetClientID runs first, so when it throws, the nested connection is never touched. The
   * one-argument setClientID goes through the base class instead.
   */
  public final void setClientID(java.lang.String param0,
                                java.lang.String param1)
    throws javax.jms.JMSException, java.lang.IllegalArgumentException
  {
    ra_checkSetClientID();
    ((WLConnection)ra_unwrapQueueConnection()).setClientID(param0, param1);
  }

  /**
   * The acknowledge policy is set on the nested connection directly; the wrapper keeps no copy.
   */
  public final void setAcknowledgePolicy(int param0)
  {
    ((WLConnection)ra_unwrapQueueConnection()).setAcknowledgePolicy(param0);
  }

  public final void setDispatchPolicy(java.lang.String param0)
    throws java.lang.IllegalArgumentException
  {
    ((WLConnection)ra_unwrapQueueConnection()).setDispatchPolicy(param0);
  }

  /**
   * The destination goes through RAUtils.acceptAndUnwrap first. The nested connection then
   * receives what that returns rather than the caller's object, and any JMSException it throws
   * stops the call.
   */
  public final void setInboundDest(javax.jms.Destination param0) throws JMSException
  {
    ((WLConnection)ra_unwrapQueueConnection()).setInboundDest(RAUtils.acceptAndUnwrap(param0));
  }

  public final java.lang.String getReconnectPolicy()
  {
    return ((WLConnection)ra_unwrapQueueConnection()).getReconnectPolicy();
  }

  /**
   * Policy setters forward the value without checking it here. Any rejection comes from the nested
   * connection as IllegalArgumentException.
   */
  public final void setReconnectPolicy(java.lang.String param0)
    throws IllegalArgumentException
  {
    ((WLConnection) ra_unwrapQueueConnection()).setReconnectPolicy(param0);
  }

  public final void setSubscriptionSharingPolicy(java.lang.String param0)
    throws JMSException, java.lang.IllegalArgumentException
  {
    ((WLConnection) ra_unwrapQueueConnection()).setSubscriptionSharingPolicy(param0);
  }

  /**
   * A queue connection can also create topic sessions here. The nested connection is cast to
   * TopicConnection, giving ClassCastException if it is not one. The session is returned wrapped
   * by the factory together with this connection, not raw.
   */
  public final javax.jms.TopicSession createTopicSession(boolean param0, int param1) throws JMSException
  {
    TopicSession ts = ((TopicConnection)ra_unwrapQueueConnection()).createTopicSession(param0, param1);

    return wrapperFactory.createTopicSession(this, ts, false);
  }
  
  /**
   * Always throws RAUtils.notSupported(). Overloads are chosen by static type: a Topic declared as
   * Topic lands here, while the same Topic held in a Destination variable goes to the Destination
   * overload, which delegates to the base class.
   */
  public final javax.jms.ConnectionConsumer createConnectionConsumer(javax.jms.Topic param0,
                                                                     java.lang.String param1,
                                                                     javax.jms.ServerSessionPool param2, 
                                                                     int param3)
    throws javax.jms.JMSException
  {
    throw RAUtils.notSupported();
  }

  public final java.lang.String getClientIDPolicy()
  {
    return ((WLConnection)ra_unwrapQueueConnection()).getClientIDPolicy();
  }

  public final java.lang.String getSubscriptionSharingPolicy()
  {
    return ((WLConnection) ra_unwrapQueueConnection()).getSubscriptionSharingPolicy();
  }


  public final int getAcknowledgePolicy()
  {
    return ((WLConnection)ra_unwrapQueueConnection()).getAcknowledgePolicy();
  }

  /**
   * Reconnect timing values are milliseconds, read and written on the nested connection with no
   * range check here.
   */
  public final long getTotalReconnectPeriodMillis()
  {
    return ((WLConnection)ra_unwrapQueueConnection()).getTotalReconnectPeriodMillis();
  }

  public final void setTotalReconnectPeriodMillis(final long millis)
  {
    ((WLConnection)ra_unwrapQueueConnection()).setTotalReconnectPeriodMillis(millis);
  }

  public final long getReconnectBlockingMillis()
  {
    return ((WLConnection)ra_unwrapQueueConnection()).getReconnectBlockingMillis();
  }

  public final void setReconnectBlockingMillis(final long millis)
  {
    ((WLConnection)ra_unwrapQueueConnection()).setReconnectBlockingMillis(millis);
  }
}
