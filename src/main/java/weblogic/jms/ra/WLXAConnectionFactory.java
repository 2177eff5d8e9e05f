/*
 * Acts as the adapter's factory for XA and non-XA connections, built from a ManagedFactoryBase and
 * a connector ConnectionManager. Every method is a final override that calls the
 * XAConnectionFactoryBase version with the same arguments. Connection creation, JNDI reference
 * handling and logging therefore all happen in the base class. The class adds no fields and no
 * logic of its own; it presents these inherited methods through WLXAConnectionFactoryInterface.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.XAConnection;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.spi.ConnectionManager;

public final class WLXAConnectionFactory
  extends XAConnectionFactoryBase
  implements WLXAConnectionFactoryInterface
{
  /**
   * Package-private, so only code in weblogic.jms.ra can build one; mf and cm are passed to
   * XAConnectionFactoryBase unchanged.
   */
  WLXAConnectionFactory(ManagedFactoryBase mf, ConnectionManager cm)
  {
    super(mf, cm);
  }
  
  /**
   * The logging and tracing overrides throughout this class only call the XAConnectionFactoryBase
   * method of the same signature.
   */
  public final void enterMajor(String func, Object a)
  {
    super.enterMajor(func, a);
  }
  
  public final void enterMinor(String func, Object a, Object b)
  {
    super.enterMinor(func, a, b);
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
  
  /**
   * Both createXAConnection overloads, with or without credentials, return whatever
   * XAConnectionFactoryBase builds; no credentials are checked here.
   */
  public final XAConnection createXAConnection()
    throws JMSException
  {
    return super.createXAConnection();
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
   * createConnection likewise passes userName and password through untouched, and its declared
   * return type is Connection rather than XAConnection.
   */
  public final Connection createConnection(String userName, String password)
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
  
  public final XAConnection createXAConnection(String userName, String password)
    throws JMSException
  {
    return super.createXAConnection(userName, password);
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
   * setReference and getReference pass the javax.naming Reference to and from
   * XAConnectionFactoryBase; a NamingException from there reaches the caller.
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
  
  public final void debug(String func, Object a)
  {
    super.debug(func, a);
  }
  
  /**
   * The string form is whatever XAConnectionFactoryBase produces; making it final keeps subclasses
   * from changing it.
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
