/*
 * Wraps a provider JMS session behind a handle through which application code reaches it. Most
 * public Session methods follow one pattern: open an Events frame only when a listener watches
 * that call, work under the session lock against the provider session from getRPSession, wrap the
 * provider result through wrapperFactory or a consumer wrapper, then leave the frame with the
 * result or abort it with the failure. The provider session is held lazily in rpSession, so
 * ra_dissociate can drop it and the next call fetches it again with the saved transacted,
 * acknowledge-mode and XA settings. The handle registers with its connection when built and is
 * removed on close; children hang off the children list and are closed or dissociated along with
 * the session.
 */
package weblogic.jms.ra;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.Session;
import javax.jms.StreamMessage;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicSubscriber;
import javax.jms.XASession;
import javax.resource.ResourceException;
import javax.transaction.xa.XAResource;

/**
 * Session handle over the provider session that its managed connection caches. Every creator is
 * synchronized on the session, which satisfies the session-lock precondition of the child wrappers
 * it builds. Closing the handle closes its children but leaves the cached provider session to the
 * managed connection. After ra_dissociate the provider session is fetched again from the
 * connection's current managed connection.
 */
abstract class SessionBase extends raObject implements Session, XASession {
  /**
   * Parent handle; getManagedConnection asks it on each call instead of caching, so the session
   * follows whatever managed connection the connection currently holds.
   */
  final ConnBase connection;
  /**
   * Taken once at construction from the factory of the managed connection current at that moment;
   * every traced call opens its frames through it.
   */
  final Events events;
  /**
   * Copied from the connection at construction and used to wrap every provider message,
   * destination and producer this session hands out.
   */
  WrapperFactoryBase wrapperFactory;
  /** Head of the list of open producers, consumers and browsers; guarded by the session lock. */
  SessionChild children;
  /**
   * When true, needXA can be set and ra_close skips its rollback of an open local transaction.
   */
  final boolean isFalseZeroSession;

  /** Null after ra_dissociate until getRPSession fetches it again. */
  private Session rpSession;
  /** What the managed connection is asked for when the provider session is fetched again. */
  private final boolean needXA;
  /**
   * Read from the first provider session so that a session fetched again after ra_dissociate has
   * the same transacted flag and acknowledge mode.
   */
  private final boolean transacted;
  private final int acknowledgeMode;
  /**
   * Set once by ra_close and never cleared; after that ra_checkOpen throws, so every method that
   * reaches getRPSession fails on this handle.
   */
  private boolean closed;

  /**
   * Settings are read from the given provider session before the handle registers with its
   * connection, so if a Provider call throws, the half-built handle is never added to the
   * connection.
   */
  SessionBase(ConnBase connection, Session rpSession, boolean isFalseZeroSession)
    throws JMSException {
    this.connection = connection;
    this.events = connection.getMC().managedConnectionFactory.events;
    this.wrapperFactory = connection.wrapperFactory;
    this.isFalseZeroSession = isFalseZeroSession;
    this.rpSession = rpSession;
    // For example, isFalseZeroSession true with an XASession gives true; an XASession with
    // isFalseZeroSession false, or a plain Session, gives false.
    this.needXA = isFalseZeroSession && rpSession instanceof XASession;
    this.transacted = Provider.getTransacted(events, rpSession);
    this.acknowledgeMode = Provider.getAcknowledgeMode(events, rpSession);
    // Registration is the last step, after every field is set.
    connection.ra_addSession(this);
  }

  final raObject getParent() {
    return connection;
  }

  //
  // -- RA methods
  //
  ManagedConnectionImpl getManagedConnection() {
    // Not cached here, so after a reassociation the connection's current managed connection is
    // used.
    return connection.getMC();
  }

  boolean isClient() {
    // Client status belongs to the managed connection, not to this handle.
    return getManagedConnection().isClient();
  }

  /**
   * Caller must hold the session lock. Fails on a closed session.
   */
  Session getRPSession() throws JMSException {
    // The lock check runs only when Contract.preconditions is on; otherwise the rule is unchecked.
    if (Contract.preconditions) {
      Contract.assertLockHeld(this);
    }
    // Checked before any refetch, so a closed handle never pulls a fresh provider session from the
    // managed connection.
    ra_checkOpen();
    if (rpSession == null) {
      // The fetched session is kept until the next ra_dissociate, so only the first call after a
      // dissociate pays for the fetch.
      rpSession = getManagedConnection().getJMSSession(needXA, transacted, acknowledgeMode);
    }
    return rpSession;
  }

  Session unwrap() throws JMSException {
    return getRPSession();
  }

  /**
   * Takes the session lock for callers that do not already hold it, meeting the precondition of
   * getRPSession reached through unwrap.
   */
  final synchronized Session ra_unwrapSession() throws JMSException {
    return unwrap();
  }

  final void ra_checkOpen() throws JMSException {
    if (Contract.preconditions) {
      Contract.assertLockHeld(this);
    }
    // Callers reach this under the session lock, so the read of closed is consistent with
    // ra_close, which sets it under the same lock.
    if (closed) {
      throw new javax.jms.IllegalStateException(RAErrors.getMessage("J2EE GJRA-02004", getID()));
    }
  }

  /**
   * Marks the session closed and closes its children, collecting failures into throwList (created
   * when needed), which is returned. A local transaction still open is rolled back, since the
   * provider session stays cached for the next handle. The connection removes the session from its
   * own list.
   */
  final synchronized List ra_close(List throwList) {
    // A second call returns throwList unchanged, so close and a close driven by the connection can
    // both run without closing children twice.
    if (closed) {
      return throwList;
    }
    closed = true;
    SessionChild child;
    // The head is read again on each pass, so the loop relies on ra_markClosedAndRemove unlinking
    // the child from children.
    while ((child = children) != null) {
      child.ra_markClosedAndRemove();
      if (child instanceof ConsumerWrapperBase) {
        // release a receive parked until the connection starts, as ConsumerWrapperBase.close does
        ConsumerWrapperBase consumer = (ConsumerWrapperBase) child;
        // Session lock then consumer lock, matching the stated lock order; notify wakes a thread
        // waiting on the consumer monitor in a receive.
        synchronized (consumer) {
          consumer.isWaiting = false;
          consumer.notify();
        }
      }
      // Each child's failure is collected and the loop goes on, so one failing child does not
      // leave the rest open.
      try {
        child.ra_closeRP();
      } catch (Throwable t) {
        throwList = ra_addThrowable(throwList, t);
      }
    }
    // Skipped when rpSession is null, since after ra_dissociate this handle holds no provider
    // session to roll back.
    if (transacted && !isFalseZeroSession && rpSession != null) {
      try {
        Provider.rollback(events, rpSession);
      } catch (Throwable t) {
        throwList = ra_addThrowable(throwList, t);
      }
    }
    return throwList;
  }

  /**
   * For example, a null list and a throwable t give a new list holding t; a list already holding
   * one throwable gets t appended and the same list is returned.
   */
  static List ra_addThrowable(List throwList, Throwable t) {
    if (throwList == null) {
      throwList = new ArrayList();
    }
    throwList.add(t);
    return throwList;
  }

  /**
   * Detaches the children and this handle from the provider session; both associate again on
   * next use, on the connection's new managed connection.
   */
  final synchronized void ra_dissociate() throws ResourceException {
    // Walks by next without removing anything, so every child stays listed and reassociates on its
    // own next use.
    for (SessionChild child = children; child != null; child = child.next) {
      child.ra_dissociate();
    }
    // Cleared after the children, under the session lock, so no creator can observe the old
    // provider session once this returns.
    rpSession = null;
  }

  //
  // -- Session: messages
  //
  public synchronized BytesMessage createBytesMessage() throws JMSException {
    // The frame is opened only if a listener watches this call, so untraced calls cost one check;
    // on failure the frame, possibly null, goes to abortJMSException and what it returns is
    // thrown.
    Events.Frame frame = events.anyListeners(Events.IN_Session_createBytesMessage)
              ? events.enter(Events.IN_Session_createBytesMessage, this) : null;
    BytesMessage result;
    try {
      // The provider creates the message on the current provider session, fetched again if
      // dissociated, and wrapperFactory wraps it, receiving itself as the first argument.
      result = wrapperFactory.createBytesMessage(wrapperFactory, Provider.createBytesMessage(events, getRPSession()));
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public synchronized MapMessage createMapMessage() throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_createMapMessage)
              ? events.enter(Events.IN_Session_createMapMessage, this) : null;
    MapMessage result;
    try {
      // Same flow as createBytesMessage, for a map message.
      result = wrapperFactory.createMapMessage(wrapperFactory, Provider.createMapMessage(events, getRPSession()));
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public synchronized Message createMessage() throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_createMessage)
              ? events.enter(Events.IN_Session_createMessage, this) : null;
    Message result;
    try {
      result = wrapperFactory.createMessage(wrapperFactory, Provider.createMessage(events, getRPSession()));
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public synchronized ObjectMessage createObjectMessage() throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_createObjectMessage)
              ? events.enter(Events.IN_Session_createObjectMessage, this) : null;
    ObjectMessage result;
    try {
      // The no-argument object message; the overload below passes the object to the provider
      // unchanged.
      result = wrapperFactory.createObjectMessage(wrapperFactory, Provider.createObjectMessage(events, getRPSession()));
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public synchronized ObjectMessage createObjectMessage(Serializable object) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_createObjectMessageObj)
              ? events.enter(Events.IN_Session_createObjectMessageObj, this, object) : null;
    ObjectMessage result;
    try {
      result = wrapperFactory.createObjectMessage(wrapperFactory,
        Provider.createObjectMessage(events, getRPSession(), object));
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public synchronized StreamMessage createStreamMessage() throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_createStreamMessage)
              ? events.enter(Events.IN_Session_createStreamMessage, this) : null;
    StreamMessage result;
    try {
      result = wrapperFactory.createStreamMessage(wrapperFactory, Provider.createStreamMessage(events, getRPSession()));
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public synchronized TextMessage createTextMessage() throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_createTextMessage)
              ? events.enter(Events.IN_Session_createTextMessage, this) : null;
    TextMessage result;
    try {
      result = wrapperFactory.createTextMessage(wrapperFactory, Provider.createTextMessage(events, getRPSession()));
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public synchronized TextMessage createTextMessage(String text) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_createTextMessageText)
              ? events.enter(Events.IN_Session_createTextMessageText, this, text) : null;
    TextMessage result;
    try {
      // The text is passed to the provider untouched; only the resulting message is wrapped.
      result = wrapperFactory.createTextMessage(wrapperFactory, Provider.createTextMessage(events, getRPSession(), text));
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  //
  // -- Session: transaction and acknowledgement
  //
  public synchronized boolean getTransacted() throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_getTransacted)
              ? events.enter(Events.IN_Session_getTransacted, this) : null;
    boolean result;
    try {
      // Asks the live provider session instead of the saved field, so it too fails on a closed
      // handle and may refetch after a dissociate.
      result = Provider.getTransacted(events, getRPSession());
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(Boolean.valueOf(result)); }
    return result;
  }

  public synchronized int getAcknowledgeMode() throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_getAcknowledgeMode)
              ? events.enter(Events.IN_Session_getAcknowledgeMode, this) : null;
    int result;
    try {
      // Same as getTransacted: the provider's answer, not the value saved at construction.
      result = Provider.getAcknowledgeMode(events, getRPSession());
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(Integer.valueOf(result)); }
    return result;
  }

  public synchronized void commit() throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_commit)
              ? events.enter(Events.IN_Session_commit, this) : null;
    try {
      // Goes straight to the provider session; if it was dropped by ra_dissociate, the commit
      // applies to the freshly fetched one.
      Provider.commit(events, getRPSession());
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

  public synchronized void rollback() throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_rollback)
              ? events.enter(Events.IN_Session_rollback, this) : null;
    try {
      // Rolls back on the current provider session, the same one ra_close rolls back when the
      // handle closes with a local transaction open.
      Provider.rollback(events, getRPSession());
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

  public synchronized void recover() throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_recover)
              ? events.enter(Events.IN_Session_recover, this) : null;
    try {
      // Recovery is delegated whole to the provider session.
      Provider.recover(events, getRPSession());
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

  /**
   * Not synchronized: the connection is locked before the session (ConnBase, session, child), so
   * the session lock is released before the connection drops the session. Closing twice does
   * nothing.
   */
  public void close() throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_close)
              ? events.enter(Events.IN_Session_close, this) : null;
    try {
      boolean wasOpen;
      List errors;
      // Reading closed and running ra_close under one lock means only the caller that actually
      // closed sees wasOpen true, so ra_removeSession is called at most once from here.
      synchronized (this) {
        wasOpen = !closed;
        errors = ra_close(null);
      }
      if (wasOpen) {
        // Outside the session lock, keeping the connection-before-session order; a session already
        // closed by the connection is not removed again.
        connection.ra_removeSession(this);
      }
      if (errors != null) {
        // Only the first collected failure is thrown, and only after all children were closed;
        // later failures are dropped.
        throw Except.rethrowJMSException((Throwable) errors.get(0));
      }
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

  //
  // -- Session: listener (application clients only)
  //
  public synchronized MessageListener getMessageListener() throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_getMessageListener)
              ? events.enter(Events.IN_Session_getMessageListener, this) : null;
    MessageListener result;
    try {
      // The client check runs before the provider session is touched.
      if (!isClient()) {
        RAUtils.methodIsForAppClientUseOnlyError(this, "getMessageListener");
      }
      // setMessageListener stores a wrapper bound to this session, and this getter unwraps
      // whatever the provider holds before returning it.
      result = MessageListenerWrapper.unwrap(Provider.getMessageListener(events, getRPSession()));
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public synchronized void setMessageListener(MessageListener listener) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_setMessageListener)
              ? events.enter(Events.IN_Session_setMessageListener, this, listener) : null;
    try {
      if (!isClient()) {
        RAUtils.methodIsForAppClientUseOnlyError(this, "setMessageListener");
      }
      // The listener is wrapped with this session before the provider sees it.
      Provider.setMessageListener(events, getRPSession(), MessageListenerWrapper.wrap(listener, this));
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

  /**
   * The provider session runs outside the session lock, since the listeners it calls may use this
   * session.
   */
  public void run() {
    Events.Frame frame = events.anyListeners(Events.IN_Session_run)
              ? events.enter(Events.IN_Session_run, this) : null;
    try {
      if (!isClient()) {
        RAUtils.methodIsForAppClientUseOnlyError(this, "run");
      }
      Session s;
      synchronized (this) {
        // Only the fetch of the provider session needs the lock.
        s = getRPSession();
      }
      Provider.run(events, s);
    } catch (Throwable t) { throw Events.abortRuntimeException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

  //
  // -- Session: producers, consumers, browsers
  //
  public synchronized MessageProducer createProducer(Destination destination) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_createProducer)
              ? events.enter(Events.IN_Session_createProducer, this, destination) : null;
    MessageProducer result;
    try {
      // acceptNull here where consumers use acceptNonNull, so a producer may be created with no
      // destination.
      DestinationBase d = RAUtils.acceptNull(destination);
      // The group check runs before any provider object is created, so a mismatch leaves nothing
      // to clean up.
      RAUtils.validateGroupMatching(this, d);
      result = wrapperFactory.createMessageProducer(this, d,
        Provider.createProducer(events, getRPSession(), RAUtils.unwrap(d)));
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public synchronized MessageConsumer createConsumer(Destination destination) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_createConsumer)
              ? events.enter(Events.IN_Session_createConsumer, this, destination) : null;
    MessageConsumer result;
    try {
      DestinationBase d = RAUtils.acceptNonNull(destination);
      RAUtils.validateGroupMatching(this, d);
      // ResolvedQueue's final ra_isQueue returns true and ResolvedTopic's returns false, which the
      // two casts depend on.
      result = d.ra_isQueue()
        ? QueueReceiverWrapper.createReceiver(this, (ResolvedQueue) d)
        : TopicSubscriberWrapper.createSubscriber(this, (ResolvedTopic) d);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public synchronized MessageConsumer createConsumer(Destination destination, String messageSelector)
    throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_createConsumerMS)
              ? events.enter(Events.IN_Session_createConsumerMS, this, destination, messageSelector) : null;
    MessageConsumer result;
    try {
      DestinationBase d = RAUtils.acceptNonNull(destination);
      RAUtils.validateGroupMatching(this, d);
      // With a selector but no noLocal argument, a topic subscriber is created with noLocal false.
      result = d.ra_isQueue()
        ? QueueReceiverWrapper.createReceiver(this, (ResolvedQueue) d, messageSelector)
        : TopicSubscriberWrapper.createSubscriber(this, (ResolvedTopic) d, messageSelector, false);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  /**
   * noLocal applies to topics only; on a queue it is ignored.
   */
  public synchronized MessageConsumer createConsumer(Destination destination, String messageSelector, boolean noLocal)
    throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_createConsumerMSNL)
              ? events.enter(Events.IN_Session_createConsumerMSNL, this, destination, messageSelector, Boolean.valueOf(noLocal))
              : null;
    MessageConsumer result;
    try {
      DestinationBase d = RAUtils.acceptNonNull(destination);
      RAUtils.validateGroupMatching(this, d);
      result = d.ra_isQueue()
        ? QueueReceiverWrapper.createReceiver(this, (ResolvedQueue) d, messageSelector)
        : TopicSubscriberWrapper.createSubscriber(this, (ResolvedTopic) d, messageSelector, noLocal);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public synchronized TopicSubscriber createDurableSubscriber(Topic topic, String name) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_createDurableSubscriber)
              ? events.enter(Events.IN_Session_createDurableSubscriber, this, topic, name) : null;
    TopicSubscriber result;
    try {
      // A durable subscriber needs a topic, so acceptNonNull yields a ResolvedTopic directly with
      // no queue branch.
      ResolvedTopic t = RAUtils.acceptNonNull(topic);
      RAUtils.validateGroupMatching(this, t);
      result = TopicSubscriberWrapper.createDurableSubscriber(this, t, name);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public synchronized TopicSubscriber createDurableSubscriber(Topic topic, String name, String messageSelector,
                                                              boolean noLocal) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_createDurableSubscriberMSNL)
              ? events.enter(Events.IN_Session_createDurableSubscriberMSNL, this, topic, name, messageSelector,
                             Boolean.valueOf(noLocal))
              : null;
    TopicSubscriber result;
    try {
      ResolvedTopic t = RAUtils.acceptNonNull(topic);
      RAUtils.validateGroupMatching(this, t);
      result = TopicSubscriberWrapper.createDurableSubscriber(this, t, name, messageSelector, noLocal);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public synchronized QueueBrowser createBrowser(Queue queue) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_createBrowser)
              ? events.enter(Events.IN_Session_createBrowser, this, queue) : null;
    QueueBrowser result;
    try {
      ResolvedQueue q = RAUtils.acceptNonNull(queue);
      RAUtils.validateGroupMatching(this, q);
      // A null selector asks for a browser over the whole queue.
      result = new QueueBrowserWrapper(this, q, null);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public synchronized QueueBrowser createBrowser(Queue queue, String messageSelector) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_createBrowserMS)
              ? events.enter(Events.IN_Session_createBrowserMS, this, queue, messageSelector) : null;
    QueueBrowser result;
    try {
      ResolvedQueue q = RAUtils.acceptNonNull(queue);
      RAUtils.validateGroupMatching(this, q);
      // Same as createBrowser(Queue), with the selector handed to the browser wrapper.
      result = new QueueBrowserWrapper(this, q, messageSelector);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  //
  // -- Session: destinations and subscriptions
  //
  public synchronized Queue createQueue(String queueName) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_createQueue)
              ? events.enter(Events.IN_Session_createQueue, this, queueName) : null;
    Queue result;
    try {
      // The provider resolves the name on its own session; the returned queue is wrapped before
      // reaching the caller.
      result = wrapperFactory.createQueue(Provider.createQueue(events, getRPSession(), queueName), null, false);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public synchronized Topic createTopic(String topicName) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_createTopic)
              ? events.enter(Events.IN_Session_createTopic, this, topicName) : null;
    Topic result;
    try {
      result = wrapperFactory.createTopic(Provider.createTopic(events, getRPSession(), topicName), null, false);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public synchronized TemporaryQueue createTemporaryQueue() throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_createTemporaryQueue)
              ? events.enter(Events.IN_Session_createTemporaryQueue, this) : null;
    TemporaryQueue result;
    try {
      // The wrapper receives the connection, not this session, tying the temporary queue to the
      // connection.
      result = wrapperFactory.createTemporaryQueue(Provider.createTemporaryQueue(events, getRPSession()), null, connection);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public synchronized TemporaryTopic createTemporaryTopic() throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_createTemporaryTopic)
              ? events.enter(Events.IN_Session_createTemporaryTopic, this) : null;
    TemporaryTopic result;
    try {
      // Same as createTemporaryQueue, for a temporary topic.
      result = wrapperFactory.createTemporaryTopic(Provider.createTemporaryTopic(events, getRPSession()), null, connection);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public synchronized void unsubscribe(String name) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Session_unsubscribe)
              ? events.enter(Events.IN_Session_unsubscribe, this, name) : null;
    try {
      // The subscription name goes straight to the provider session.
      Provider.unsubscribe(events, getRPSession(), name);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

  //
  // -- XASession
  //
  public XAResource getXAResource() {
    Events.Frame frame = events.anyListeners(Events.IN_XASession_getXAResource)
              ? events.enter(Events.IN_XASession_getXAResource, this) : null;
    XAResource result;
    try {
      // Comes from the managed connection, not from the provider session, so no session lock is
      // taken.
      result = getManagedConnection().getXAResource();
    } catch (Throwable t) { throw Events.abortRuntimeException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  /** An XA session handle is its own session. */
  public Session getSession() throws JMSException {
    return this;
  }
}
