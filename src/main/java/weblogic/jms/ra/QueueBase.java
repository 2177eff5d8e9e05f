/*
 * Holds a provider queue together with its group setting, and hands out the provider object and
 * the group that destination checks compare against.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.Queue;

/**
 * Runtime wrapper of a provider queue. With checkGroup set, sessions must belong to group.
 */
abstract class QueueBase extends ResolvedQueue {
  private final Queue rpQueue;
  private final String group;
  private final boolean checkGroup;

  QueueBase(Queue rpQueue, String group, boolean checkGroup) {
    this.rpQueue = rpQueue;
    this.group = group;
    this.checkGroup = checkGroup;
  }

  final Queue ra_getRPQueue() {
    return rpQueue;
  }

  final Queue ra_unwrapQueue() {
    return rpQueue;
  }

  /**
   * With checkGroup false this gives null, and RAUtils.validateGroupMatching then accepts the
   * queue from a session of any group.
   */
  final String ra_getGroup() {
    return checkGroup ? group : null;
  }

  public String getQueueName() throws JMSException {
    return Provider.getQueueName(events, rpQueue);
  }
}
