/*
 * Stands between application code and a provider connection, forwarding each call to the
 * connection returned by ra_unwrapXATopicConnection. Besides topic and XA use, it creates queue
 * sessions, rejects queue connection consumers and passes provider extension settings straight
 * through, keeping no state of its own beyond what XATopicConnectionBase holds.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.ConnectionConsumer;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSession;
import javax.jms.ServerSessionPool;

/**
 * Wraps an XA topic connection for the resource adapter. Every extension method casts the
 * unwrapped connection to WLConnection, so that connection must implement it or the call throws
 * ClassCastException.
 */
public final class WLXATopicConnection extends XATopicConnectionBase implements WLXATopicConnectionInterface {
  /**
   * Package-private, so only adapter code in this package creates it; both arguments go unchanged
   * to XATopicConnectionBase.
   */
  WLXATopicConnection(Connection conn, ManagedConnectionImpl mc) throws JMSException {
    super(conn, mc);
  }

  // Creates the queue session on the underlying connection and wraps it.
  public final QueueSession createQueueSession(boolean transacted, int acknowledgeMode) throws JMSException {
    // The underlying connection must also be a QueueConnection, because queue sessions are
    // created on it even though this wrapper is topic-based.
    QueueSession qs = ((QueueConnection) this.ra_unwrapXATopicConnection()).createQueueSession(transacted, acknowledgeMode);
    // The provider session is handed to wrapperFactory along with this wrapper, and the factory's
    // result is what the caller gets.
    return wrapperFactory.createQueueSession(this, qs, false);
  }

  // Specifically not supported.
  public final ConnectionConsumer createConnectionConsumer(Queue queue, String messageSelector,
                                                           ServerSessionPool sessionPool, int maxMessages)
    throws JMSException {
    // RAUtils.notSupported returns the exception, which is thrown here, so this overload never
    // returns normally; the queue sessions above remain available.
    throw RAUtils.notSupported();
  }

  // ------------------------------------------------------------------------
  // Support for extensions

  public final long getTotalReconnectPeriodMillis() {
    // Every extension getter and setter from here on keeps no copy: it reads or writes the setting
    // on the provider connection at call time, and any IllegalArgumentException a setter declares
    // is raised there.
    return ((weblogic.jms.extensions.WLConnection) this.ra_unwrapXATopicConnection()).getTotalReconnectPeriodMillis();
  }

  public final void setTotalReconnectPeriodMillis(long millis) throws java.lang.IllegalArgumentException {
    ((weblogic.jms.extensions.WLConnection) this.ra_unwrapXATopicConnection()).setTotalReconnectPeriodMillis(millis);
  }

  public final long getReconnectBlockingMillis() {
    return ((weblogic.jms.extensions.WLConnection) this.ra_unwrapXATopicConnection()).getReconnectBlockingMillis();
  }

  public final void setReconnectBlockingMillis(long millis) throws java.lang.IllegalArgumentException {
    ((weblogic.jms.extensions.WLConnection) this.ra_unwrapXATopicConnection()).setReconnectBlockingMillis(millis);
  }

  public final int getAcknowledgePolicy() {
    return ((weblogic.jms.extensions.WLConnection) this.ra_unwrapXATopicConnection()).getAcknowledgePolicy();
  }

  public final void setAcknowledgePolicy(int policy) {
    ((weblogic.jms.extensions.WLConnection) this.ra_unwrapXATopicConnection()).setAcknowledgePolicy(policy);
  }

  public final String getReconnectPolicy() {
    return ((weblogic.jms.extensions.WLConnection) this.ra_unwrapXATopicConnection()).getReconnectPolicy();
  }

  /**
   * The policy string is not checked here; the provider decides which values are valid.
   */
  public final void setReconnectPolicy(String policy) throws java.lang.IllegalArgumentException {
    ((weblogic.jms.extensions.WLConnection) this.ra_unwrapXATopicConnection()).setReconnectPolicy(policy);
  }

  public final String getClientIDPolicy() {
    return ((weblogic.jms.extensions.WLConnection) this.ra_unwrapXATopicConnection()).getClientIDPolicy();
  }

  public final void setClientID(String clientID, String clientIDPolicy) throws JMSException, java.lang.IllegalArgumentException {
    // Runs before the provider call, so if this check throws, the provider connection's client ID
    // and policy are left untouched.
    ra_checkSetClientID();
    ((weblogic.jms.extensions.WLConnection) this.ra_unwrapXATopicConnection()).setClientID(clientID, clientIDPolicy);
  }

  public final String getSubscriptionSharingPolicy() {
    return ((weblogic.jms.extensions.WLConnection) this.ra_unwrapXATopicConnection()).getSubscriptionSharingPolicy();
  }

  public final void setSubscriptionSharingPolicy(String policy) throws JMSException, java.lang.IllegalArgumentException {
    ((weblogic.jms.extensions.WLConnection) this.ra_unwrapXATopicConnection()).setSubscriptionSharingPolicy(policy);
  }

  public final void setDispatchPolicy(String policy) throws java.lang.IllegalArgumentException {
    ((weblogic.jms.extensions.WLConnection) this.ra_unwrapXATopicConnection()).setDispatchPolicy(policy);
  }

  /**
   * The destination is first passed through RAUtils.acceptAndUnwrap; if that throws JMSException,
   * setInboundDest on the provider is never reached.
   */
  public final void setInboundDest(Destination destination) throws JMSException {
    ((weblogic.jms.extensions.WLConnection) this.ra_unwrapXATopicConnection()).setInboundDest(RAUtils.acceptAndUnwrap(destination));
  }
}
