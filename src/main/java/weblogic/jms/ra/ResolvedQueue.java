package weblogic.jms.ra;

import javax.jms.Queue;

/**
 * A destination whose provider queue is at hand. Wrappers of equal provider queues are equal.
 */
abstract class ResolvedQueue extends DestinationBase implements Queue {
  abstract Queue ra_getRPQueue();

  final javax.jms.Destination ra_getRPDestination() {
    return ra_getRPQueue();
  }

  final boolean ra_isQueue() {
    return true;
  }

  public boolean equals(Object o) {
    return o instanceof ResolvedQueue && ra_getRPQueue().equals(((ResolvedQueue) o).ra_getRPQueue());
  }

  public int hashCode() {
    return ra_getRPQueue().hashCode();
  }
}
