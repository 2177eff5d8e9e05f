package weblogic.jms.ra;

/**
 * Static wrappers around the calls the adapter makes on the provider's objects and on the container.
 * Each takes the caller's Events first and makes the call as it is.
 */
final class Provider {
  private Provider() {
  }

  // provider calls: core
  // provider calls: connections
  // provider calls: sessions
  // provider calls: factories
  // provider calls: destinations
  static String getTopicName(Events events, javax.jms.Topic t) throws javax.jms.JMSException { return t.getTopicName(); }
  static void delete(Events events, javax.jms.TemporaryQueue q) throws javax.jms.JMSException { q.delete(); }
  static void delete(Events events, javax.jms.TemporaryTopic t) throws javax.jms.JMSException { t.delete(); }
  // provider calls: messages
}
