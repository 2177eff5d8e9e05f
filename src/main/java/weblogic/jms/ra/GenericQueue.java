/*
 * Final queue wrapper whose constructor passes the delegate queue, group and check flag to
 * QueueBase; getQueueName returns the base's result unchanged.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.Queue;

/** Queue wrapper of the Generic set. */
final class GenericQueue extends QueueBase {
  GenericQueue(Queue delegate, String group, boolean checkGroup) {
    super(delegate, group, checkGroup);
  }

  public final String getQueueName() throws JMSException {
    return super.getQueueName();
  }
}
