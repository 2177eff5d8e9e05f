/*
 * Final temporary-queue wrapper that hands its delegate, id and the given ConnBase to
 * TemporaryQueueBase; getQueueName and delete do nothing except call the base versions.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.TemporaryQueue;

/** Temporary queue wrapper of the Generic set. */
final class GenericTemporaryQueue extends TemporaryQueueBase {
  GenericTemporaryQueue(TemporaryQueue delegate, String id, ConnBase connection) {
    super(delegate, id, connection);
  }

  public final String getQueueName() throws JMSException {
    return super.getQueueName();
  }

  public final void delete() throws JMSException {
    super.delete();
  }
}
