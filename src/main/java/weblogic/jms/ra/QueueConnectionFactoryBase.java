/*
 * Exposes the JMS queue connection factory methods by delegating to the base class's
 * ra_createConnection with the queue connection kind.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.resource.spi.ConnectionManager;

/** Queue connection factory: adds the queue connection create methods. */
abstract class QueueConnectionFactoryBase extends ConnectionFactoryBase
  implements QueueConnectionFactory
{
  QueueConnectionFactoryBase(ManagedFactoryBase mcf, ConnectionManager cm)
  {
    super(mcf, cm);
  }

  public QueueConnection createQueueConnection() throws JMSException
  {
    // false with two nulls asks for the factory's default credentials; the overload below passes
    // true with the caller's user name and password, and each uses its own Events code.
    return (QueueConnection) ra_createConnection(
      Events.IN_QueueConnectionFactory_createQueueConnection, QUEUE_CONNECTION, false, null, null);
  }

  public QueueConnection createQueueConnection(String userName, String password) throws JMSException
  {
    return (QueueConnection) ra_createConnection(
      Events.IN_QueueConnectionFactory_createQueueConnectionUP, QUEUE_CONNECTION, true, userName, password);
  }
}
