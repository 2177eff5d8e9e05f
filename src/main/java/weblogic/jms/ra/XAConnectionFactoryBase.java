package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.XAConnection;
import javax.jms.XAConnectionFactory;
import javax.resource.spi.ConnectionManager;

/**
 * XA connection factory: adds the XA connection create methods. The plain createConnection forms
 * are inherited, since the leaves offer them too.
 */
abstract class XAConnectionFactoryBase extends ConnectionFactoryBase
  implements XAConnectionFactory
{
  XAConnectionFactoryBase(ManagedFactoryBase mcf, ConnectionManager cm)
  {
    super(mcf, cm);
  }

  public XAConnection createXAConnection() throws JMSException
  {
    return (XAConnection) ra_createConnection(
      Events.IN_XAConnectionFactory_createXAConnection, XA_CONNECTION, false, null, null);
  }

  public XAConnection createXAConnection(String userName, String password) throws JMSException
  {
    return (XAConnection) ra_createConnection(
      Events.IN_XAConnectionFactory_createXAConnectionUP, XA_CONNECTION, true, userName, password);
  }
}
