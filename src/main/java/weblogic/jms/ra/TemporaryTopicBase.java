package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.TemporaryTopic;
import javax.jms.Topic;

/**
 * Runtime wrapper of a provider temporary topic, with the connection that made it (null when it
 * arrived in a message). No group check applies.
 */
abstract class TemporaryTopicBase extends ResolvedTopic implements TemporaryTopic {
  private final TemporaryTopic rpTopic;
  final String id;
  final ConnBase connection;

  TemporaryTopicBase(TemporaryTopic rpTopic, String id, ConnBase connection) {
    this.rpTopic = rpTopic;
    this.id = id;
    this.connection = connection;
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
  }
}
