package weblogic.jms.ra;

import javax.jms.Topic;

/**
 * A destination whose provider topic is at hand. Wrappers of equal provider topics are equal.
 */
abstract class ResolvedTopic extends DestinationBase implements Topic {
  abstract Topic ra_getRPTopic();

  final javax.jms.Destination ra_getRPDestination() {
    return ra_getRPTopic();
  }

  final boolean ra_isQueue() {
    return false;
  }

  public boolean equals(Object o) {
    return o instanceof ResolvedTopic && ra_getRPTopic().equals(((ResolvedTopic) o).ra_getRPTopic());
  }

  public int hashCode() {
    return ra_getRPTopic().hashCode();
  }
}
