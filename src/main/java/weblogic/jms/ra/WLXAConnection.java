/*
 * Wraps a provider XA connection so it can be used as a plain, queue, topic, XA and
 * WebLogic-extension connection at once. Most methods are final overrides that only call the
 * XAConnectionBase version, which fixes their behavior for this class. The rest reach the provider
 * connection through ra_unwrapXAConnection and cast it to the interface they need. Queue and topic
 * sessions are created on the provider and then wrapped through the inherited wrapperFactory, with
 * this object as their connection. A ClassCastException follows whenever the unwrapped connection
 * lacks the interface it is cast to.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.ConnectionConsumer;
import javax.jms.ConnectionMetaData;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSession;
import javax.jms.ServerSessionPool;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;
import javax.jms.XASession;

/**
 * Implementing WLXAConnectionInterface obliges this class to provide the Connection, XAConnection,
 * QueueConnection, TopicConnection, RALog and WebLogic WLConnection methods together.
 */
public final class WLXAConnection
  extends XAConnectionBase
  implements WLXAConnectionInterface
{
  /**
   * Package-private, so only code in weblogic.jms.ra can build one, as
   * WLWrapperFactory.createXAConnection does; conn and mc go to XAConnectionBase unchanged.
   */
  WLXAConnection(Connection conn, ManagedConnectionImpl mc)
    throws JMSException
  {
    super(conn, mc);
  }
  
  /**
   * The logging and tracing methods (enterMajor, enterMinor, exitMajor, exitMinor, debug, txdebug,
   * condebug, ltdebug, config, warn, throwing, createMsg, destroyMsg, exdebug) all forward to
   * XAConnectionBase with the same arguments, so log output depends wholly on the inherited code.
   */
  public final void enterMajor(String func, Object a)
  {
    super.enterMajor(func, a);
  }
  
  /**
   * start, stop and close, and the client ID, metadata and exception listener accessors, behave
   * exactly as in XAConnectionBase; declaring them final here blocks any further override.
   */
  public final void stop()
    throws JMSException
  {
    super.stop();
  }
  
  public final void enterMinor(String func, Object a, Object b)
  {
    super.enterMinor(func, a, b);
  }
  
  public final void setExceptionListener(ExceptionListener listener)
    throws JMSException
  {
    super.setExceptionListener(listener);
  }
  
  public final ExceptionListener getExceptionListener()
    throws JMSException
  {
    return super.getExceptionListener();
  }
  
  public final ConnectionMetaData getMetaData()
    throws JMSException
  {
    return super.getMetaData();
  }
  
  public final void txdebug(String func, Object a, Object b)
  {
    super.txdebug(func, a, b);
  }
  
  public final void createMsg(String func, Object created)
  {
    super.createMsg(func, created);
  }
  
  public final RALogger getLogger()
  {
    return super.getLogger();
  }
  
  /**
   * XA sessions and plain sessions come from XAConnectionBase; only queue and topic sessions are
   * built in this class.
   */
  public final XASession createXASession()
    throws JMSException
  {
    return super.createXASession();
  }
  
  public final void exitMajor(String func)
  {
    super.exitMajor(func);
  }
  
  public final void config(String name, String value)
  {
    super.config(name, value);
  }
  
  public final void txdebug(String func, Object a, Object b, Object c, Object d)
  {
    super.txdebug(func, a, b, c, d);
  }
  
  public final void ltdebug(String func, Object a, Object b)
  {
    super.ltdebug(func, a, b);
  }
  
  public final String getClientID()
    throws JMSException
  {
    return super.getClientID();
  }
  
  public final Session createSession(boolean transacted, int acknowledgeMode)
    throws JMSException
  {
    return super.createSession(transacted, acknowledgeMode);
  }
  
  public final void close()
    throws JMSException
  {
    super.close();
  }
  
  public final void enterMajor(String func, Object a, Object b)
  {
    super.enterMajor(func, a, b);
  }
  
  public final void condebug(String func, Object a, Object b)
  {
    super.condebug(func, a, b);
  }
  
  public final void txdebug(String func, Object a, Object b, Object c)
  {
    super.txdebug(func, a, b, c);
  }
  
  public final void exitMajor(String func, Object result)
  {
    super.exitMajor(func, result);
  }
  
  public final void ltdebug(String func, Object a)
  {
    super.ltdebug(func, a);
  }
  
  public final void debug(String func, Object a, Object b, Object c)
  {
    super.debug(func, a, b, c);
  }
  
  public final void enterMinor(String func, String msg)
  {
    super.enterMinor(func, msg);
  }
  
  public final void debug(String func, Object a, Object b)
  {
    super.debug(func, a, b);
  }
  
  public final void enterMajor(String func)
  {
    super.enterMajor(func);
  }
  
  public final void txdebug(String func)
  {
    super.txdebug(func);
  }
  
  public final void config(String msg)
  {
    super.config(msg);
  }
  
  public final void destroyMsg(String func, Object destroyed)
  {
    super.destroyMsg(func, destroyed);
  }
  
  public final void throwing(String func, Throwable t)
  {
    super.throwing(func, t);
  }
  
  public final void condebug(String func, Object a)
  {
    super.condebug(func, a);
  }
  
  public final void warn(String func, Object a)
  {
    super.warn(func, a);
  }
  
  public final void exitMinor(String func)
  {
    super.exitMinor(func);
  }
  
  public final void condebug(String func, Object a, Object b, Object c)
  {
    super.condebug(func, a, b, c);
  }
  
  public final void start()
    throws JMSException
  {
    super.start();
  }
  
  public final void warn(String func, Object a, Object b)
  {
    super.warn(func, a, b);
  }
  
  public final void enterMinor(String func)
  {
    super.enterMinor(func);
  }
  
  public final void enterMinor(String func, Object a)
  {
    super.enterMinor(func, a);
  }
  
  public final void enterMajor(String func, String msg)
  {
    super.enterMajor(func, msg);
  }
  
  public final void exitMinor(String func, Object result)
  {
    super.exitMinor(func, result);
  }
  
  public final String toString()
  {
    return super.toString();
  }
  
  public final void debug(String func, Object a)
  {
    super.debug(func, a);
  }
  
  public final void txdebug(String func, Object a)
  {
    super.txdebug(func, a);
  }
  
  public final void setClientID(String clientID)
    throws JMSException
  {
    super.setClientID(clientID);
  }
  
  public final void exdebug(String func, String msg, Throwable t)
  {
    super.exdebug(func, msg, t);
  }
  
  public final void debug(String func, Object a, Object b, Object c, Object d)
  {
    super.debug(func, a, b, c, d);
  }
  
  /**
   * Java picks the overload from the argument's static type: a Topic passed through a
   * Destination-typed variable lands here and is delegated to XAConnectionBase, while the same
   * object held in a Topic-typed variable lands in the next overload and fails.
   */
  public final ConnectionConsumer createConnectionConsumer(Destination destination, String messageSelector, ServerSessionPool sessionPool, int maxMessages)
    throws JMSException
  {
    return super.createConnectionConsumer(destination, messageSelector, sessionPool, maxMessages);
  }
  
  /**
   * The Topic and Queue overloads always throw the exception built by RAUtils.notSupported,
   * whatever the arguments.
   */
  public final ConnectionConsumer createConnectionConsumer(Topic topic, String messageSelector, ServerSessionPool sessionPool, int maxMessages)
    throws JMSException
  {
    throw RAUtils.notSupported();
  }
  
  public final ConnectionConsumer createConnectionConsumer(Queue queue, String messageSelector, ServerSessionPool sessionPool, int maxMessages)
    throws JMSException
  {
    throw RAUtils.notSupported();
  }
  
  /**
   * Durable consumers, unlike the Topic overload above, are delegated to XAConnectionBase.
   */
  public final ConnectionConsumer createDurableConnectionConsumer(Topic topic, String subscriptionName, String messageSelector, ServerSessionPool sessionPool, int maxMessages)
    throws JMSException
  {
    return super.createDurableConnectionConsumer(topic, subscriptionName, messageSelector, sessionPool, maxMessages);
  }
  
  public final TopicSession createTopicSession(boolean transacted, int acknowledgeMode)
    throws JMSException
  {
    // The unwrapped XA connection is cast to TopicConnection, so a provider connection that is not
    // one fails with ClassCastException before any session exists.
    TopicSession ts = ((TopicConnection)ra_unwrapXAConnection()).createTopicSession(transacted, acknowledgeMode);
    // The provider session is wrapped with this connection as owner and false for
    // isFalseZeroSession; the caller receives the wrapper, not the provider's TopicSession.
    return this.wrapperFactory.createTopicSession(this, ts, false);
  }
  
  /**
   * Same steps as createTopicSession, going through QueueConnection and the factory's queue
   * session wrapper.
   */
  public final QueueSession createQueueSession(boolean transacted, int acknowledgeMode)
    throws JMSException
  {
    QueueSession qs = ((QueueConnection)ra_unwrapXAConnection()).createQueueSession(transacted, acknowledgeMode);
    return this.wrapperFactory.createQueueSession(this, qs, false);
  }
  
  /**
   * The extension getters and setters below cast the unwrapped connection to
   * weblogic.jms.extensions.WLConnection and forward the call, so values and validation come from
   * the provider and nothing is cached here.
   */
  public final String getClientIDPolicy()
  {
    return ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).getClientIDPolicy();
  }
  
  public final String getSubscriptionSharingPolicy()
  {
    return ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).getSubscriptionSharingPolicy();
  }
  
  public final String getReconnectPolicy()
  {
    return ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).getReconnectPolicy();
  }
  
  public final long getReconnectBlockingMillis()
  {
    return ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).getReconnectBlockingMillis();
  }
  
  public final void setReconnectBlockingMillis(long millis)
    throws IllegalArgumentException
  {
    ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).setReconnectBlockingMillis(millis);
  }
  
  public final void setClientID(String clientID, String clientIDPolicy)
    throws JMSException, IllegalArgumentException
  {
    // ra_checkSetClientID runs first, so if it throws, the provider's client ID is left untouched;
    // the one-argument setClientID goes through XAConnectionBase instead.
    ra_checkSetClientID();
    ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).setClientID(clientID, clientIDPolicy);
  }
  
  public final void setSubscriptionSharingPolicy(String policy)
    throws JMSException, IllegalArgumentException
  {
    ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).setSubscriptionSharingPolicy(policy);
  }
  
  /**
   * The destination is passed through RAUtils.acceptAndUnwrap before the provider sees it, and the
   * provider receives that method's result rather than the argument itself.
   */
  public final void setInboundDest(Destination destination)
    throws JMSException
  {
    ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).setInboundDest(RAUtils.acceptAndUnwrap(destination));
  }
  
  public final void setReconnectPolicy(String policy)
    throws IllegalArgumentException
  {
    ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).setReconnectPolicy(policy);
  }
  
  public final void setTotalReconnectPeriodMillis(long millis)
    throws IllegalArgumentException
  {
    ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).setTotalReconnectPeriodMillis(millis);
  }
  
  public final long getTotalReconnectPeriodMillis()
  {
    return ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).getTotalReconnectPeriodMillis();
  }
  
  public final void setDispatchPolicy(String policy)
    throws IllegalArgumentException
  {
    ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).setDispatchPolicy(policy);
  }
  
  /**
   * The acknowledge policy is an int handed to the provider as given; getAcknowledgePolicy reads
   * it back from the same provider connection.
   */
  public final void setAcknowledgePolicy(int policy)
  {
    ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).setAcknowledgePolicy(policy);
  }
  
  public final int getAcknowledgePolicy()
  {
    return ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).getAcknowledgePolicy();
  }
}
