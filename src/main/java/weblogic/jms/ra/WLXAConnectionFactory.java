package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.XAConnection;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.spi.ConnectionManager;

/**
 * Every method is final and forwards to XAConnectionFactoryBase unchanged, so connection creation,
 * logging and reference handling all happen there. This class adds no checks of its own.
 */
public final class WLXAConnectionFactory
  extends XAConnectionFactoryBase
  implements WLXAConnectionFactoryInterface
{
  /**
   * Package-private, so only code in weblogic.jms.ra can build one. The managed factory and
   * connection manager go straight to the base class.
   */
  WLXAConnectionFactory(ManagedFactoryBase paramManagedFactoryBase, ConnectionManager paramConnectionManager)
  {
    super(paramManagedFactoryBase, paramConnectionManager);
  }
  
  public final void enterMajor(String paramString, Object paramObject)
  {
    super.enterMajor(paramString, paramObject);
  }
  
  public final void enterMinor(String paramString, Object paramObject1, Object paramObject2)
  {
    super.enterMinor(paramString, paramObject1, paramObject2);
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
  
  /**
   * Both createXAConnection forms and both createConnection forms forward unchanged. The paths
   * with and without credentials differ only as far as the base class makes them.
   */
  public final XAConnection createXAConnection()
    throws JMSException
  {
    return super.createXAConnection();
  }
  
  public final void enterMajor(String paramString, Object paramObject1, Object paramObject2)
  {
    super.enterMajor(paramString, paramObject1, paramObject2);
  }
  
  public final void condebug(String paramString, Object paramObject1, Object paramObject2)
  {
    super.condebug(paramString, paramObject1, paramObject2);
  }
  
  public final Connection createConnection(String paramString1, String paramString2)
    throws JMSException
  {
    return super.createConnection(paramString1, paramString2);
  }
  
  public final void txdebug(String paramString, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    super.txdebug(paramString, paramObject1, paramObject2, paramObject3);
  }
  
  public final void exitMajor(String paramString, Object paramObject)
  {
    super.exitMajor(paramString, paramObject);
  }
  
  public final void debug(String paramString, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    super.debug(paramString, paramObject1, paramObject2, paramObject3);
  }
  
  public final void ltdebug(String paramString, Object paramObject)
  {
    super.ltdebug(paramString, paramObject);
  }
  
  public final XAConnection createXAConnection(String paramString1, String paramString2)
    throws JMSException
  {
    return super.createXAConnection(paramString1, paramString2);
  }
  
  public final void enterMinor(String paramString1, String paramString2)
  {
    super.enterMinor(paramString1, paramString2);
  }
  
  public final void debug(String paramString, Object paramObject1, Object paramObject2)
  {
    super.debug(paramString, paramObject1, paramObject2);
  }
  
  public final void setReference(Reference paramReference)
  {
    super.setReference(paramReference);
  }
  
  public final void enterMajor(String paramString)
  {
    super.enterMajor(paramString);
  }
  
  public final void txdebug(String paramString)
  {
    super.txdebug(paramString);
  }
  
  /**
   * Supports binding through javax.naming.Reference. A NamingException raised by the base class
   * passes straight to the caller.
   */
  public final Reference getReference()
    throws NamingException
  {
    return super.getReference();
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
  
  public final void debug(String paramString, Object paramObject)
  {
    super.debug(paramString, paramObject);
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
  
  public final void txdebug(String paramString, Object paramObject)
  {
    super.txdebug(paramString, paramObject);
  }
  
  public final void exdebug(String paramString1, String paramString2, Throwable paramThrowable)
  {
    super.exdebug(paramString1, paramString2, paramThrowable);
  }
  
  public final void debug(String paramString, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4)
  {
    super.debug(paramString, paramObject1, paramObject2, paramObject3, paramObject4);
  }
}
