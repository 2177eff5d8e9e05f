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
 * This XA connection wrapper also exposes the queue, topic and WebLogic extension APIs. Most
 * methods are final and only forward to XAConnectionBase. The extension methods below call the
 * unwrapped connection.
 */
public final class WLXAConnection
  extends XAConnectionBase
  implements WLXAConnectionInterface
{
  /**
   * Package-private; instances come from WLWrapperFactory.createXAConnection.
   */
  WLXAConnection(Connection paramConnection, ManagedConnectionImpl paramManagedConnectionImpl)
    throws JMSException
  {
    super(paramConnection, paramManagedConnectionImpl);
  }
  
  public final void enterMajor(String paramString, Object paramObject)
  {
    super.enterMajor(paramString, paramObject);
  }
  
  public final void stop()
    throws JMSException
  {
    super.stop();
  }
  
  public final void enterMinor(String paramString, Object paramObject1, Object paramObject2)
  {
    super.enterMinor(paramString, paramObject1, paramObject2);
  }
  
  public final void setExceptionListener(ExceptionListener paramExceptionListener)
    throws JMSException
  {
    super.setExceptionListener(paramExceptionListener);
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
  
  public final void txdebug(String paramString, Object paramObject1, Object paramObject2)
  {
    super.txdebug(paramString, paramObject1, paramObject2);
  }
  
  public final void createMsg(String paramString, Object paramObject)
  {
    super.createMsg(paramString, paramObject);
  }
  
  public final RALogger getLogger()
  {
    return super.getLogger();
  }
  
  public final XASession createXASession()
    throws JMSException
  {
    return super.createXASession();
  }
  
  public final void exitMajor(String paramString)
  {
    super.exitMajor(paramString);
  }
  
  public final void config(String paramString1, String paramString2)
  {
    super.config(paramString1, paramString2);
  }
  
  public final void txdebug(String paramString, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4)
  {
    super.txdebug(paramString, paramObject1, paramObject2, paramObject3, paramObject4);
  }
  
  public final void ltdebug(String paramString, Object paramObject1, Object paramObject2)
  {
    super.ltdebug(paramString, paramObject1, paramObject2);
  }
  
  public final String getClientID()
    throws JMSException
  {
    return super.getClientID();
  }
  
  public final Session createSession(boolean paramBoolean, int paramInt)
    throws JMSException
  {
    return super.createSession(paramBoolean, paramInt);
  }
  
  public final void close()
    throws JMSException
  {
    super.close();
  }
  
  public final void enterMajor(String paramString, Object paramObject1, Object paramObject2)
  {
    super.enterMajor(paramString, paramObject1, paramObject2);
  }
  
  public final void condebug(String paramString, Object paramObject1, Object paramObject2)
  {
    super.condebug(paramString, paramObject1, paramObject2);
  }
  
  public final void txdebug(String paramString, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    super.txdebug(paramString, paramObject1, paramObject2, paramObject3);
  }
  
  public final void exitMajor(String paramString, Object paramObject)
  {
    super.exitMajor(paramString, paramObject);
  }
  
  public final void ltdebug(String paramString, Object paramObject)
  {
    super.ltdebug(paramString, paramObject);
  }
  
  public final void debug(String paramString, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    super.debug(paramString, paramObject1, paramObject2, paramObject3);
  }
  
  public final void enterMinor(String paramString1, String paramString2)
  {
    super.enterMinor(paramString1, paramString2);
  }
  
  public final void debug(String paramString, Object paramObject1, Object paramObject2)
  {
    super.debug(paramString, paramObject1, paramObject2);
  }
  
  public final void enterMajor(String paramString)
  {
    super.enterMajor(paramString);
  }
  
  public final void txdebug(String paramString)
  {
    super.txdebug(paramString);
  }
  
  public final void config(String paramString)
  {
    super.config(paramString);
  }
  
  public final void destroyMsg(String paramString, Object paramObject)
  {
    super.destroyMsg(paramString, paramObject);
  }
  
  public final void throwing(String paramString, Throwable paramThrowable)
  {
    super.throwing(paramString, paramThrowable);
  }
  
  public final void condebug(String paramString, Object paramObject)
  {
    super.condebug(paramString, paramObject);
  }
  
  public final void warn(String paramString, Object paramObject)
  {
    super.warn(paramString, paramObject);
  }
  
  public final void exitMinor(String paramString)
  {
    super.exitMinor(paramString);
  }
  
  public final void condebug(String paramString, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    super.condebug(paramString, paramObject1, paramObject2, paramObject3);
  }
  
  public final void start()
    throws JMSException
  {
    super.start();
  }
  
  public final void warn(String paramString, Object paramObject1, Object paramObject2)
  {
    super.warn(paramString, paramObject1, paramObject2);
  }
  
  public final void enterMinor(String paramString)
  {
    super.enterMinor(paramString);
  }
  
  public final void enterMinor(String paramString, Object paramObject)
  {
    super.enterMinor(paramString, paramObject);
  }
  
  public final void enterMajor(String paramString1, String paramString2)
  {
    super.enterMajor(paramString1, paramString2);
  }
  
  public final void exitMinor(String paramString, Object paramObject)
  {
    super.exitMinor(paramString, paramObject);
  }
  
  public final String toString()
  {
    return super.toString();
  }
  
  public final void debug(String paramString, Object paramObject)
  {
    super.debug(paramString, paramObject);
  }
  
  public final void txdebug(String paramString, Object paramObject)
  {
    super.txdebug(paramString, paramObject);
  }
  
  public final void setClientID(String paramString)
    throws JMSException
  {
    super.setClientID(paramString);
  }
  
  public final void exdebug(String paramString1, String paramString2, Throwable paramThrowable)
  {
    super.exdebug(paramString1, paramString2, paramThrowable);
  }
  
  public final void debug(String paramString, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4)
  {
    super.debug(paramString, paramObject1, paramObject2, paramObject3, paramObject4);
  }
  
  public final ConnectionConsumer createConnectionConsumer(Destination paramDestination, String paramString, ServerSessionPool paramServerSessionPool, int paramInt)
    throws JMSException
  {
    return super.createConnectionConsumer(paramDestination, paramString, paramServerSessionPool, paramInt);
  }
  
  /**
   * Overload resolution picks this method whenever the first argument's static type is Topic. Such
   * a call always throws, even though the Destination overload above accepts the same object. A
   * caller that wants a consumer must pass the argument typed as Destination.
   */
  public final ConnectionConsumer createConnectionConsumer(Topic paramTopic, String paramString, ServerSessionPool paramServerSessionPool, int paramInt)
    throws JMSException
  {
    throw RAUtils.notSupported();
  }
  
  /**
   * Same rule as the Topic overload: an argument typed as Queue lands here and always throws.
   */
  public final ConnectionConsumer createConnectionConsumer(Queue paramQueue, String paramString, ServerSessionPool paramServerSessionPool, int paramInt)
    throws JMSException
  {
    throw RAUtils.notSupported();
  }
  
  public final ConnectionConsumer createDurableConnectionConsumer(Topic paramTopic, String paramString1, String paramString2, ServerSessionPool paramServerSessionPool, int paramInt)
    throws JMSException
  {
    return super.createDurableConnectionConsumer(paramTopic, paramString1, paramString2, paramServerSessionPool, paramInt);
  }
  
  /**
   * The unwrapped connection must be a TopicConnection or the cast throws ClassCastException. The
   * new session is wrapped with this connection as owner and false as the flag, the same as in
   * createQueueSession.
   */
  public final TopicSession createTopicSession(boolean paramBoolean, int paramInt)
    throws JMSException
  {
    TopicSession localTopicSession = ((TopicConnection)ra_unwrapXAConnection()).createTopicSession(paramBoolean, paramInt);
    return this.wrapperFactory.createTopicSession(this, localTopicSession, false);
  }
  
  /**
   * Works like createTopicSession, but needs a QueueConnection underneath.
   */
  public final QueueSession createQueueSession(boolean paramBoolean, int paramInt)
    throws JMSException
  {
    QueueSession localQueueSession = ((QueueConnection)ra_unwrapXAConnection()).createQueueSession(paramBoolean, paramInt);
    return this.wrapperFactory.createQueueSession(this, localQueueSession, false);
  }
  
  /**
   * The name is fully qualified because this package has its own WLConnection class, the one the
   * wrapper factory builds. These extension getters and setters read and write the unwrapped
   * connection directly and keep no copy here, so values are exactly what that connection holds.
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
  
  public final void setReconnectBlockingMillis(long paramLong)
    throws IllegalArgumentException
  {
    ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).setReconnectBlockingMillis(paramLong);
  }
  
  /**
   * The check runs first, so if it throws, the underlying connection never sees the new client ID.
   * The one-argument setClientID leaves this to XAConnectionBase instead.
   */
  public final void setClientID(String paramString1, String paramString2)
    throws JMSException, IllegalArgumentException
  {
    ra_checkSetClientID();
    ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).setClientID(paramString1, paramString2);
  }
  
  public final void setSubscriptionSharingPolicy(String paramString)
    throws JMSException, IllegalArgumentException
  {
    ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).setSubscriptionSharingPolicy(paramString);
  }
  
  /**
   * The underlying connection receives whatever RAUtils.acceptAndUnwrap returns, not the argument
   * itself.
   */
  public final void setInboundDest(Destination paramDestination)
    throws JMSException
  {
    ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).setInboundDest(RAUtils.acceptAndUnwrap(paramDestination));
  }
  
  public final void setReconnectPolicy(String paramString)
    throws IllegalArgumentException
  {
    ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).setReconnectPolicy(paramString);
  }
  
  public final void setTotalReconnectPeriodMillis(long paramLong)
    throws IllegalArgumentException
  {
    ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).setTotalReconnectPeriodMillis(paramLong);
  }
  
  public final long getTotalReconnectPeriodMillis()
  {
    return ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).getTotalReconnectPeriodMillis();
  }
  
  public final void setDispatchPolicy(String paramString)
    throws IllegalArgumentException
  {
    ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).setDispatchPolicy(paramString);
  }
  
  public final void setAcknowledgePolicy(int paramInt)
  {
    ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).setAcknowledgePolicy(paramInt);
  }
  
  public final int getAcknowledgePolicy()
  {
    return ((weblogic.jms.extensions.WLConnection)ra_unwrapXAConnection()).getAcknowledgePolicy();
  }
}
