/*
 * Exposes a JMS XA queue connection obtained from ra_unwrapXAQueueConnection, adding topic
 * sessions and the WebLogic connection extensions. Every method re-fetches that connection on each
 * call, then casts and delegates. Topic sessions are wrapped by wrapperFactory before they are
 * returned, while connection consumers on topics are refused outright. Client ID changes must
 * first pass ra_checkSetClientID. Inbound destinations are unwrapped through RAUtils before they
 * reach the underlying connection.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.ConnectionConsumer;
import javax.jms.ConnectionMetaData;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueSession;
import javax.jms.ServerSessionPool;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;
import javax.jms.XAQueueSession;
import javax.jms.XASession;

public final class WLXAQueueConnection extends XAQueueConnectionBase implements WLXAQueueConnectionInterface {
   /**
    * Passes the raw connection and its managed connection to the base class unchanged; no state is
    * kept in this class.
    */
   WLXAQueueConnection(Connection conn, ManagedConnectionImpl mc) throws JMSException {
      super(conn, mc);
   }

   // Creates the topic session on the underlying connection and wraps it.
   public final TopicSession createTopicSession(boolean transacted, int acknowledgeMode) throws JMSException {
      TopicSession ts;

      // The unwrapped connection must also implement TopicConnection, or this cast throws
      // ClassCastException before any session is created.
      ts = ((TopicConnection) this.ra_unwrapXAQueueConnection()).
                createTopicSession(transacted, acknowledgeMode);

      // The raw session is never returned directly; the caller receives whatever wrapperFactory
      // builds around it.
      return wrapperFactory.createTopicSession(this, ts, false);
   }

   // Specifically not supported.
   public final ConnectionConsumer createConnectionConsumer(Topic topic,
                                                   String messageSelector,
                                                   ServerSessionPool sessionPool,
                                                   int maxMessages)
      throws JMSException
   {
      // Every call throws the exception built by RAUtils.notSupported, and none of the arguments
      // is read.
      throw RAUtils.notSupported();
   }

   // ------------------------------------------------------------------------
   // Support for extensions

   public final long getTotalReconnectPeriodMillis() {
      // Each extension method below casts the unwrapped connection to WLConnection, so a
      // connection without that interface fails with ClassCastException.
      return ((weblogic.jms.extensions.WLConnection)this.ra_unwrapXAQueueConnection()).getTotalReconnectPeriodMillis();
   }


   /**
    * The value is passed through untouched, so any range check and IllegalArgumentException come
    * from the underlying connection.
    */
   public final void setTotalReconnectPeriodMillis(
     long millis)
   throws java.lang.IllegalArgumentException
   {
      ((weblogic.jms.extensions.WLConnection)this.ra_unwrapXAQueueConnection()).setTotalReconnectPeriodMillis(millis);
   }


   public final long getReconnectBlockingMillis() {
      return ((weblogic.jms.extensions.WLConnection)this.ra_unwrapXAQueueConnection()).getReconnectBlockingMillis();
   }


   public final void setReconnectBlockingMillis(
     long millis)
   throws java.lang.IllegalArgumentException
   {
      ((weblogic.jms.extensions.WLConnection)this.ra_unwrapXAQueueConnection()).setReconnectBlockingMillis(millis);
   }


   public final int getAcknowledgePolicy() {
      return ((weblogic.jms.extensions.WLConnection)this.ra_unwrapXAQueueConnection()).getAcknowledgePolicy();
   }


   public final void setAcknowledgePolicy(
     int policy)
   {
      ((weblogic.jms.extensions.WLConnection)this.ra_unwrapXAQueueConnection()).setAcknowledgePolicy(policy);
   }


   public final String getReconnectPolicy() {
      return ((weblogic.jms.extensions.WLConnection)this.ra_unwrapXAQueueConnection()).getReconnectPolicy();
   }


   public final void setReconnectPolicy(
     String policy)
   throws java.lang.IllegalArgumentException
   {
      ((weblogic.jms.extensions.WLConnection)this.ra_unwrapXAQueueConnection()).setReconnectPolicy(policy);
   }


   public final String getClientIDPolicy() {
      return ((weblogic.jms.extensions.WLConnection)this.ra_unwrapXAQueueConnection()).getClientIDPolicy();
   }


   public final void setClientID(
     String clientID,
     String clientIDPolicy)
   throws javax.jms.JMSException,
          java.lang.IllegalArgumentException
   {
      // This check runs first, so if it throws, the underlying connection's client ID and policy
      // are left unchanged.
      ra_checkSetClientID();
      ((weblogic.jms.extensions.WLConnection)this.ra_unwrapXAQueueConnection()).setClientID(clientID,clientIDPolicy);
   }


   public final String getSubscriptionSharingPolicy() {
      return ((weblogic.jms.extensions.WLConnection)this.ra_unwrapXAQueueConnection()).getSubscriptionSharingPolicy();
   }


   public final void setSubscriptionSharingPolicy(
     String policy)
   throws javax.jms.JMSException,
          java.lang.IllegalArgumentException
   {
      ((weblogic.jms.extensions.WLConnection)this.ra_unwrapXAQueueConnection()).setSubscriptionSharingPolicy(policy);
   }


   /**
    * Only a setter exists for the dispatch policy; no matching getter is declared in this class.
    */
   public final void setDispatchPolicy(
     String policy)
   throws java.lang.IllegalArgumentException
   {
      ((weblogic.jms.extensions.WLConnection)this.ra_unwrapXAQueueConnection()).setDispatchPolicy(policy);
   }


   public final void setInboundDest(
     Destination destination)
   throws javax.jms.JMSException
   {
      ((weblogic.jms.extensions.WLConnection)this.ra_unwrapXAQueueConnection()).setInboundDest(RAUtils.acceptAndUnwrap(destination));
   }
}
