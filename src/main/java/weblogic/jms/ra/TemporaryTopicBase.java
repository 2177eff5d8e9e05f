package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.TemporaryTopic;
import javax.jms.Topic;

/**
 * Runtime wrapper of a provider temporary topic. No group check applies. The id and the owning
 * connection are not kept: the provider itself confines consumers to the owning connection.
 */
abstract class TemporaryTopicBase extends ResolvedTopic implements TemporaryTopic {
  private final TemporaryTopic rpTopic;

  TemporaryTopicBase(TemporaryTopic rpTopic, String id, ConnBase connection) {
    this.rpTopic = rpTopic;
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
