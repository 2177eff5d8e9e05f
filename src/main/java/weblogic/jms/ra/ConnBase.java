package weblogic.jms.ra;

import java.util.ArrayList;
import java.util.List;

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
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.Topic;
import javax.jms.TopicSession;
import javax.jms.XAQueueSession;
import javax.jms.XASession;
import javax.jms.XATopicSession;
import javax.resource.ResourceException;

/**
 * Logical connection handle on a managed connection. The provider connection belongs to the managed
 * connection and is shared by all its handles; each handle keeps its own started state, its open
 * sessions and the consumers whose receive waits for start. Lock order: managed connection, then
 * this handle, then session, then consumer. The session list has its own lock, taken last.
 */
abstract class ConnBase extends raObject implements Connection {
  /** The managed connection's provider connection; rebound by associate. */
  volatile Connection rpConnection;
  final WrapperFactoryBase wrapperFactory;
  /** Guarded by this handle's lock. */
  boolean closed;
  final Events events;
  private volatile ManagedConnectionImpl mc;
  /** Set by a connection factory that made this handle's managed connection without a connection manager. */
  volatile boolean destroyOnClose;
  /** Guarded by this handle's lock, like blockedConsumers. */
  private boolean started;
  private final List<ConsumerWrapperBase> blockedConsumers = new ArrayList<ConsumerWrapperBase>();
  /** Guarded by its own lock. */
  private final List<SessionBase> sessions = new ArrayList<SessionBase>();
  /** Temporary destinations made through this handle's sessions; guarded by the session list's lock. */
  private final List<DestinationBase> temporaries = new ArrayList<DestinationBase>();

  private static final int SESSION = 0;
  private static final int QUEUE_SESSION = 1;
  private static final int TOPIC_SESSION = 2;

  ConnBase(Connection rpConnection, ManagedConnectionImpl mc) throws JMSException {
    this.rpConnection = rpConnection;
    this.mc = mc;
    this.events = mc.managedConnectionFactory.events;
    this.wrapperFactory = mc.managedConnectionFactory.getWrapperFactory();
  }

  /** The managed connection this handle is currently associated with. */
  ManagedConnectionImpl getMC() {
    return mc;
  }

  raObject getParent() {
    return mc;
  }

  /** Caller holds this handle's lock. */
  private void checkOpen() throws JMSException {
    if (closed) {
      throw new javax.jms.IllegalStateException(RAErrors.getMessage("J2EE GJRA-02004", getID()));
    }
  }

  /////////////////////////////////////////////////////////////////////////////
  //  Started state and blocked consumers
  /////////////////////////////////////////////////////////////////////////////

  synchronized boolean isStarted() {
    return started;
  }

  synchronized void addBlockedConsumer(ConsumerWrapperBase c) {
    blockedConsumers.add(c);
  }

  synchronized void removeBlockedConsumer(ConsumerWrapperBase c) {
    blockedConsumers.remove(c);
  }

  /** Releases every receive parked in ConsumerWrapperBase.blockReceive; caller holds this lock. */
  private void wakeBlockedConsumers() {
    for (ConsumerWrapperBase c : blockedConsumers) {
      synchronized (c) {
        c.isWaiting = false;
        c.notify();
      }
    }
  }

  /** Starts the shared provider connection (idempotent) and this handle. */
  public void start() throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Connection_start) ? events.enter(Events.IN_Connection_start, this) : null;
    try {
      synchronized (this) {
        checkOpen();
        Provider.start(events, rpConnection);
        started = true;
        wakeBlockedConsumers();
      }
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

  /**
   * Stops this handle and the provider connection it shares: a consumer that has once seen the
   * handle started no longer checks it, so only the provider can hold its receives until start.
   */
  public void stop() throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Connection_stop) ? events.enter(Events.IN_Connection_stop, this) : null;
    try {
      synchronized (this) {
        checkOpen();
        Provider.stop(events, rpConnection);
        started = false;
      }
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

  /////////////////////////////////////////////////////////////////////////////
  //  Close, sessions and association
  /////////////////////////////////////////////////////////////////////////////

  /**
   * Closes the sessions of this handle, deletes its temporary destinations and hands the handle
   * back to its managed connection, which reports CONNECTION_CLOSED; a managed connection that a
   * connection factory made for this handle alone, without a connection manager, is destroyed. A second close does
   * nothing. The first session failure is thrown after all sessions were closed.
   */
  public void close() throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Connection_close) ? events.enter(Events.IN_Connection_close, this) : null;
    try {
      boolean closing;
      synchronized (this) {
        closing = !closed;
        closed = true;
        started = false;
      }
      if (closing) {
        List throwList = closeSessions(null);
        ManagedConnectionImpl m = getMC();
        m.closeConnectionHandle(this);
        if (destroyOnClose) {
          m.destroy();
        }
        if (throwList != null && !throwList.isEmpty()) {
          throw Except.rethrowJMSException((Throwable) throwList.get(0));
        }
      }
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

  /**
   * Bulk close by the managed connection (no CONNECTION_CLOSED event): failures are added to
   * throwList, which is created when needed and returned.
   */
  List close(List throwList) {
    synchronized (this) {
      closed = true;
      started = false;
    }
    return closeSessions(throwList);
  }

  @SuppressWarnings("unchecked")
  private List closeSessions(List throwList) {
    SessionBase[] open;
    synchronized (sessions) {
      open = sessions.toArray(new SessionBase[sessions.size()]);
      sessions.clear();
    }
    for (SessionBase s : open) {
      try {
        throwList = s.ra_close(throwList);
      } catch (Throwable t) {
        throwList = SessionBase.ra_addThrowable(throwList, t);
      }
    }
    DestinationBase[] temps;
    synchronized (sessions) {
      temps = temporaries.toArray(new DestinationBase[temporaries.size()]);
      temporaries.clear();
    }
    for (DestinationBase d : temps) {
      try {
        if (d instanceof TemporaryQueue) {
          ((TemporaryQueue) d).delete();
        } else {
          ((TemporaryTopic) d).delete();
        }
      } catch (Throwable t) {
        throwList = SessionBase.ra_addThrowable(throwList, t);
      }
    }
    synchronized (this) {
      wakeBlockedConsumers();
    }
    return throwList;
  }

  void ra_addTemporary(DestinationBase d) {
    synchronized (sessions) {
      temporaries.add(d);
    }
  }

  void ra_removeTemporary(DestinationBase d) {
    synchronized (sessions) {
      temporaries.remove(d);
    }
  }

  void ra_addSession(SessionBase s) {
    synchronized (sessions) {
      sessions.add(s);
    }
  }

  void ra_removeSession(SessionBase s) {
    synchronized (sessions) {
      sessions.remove(s);
    }
  }

  /**
   * Moves this handle to another managed connection of the same factory: the sessions drop their
   * provider objects (they re-associate on next use) and the handle takes the new provider
   * connection, started if this handle is.
   */
  void associate(ManagedConnectionImpl newMC) throws ResourceException, JMSException {
    SessionBase[] open;
    synchronized (sessions) {
      open = sessions.toArray(new SessionBase[sessions.size()]);
    }
    for (SessionBase s : open) {
      s.ra_dissociate();
    }
    synchronized (this) {
      mc = newMC;
      rpConnection = newMC.rpConnection;
      if (started) {
        Provider.start(events, rpConnection);
      }
    }
  }

  public Session createSession(boolean transacted, int acknowledgeMode) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Connection_createSession)
      ? events.enter(Events.IN_Connection_createSession, this, transacted, acknowledgeMode) : null;
    Session result;
    try {
      result = newSession(SESSION, false, transacted, acknowledgeMode);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  QueueSession createQueueSessionImpl(boolean transacted, int acknowledgeMode) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_QueueConnection_createQueueSession)
      ? events.enter(Events.IN_QueueConnection_createQueueSession, this, transacted, acknowledgeMode) : null;
    QueueSession result;
    try {
      result = (QueueSession) newSession(QUEUE_SESSION, false, transacted, acknowledgeMode);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  TopicSession createTopicSessionImpl(boolean transacted, int acknowledgeMode) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_TopicConnection_createTopicSession)
      ? events.enter(Events.IN_TopicConnection_createTopicSession, this, transacted, acknowledgeMode) : null;
    TopicSession result;
    try {
      result = (TopicSession) newSession(TOPIC_SESSION, false, transacted, acknowledgeMode);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  XASession createXASessionImpl() throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_XAConnection_createXASession)
      ? events.enter(Events.IN_XAConnection_createXASession, this) : null;
    XASession result;
    try {
      result = newSession(SESSION, true, false, 0);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  XAQueueSession createXAQueueSessionImpl() throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_XAQueueConnection_createXAQueueSession)
      ? events.enter(Events.IN_XAQueueConnection_createXAQueueSession, this) : null;
    XAQueueSession result;
    try {
      result = (XAQueueSession) newSession(QUEUE_SESSION, true, false, 0);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  XATopicSession createXATopicSessionImpl() throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_XATopicConnection_createXATopicSession)
      ? events.enter(Events.IN_XATopicConnection_createXATopicSession, this) : null;
    XATopicSession result;
    try {
      result = (XATopicSession) newSession(TOPIC_SESSION, true, false, 0);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  /**
   * Wraps the managed connection's cached provider session. A plain session on an XA-backed
   * connection is flagged so that work outside a transaction runs as a single-operation one; an
   * XA session uses the XA view of the cached session and is always flagged.
   */
  private SessionBase newSession(int kind, boolean xa, boolean transacted, int acknowledgeMode) throws JMSException {
    ManagedConnectionImpl m = getMC();
    synchronized (m) {
      synchronized (this) {
        checkOpen();
        Session rpSession = xa ? m.getJMSSession(true, false, 0) : m.getJMSSession(transacted, acknowledgeMode);
        boolean isFalseZeroSession = xa || m.managedConnectionFactory.xaBacked;
        switch (kind) {
          case QUEUE_SESSION:
            return wrapperFactory.createQueueSession(this, rpSession, isFalseZeroSession);
          case TOPIC_SESSION:
            return wrapperFactory.createTopicSession(this, rpSession, isFalseZeroSession);
          default:
            return wrapperFactory.createSession(this, rpSession, isFalseZeroSession);
        }
      }
    }
  }

  /////////////////////////////////////////////////////////////////////////////
  //  Client ID, metadata, exception listener
  /////////////////////////////////////////////////////////////////////////////

  /** Setting a client ID is an unshareable operation; it fails on a shared managed connection. */
  void ra_checkSetClientID() throws JMSException {
    getMC().disableConnectionSharing();
  }

  public String getClientID() throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Connection_getClientID) ? events.enter(Events.IN_Connection_getClientID, this) : null;
    String result;
    try {
      synchronized (this) {
        checkOpen();
      }
      result = Provider.getClientID(events, rpConnection);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public void setClientID(String clientID) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Connection_setClientID) ? events.enter(Events.IN_Connection_setClientID, this, clientID) : null;
    try {
      synchronized (this) {
        checkOpen();
      }
      ra_checkSetClientID();
      Provider.setClientID(events, rpConnection, clientID);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

  public ConnectionMetaData getMetaData() throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Connection_getMetaData) ? events.enter(Events.IN_Connection_getMetaData, this) : null;
    ConnectionMetaData result;
    try {
      synchronized (this) {
        checkOpen();
      }
      result = Provider.getMetaData(events, rpConnection);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  /** The listener is held by the managed connection's ExceptionSplitter, which also reports errors to the container. */
  public ExceptionListener getExceptionListener() throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Connection_getExceptionListener)
      ? events.enter(Events.IN_Connection_getExceptionListener, this) : null;
    ExceptionListener result;
    try {
      synchronized (this) {
        checkOpen();
      }
      result = getMC().m_exceptionSplitter.getExceptionListener();
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public void setExceptionListener(ExceptionListener listener) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Connection_setExceptionListener)
      ? events.enter(Events.IN_Connection_setExceptionListener, this, listener) : null;
    try {
      synchronized (this) {
        checkOpen();
      }
      getMC().m_exceptionSplitter.setExceptionListener(listener);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

  /////////////////////////////////////////////////////////////////////////////
  //  Connection consumers: the provider connection feeds the application
  //  server's session pool from the unwrapped destination.
  /////////////////////////////////////////////////////////////////////////////

  public ConnectionConsumer createConnectionConsumer(Destination destination, String messageSelector,
                                                     ServerSessionPool sessionPool, int maxMessages) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Connection_createConnectionConsumer)
      ? events.enter(Events.IN_Connection_createConnectionConsumer, this, destination, messageSelector, sessionPool, maxMessages) : null;
    ConnectionConsumer result;
    try {
      result = connectionConsumer(RAUtils.acceptNonNull(destination), messageSelector, sessionPool, maxMessages);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public ConnectionConsumer createDurableConnectionConsumer(Topic topic, String subscriptionName, String messageSelector,
                                                            ServerSessionPool sessionPool, int maxMessages) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_Connection_createDurableConnectionConsumer)
      ? events.enter(Events.IN_Connection_createDurableConnectionConsumer, this, topic, subscriptionName, messageSelector,
                     sessionPool, maxMessages) : null;
    ConnectionConsumer result;
    try {
      synchronized (this) {
        checkOpen();
      }
      result = Provider.createDurableConnectionConsumer(events, rpConnection, RAUtils.acceptNonNull(topic).ra_getRPTopic(),
                                                        subscriptionName, messageSelector, sessionPool, maxMessages);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  ConnectionConsumer createConnectionConsumerQ(Queue queue, String messageSelector, ServerSessionPool sessionPool,
                                               int maxMessages) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_QueueConnection_createConnectionConsumer)
      ? events.enter(Events.IN_QueueConnection_createConnectionConsumer, this, queue, messageSelector, sessionPool, maxMessages) : null;
    ConnectionConsumer result;
    try {
      result = connectionConsumer(RAUtils.acceptNonNull(queue), messageSelector, sessionPool, maxMessages);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  ConnectionConsumer createConnectionConsumerT(Topic topic, String messageSelector, ServerSessionPool sessionPool,
                                               int maxMessages) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_TopicConnection_createConnectionConsumer)
      ? events.enter(Events.IN_TopicConnection_createConnectionConsumer, this, topic, messageSelector, sessionPool, maxMessages) : null;
    ConnectionConsumer result;
    try {
      result = connectionConsumer(RAUtils.acceptNonNull(topic), messageSelector, sessionPool, maxMessages);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  private ConnectionConsumer connectionConsumer(DestinationBase destination, String messageSelector,
                                                ServerSessionPool sessionPool, int maxMessages) throws JMSException {
    synchronized (this) {
      checkOpen();
    }
    return Provider.createConnectionConsumer(events, rpConnection, destination.ra_getRPDestination(), messageSelector,
                                             sessionPool, maxMessages);
  }
}
