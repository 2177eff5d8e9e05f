/*
 * Wraps a provider connection, held together with its managed connection by ConnBase, so that
 * callers can use it as both a queue connection and an XA connection.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.ConnectionConsumer;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueSession;
import javax.jms.ServerSessionPool;
import javax.jms.XAConnection;
import javax.jms.XAQueueConnection;
import javax.jms.XAQueueSession;
import javax.jms.XASession;

/**
 * Queue-flavoured XA connection; every factory method delegates to the shared implementations in
 * ConnBase.
 */
abstract class XAQueueConnectionBase extends ConnBase implements XAQueueConnection {

  XAQueueConnectionBase(Connection rpConnection, ManagedConnectionImpl mc) throws JMSException {
    super(rpConnection, mc);
  }

  /**
   * Assumes the wrapped provider connection is an XAConnection; otherwise the cast fails with
   * ClassCastException.
   */
  final XAConnection ra_unwrapXAQueueConnection() {
    // The result is typed XAConnection, so a caller that needs XAQueueConnection methods must cast
    // again.
    return (XAConnection) rpConnection;
  }

  public ConnectionConsumer createConnectionConsumer(Queue queue, String messageSelector,
                                                     ServerSessionPool sessionPool, int maxMessages)
    throws JMSException {
    // Uses the queue form of the ConnBase helper, matching the Queue-typed parameter.
    return createConnectionConsumerQ(queue, messageSelector, sessionPool, maxMessages);
  }

  public QueueSession createQueueSession(boolean transacted, int acknowledgeMode) throws JMSException {
    return createQueueSessionImpl(transacted, acknowledgeMode);
  }

  public XAQueueSession createXAQueueSession() throws JMSException {
    return createXAQueueSessionImpl();
  }

  /**
   * Both XA session kinds are offered because XAQueueConnection extends XAConnection as well as
   * QueueConnection.
   */
  public XASession createXASession() throws JMSException {
    return createXASessionImpl();
  }
}
