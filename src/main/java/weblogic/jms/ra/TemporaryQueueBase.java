package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.TemporaryQueue;

/**
 * Runtime wrapper of a provider temporary queue. No group check applies. The id is not kept; the
 * owning connection handle, when there is one, records it and deletes it when the handle is closed.
 */
abstract class TemporaryQueueBase extends ResolvedQueue implements TemporaryQueue {
  private final TemporaryQueue rpQueue;
  private final transient ConnBase connection;

  TemporaryQueueBase(TemporaryQueue rpQueue, String id, ConnBase connection) {
    this.rpQueue = rpQueue;
    this.connection = connection;
    if (connection != null) {
      connection.ra_addTemporary(this);
    }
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
    if (connection != null) {
      connection.ra_removeTemporary(this);
    }
  }
}
