package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.TemporaryTopic;
import javax.jms.Topic;

/**
 * Runtime wrapper of a provider temporary topic. No group check applies. The id is not kept; the
 * owning connection handle, when there is one, records it and deletes it when the handle is closed.
 */
abstract class TemporaryTopicBase extends ResolvedTopic implements TemporaryTopic {
  private final TemporaryTopic rpTopic;
  private final transient ConnBase connection;

  TemporaryTopicBase(TemporaryTopic rpTopic, String id, ConnBase connection) {
    this.rpTopic = rpTopic;
    this.connection = connection;
    if (connection != null) {
      connection.ra_addTemporary(this);
    }
  }

  final Topic ra_getRPTopic() {
    return rpTopic;
  }

  final TemporaryTopic ra_unwrapTemporaryTopic() {
    return rpTopic;
  }

  public String getTopicName() throws JMSException {
    return Provider.getTopicName(events, rpTopic);
  }

  public void delete() throws JMSException {
    Provider.delete(events, rpTopic);
    if (connection != null) {
      connection.ra_removeTemporary(this);
    }
  }
}
