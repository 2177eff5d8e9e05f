/*
 * Gives resource-adapter callers a JMS Connection that also exposes the WebLogic connection
 * extensions. Standard Connection calls and the tracing helpers such as enterMajor, txdebug and
 * condebug pass unchanged to ConnectionBase, which receives the real connection and the
 * ManagedConnectionImpl at construction. The queue and topic session factories instead create a
 * session on the unwrapped connection and hand it, with this wrapper, to the inherited
 * wrapperFactory, so callers get a wrapped session. The extension methods unwrap the connection,
 * cast it to weblogic.jms.extensions.WLConnection and call it directly, and two
 * connection-consumer overloads always throw.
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

public final class WLConnection extends ConnectionBase implements WLConnectionInterface
{
  /**
   * Both arguments go to ConnectionBase and nothing else runs here, so any JMSException comes from
   * that constructor.
   */
  WLConnection(Connection con, 
	       ManagedConnectionImpl mci)
     throws JMSException
  {
    super(con, mci);
  }

  /**
   * This and the other tracing overloads in this class forward their arguments to ConnectionBase
   * unchanged, and none declares a checked exception.
   */
  public final void enterMajor(String func, Object a)
  {
    super.enterMajor(func, a);
  }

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

  public final ConnectionMetaData getMetaData()
    throws JMSException
  {
    return super.getMetaData();
  }

  public final ExceptionListener getExceptionListener()
    throws JMSException
  {
    return super.getExceptionListener();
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

  /**
   * Java binds the most specific applicable overload, so enterMinor("f", "text") lands here, while
   * enterMinor("f", (Object) "text") reaches enterMinor(String, Object); enterMajor(String,
   * String) splits the same way.
   */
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

  /**
   * Overload choice uses the argument's static type. A Queue or Topic variable therefore reaches
   * the throwing overloads below, while the same object held in a Destination variable reaches
   * this one, which delegates to ConnectionBase.
   */
  public final ConnectionConsumer createConnectionConsumer(Destination destination,
                                                     String messageSelector,
                                                     ServerSessionPool sessionPool,
                                                     int maxMessages)
    throws JMSException
  {
    return super.createConnectionConsumer(destination, messageSelector, sessionPool, maxMessages);
  }

  public final void config(String msg)
  {
    super.config(msg);
  }

  public final void destroyMsg(String func, Object destroyed)
  {
    super.destroyMsg(func, destroyed);
  }

  public final ConnectionConsumer createDurableConnectionConsumer(Topic topic,
                                                     String subscriptionName,
                                                     String messageSelector,
                                                     ServerSessionPool sessionPool,
                                                     int maxMessages)
    throws JMSException
  {
    return super.createDurableConnectionConsumer(topic, subscriptionName, messageSelector, sessionPool, maxMessages);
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

  /**
   * This one-argument form goes through ConnectionBase, unlike setClientID(String, String) below,
   * which checks first and then calls the unwrapped connection.
   */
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

  public final QueueSession createQueueSession(boolean transacted,
                                         int acknowledgeMode)
    throws JMSException
  {
    // The cast needs the unwrapped connection to be a QueueConnection; otherwise
    // ClassCastException is thrown before any session exists.
    QueueConnection qcon = (QueueConnection)ra_unwrapConnection();
    QueueSession qs = qcon.createQueueSession(transacted,
                                         acknowledgeMode);

    // The caller receives the factory's wrapper around qs, with this connection passed as its
    // owner, rather than the raw provider session.
    return wrapperFactory.createQueueSession(this,
                                         qs,
                                         false);
  }

  public final TopicSession createTopicSession(boolean transacted,
                                         int acknowledgeMode)
    throws JMSException
  {
    // Same steps as createQueueSession, with a TopicConnection cast and a TopicSession passed to
    // the factory.
    TopicConnection tcon = (TopicConnection)ra_unwrapConnection();
    TopicSession ts = tcon.createTopicSession(transacted,
                                         acknowledgeMode);
    return wrapperFactory.createTopicSession(this,
                                         ts,
                                         false);
  }

  public final ConnectionConsumer createConnectionConsumer(Topic topic, 
                                                     String messageSelector,
                                                     ServerSessionPool sessionPool, 
                                                     int maxMessages)
    throws javax.jms.JMSException
    {
      // RAUtils.notSupported() supplies the exception and this throw raises it, so the method
      // never returns normally; the Queue overload below does the same.
      throw RAUtils.notSupported();
    }

  public final ConnectionConsumer createConnectionConsumer(Queue queue,
                                                     String messageSelector, 
                                                     ServerSessionPool sessionPool, 
                                                     int maxMessages)
    throws javax.jms.JMSException
    {
      throw RAUtils.notSupported();
    }

    //------------------------- extension-methods ------------------------
    public final void setReconnectPolicy(String policy) 
    	throws IllegalArgumentException
    {
        // Each extension method repeats this pattern: unwrap, cast to the WebLogic WLConnection
        // extension interface, then call it, without going through ConnectionBase; a failed cast
        // throws ClassCastException, which is unchecked and not declared.
        weblogic.jms.extensions.WLConnection wlCon = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection();                                
        wlCon.setReconnectPolicy(policy);
    }
    
    public final void setSubscriptionSharingPolicy(String policy) 
    	throws JMSException, IllegalArgumentException
    {
        
        weblogic.jms.extensions.WLConnection wlCon = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection();                                
        wlCon.setSubscriptionSharingPolicy(policy);
    }

    public final String getReconnectPolicy()
    {
        weblogic.jms.extensions.WLConnection wlCon = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection();                                
        return wlCon.getReconnectPolicy();
    }

    /**
     * No reconnect setting is kept in this wrapper, so each getter returns whatever the underlying
     * connection currently holds, including values set through the matching setters here.
     */
    public final long getReconnectBlockingMillis()
    {
        weblogic.jms.extensions.WLConnection wlCon = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection();                                
        return wlCon.getReconnectBlockingMillis();
    }

    public final void setReconnectBlockingMillis(long millis) throws IllegalArgumentException
    {
        weblogic.jms.extensions.WLConnection wlCon = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection(); 
        wlCon.setReconnectBlockingMillis(millis); 
    }

    public final void setDispatchPolicy(String policy)
        throws IllegalArgumentException
    {
        weblogic.jms.extensions.WLConnection conn = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection(); 
        conn.setDispatchPolicy(policy); 
    }

    public final long getTotalReconnectPeriodMillis()
    {
        weblogic.jms.extensions.WLConnection conn = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection(); 
        return conn.getTotalReconnectPeriodMillis(); 
    }

    public final void setTotalReconnectPeriodMillis(long millis)
        throws IllegalArgumentException
    {
        weblogic.jms.extensions.WLConnection conn = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection(); 
        conn.setTotalReconnectPeriodMillis(millis); 
    }
    
    public final String getSubscriptionSharingPolicy()
    {
        weblogic.jms.extensions.WLConnection wlCon = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection();                                
        return wlCon.getSubscriptionSharingPolicy();
    }

    public final void setClientID(String clientID, String clientIDPolicy)
        throws JMSException, IllegalArgumentException
    {
        // The check runs before the unwrap, so if it throws, the client ID and policy never reach
        // the underlying connection.
        ra_checkSetClientID();
        weblogic.jms.extensions.WLConnection wlCon = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection();
        wlCon.setClientID(clientID, clientIDPolicy);
    }
    
    public final String getClientIDPolicy()
    {
        weblogic.jms.extensions.WLConnection wlCon = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection();
        return wlCon.getClientIDPolicy();
    }

    public final void setAcknowledgePolicy(int policy)
    {
        // Unlike setClientID, no check from ConnectionBase runs first; the policy value goes
        // straight to the underlying connection.
        weblogic.jms.extensions.WLConnection wlCon = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection();
        wlCon.setAcknowledgePolicy(policy);
    }
    
    public final int getAcknowledgePolicy()
    {
        weblogic.jms.extensions.WLConnection wlCon = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection();
        return wlCon.getAcknowledgePolicy();
    }

    public final void setInboundDest(Destination destination)
        throws JMSException
    {
        weblogic.jms.extensions.WLConnection wlCon = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection();
        // The destination passes through RAUtils.acceptAndUnwrap first, so the underlying
        // connection receives that helper's result rather than the caller's object, and a
        // JMSException from the helper stops the call before setInboundDest runs.
        wlCon.setInboundDest(RAUtils.acceptAndUnwrap(destination));
    }
} // class
