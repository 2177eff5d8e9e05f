/*
 * Adds queue and XA queue connection creation to the XA factory; all four methods go through the
 * inherited ra_createConnection and cast its result to the interface they return.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.XAQueueConnection;
import javax.jms.XAQueueConnectionFactory;
import javax.resource.spi.ConnectionManager;

/** XA queue connection factory: adds the queue and XA queue connection create methods. */
abstract class XAQueueConnectionFactoryBase extends XAConnectionFactoryBase
  implements XAQueueConnectionFactory
{
  XAQueueConnectionFactoryBase(ManagedFactoryBase mcf, ConnectionManager cm)
  {
    super(mcf, cm);
  }

  public QueueConnection createQueueConnection() throws JMSException
  {
    // The arguments are an Events constant unique to this overload, the connection kind, false to
    // mark that no credentials were given, and a null user name and password.
    return (QueueConnection) ra_createConnection(
      Events.IN_QueueConnectionFactory_createQueueConnection, QUEUE_CONNECTION, false, null, null);
  }

  public QueueConnection createQueueConnection(String userName, String password) throws JMSException
  {
    // The credential form passes true and the caller's values; a result that does not implement
    // the cast target type throws ClassCastException.
    return (QueueConnection) ra_createConnection(
      Events.IN_QueueConnectionFactory_createQueueConnectionUP, QUEUE_CONNECTION, true, userName, password);
  }

  public XAQueueConnection createXAQueueConnection() throws JMSException
  {
    return (XAQueueConnection) ra_createConnection(
      Events.IN_XAQueueConnectionFactory_createXAQueueConnection, XA_QUEUE_CONNECTION, false, null, null);
  }

  public XAQueueConnection createXAQueueConnection(String userName, String password) throws JMSException
  {
    return (XAQueueConnection) ra_createConnection(
      Events.IN_XAQueueConnectionFactory_createXAQueueConnectionUP, XA_QUEUE_CONNECTION, true, userName, password);
  }
}
