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

/**
 * Connection handle given to applications by the resource adapter. Standard JMS calls and the
 * logging helpers forward to ConnectionBase. WebLogic extension calls cast the wrapped connection
 * to weblogic.jms.extensions.WLConnection.
 */
public final class WLConnection extends ConnectionBase implements WLConnectionInterface
{
  /**
   * The wrapped connection and its ManagedConnectionImpl go to ConnectionBase. This constructor
   * can throw JMSException because of that call.
   */
  WLConnection(Connection con, 
	       ManagedConnectionImpl mci)
     throws JMSException
  {
    super(con, mci);
  }

  /**
   * The logging overloads from here on only forward to ConnectionBase and keep its output
   * unchanged.
   */
  public final void enterMajor(String s, Object o)
  {
    super.enterMajor(s, o);
  }

  public final void stop()
    throws JMSException
  {
    super.stop();
  }

  public final void enterMinor(String s, Object o, Object o1)
  {
    super.enterMinor(s, o, o1);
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

  public final void txdebug(String s, Object o, Object o1)
  {
    super.txdebug(s, o, o1);
  }

  public final void createMsg(String s, Object o)
  {
    super.createMsg(s, o);
  }

  public final RALogger getLogger()
  {
    return super.getLogger();
  }

  public final void exitMajor(String s)
  {
    super.exitMajor(s);
  }

  public final void config(String s, String s1)
  {
    super.config(s, s1);
  }

  public final void txdebug(String s, Object o, Object o1, Object o2, Object o3)
  {
    super.txdebug(s, o, o1, o2, o3);
  }

  public final void ltdebug(String s, Object o, Object o1)
  {
    super.ltdebug(s, o, o1);
  }

  public final String getClientID()
    throws JMSException
  {
    return super.getClientID();
  }

  /**
   * Session creation for the generic Connection API goes through ConnectionBase. The queue and
   * topic variants below instead create the session on the wrapped connection themselves.
   */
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

  public final void enterMajor(String s, Object o, Object o1)
  {
    super.enterMajor(s, o, o1);
  }

  public final void condebug(String s, Object o, Object o1)
  {
    super.condebug(s, o, o1);
  }

  public final void txdebug(String s, Object o, Object o1, Object o2)
  {
    super.txdebug(s, o, o1, o2);
  }

  public final void exitMajor(String s, Object o)
  {
    super.exitMajor(s, o);
  }

  public final void ltdebug(String s, Object o)
  {
    super.ltdebug(s, o);
  }

  public final void debug(String s, Object o, Object o1, Object o2)
  {
    super.debug(s, o, o1, o2);
  }

  public final void enterMinor(String s, String s1)
  {
    super.enterMinor(s, s1);
  }

  public final void debug(String s, Object o, Object o1)
  {
    super.debug(s, o, o1);
  }

  public final void enterMajor(String s)
  {
    super.enterMajor(s);
  }

  public final void txdebug(String s)
  {
    super.txdebug(s);
  }

  /**
   * Only this Destination overload reaches ConnectionBase. Overloads are chosen from the static
   * argument type, so a call whose argument is declared as Queue or Topic picks the overloads
   * below and fails.
   */
  public final ConnectionConsumer createConnectionConsumer(Destination destination,
                                                     String string,
                                                     ServerSessionPool serverSessionPool,
                                                     int i)
    throws JMSException
  {
    return super.createConnectionConsumer(destination, string, serverSessionPool, i);
  }

  public final void config(String s)
  {
    super.config(s);
  }

  public final void destroyMsg(String s, Object o)
  {
    super.destroyMsg(s, o);
  }

  /**
   * Durable consumers are forwarded to ConnectionBase even though the Queue and Topic overloads of
   * createConnectionConsumer are rejected.
   */
  public final ConnectionConsumer createDurableConnectionConsumer(Topic topic,
                                                     String string,
                                                     String string1,
                                                     ServerSessionPool serverSessionPool,
                                                     int i)
    throws JMSException
  {
    return super.createDurableConnectionConsumer(topic, string, string1, serverSessionPool, i);
  }

  public final void throwing(String s, Throwable e)
  {
    super.throwing(s, e);
  }

  public final void condebug(String s, Object o)
  {
    super.condebug(s, o);
  }

  public final void warn(String s, Object o)
  {
    super.warn(s, o);
  }

  public final void exitMinor(String s)
  {
    super.exitMinor(s);
  }

  public final void condebug(String s, Object o, Object o1, Object o2)
  {
    super.condebug(s, o, o1, o2);
  }

  public final void start()
    throws JMSException
  {
    super.start();
  }

  public final void warn(String s, Object o, Object o1)
  {
    super.warn(s, o, o1);
  }

  public final void enterMinor(String s)
  {
    super.enterMinor(s);
  }

  public final void enterMinor(String s, Object o)
  {
    super.enterMinor(s, o);
  }

  public final void enterMajor(String s, String s1)
  {
    super.enterMajor(s, s1);
  }

  public final void exitMinor(String s, Object o)
  {
    super.exitMinor(s, o);
  }

  public final String toString()
  {
    return super.toString();
  }

  public final void debug(String s, Object o)
  {
    super.debug(s, o);
  }

  public final void txdebug(String s, Object o)
  {
    super.txdebug(s, o);
  }

  /**
   * This one-argument form goes through ConnectionBase. The two-argument form below makes its own
   * ra_checkSetClientID call before touching the wrapped connection.
   */
  public final void setClientID(String clientID)
    throws JMSException
  {
    super.setClientID(clientID);
  }

  public final void exdebug(String s, String s1, Throwable e)
  {
    super.exdebug(s, s1, e);
  }

  public final void debug(String s, Object o, Object o1, Object o2, Object o3)
  {
    super.debug(s, o, o1, o2, o3);
  }

  public final QueueSession createQueueSession(boolean transacted,
                                         int acknowledgeMode)
    throws JMSException
  {
    // Throws ClassCastException if the wrapped connection is not a QueueConnection.
    QueueConnection qcon = (QueueConnection)ra_unwrapConnection();
    // The session is created on the wrapped connection, so the transacted and acknowledgeMode
    // values reach it unchanged.
    QueueSession qs = qcon.createQueueSession(transacted,
                                         acknowledgeMode);

    // The new session is wrapped with this handle as its owner. The caller never receives the raw
    // QueueSession.
    return wrapperFactory.createQueueSession(this,
                                         qs,
                                         false);
  }

  public final TopicSession createTopicSession(boolean transacted,
                                         int acknowledgeMode)
    throws JMSException
  {
    // Throws ClassCastException if the wrapped connection is not a TopicConnection.
    TopicConnection tcon = (TopicConnection)ra_unwrapConnection();
    TopicSession ts = tcon.createTopicSession(transacted,
                                         acknowledgeMode);
    // Wrapped with this handle as owner, the same way as createQueueSession.
    return wrapperFactory.createTopicSession(this,
                                         ts,
                                         false);
  }

  public final ConnectionConsumer createConnectionConsumer(Topic topic, 
                                                     String string,
                                                     ServerSessionPool serverSessionPool, 
                                                     int i)
    throws javax.jms.JMSException
    {
      // Always throws. A connection consumer is available only through the Destination overload.
      throw RAUtils.notSupported();
    }

  public final ConnectionConsumer createConnectionConsumer(Queue queue,
                                                     String string, 
                                                     ServerSessionPool serverSessionPool, 
                                                     int i)
    throws javax.jms.JMSException
    {
      // Always throws, like the Topic overload. Changing either one leaves the other still
      // rejecting.
      throw RAUtils.notSupported();
    }

    //------------------------- extension-methods ------------------------
    public final void setReconnectPolicy(String value) 
    	throws IllegalArgumentException
    {
        // The extension methods cast the wrapped connection on every call and keep no reference to
        // it. A wrapped connection that is not a WebLogic connection causes ClassCastException
        // here.
        weblogic.jms.extensions.WLConnection csp = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection();                                
        csp.setReconnectPolicy(value);
    }
    
    public final void setSubscriptionSharingPolicy(String value) 
    	throws JMSException, IllegalArgumentException
    {
        
        // The value goes through unvalidated, and any IllegalArgumentException comes from the
        // wrapped connection.
        weblogic.jms.extensions.WLConnection csp = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection();                                
        csp.setSubscriptionSharingPolicy(value);
    }

    public final String getReconnectPolicy()
    {
        weblogic.jms.extensions.WLConnection csp = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection();                                
        return csp.getReconnectPolicy();
    }

    public final long getReconnectBlockingMillis()
    {
        weblogic.jms.extensions.WLConnection csp = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection();                                
        return csp.getReconnectBlockingMillis();
    }

    public final void setReconnectBlockingMillis(long value) throws IllegalArgumentException
    {
        // Range checks on the blocking time are left to the wrapped connection.
        weblogic.jms.extensions.WLConnection csp = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection(); 
        csp.setReconnectBlockingMillis(value); 
    }

    public final void setDispatchPolicy(String value)
        throws IllegalArgumentException
    {
        weblogic.jms.extensions.WLConnection conn = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection(); 
        conn.setDispatchPolicy(value); 
    }

    public final long getTotalReconnectPeriodMillis()
    {
        weblogic.jms.extensions.WLConnection conn = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection(); 
        return conn.getTotalReconnectPeriodMillis(); 
    }

    public final void setTotalReconnectPeriodMillis(long value)
        throws IllegalArgumentException
    {
        // The period is passed through as given, with no local check.
        weblogic.jms.extensions.WLConnection conn = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection(); 
        conn.setTotalReconnectPeriodMillis(value); 
    }
    
    public final String getSubscriptionSharingPolicy()
    {
        weblogic.jms.extensions.WLConnection csp = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection();                                
        return csp.getSubscriptionSharingPolicy();
    }

    public final void setClientID(String clientID, String clientIDPolicy)
        throws JMSException, IllegalArgumentException
    {
        // The check runs before anything reaches the wrapped connection. If it throws, the client
        // ID and policy stay unchanged.
        ra_checkSetClientID();
        weblogic.jms.extensions.WLConnection wlCon = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection();
        // The ID and the policy are set together in one call on the wrapped connection.
        wlCon.setClientID(clientID, clientIDPolicy);
    }
    
    public final String getClientIDPolicy()
    {
        weblogic.jms.extensions.WLConnection wlCon = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection();
        return wlCon.getClientIDPolicy();
    }

    public final void setAcknowledgePolicy(int value)
    {
        weblogic.jms.extensions.WLConnection wlCon = (weblogic.jms.extensions.WLConnection) ra_unwrapConnection();
        // The int value is passed through unvalidated.
        wlCon.setAcknowledgePolicy(value);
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
        // The destination is unwrapped first, so the wrapped connection receives the underlying
        // destination rather than a resource-adapter wrapper.
        wlCon.setInboundDest(RAUtils.acceptAndUnwrap(destination));
    }
} // class
