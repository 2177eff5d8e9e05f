/*
 * Keeps a provider topic, its group and a checkGroup flag, all fixed at construction; the topic
 * name is read through Provider with the shared events object.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.Topic;

/**
 * Runtime wrapper of a provider topic. With checkGroup set, sessions must belong to group.
 */
abstract class TopicBase extends ResolvedTopic {
  private final Topic rpTopic;
  private final String group;
  private final boolean checkGroup;

  TopicBase(Topic rpTopic, String group, boolean checkGroup) {
    this.rpTopic = rpTopic;
    this.group = group;
    this.checkGroup = checkGroup;
  }

  final Topic ra_getRPTopic() {
    return rpTopic;
  }

  final Topic ra_unwrapTopic() {
    return rpTopic;
  }

  final String ra_getGroup() {
    // With checkGroup false this returns null even when group is "g1".
    return checkGroup ? group : null;
  }

  public String getTopicName() throws JMSException {
    return Provider.getTopicName(events, rpTopic);
  }
}
