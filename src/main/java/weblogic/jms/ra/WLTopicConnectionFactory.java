package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.TopicConnection;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.spi.ConnectionManager;

/**
 * Connection factory handed to applications. Every method forwards unchanged to
 * TopicConnectionFactoryBase, and unlike WLTopicConnection it adds no WebLogic extension calls of
 * its own.
 */
public final class WLTopicConnectionFactory extends TopicConnectionFactoryBase implements WLTopicConnectionFactoryInterface
{
	/**
	 * Package-private, so only this package creates factories; mf and cmgr go to the base
	 * unchanged.
	 */
	WLTopicConnectionFactory(ManagedFactoryBase mf, ConnectionManager cmgr)
	{
		super(mf, cmgr);
	}

	/**
	 * Tracing overloads like this one only forward to TopicConnectionFactoryBase and add no state.
	 */
	public final void enterMajor(String methodName, Object details)
	{
		super.enterMajor(methodName, details);
	}

	public final void enterMinor(String methodName, Object details,
		Object val)
	{
		super.enterMinor(methodName, details, val);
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

	public final void enterMajor(String methodName, Object details, Object val)
	{
		super.enterMajor(methodName, details, val);
	}

	public final void condebug(String methodName, Object details, Object val)
	{
		super.condebug(methodName, details, val);
	}

	/**
	 * Credentials are passed through as given; any check on them happens in the base class or
	 * below.
	 */
	public final Connection createConnection(String userName,
		String password)
		throws JMSException
	{
		return super.createConnection(userName, password);
	}

	public final void txdebug(String methodName, Object details, Object val, Object val2)
	{
		super.txdebug(methodName, details, val, val2);
	}

	public final void exitMajor(String methodName, Object ret)
	{
		super.exitMajor(methodName, ret);
	}

	public final void debug(String methodName, Object details, Object val, Object val2)
	{
		super.debug(methodName, details, val, val2);
	}

	public final void ltdebug(String methodName, Object details)
	{
		super.ltdebug(methodName, details);
	}

	public final void enterMinor(String methodName, String details)
	{
		super.enterMinor(methodName, details);
	}

	public final void debug(String methodName, Object details, Object val)
	{
		super.debug(methodName, details, val);
	}

	public final void setReference(Reference ref)
	{
		super.setReference(ref);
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
	 * Failures while building the JNDI Reference surface here as NamingException from the base.
	 */
	public final Reference getReference()
		throws NamingException
	{
		return super.getReference();
	}

	public final void config(String config)
	{
		super.config(config);
	}

	public final void destroyMsg(String className, Object details)
	{
		super.destroyMsg(className, details);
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

	/**
	 * The generic createConnection overloads and these topic ones call different base methods, so
	 * a change to one path does not reach the other.
	 */
	public final TopicConnection createTopicConnection()
		throws JMSException
	{
		return super.createTopicConnection();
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

	public final TopicConnection createTopicConnection(String userName,
		String password)
		throws JMSException
	{
		return super.createTopicConnection(userName, password);
	}

	public final void exitMinor(String methodName, Object ret)
	{
		super.exitMinor(methodName, ret);
	}

	public final void debug(String methodName, Object details)
	{
		super.debug(methodName, details);
	}

	public final String toString()
	{
		return super.toString();
	}

	public final Connection createConnection()
		throws JMSException
	{
		return super.createConnection();
	}

	public final void txdebug(String methodName, Object details)
	{
		super.txdebug(methodName, details);
	}

	public final void exdebug(String namedID, String operationName, Throwable ex)
	{
		super.exdebug(namedID, operationName, ex);
	}

	public final void debug(String methodName, Object details, Object val, Object val2, Object val3)
	{
		super.debug(methodName, details, val, val2, val3);
	}

}
