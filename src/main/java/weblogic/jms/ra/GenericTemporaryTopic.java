/*
 * Final temporary-topic wrapper that hands its delegate, id and the given ConnBase to
 * TemporaryTopicBase; getTopicName and delete do nothing except call the base versions.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.TemporaryTopic;

/** Temporary topic wrapper of the Generic set. */
final class GenericTemporaryTopic extends TemporaryTopicBase {
  GenericTemporaryTopic(TemporaryTopic delegate, String id, ConnBase connection) {
    super(delegate, id, connection);
  }

  public final String getTopicName() throws JMSException {
    return super.getTopicName();
  }

  public final void delete() throws JMSException {
    super.delete();
  }
}
