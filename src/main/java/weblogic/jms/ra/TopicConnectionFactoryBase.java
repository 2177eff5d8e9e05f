/*
 * Both topic connection create methods delegate to ra_createConnection with the TOPIC_CONNECTION
 * kind and cast its result to TopicConnection; they differ only in the event id and whether
 * credentials are passed.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.resource.spi.ConnectionManager;

/** Topic connection factory: adds the topic connection create methods. */
abstract class TopicConnectionFactoryBase extends ConnectionFactoryBase
  implements TopicConnectionFactory
{
  TopicConnectionFactoryBase(ManagedFactoryBase mcf, ConnectionManager cm)
  {
    super(mcf, cm);
  }

  public TopicConnection createTopicConnection() throws JMSException
  {
    // false and two nulls mean no user name or password is supplied.
    return (TopicConnection) ra_createConnection(
      Events.IN_TopicConnectionFactory_createTopicConnection, TOPIC_CONNECTION, false, null, null);
  }

  public TopicConnection createTopicConnection(String userName, String password) throws JMSException
  {
    // true is passed even when userName or password is null.
    return (TopicConnection) ra_createConnection(
      Events.IN_TopicConnectionFactory_createTopicConnectionUP, TOPIC_CONNECTION, true, userName, password);
  }
}
