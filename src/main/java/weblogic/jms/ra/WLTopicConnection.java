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

/**
 * Connection handle given to applications. Standard JMS and tracing calls go to
 * TopicConnectionBase; WebLogic WLConnection extensions are forwarded to the unwrapped connection.
 */
public final class WLTopicConnection
		extends TopicConnectionBase
		implements WLTopicConnectionInterface
{
	/**
	 * Package-private, so only this package creates handles; raSideConn and mc are passed to the
	 * base unchanged.
	 */
	WLTopicConnection(Connection raSideConn,	ManagedConnectionImpl mc)
		throws JMSException
	{
		super(raSideConn, mc);
	}

	/**
	 * Tracing overloads such as this one come from RALog and only forward to TopicConnectionBase.
	 */
	public final void enterMajor(String methodName, Object details)
	{
		super.enterMajor(methodName, details);
	}

	public final void stop()
		throws JMSException
	{
		super.stop();
	}

	public final void enterMinor(String methodName, Object details,
		Object val)
	{
		super.enterMinor(methodName, details, val);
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

	public final void txdebug(String methodName, Object details,
		Object val)
	{
		super.txdebug(methodName, details, val);
	}

	public final void createMsg(String className, Object details)
	{
		super.createMsg(className, details);
	}

	public final RALogger getLogger()
	{
		return super.getLogger();
	}

	public final void exitMajor(String methodName)
	{
		super.exitMajor(methodName);
	}

	public final void config(String config, String extra)
	{
		super.config(config, extra);
	}

	public final void txdebug(String methodName, Object details,
		Object val, Object val2, Object val3)
	{
		super.txdebug(methodName, details, val, val2, val3);
	}

	public final void ltdebug(String methodName, Object details,
		Object val)
	{
		super.ltdebug(methodName, details, val);
	}

	public final String getClientID()
		throws JMSException
	{
		return super.getClientID();
	}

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

	public final void enterMajor(String methodName, Object details, Object val)
	{
		super.enterMajor(methodName, details, val);
	}

	public final void condebug(String methodName, Object details, Object val)
	{
		super.condebug(methodName, details, val);
	}

	public final void txdebug(String methodName, Object details, Object val, Object val2)
	{
		super.txdebug(methodName, details, val, val2);
	}

	public final void exitMajor(String methodName, Object ret)
	{
		super.exitMajor(methodName, ret);
	}

	public final void ltdebug(String methodName, Object details)
	{
		super.ltdebug(methodName, details);
	}

	public final void debug(String methodName, Object details, Object val, Object val2)
	{
		super.debug(methodName, details, val, val2);
	}

	public final void enterMinor(String methodName, String details)
	{
		super.enterMinor(methodName, details);
	}

	public final void debug(String methodName, Object details, Object val)
	{
		super.debug(methodName, details, val);
	}

	public final void enterMajor(String methodName)
	{
		super.enterMajor(methodName);
	}

	public final void txdebug(String details)
	{
		super.txdebug(details);
	}

	/**
	 * Overloads are chosen by static type. A Queue declared as Queue reaches the refusing overload
	 * below, while the same Queue held as a Destination comes here.
	 */
	public final ConnectionConsumer createConnectionConsumer(Destination destination,
		String messageSelector, ServerSessionPool sessionPool,
		int maxMessages)
		throws JMSException
	{
		return super.createConnectionConsumer(destination, messageSelector, sessionPool, maxMessages);
	}

	public final void config(String config)
	{
		super.config(config);
	}

	public final void destroyMsg(String className, Object details)
	{
		super.destroyMsg(className, details);
	}

	public final ConnectionConsumer createDurableConnectionConsumer(Topic topic,
		String subscriptionName, String messageSelector,
		ServerSessionPool sessionPool, int maxMessages)
		throws JMSException
	{
		return super.createDurableConnectionConsumer(topic, subscriptionName, messageSelector, sessionPool, maxMessages);
	}

	public final void throwing(String methodName, Throwable exception)
	{
		super.throwing(methodName, exception);
	}

	public final void condebug(String methodName, Object details)
	{
		super.condebug(methodName, details);
	}

	public final void warn(String methodName, Object details)
	{
		super.warn(methodName, details);
	}

	public final void exitMinor(String methodName)
	{
		super.exitMinor(methodName);
	}

	public final void condebug(String methodName, Object details, Object val, Object val2)
	{
		super.condebug(methodName, details, val, val2);
	}

	public final TopicSession createTopicSession(boolean transacted,
		int acknowledgeMode)
		throws JMSException
	{
		return super.createTopicSession(transacted, acknowledgeMode);
	}

	/**
	 * A Topic argument picks this overload over the Destination one at compile time.
	 */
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

	public final void warn(String methodName, Object details, Object val)
	{
		super.warn(methodName, details, val);
	}

	public final void enterMinor(String methodName)
	{
		super.enterMinor(methodName);
	}

	public final void enterMinor(String methodName, Object details)
	{
		super.enterMinor(methodName, details);
	}

	public final void enterMajor(String methodName, String details)
	{
		super.enterMajor(methodName, details);
	}

	public final void exitMinor(String methodName, Object ret)
	{
		super.exitMinor(methodName, ret);
	}

	public final String toString()
	{
		return super.toString();
	}

	public final void debug(String methodName, Object details)
	{
		super.debug(methodName, details);
	}

	public final void txdebug(String methodName, Object details)
	{
		super.txdebug(methodName, details);
	}

	public final void setClientID(String clientID)
		throws JMSException
	{
		super.setClientID(clientID);
	}

	public final void exdebug(String namedID, String operationName, Throwable ex)
	{
		super.exdebug(namedID, operationName, ex);
	}

	public final void debug(String methodName, Object details, Object val, Object val2, Object val3)
	{
		super.debug(methodName, details, val, val2, val3);
	}

	public final void setClientID(String clientID, String clientIDPolicy)
		throws JMSException, IllegalArgumentException
	{
		// ra_checkSetClientID runs first. If it throws, the unwrapped connection is never touched,
		// and neither the client ID nor the policy changes.
		super.ra_checkSetClientID();
		((weblogic.jms.extensions.WLConnection)super.ra_unwrapTopicConnection()).setClientID(clientID, clientIDPolicy);
	}

	public final long getTotalReconnectPeriodMillis()
	{
		// The WLConnection extension calls below cast the unwrapped connection, which must
		// implement WLConnection or they throw ClassCastException.
		return ((weblogic.jms.extensions.WLConnection)super.ra_unwrapTopicConnection()).getTotalReconnectPeriodMillis();
	}

	public final void setAcknowledgePolicy(int acknowledgePolicy)
	{
		((weblogic.jms.extensions.WLConnection)super.ra_unwrapTopicConnection()).setAcknowledgePolicy(acknowledgePolicy);
	}

	public final int getAcknowledgePolicy()
	{
		return ((weblogic.jms.extensions.WLConnection)super.ra_unwrapTopicConnection()).getAcknowledgePolicy();
	}

	public final void setDispatchPolicy(String dispatchPolicyName)
		throws IllegalArgumentException
	{
		((weblogic.jms.extensions.WLConnection)super.ra_unwrapTopicConnection()).setDispatchPolicy(dispatchPolicyName);
	}

	public final void setInboundDest(Destination destination)
		throws JMSException
	{
		// The argument is unwrapped first and only the result is passed on. If
		// RAUtils.acceptAndUnwrap throws, the connection is left unchanged.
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

	public final QueueSession createQueueSession(boolean transacted , int acknowledgeMode )
		throws JMSException
	{
		// A topic connection also serves queue sessions. The raw session comes from the unwrapped
		// connection cast to QueueConnection. The application only receives what wrapperFactory
		// returns for it, never the raw session.
		QueueSession raSide = ((QueueConnection)super.ra_unwrapTopicConnection()).createQueueSession(transacted, acknowledgeMode);
		return super.wrapperFactory.createQueueSession(this, raSide, false);
	}

	public final ConnectionConsumer createConnectionConsumer(Queue queue , java.lang.String messageSelector , ServerSessionPool sessionPool , int maxMessages )
		throws  JMSException
	{
		// Queue connection consumers are refused; this method always throws the exception built by
		// RAUtils.notSupported().
		throw RAUtils.notSupported();
	}

	/**
	 * No range checks here. The value reaches the unwrapped connection as given, and any
	 * IllegalArgumentException is raised there.
	 */
	public final void setTotalReconnectPeriodMillis(long timeInMillis)
		throws IllegalArgumentException
	{
		((weblogic.jms.extensions.WLConnection)super.ra_unwrapTopicConnection()).setTotalReconnectPeriodMillis(timeInMillis);
	}

	public final void setReconnectPolicy(String periodPolicy)
		throws IllegalArgumentException
	{
		((weblogic.jms.extensions.WLConnection)super.ra_unwrapTopicConnection()).setReconnectPolicy(periodPolicy);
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

	public final void setReconnectBlockingMillis( long timeout )
		throws IllegalArgumentException
	{
		((weblogic.jms.extensions.WLConnection)super.ra_unwrapTopicConnection()).setReconnectBlockingMillis(timeout);
	}
}
