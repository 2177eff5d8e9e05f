/*
 * Topic-domain view of a pooled connection: the constructor hands the provider connection and its
 * managed connection to ConnBase, and each topic call passes its arguments unchanged to a ConnBase
 * method of matching purpose.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.ConnectionConsumer;
import javax.jms.JMSException;
import javax.jms.ServerSessionPool;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;

/**
 * Topic-domain connection wrapper. The TopicConnection methods forward to the shared ConnBase
 * implementations, where the behaviour lives.
 */
abstract class TopicConnectionBase extends ConnBase implements TopicConnection {

  TopicConnectionBase(Connection rpConnection, ManagedConnectionImpl mc) throws JMSException {
    super(rpConnection, mc);
  }

  /**
   * Returns the inherited provider connection as a plain Connection, not cast to TopicConnection.
   */
  final Connection ra_unwrapTopicConnection() {
    return rpConnection;
  }

  public ConnectionConsumer createConnectionConsumer(Topic topic, String messageSelector,
                                                     ServerSessionPool sessionPool, int maxMessages)
    throws JMSException {
    // Arguments pass through as given; any JMSException propagates unchanged.
    return createConnectionConsumerT(topic, messageSelector, sessionPool, maxMessages);
  }

  public TopicSession createTopicSession(boolean transacted, int acknowledgeMode) throws JMSException {
    return createTopicSessionImpl(transacted, acknowledgeMode);
  }
}
