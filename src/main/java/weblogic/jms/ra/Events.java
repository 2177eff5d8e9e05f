/*
 * Notifies registered listeners around traced adapter calls and turns a failed call's throwable
 * into the checked exception its interface declares. A caller enters a Frame with an event id from
 * the constants below, the call's source and its arguments; listeners see enter at once, then
 * either leave, with or without a result, or abort with the throwable. The abort conversions
 * accept a null frame, tell listeners first, rethrow unchecked throwables and otherwise return an
 * exception for the caller to throw. All of this state lives in the single global instance, which
 * deserialization also resolves to.
 */
package weblogic.jms.ra;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.jms.JMSException;
import javax.naming.NamingException;
import javax.resource.ResourceException;
import javax.transaction.xa.XAException;

/**
 * Event frames around adapter calls. A frame is entered only while a listener is registered; it is
 * closed by leave on success, or by one of the abort conversions, which also supply the exception to
 * throw. Frames that are never closed are simply dropped.
 */
final class Events implements Serializable {
  /**
   * Only the class identity matters in a stream: the listener list is transient and readResolve
   * swaps in the global instance, so no field of the stream copy survives.
   */
  private static final long serialVersionUID = 1L;

  /** Receives every entered frame and how it ended. */
  interface Listener {
    /**
     * Called on the caller's thread from Events.enter before the traced work goes on; an exception
     * thrown here propagates out of enter, and the listeners after this one are not called.
     */
    void enter(Frame frame);
    /**
     * hasResult separates a call that returns nothing (false, result null) from one that returned
     * null (true, result null), so result alone cannot tell the two apart.
     */
    void leave(Frame frame, boolean hasResult, Object result);
    /**
     * Called before the throwable is rethrown or converted, so a listener sees the original
     * throwable, not the wrapper a conversion builds from it.
     */
    void abort(Frame frame, Throwable t);
  }

  /**
   * One traced call; the same instance goes to enter and then to leave or abort, so a listener can
   * pair the two by identity.
   */
  static final class Frame {
    /**
     * The Events whose listener list leave and abort walk; enter passes itself here, and only the
     * global instance is created by this class.
     */
    final Events events;
    final String id;
    final Object source;
    /**
     * The varargs array exactly as enter received it; Frame stores the reference and does not copy
     * it.
     */
    final Object[] args;

    /**
     * Private, so frames come only from Events.enter, which notifies the listeners with each new
     * frame.
     */
    private Frame(Events events, String id, Object source, Object[] args) {
      this.events = events;
      this.id = id;
      this.source = source;
      this.args = args;
    }

    /**
     * For a traced call without a return value; listeners get hasResult false and a null result.
     */
    void leave() {
      // Walks the listeners registered at leave time, not those present at enter, so a listener
      // added in between can receive leave or abort for a frame it never saw entered.
      for (Listener l : events.listeners) {
        l.leave(this, false, null);
      }
    }

    /**
     * Listeners get hasResult true even when result is null, e.g. a getter whose value is null.
     */
    void leave(Object result) {
      for (Listener l : events.listeners) {
        l.leave(this, true, result);
      }
    }

    /**
     * Private, so listeners learn of an abort only through reportError, together with the
     * conversion that follows it.
     */
    private void abort(Throwable t) {
      for (Listener l : events.listeners) {
        l.abort(this, t);
      }
    }
  }

  /**
   * Created once at class initialization; getGlobal and readResolve both hand out this object.
   */
  private static final Events global = new Events();

  /**
   * Each loop over a CopyOnWriteArrayList walks a snapshot taken when the loop starts, so
   * addListener may run while another thread is notifying without a
   * ConcurrentModificationException; each add copies the array. Transient because a deserialized
   * copy is replaced by global anyway.
   */
  private final transient List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

  private Events() {
  }

  static Events getGlobal() {
    return global;
  }

  /**
   * Duplicates are not filtered: adding the same listener twice makes it receive each event twice.
   */
  void addListener(Listener listener) {
    listeners.add(listener);
  }

  /**
   * The id is not consulted: the result is true whenever at least one listener is registered,
   * whatever the event.
   */
  boolean anyListeners(String id) {
    return !listeners.isEmpty();
  }

  /**
   * Builds the frame first, then notifies listeners in registration order; the frame is returned
   * even when none are registered, and leave or abort on it then loop over an empty list.
   */
  Frame enter(String id, Object source, Object... args) {
    Frame frame = new Frame(this, id, source, args);
    for (Listener l : listeners) {
      l.enter(frame);
    }
    return frame;
  }

  /** A deserialized instance is replaced by the process-wide one, so its listeners apply. */
  private Object readResolve() throws ObjectStreamException {
    // Without this, the stream copy would keep a null listeners field, because a transient field's
    // initializer does not run on deserialization; returning global makes every Events read from a
    // stream share the live list.
    return global;
  }

  /////////////////////////////////////////////////////////////////////////////
  //
  //  Abort conversions: report the throwable on the frame, throw unchecked
  //  throwables as they are (abortResourceException wraps a RuntimeException),
  //  and return the exception the caller throws.
  //
  /////////////////////////////////////////////////////////////////////////////

  private static void report(Frame frame, Throwable t) {
    // reportError has already thrown an Error; this step adds RuntimeException, so once report
    // returns, t is neither.
    reportError(frame, t);
    if (t instanceof RuntimeException) {
      // Listeners have been told by this point, so an unchecked throwable reaches the caller
      // unchanged but still reported.
      throw (RuntimeException) t;
    }
  }

  /** Reports t on the frame and throws an Error as it is. */
  private static void reportError(Frame frame, Throwable t) {
    // A null frame is allowed for callers that entered none; the Error rethrow and the conversion
    // still happen.
    if (frame != null) {
      frame.abort(t);
    }
    // Listeners are told before the Error propagates; no conversion ever wraps an Error.
    if (t instanceof Error) {
      throw (Error) t;
    }
  }

  /**
   * Uses reportError rather than report, so a RuntimeException is wrapped instead of thrown.
   * Example: IllegalStateException("x") yields a ResourceException with message
   * "java.lang.IllegalStateException: x" and the original as cause; a ResourceException is
   * returned as it is, and an Error is still thrown.
   */
  static ResourceException abortResourceException(Frame frame, Throwable t) {
    reportError(frame, t);
    if (t instanceof ResourceException) {
      return (ResourceException) t;
    }
    ResourceException re = new ResourceException(t.toString());
    re.initCause(t);
    return re;
  }

  /**
   * Only throwables that are neither Error nor RuntimeException get here: an IOException("disk")
   * becomes RuntimeException("java.io.IOException: disk") with it as cause, while an
   * IllegalArgumentException was already thrown unchanged by report.
   */
  static RuntimeException abortRuntimeException(Frame frame, Throwable t) {
    report(frame, t);
    return new RuntimeException(t.toString(), t);
  }

  /**
   * A JMSException is returned as it is, with its own linked exception. Any other checked
   * exception goes to Except.wrapWithJMSException, which takes its message, or toString when the
   * message is null, and sets it as both cause and linked exception.
   */
  static JMSException abortJMSException(Frame frame, Throwable t) {
    report(frame, t);
    if (t instanceof JMSException) {
      return (JMSException) t;
    }
    return Except.wrapWithJMSException((Exception) t);
  }

  /**
   * An XAException keeps its own errorCode; anything else becomes XAER_RMERR, the XA
   * resource-manager-error code, with t as cause. Example: a JMSException from the provider turns
   * into an XAException whose errorCode is XAER_RMERR.
   */
  static XAException abortXAException(Frame frame, Throwable t) {
    report(frame, t);
    if (t instanceof XAException) {
      return (XAException) t;
    }
    XAException xae = new XAException(t.toString());
    // XAException has no constructor taking both a message and a code, so the public errorCode
    // field is set after building it from the message.
    xae.errorCode = XAException.XAER_RMERR;
    xae.initCause(t);
    return xae;
  }

  /**
   * NamingException links its cause through setRootCause, which NamingException also reports from
   * getCause.
   */
  static NamingException abortNamingException(Frame frame, Throwable t) {
    report(frame, t);
    if (t instanceof NamingException) {
      return (NamingException) t;
    }
    NamingException ne = new NamingException(t.toString());
    ne.setRootCause(t);
    return ne;
  }

  /**
   * IOException(String, Throwable) sets the cause directly. Example: ClassNotFoundException("Foo")
   * becomes IOException("java.lang.ClassNotFoundException: Foo").
   */
  static IOException abortIOException(Frame frame, Throwable t) {
    report(frame, t);
    if (t instanceof IOException) {
      return (IOException) t;
    }
    return new IOException(t.toString(), t);
  }

  /////////////////////////////////////////////////////////////////////////////
  //
  //  Event ids, one per traced interface method.
  //
  /////////////////////////////////////////////////////////////////////////////

  static final String IN_DestinationContext_getAdapterName = "DestinationContext.getAdapterName";
  /**
   * Each value is the constant's name without IN_, with the first underscore turned into a dot,
   * e.g. IN_DestinationContext_getGroup gives "DestinationContext.getGroup"; listeners receive it
   * as Frame.id.
   */
  static final String IN_DestinationContext_getGroup = "DestinationContext.getGroup";
  static final String IN_DestinationContext_getRpContextLocation = "DestinationContext.getRpContextLocation";
  static final String IN_DestinationContext_setAdapterName = "DestinationContext.setAdapterName";
  static final String IN_DestinationContext_setGroup = "DestinationContext.setGroup";
  static final String IN_DestinationContext_setRpContextLocation = "DestinationContext.setRpContextLocation";
  static final String IN_Destination_getAdapterName = "Destination.getAdapterName";
  static final String IN_Destination_getGroup = "Destination.getGroup";
  static final String IN_Destination_getRpResourceLocation = "Destination.getRpResourceLocation";
  static final String IN_Destination_setAdapterName = "Destination.setAdapterName";
  static final String IN_Destination_setGroup = "Destination.setGroup";
  static final String IN_Destination_setRpResourceLocation = "Destination.setRpResourceLocation";
  static final String IN_ManagedConnectionFactory_createConnectionFactory = "ManagedConnectionFactory.createConnectionFactory";
  static final String IN_ManagedConnectionFactory_createConnectionFactoryCM = "ManagedConnectionFactory.createConnectionFactoryCM";
  static final String IN_ManagedConnectionFactory_createManagedConnection = "ManagedConnectionFactory.createManagedConnection";
  static final String IN_ManagedConnectionFactory_getAutoCloseSession = "ManagedConnectionFactory.getAutoCloseSession";
  static final String IN_ManagedConnectionFactory_getClientId = "ManagedConnectionFactory.getClientId";
  static final String IN_ManagedConnectionFactory_getGroup = "ManagedConnectionFactory.getGroup";
  static final String IN_ManagedConnectionFactory_getLogWriter = "ManagedConnectionFactory.getLogWriter";
  static final String IN_ManagedConnectionFactory_getProviderCustomization = "ManagedConnectionFactory.getProviderCustomization";
  static final String IN_ManagedConnectionFactory_getRpResourceLocation = "ManagedConnectionFactory.getRpResourceLocation";
  static final String IN_ManagedConnectionFactory_matchManagedConnections = "ManagedConnectionFactory.matchManagedConnections";
  static final String IN_ManagedConnectionFactory_setAutoCloseSession = "ManagedConnectionFactory.setAutoCloseSession";
  static final String IN_ManagedConnectionFactory_setClientId = "ManagedConnectionFactory.setClientId";
  static final String IN_ManagedConnectionFactory_setGroup = "ManagedConnectionFactory.setGroup";
  static final String IN_ManagedConnectionFactory_setLogWriter = "ManagedConnectionFactory.setLogWriter";
  static final String IN_ManagedConnectionFactory_setProviderCustomization = "ManagedConnectionFactory.setProviderCustomization";
  static final String IN_ManagedConnectionFactory_setRpResourceLocation = "ManagedConnectionFactory.setRpResourceLocation";
  static final String IN_ManagedConnection_addConnectionEventListener = "ManagedConnection.addConnectionEventListener";
  static final String IN_ManagedConnection_associateConnection = "ManagedConnection.associateConnection";
  static final String IN_ManagedConnection_cleanup = "ManagedConnection.cleanup";
  static final String IN_ManagedConnection_destroy = "ManagedConnection.destroy";
  static final String IN_ManagedConnection_getConnection = "ManagedConnection.getConnection";
  static final String IN_ManagedConnection_getLocalTransaction = "ManagedConnection.getLocalTransaction";
  static final String IN_ManagedConnection_getLogWriter = "ManagedConnection.getLogWriter";
  static final String IN_ManagedConnection_getMetaData = "ManagedConnection.getMetaData";
  static final String IN_ManagedConnection_getXAResource = "ManagedConnection.getXAResource";
  static final String IN_ManagedConnection_removeConnectionEventListener = "ManagedConnection.removeConnectionEventListener";
  static final String IN_ManagedConnection_setLogWriter = "ManagedConnection.setLogWriter";
  static final String IN_MessageConsumer_close = "MessageConsumer.close";
  static final String IN_MessageConsumer_getMessageListener = "MessageConsumer.getMessageListener";
  static final String IN_MessageConsumer_getMessageSelector = "MessageConsumer.getMessageSelector";
  static final String IN_MessageConsumer_receive = "MessageConsumer.receive";
  static final String IN_MessageConsumer_receiveNoWait = "MessageConsumer.receiveNoWait";
  /**
   * Listeners see only the string, so this event is told apart from IN_MessageConsumer_receive by
   * its _long suffix alone.
   */
  static final String IN_MessageConsumer_receive_long = "MessageConsumer.receive_long";
  static final String IN_MessageConsumer_setMessageListener = "MessageConsumer.setMessageListener";
  static final String IN_MessageProducer_close = "MessageProducer.close";
  static final String IN_MessageProducer_getDeliveryMode = "MessageProducer.getDeliveryMode";
  static final String IN_MessageProducer_getDestination = "MessageProducer.getDestination";
  static final String IN_MessageProducer_getDisableMessageID = "MessageProducer.getDisableMessageID";
  static final String IN_MessageProducer_getDisableMessageTimestamp = "MessageProducer.getDisableMessageTimestamp";
  static final String IN_MessageProducer_getPriority = "MessageProducer.getPriority";
  static final String IN_MessageProducer_getTimeToLive = "MessageProducer.getTimeToLive";
  static final String IN_MessageProducer_send = "MessageProducer.send";
  static final String IN_MessageProducer_sendDest = "MessageProducer.sendDest";
  static final String IN_MessageProducer_sendDestMisc = "MessageProducer.sendDestMisc";
  static final String IN_MessageProducer_sendMisc = "MessageProducer.sendMisc";
  static final String IN_MessageProducer_setDeliveryMode = "MessageProducer.setDeliveryMode";
  static final String IN_MessageProducer_setDisableMessageID = "MessageProducer.setDisableMessageID";
  static final String IN_MessageProducer_setDisableMessageTimestamp = "MessageProducer.setDisableMessageTimestamp";
  static final String IN_MessageProducer_setPriority = "MessageProducer.setPriority";
  static final String IN_MessageProducer_setTimeToLive = "MessageProducer.setTimeToLive";
  static final String IN_QueueReceiver_getQueue = "QueueReceiver.getQueue";
  static final String IN_QueueSender_getQueue = "QueueSender.getQueue";
  static final String IN_QueueSender_sendQueue = "QueueSender.sendQueue";
  static final String IN_QueueSender_sendQueueMisc = "QueueSender.sendQueueMisc";
  static final String IN_QueueSession_createReceiver = "QueueSession.createReceiver";
  static final String IN_QueueSession_createReceiverMS = "QueueSession.createReceiverMS";
  static final String IN_QueueSession_createSender = "QueueSession.createSender";
  static final String IN_Queue_getQueueName = "Queue.getQueueName";
  static final String IN_Referenceable_getReference = "Referenceable.getReference";
  static final String IN_Referenceable_setReference = "Referenceable.setReference";
  static final String IN_ResourceAdapterAssociation_getResourceAdapter = "ResourceAdapterAssociation.getResourceAdapter";
  static final String IN_ResourceAdapterAssociation_setResourceAdapter = "ResourceAdapterAssociation.setResourceAdapter";
  static final String IN_Serializable_writeObject = "Serializable.writeObject";
  static final String IN_ValidatingManagedConnectionFactory_getInvalidConnections = "ValidatingManagedConnectionFactory.getInvalidConnections";
  static final String IN_XAResource_commit = "XAResource.commit";
  static final String IN_XAResource_end = "XAResource.end";
  static final String IN_XAResource_forget = "XAResource.forget";
  static final String IN_XAResource_getTransactionTimeout = "XAResource.getTransactionTimeout";
  static final String IN_XAResource_isSameRM = "XAResource.isSameRM";
  static final String IN_XAResource_prepare = "XAResource.prepare";
  static final String IN_XAResource_recover = "XAResource.recover";
  static final String IN_XAResource_rollback = "XAResource.rollback";
  static final String IN_XAResource_setTransactionTimeout = "XAResource.setTransactionTimeout";
  static final String IN_XAResource_start = "XAResource.start";

  // ids: core
  // ids: connections
  static final String IN_Connection_close = "Connection.close";
  static final String IN_Connection_createConnectionConsumer = "Connection.createConnectionConsumer";
  static final String IN_Connection_createDurableConnectionConsumer = "Connection.createDurableConnectionConsumer";
  static final String IN_Connection_createSession = "Connection.createSession";
  static final String IN_Connection_getClientID = "Connection.getClientID";
  static final String IN_Connection_getExceptionListener = "Connection.getExceptionListener";
  static final String IN_Connection_getMetaData = "Connection.getMetaData";
  static final String IN_Connection_setClientID = "Connection.setClientID";
  static final String IN_Connection_setExceptionListener = "Connection.setExceptionListener";
  static final String IN_Connection_start = "Connection.start";
  static final String IN_Connection_stop = "Connection.stop";
  /**
   * These interface-specific ids are separate strings from the Connection ones, so a listener
   * matching "Connection.createConnectionConsumer" does not match these.
   */
  static final String IN_QueueConnection_createConnectionConsumer = "QueueConnection.createConnectionConsumer";
  static final String IN_QueueConnection_createQueueSession = "QueueConnection.createQueueSession";
  static final String IN_TopicConnection_createConnectionConsumer = "TopicConnection.createConnectionConsumer";
  static final String IN_TopicConnection_createTopicSession = "TopicConnection.createTopicSession";
  static final String IN_XAConnection_createXASession = "XAConnection.createXASession";
  static final String IN_XAQueueConnection_createXAQueueSession = "XAQueueConnection.createXAQueueSession";
  static final String IN_XATopicConnection_createXATopicSession = "XATopicConnection.createXATopicSession";
  // ids: sessions
  static final String IN_Session_createBytesMessage = "Session.createBytesMessage";
  static final String IN_Session_createMapMessage = "Session.createMapMessage";
  static final String IN_Session_createMessage = "Session.createMessage";
  static final String IN_Session_createObjectMessage = "Session.createObjectMessage";
  static final String IN_Session_createObjectMessageObj = "Session.createObjectMessageObj";
  static final String IN_Session_createStreamMessage = "Session.createStreamMessage";
  static final String IN_Session_createTextMessage = "Session.createTextMessage";
  static final String IN_Session_createTextMessageText = "Session.createTextMessageText";
  static final String IN_Session_getTransacted = "Session.getTransacted";
  static final String IN_Session_getAcknowledgeMode = "Session.getAcknowledgeMode";
  static final String IN_Session_commit = "Session.commit";
  static final String IN_Session_rollback = "Session.rollback";
  static final String IN_Session_close = "Session.close";
  static final String IN_Session_recover = "Session.recover";
  static final String IN_Session_getMessageListener = "Session.getMessageListener";
  static final String IN_Session_setMessageListener = "Session.setMessageListener";
  static final String IN_Session_run = "Session.run";
  static final String IN_Session_createProducer = "Session.createProducer";
  static final String IN_Session_createConsumer = "Session.createConsumer";
  static final String IN_Session_createConsumerMS = "Session.createConsumerMS";
  static final String IN_Session_createConsumerMSNL = "Session.createConsumerMSNL";
  static final String IN_Session_createQueue = "Session.createQueue";
  static final String IN_Session_createTopic = "Session.createTopic";
  static final String IN_Session_createDurableSubscriber = "Session.createDurableSubscriber";
  static final String IN_Session_createDurableSubscriberMSNL = "Session.createDurableSubscriberMSNL";
  static final String IN_Session_createBrowser = "Session.createBrowser";
  static final String IN_Session_createBrowserMS = "Session.createBrowserMS";
  static final String IN_Session_createTemporaryQueue = "Session.createTemporaryQueue";
  static final String IN_Session_createTemporaryTopic = "Session.createTemporaryTopic";
  static final String IN_Session_unsubscribe = "Session.unsubscribe";
  static final String IN_XASession_getXAResource = "XASession.getXAResource";
  static final String IN_TopicSession_createSubscriber = "TopicSession.createSubscriber";
  static final String IN_TopicSession_createSubscriberMSNL = "TopicSession.createSubscriberMSNL";
  static final String IN_TopicSession_createPublisher = "TopicSession.createPublisher";
  static final String IN_TopicPublisher_getTopic = "TopicPublisher.getTopic";
  static final String IN_TopicPublisher_publish = "TopicPublisher.publish";
  static final String IN_TopicPublisher_publishMisc = "TopicPublisher.publishMisc";
  static final String IN_TopicPublisher_publishTopic = "TopicPublisher.publishTopic";
  static final String IN_TopicPublisher_publishTopicMisc = "TopicPublisher.publishTopicMisc";
  static final String IN_TopicSubscriber_getTopic = "TopicSubscriber.getTopic";
  static final String IN_TopicSubscriber_getNoLocal = "TopicSubscriber.getNoLocal";
  static final String IN_QueueBrowser_getQueue = "QueueBrowser.getQueue";
  static final String IN_QueueBrowser_getMessageSelector = "QueueBrowser.getMessageSelector";
  static final String IN_QueueBrowser_getEnumeration = "QueueBrowser.getEnumeration";
  static final String IN_QueueBrowser_close = "QueueBrowser.close";
  // ids: factories
  static final String IN_ConnectionFactory_createConnection = "ConnectionFactory.createConnection";
  static final String IN_ConnectionFactory_createConnectionUP = "ConnectionFactory.createConnectionUP";
  static final String IN_QueueConnectionFactory_createQueueConnection = "QueueConnectionFactory.createQueueConnection";
  static final String IN_QueueConnectionFactory_createQueueConnectionUP = "QueueConnectionFactory.createQueueConnectionUP";
  static final String IN_TopicConnectionFactory_createTopicConnection = "TopicConnectionFactory.createTopicConnection";
  static final String IN_TopicConnectionFactory_createTopicConnectionUP = "TopicConnectionFactory.createTopicConnectionUP";
  static final String IN_XAConnectionFactory_createXAConnection = "XAConnectionFactory.createXAConnection";
  static final String IN_XAConnectionFactory_createXAConnectionUP = "XAConnectionFactory.createXAConnectionUP";
  static final String IN_XAQueueConnectionFactory_createXAQueueConnection = "XAQueueConnectionFactory.createXAQueueConnection";
  static final String IN_XAQueueConnectionFactory_createXAQueueConnectionUP = "XAQueueConnectionFactory.createXAQueueConnectionUP";
  static final String IN_XATopicConnectionFactory_createXATopicConnection = "XATopicConnectionFactory.createXATopicConnection";
  static final String IN_XATopicConnectionFactory_createXATopicConnectionUP = "XATopicConnectionFactory.createXATopicConnectionUP";
  // ids: destinations
  static final String IN_Topic_getTopicName = "Topic.getTopicName";
  // ids: messages

  /** Set last, so reading it proves that the static initialization above is complete. */
  static final boolean classInitializationComplete = Boolean.TRUE.booleanValue();
}
