package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.TemporaryQueue;

/**
 * Runtime wrapper of a provider temporary queue, with the connection that made it (null when it
 * arrived in a message). No group check applies.
 */
abstract class TemporaryQueueBase extends ResolvedQueue implements TemporaryQueue {
  private final TemporaryQueue rpQueue;
  final String id;
  final ConnBase connection;

  TemporaryQueueBase(TemporaryQueue rpQueue, String id, ConnBase connection) {
    this.rpQueue = rpQueue;
    this.id = id;
    this.connection = connection;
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
