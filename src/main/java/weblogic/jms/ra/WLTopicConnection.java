/*
 * Presents a topic connection from the resource adapter that also offers queue sessions and the
 * WebLogic connection extensions. Standard JMS calls and the logging helpers go to
 * TopicConnectionBase unchanged. Each extension call takes the underlying connection from
 * ra_unwrapTopicConnection and casts it to WLConnection before forwarding. Queue sessions are
 * created on that underlying connection and then passed to the base class's wrapperFactory, so
 * callers get a wrapped session tied back to this connection. The class keeps no fields of its
 * own; its state lives in the base class and in the underlying connection.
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
import javax.jms.TopicSession;

public final class WLTopicConnection
		extends TopicConnectionBase
		implements WLTopicConnectionInterface
{
	/**
	 * Package-private, so only classes in this package can build one. raSideConn is the connection
	 * created on the resource-adapter side and mc is the managed connection; both go to the base
	 * constructor, which may throw JMSException.
	 */
	WLTopicConnection(Connection raSideConn,	ManagedConnectionImpl mc)
		throws JMSException
	{
		super(raSideConn, mc);
	}

	/**
	 * The enter, exit, debug, config, warn and throwing overloads below forward to the same-named
	 * base-class methods with their arguments unchanged, so logging behaviour is decided there.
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

	public final void enterMinor(String func, Object a,
		Object b)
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

	public final void txdebug(String func, Object a,
		Object b)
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

	public final void txdebug(String func, Object a,
		Object b, Object c, Object d)
	{
		super.txdebug(func, a, b, c, d);
	}

	public final void ltdebug(String func, Object a,
		Object b)
	{
		super.ltdebug(func, a, b);
	}

	public final String getClientID()
		throws JMSException
	{
		return super.getClientID();
	}

	/**
	 * Session creation, start, stop, close and the one-argument client ID accessors stay entirely
	 * in TopicConnectionBase.
	 */
	public final Session createSession(boolean transacted,
		int acknowledgeMode)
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

	/**
	 * Java picks among the three createConnectionConsumer overloads by the static type of the
	 * first argument. A Topic goes to the Topic overload, and a Queue goes to the Queue overload
	 * below, which always throws. Any other Destination comes here.
	 */
	public final ConnectionConsumer createConnectionConsumer(Destination destination,
		String messageSelector, ServerSessionPool sessionPool,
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

	/**
	 * Takes a Topic plus a subscription name and passes all five arguments to the base class
	 * unchanged.
	 */
	public final ConnectionConsumer createDurableConnectionConsumer(Topic topic,
		String subscriptionName, String messageSelector,
		ServerSessionPool sessionPool, int maxMessages)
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

	public final TopicSession createTopicSession(boolean transacted,
		int acknowledgeMode)
		throws JMSException
	{
		return super.createTopicSession(transacted, acknowledgeMode);
	}

	public final ConnectionConsumer createConnectionConsumer(Topic topic,
		String messageSelector, ServerSessionPool sessionPool,
		int maxMessages)
		throws JMSException
	{
		return super.createConnectionConsumer(topic, messageSelector, sessionPool, maxMessages);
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
	 * ra_checkSetClientID runs first, so if it throws, the underlying connection's client ID and
	 * policy are left untouched. Only after the check passes is the call forwarded to the
	 * unwrapped WLConnection.
	 */
	public final void setClientID(String clientID, String clientIDPolicy)
		throws JMSException, IllegalArgumentException
	{
		super.ra_checkSetClientID();
		((weblogic.jms.extensions.WLConnection)super.ra_unwrapTopicConnection()).setClientID(clientID, clientIDPolicy);
	}

	/**
	 * Each WLConnection accessor from here on casts the unwrapped connection, so an underlying
	 * connection that is not a WLConnection makes the call fail with ClassCastException. Return
	 * values, and IllegalArgumentException from the setters, come from that connection unchanged.
	 */
	public final long getTotalReconnectPeriodMillis()
	{
		return ((weblogic.jms.extensions.WLConnection)super.ra_unwrapTopicConnection()).getTotalReconnectPeriodMillis();
	}

	public final void setAcknowledgePolicy(int policy)
	{
		((weblogic.jms.extensions.WLConnection)super.ra_unwrapTopicConnection()).setAcknowledgePolicy(policy);
	}

	public final int getAcknowledgePolicy()
	{
		return ((weblogic.jms.extensions.WLConnection)super.ra_unwrapTopicConnection()).getAcknowledgePolicy();
	}

	public final void setDispatchPolicy(String policy)
		throws IllegalArgumentException
	{
		((weblogic.jms.extensions.WLConnection)super.ra_unwrapTopicConnection()).setDispatchPolicy(policy);
	}

	/**
	 * The destination goes through RAUtils.acceptAndUnwrap before forwarding. The underlying
	 * connection therefore receives the result of that call, not the object the caller supplied.
	 */
	public final void setInboundDest(Destination destination)
		throws JMSException
	{
		javax.jms.Destination raDest = RAUtils.acceptAndUnwrap(destination);
		((weblogic.jms.extensions.WLConnection)super.ra_unwrapTopicConnection()).setInboundDest(raDest);
	}

	public final String getReconnectPolicy()
	{
		return ((weblogic.jms.extensions.WLConnection)super.ra_unwrapTopicConnection()).getReconnectPolicy();
	}

	public final String getClientIDPolicy()
	{
		return ((weblogic.jms.extensions.WLConnection)super.ra_unwrapTopicConnection()).getClientIDPolicy();
	}

	public final String getSubscriptionSharingPolicy()
	{
		return ((weblogic.jms.extensions.WLConnection)super.ra_unwrapTopicConnection()).getSubscriptionSharingPolicy();
	}

	/**
	 * The unwrapped topic connection is cast to QueueConnection, so this works only when the
	 * underlying connection also implements queues; otherwise a ClassCastException is thrown.
	 */
	public final QueueSession createQueueSession(boolean transacted , int acknowledgeMode )
		throws JMSException
	{
		QueueSession raSide = ((QueueConnection)super.ra_unwrapTopicConnection()).createQueueSession(transacted, acknowledgeMode);
		// The raw session is passed to wrapperFactory together with this connection, so the caller
		// receives whatever session object the factory builds rather than the raw one.
		return super.wrapperFactory.createQueueSession(this, raSide, false);
	}

	/**
	 * Queue connection consumers are refused here. RAUtils.notSupported() supplies the exception
	 * that is thrown, and nothing is forwarded to the underlying connection.
	 */
	public final ConnectionConsumer createConnectionConsumer(Queue queue , java.lang.String messageSelector , ServerSessionPool sessionPool , int maxMessages )
		throws  JMSException
	{
		throw RAUtils.notSupported();
	}

	public final void setTotalReconnectPeriodMillis(long millis)
		throws IllegalArgumentException
	{
		((weblogic.jms.extensions.WLConnection)super.ra_unwrapTopicConnection()).setTotalReconnectPeriodMillis(millis);
	}

	public final void setReconnectPolicy(String policy)
		throws IllegalArgumentException
	{
		((weblogic.jms.extensions.WLConnection)super.ra_unwrapTopicConnection()).setReconnectPolicy(policy);
	}

	public final void setSubscriptionSharingPolicy(String policy)
		throws JMSException, IllegalArgumentException
	{
		((weblogic.jms.extensions.WLConnection)super.ra_unwrapTopicConnection()).setSubscriptionSharingPolicy(policy);
	}

	public final long getReconnectBlockingMillis()
	{
		return ((weblogic.jms.extensions.WLConnection)super.ra_unwrapTopicConnection()).getReconnectBlockingMillis();
	}

	public final void setReconnectBlockingMillis( long millis )
		throws IllegalArgumentException
	{
		((weblogic.jms.extensions.WLConnection)super.ra_unwrapTopicConnection()).setReconnectBlockingMillis(millis);
	}
}
