/*
 * Queue connection handle over an underlying JMS connection bound to a managed connection; its
 * QueueConnection methods only forward to queue-specific helpers inherited from ConnBase.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.ConnectionConsumer;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSession;
import javax.jms.ServerSessionPool;

abstract class QueueConnectionBase extends ConnBase implements QueueConnection {

  QueueConnectionBase(javax.jms.Connection rpConnection,
                            ManagedConnectionImpl mc)
    throws JMSException {
    super(rpConnection, mc);
  }

  /**
   * Returns the connection held by ConnBase, with no state check or locking.
   */
  final Connection ra_unwrapQueueConnection() {
    return rpConnection;
  }

  public ConnectionConsumer createConnectionConsumer(Queue queue,
                                                     String messageSelector,
                                                     ServerSessionPool sessionPool,
                                                     int maxMessages)
    throws JMSException {
    return createConnectionConsumerQ(queue, messageSelector, sessionPool,
                                     maxMessages);
  }

  public QueueSession createQueueSession(boolean transacted,
				         int acknowledgeMode)
    throws JMSException {
    // Session creation, including transaction and acknowledge handling, is done by
    // createQueueSessionImpl.
    return createQueueSessionImpl(transacted, acknowledgeMode);
  }

}
