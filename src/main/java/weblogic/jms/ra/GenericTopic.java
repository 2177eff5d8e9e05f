/*
 * Final topic wrapper whose constructor passes the delegate topic, group and check flag to
 * TopicBase; getTopicName returns the base's result unchanged.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.Topic;

/** Topic wrapper of the Generic set. */
final class GenericTopic extends TopicBase {
  GenericTopic(Topic delegate, String group, boolean checkGroup) {
    super(delegate, group, checkGroup);
  }

  public final String getTopicName() throws JMSException {
    return super.getTopicName();
  }
}
