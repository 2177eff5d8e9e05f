/*
 * Adds topic and XA topic connection creation to the XA factory. The methods differ only in the
 * Events constant, the connection kind they ask for and whether caller credentials are sent, and
 * each casts whatever ra_createConnection returns.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.TopicConnection;
import javax.jms.XATopicConnection;
import javax.jms.XATopicConnectionFactory;
import javax.resource.spi.ConnectionManager;

/** XA topic connection factory: adds the topic and XA topic connection create methods. */
abstract class XATopicConnectionFactoryBase extends XAConnectionFactoryBase
  implements XATopicConnectionFactory
{
  XATopicConnectionFactoryBase(ManagedFactoryBase mcf, ConnectionManager cm)
  {
    super(mcf, cm);
  }

  public TopicConnection createTopicConnection() throws JMSException
  {
    // The no-argument forms pass false with a null user name and password, so ra_createConnection
    // gets no credentials from the caller.
    return (TopicConnection) ra_createConnection(
      Events.IN_TopicConnectionFactory_createTopicConnection, TOPIC_CONNECTION, false, null, null);
  }

  public TopicConnection createTopicConnection(String userName, String password) throws JMSException
  {
    return (TopicConnection) ra_createConnection(
      Events.IN_TopicConnectionFactory_createTopicConnectionUP, TOPIC_CONNECTION, true, userName, password);
  }

  public XATopicConnection createXATopicConnection() throws JMSException
  {
    // XA_TOPIC_CONNECTION rather than TOPIC_CONNECTION selects the kind asked for; the cast to
    // XATopicConnection fails with ClassCastException if the returned object lacks that interface.
    return (XATopicConnection) ra_createConnection(
      Events.IN_XATopicConnectionFactory_createXATopicConnection, XA_TOPIC_CONNECTION, false, null, null);
  }

  public XATopicConnection createXATopicConnection(String userName, String password) throws JMSException
  {
    return (XATopicConnection) ra_createConnection(
      Events.IN_XATopicConnectionFactory_createXATopicConnectionUP, XA_TOPIC_CONNECTION, true, userName, password);
  }
}
