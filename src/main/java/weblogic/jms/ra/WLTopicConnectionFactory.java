/*
 * Supplies connections for the resource adapter's topic connection factory, built from a managed
 * factory and a connector ConnectionManager. The connection-creation methods, the JNDI reference
 * accessors, toString and the logging helpers each pass their arguments to
 * TopicConnectionFactoryBase unchanged and return its result. How connections are obtained or
 * wrapped is therefore decided there; this class adds no fields or logic of its own.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.TopicConnection;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.spi.ConnectionManager;

public final class WLTopicConnectionFactory extends TopicConnectionFactoryBase implements WLTopicConnectionFactoryInterface
{
	/**
	 * Package-private, so only classes in this package can create the factory; mf and cmgr are
	 * handed to the base constructor as they are.
	 */
	WLTopicConnectionFactory(ManagedFactoryBase mf, ConnectionManager cmgr)
	{
		super(mf, cmgr);
	}

	/**
	 * The enterMajor, enterMinor, exit, debug, txdebug, ltdebug, condebug, config, warn, throwing,
	 * createMsg and destroyMsg overloads only relay to the same-named base-class methods.
	 */
	public final void enterMajor(String func, Object a)
	{
		super.enterMajor(func, a);
	}

	public final void enterMinor(String func, Object a,
		Object b)
	{
		super.enterMinor(func, a, b);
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

	public final void enterMajor(String func, Object a, Object b)
	{
		super.enterMajor(func, a, b);
	}

	public final void condebug(String func, Object a, Object b)
	{
		super.condebug(func, a, b);
	}

	/**
	 * The user name and password are not checked here. Both go to the base class unchanged, as in
	 * the two-argument createTopicConnection below.
	 */
	public final Connection createConnection(String userName,
		String password)
		throws JMSException
	{
		return super.createConnection(userName, password);
	}

	public final void txdebug(String func, Object a, Object b, Object c)
	{
		super.txdebug(func, a, b, c);
	}

	public final void exitMajor(String func, Object result)
	{
		super.exitMajor(func, result);
	}

	public final void debug(String func, Object a, Object b, Object c)
	{
		super.debug(func, a, b, c);
	}

	public final void ltdebug(String func, Object a)
	{
		super.ltdebug(func, a);
	}

	public final void enterMinor(String func, String msg)
	{
		super.enterMinor(func, msg);
	}

	public final void debug(String func, Object a, Object b)
	{
		super.debug(func, a, b);
	}

	/**
	 * setReference and getReference keep the JNDI reference in the base class, and getReference
	 * may pass a NamingException from it through.
	 */
	public final void setReference(Reference reference)
	{
		super.setReference(reference);
	}

	public final void enterMajor(String func)
	{
		super.enterMajor(func);
	}

	public final void txdebug(String func)
	{
		super.txdebug(func);
	}

	public final Reference getReference()
		throws NamingException
	{
		return super.getReference();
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

	/**
	 * The no-argument createTopicConnection and createConnection each go to the base overload of
	 * the same shape. Their results are declared as TopicConnection and Connection, and which
	 * concrete connection comes back depends on the base class.
	 */
	public final TopicConnection createTopicConnection()
		throws JMSException
	{
		return super.createTopicConnection();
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

	public final TopicConnection createTopicConnection(String userName,
		String password)
		throws JMSException
	{
		return super.createTopicConnection(userName, password);
	}

	public final void exitMinor(String func, Object result)
	{
		super.exitMinor(func, result);
	}

	public final void debug(String func, Object a)
	{
		super.debug(func, a);
	}

	/**
	 * Returns the base class's text, so the factory prints the same way as
	 * TopicConnectionFactoryBase.
	 */
	public final String toString()
	{
		return super.toString();
	}

	public final Connection createConnection()
		throws JMSException
	{
		return super.createConnection();
	}

	public final void txdebug(String func, Object a)
	{
		super.txdebug(func, a);
	}

	public final void exdebug(String func, String msg, Throwable t)
	{
		super.exdebug(func, msg, t);
	}

	public final void debug(String func, Object a, Object b, Object c, Object d)
	{
		super.debug(func, a, b, c, d);
	}

}
