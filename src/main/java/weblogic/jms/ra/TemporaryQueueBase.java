package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.TemporaryQueue;

/**
 * Runtime wrapper of a provider temporary queue. No group check applies. The id and the owning
 * connection are not kept: the provider itself confines consumers to the owning connection.
 */
abstract class TemporaryQueueBase extends ResolvedQueue implements TemporaryQueue {
  private final TemporaryQueue rpQueue;

  TemporaryQueueBase(TemporaryQueue rpQueue, String id, ConnBase connection) {
    this.rpQueue = rpQueue;
  }

  final Queue ra_getRPQueue() {
    return rpQueue;
  }

  final TemporaryQueue ra_unwrapTemporaryQueue() {
    return rpQueue;
  }

  public String getQueueName() throws JMSException {
    return Provider.getQueueName(events, rpQueue);
  }

  public void delete() throws JMSException {
    Provider.delete(events, rpQueue);
  }
}
