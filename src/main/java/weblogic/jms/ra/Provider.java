/*
 * Routes each call the adapter makes on provider JMS objects, XA resources, provider customization
 * hooks and the connector container's connection manager and event listeners through one static
 * method per call. Every method forwards its remaining arguments unchanged to the same-named
 * method of its second parameter and returns that call's result. JMSException, XAException,
 * ResourceException and unchecked failures therefore reach the caller exactly as thrown. Wrapper
 * classes such as QueueBase and QueueBrowserWrapper pass an Events instance first and the provider
 * object second. A null second argument fails with NullPointerException before the provider is
 * reached.
 */
package weblogic.jms.ra;

/**
 * Static wrappers around the calls the adapter makes on the provider's objects and on the container.
 * Each takes the caller's Events first and makes the call as it is.
 */
final class Provider {
  /**
   * Private so the class is used only through its static methods; it has no fields, so concurrent
   * callers share no state here.
   */
  private Provider() {
  }

  // provider calls: core
  static void close(Events events, javax.jms.Session s) throws javax.jms.JMSException { s.close(); }
  /**
   * The close overload is chosen at compile time by the declared type of the second argument; per
   * JMS, closing a session or connection also closes what it owns, such as a session's consumers
   * and producers.
   */
  static void close(Events events, javax.jms.Connection c) throws javax.jms.JMSException { c.close(); }
  static void close(Events events, javax.jms.MessageConsumer c) throws javax.jms.JMSException { c.close(); }
  static void close(Events events, javax.jms.MessageProducer p) throws javax.jms.JMSException { p.close(); }
  /**
   * Installs l so the provider reports asynchronous connection failures to it rather than to the
   * caller of some later method.
   */
  static void setExceptionListener(Events events, javax.jms.Connection c, javax.jms.ExceptionListener l)
    throws javax.jms.JMSException { c.setExceptionListener(l); }
  /**
   * JMS expects the client ID to be set right after the connection is created, before any other
   * use; a provider rejects a late or duplicate ID with an exception that passes straight through
   * here.
   */
  static void setClientID(Events events, javax.jms.Connection c, String id) throws javax.jms.JMSException { c.setClientID(id); }
  /**
   * Uses the factory's default identity; the overload below hands user and pwd to the provider as
   * given, nulls included.
   */
  static javax.jms.Connection createConnection(Events events, javax.jms.ConnectionFactory cf) throws javax.jms.JMSException {
    return cf.createConnection();
  }
  static javax.jms.Connection createConnection(Events events, javax.jms.ConnectionFactory cf, String user, String pwd)
    throws javax.jms.JMSException { return cf.createConnection(user, pwd); }
  /**
   * XA counterparts of the two createConnection methods; the returned XAConnection yields
   * XASessions through createXASession.
   */
  static javax.jms.XAConnection createXAConnection(Events events, javax.jms.XAConnectionFactory cf) throws javax.jms.JMSException {
    return cf.createXAConnection();
  }
  static javax.jms.XAConnection createXAConnection(Events events, javax.jms.XAConnectionFactory cf, String user, String pwd)
    throws javax.jms.JMSException { return cf.createXAConnection(user, pwd); }
  /**
   * max is the most messages the provider may load into one ServerSession from pool at a time; a
   * null selector delivers every message on d.
   */
  static javax.jms.ConnectionConsumer createConnectionConsumer(Events events, javax.jms.Connection c, javax.jms.Destination d,
    String selector, javax.jms.ServerSessionPool pool, int max) throws javax.jms.JMSException {
    return c.createConnectionConsumer(d, selector, pool, max);
  }
  /**
   * Like createConnectionConsumer, but the subscription called name on t keeps messages while no
   * consumer is active, until unsubscribe removes it.
   */
  static javax.jms.ConnectionConsumer createDurableConnectionConsumer(Events events, javax.jms.Connection c, javax.jms.Topic t,
    String name, String selector, javax.jms.ServerSessionPool pool, int max) throws javax.jms.JMSException {
    return c.createDurableConnectionConsumer(t, name, selector, pool, max);
  }
  /**
   * Per JMS, ack is ignored when transacted is true; otherwise it is a Session acknowledge-mode
   * constant such as AUTO_ACKNOWLEDGE.
   */
  static javax.jms.Session createSession(Events events, javax.jms.Connection c, boolean transacted, int ack)
    throws javax.jms.JMSException { return c.createSession(transacted, ack); }
  static javax.jms.XASession createXASession(Events events, javax.jms.XAConnection c) throws javax.jms.JMSException {
    return c.createXASession();
  }
  static javax.jms.Session getSession(Events events, javax.jms.XASession s) throws javax.jms.JMSException { return s.getSession(); }
  /**
   * Declares no checked exception because XASession.getXAResource declares none.
   */
  static javax.transaction.xa.XAResource getXAResource(Events events, javax.jms.XASession s) { return s.getXAResource(); }
  /**
   * hook is an XAResourceFactory field of ProviderHooks, which is null when the customization
   * lacks that interface, so callers must check it first; the hook, not the provider, decides
   * which XAResource comes back.
   */
  static javax.transaction.xa.XAResource createXAResource(Events events, weblogic.jms.ra.api.XAResourceFactory hook,
    Object endpoint, javax.jms.XASession s, weblogic.jms.ra.api.PrintWriterFactory pwf) throws javax.jms.JMSException {
    return hook.createXAResource(endpoint, s, pwf);
  }
  /**
   * hook comes from ProviderHooks.outboundConnectionConfigurator and must be non-null; it may
   * adjust c before the adapter uses it.
   */
  static void configureConnection(Events events, weblogic.jms.ra.api.ConnectionConfigurator hook, Object endpoint,
    javax.jms.Connection c, weblogic.jms.ra.api.PrintWriterFactory pwf) throws javax.jms.JMSException {
    hook.configureConnection(endpoint, c, pwf);
  }
  static javax.jms.MessageConsumer createConsumer(Events events, javax.jms.Session s, javax.jms.Destination d)
    throws javax.jms.JMSException { return s.createConsumer(d); }
  static javax.jms.MessageConsumer createConsumer(Events events, javax.jms.Session s, javax.jms.Destination d, String selector)
    throws javax.jms.JMSException { return s.createConsumer(d, selector); }
  static javax.jms.MessageProducer createProducer(Events events, javax.jms.Session s, javax.jms.Destination d)
    throws javax.jms.JMSException { return s.createProducer(d); }
  static javax.jms.MessageListener getMessageListener(Events events, javax.jms.MessageConsumer c) throws javax.jms.JMSException {
    return c.getMessageListener();
  }
  static void setMessageListener(Events events, javax.jms.MessageConsumer c, javax.jms.MessageListener l)
    throws javax.jms.JMSException { c.setMessageListener(l); }
  static String getMessageSelector(Events events, javax.jms.MessageConsumer c) throws javax.jms.JMSException {
    return c.getMessageSelector();
  }
  /**
   * Blocks until a message arrives; per JMS it returns null if the consumer is closed meanwhile.
   */
  static javax.jms.Message receive(Events events, javax.jms.MessageConsumer c) throws javax.jms.JMSException { return c.receive(); }
  /**
   * Waits at most timeout milliseconds and returns null when nothing arrives; a timeout of zero
   * waits without limit.
   */
  static javax.jms.Message receive(Events events, javax.jms.MessageConsumer c, long timeout) throws javax.jms.JMSException {
    return c.receive(timeout);
  }
  /**
   * Returns a waiting message at once, or null, without blocking.
   */
  static javax.jms.Message receiveNoWait(Events events, javax.jms.MessageConsumer c) throws javax.jms.JMSException {
    return c.receiveNoWait();
  }
  /**
   * The shorter send forms use the producer's current delivery mode, priority and time to live,
   * read and changed by the getters and setters below; the longer forms override them for this one
   * send.
   */
  static void send(Events events, javax.jms.MessageProducer p, javax.jms.Message m) throws javax.jms.JMSException { p.send(m); }
  static void send(Events events, javax.jms.MessageProducer p, javax.jms.Destination d, javax.jms.Message m)
    throws javax.jms.JMSException { p.send(d, m); }
  static void send(Events events, javax.jms.MessageProducer p, javax.jms.Message m, int deliveryMode, int priority, long ttl)
    throws javax.jms.JMSException { p.send(m, deliveryMode, priority, ttl); }
  /**
   * Naming d per send is for a producer created without a destination; JMS rejects it on a
   * producer bound to one.
   */
  static void send(Events events, javax.jms.MessageProducer p, javax.jms.Destination d, javax.jms.Message m, int deliveryMode,
    int priority, long ttl) throws javax.jms.JMSException { p.send(d, m, deliveryMode, priority, ttl); }
  static int getDeliveryMode(Events events, javax.jms.MessageProducer p) throws javax.jms.JMSException { return p.getDeliveryMode(); }
  static int getPriority(Events events, javax.jms.MessageProducer p) throws javax.jms.JMSException { return p.getPriority(); }
  static boolean getDisableMessageID(Events events, javax.jms.MessageProducer p) throws javax.jms.JMSException {
    return p.getDisableMessageID();
  }
  static boolean getDisableMessageTimestamp(Events events, javax.jms.MessageProducer p) throws javax.jms.JMSException {
    return p.getDisableMessageTimestamp();
  }
  /**
   * Milliseconds; zero means messages never expire.
   */
  static long getTimeToLive(Events events, javax.jms.MessageProducer p) throws javax.jms.JMSException { return p.getTimeToLive(); }
  static void setDeliveryMode(Events events, javax.jms.MessageProducer p, int v) throws javax.jms.JMSException { p.setDeliveryMode(v); }
  /**
   * JMS priorities run from 0 to 9, with 0 to 4 normal and 5 to 9 expedited.
   */
  static void setPriority(Events events, javax.jms.MessageProducer p, int v) throws javax.jms.JMSException { p.setPriority(v); }
  /**
   * Disabling message IDs or timestamps is only a hint the provider may ignore.
   */
  static void setDisableMessageID(Events events, javax.jms.MessageProducer p, boolean v) throws javax.jms.JMSException {
    p.setDisableMessageID(v);
  }
  static void setDisableMessageTimestamp(Events events, javax.jms.MessageProducer p, boolean v) throws javax.jms.JMSException {
    p.setDisableMessageTimestamp(v);
  }
  static void setTimeToLive(Events events, javax.jms.MessageProducer p, long v) throws javax.jms.JMSException { p.setTimeToLive(v); }
  static String getQueueName(Events events, javax.jms.Queue q) throws javax.jms.JMSException { return q.getQueueName(); }
  /**
   * The transaction manager picks the flags, such as TMNOFLAGS, TMJOIN or TMRESUME for start and
   * TMSUCCESS, TMFAIL or TMSUSPEND for end.
   */
  static void start(Events events, javax.transaction.xa.XAResource r, javax.transaction.xa.Xid xid, int flags)
    throws javax.transaction.xa.XAException { r.start(xid, flags); }
  static void end(Events events, javax.transaction.xa.XAResource r, javax.transaction.xa.Xid xid, int flags)
    throws javax.transaction.xa.XAException { r.end(xid, flags); }
  /**
   * onePhase true commits without a prior prepare; otherwise prepare must first have returned
   * XA_OK for xid.
   */
  static void commit(Events events, javax.transaction.xa.XAResource r, javax.transaction.xa.Xid xid, boolean onePhase)
    throws javax.transaction.xa.XAException { r.commit(xid, onePhase); }
  static void rollback(Events events, javax.transaction.xa.XAResource r, javax.transaction.xa.Xid xid)
    throws javax.transaction.xa.XAException { r.rollback(xid); }
  /**
   * Returns XA_OK or XA_RDONLY; after XA_RDONLY the branch is finished and neither commit nor
   * rollback follows.
   */
  static int prepare(Events events, javax.transaction.xa.XAResource r, javax.transaction.xa.Xid xid)
    throws javax.transaction.xa.XAException { return r.prepare(xid); }
  static void forget(Events events, javax.transaction.xa.XAResource r, javax.transaction.xa.Xid xid)
    throws javax.transaction.xa.XAException { r.forget(xid); }
  /**
   * flags such as TMSTARTRSCAN and TMENDRSCAN bound a recovery scan; the result lists prepared
   * branches still awaiting commit or rollback.
   */
  static javax.transaction.xa.Xid[] recover(Events events, javax.transaction.xa.XAResource r, int flags)
    throws javax.transaction.xa.XAException { return r.recover(flags); }
  static boolean isSameRM(Events events, javax.transaction.xa.XAResource r, javax.transaction.xa.XAResource other)
    throws javax.transaction.xa.XAException { return r.isSameRM(other); }
  static int getTransactionTimeout(Events events, javax.transaction.xa.XAResource r) throws javax.transaction.xa.XAException {
    return r.getTransactionTimeout();
  }
  /**
   * Zero seconds restores the resource's default; false means the resource did not accept the
   * value.
   */
  static boolean setTransactionTimeout(Events events, javax.transaction.xa.XAResource r, int seconds)
    throws javax.transaction.xa.XAException { return r.setTransactionTimeout(seconds); }
  static void lazyEnlist(Events events, javax.resource.spi.LazyEnlistableConnectionManager cm,
    javax.resource.spi.ManagedConnection mc) throws javax.resource.ResourceException { cm.lazyEnlist(mc); }
  /**
   * The five listener calls declare no checked exceptions, matching ConnectionEventListener, so a
   * failing container listener surfaces only as an unchecked exception.
   */
  static void connectionClosed(Events events, javax.resource.spi.ConnectionEventListener l, javax.resource.spi.ConnectionEvent e) {
    l.connectionClosed(e);
  }
  static void localTransactionStarted(Events events, javax.resource.spi.ConnectionEventListener l,
    javax.resource.spi.ConnectionEvent e) { l.localTransactionStarted(e); }
  static void localTransactionCommitted(Events events, javax.resource.spi.ConnectionEventListener l,
    javax.resource.spi.ConnectionEvent e) { l.localTransactionCommitted(e); }
  static void localTransactionRolledback(Events events, javax.resource.spi.ConnectionEventListener l,
    javax.resource.spi.ConnectionEvent e) { l.localTransactionRolledback(e); }
  /**
   * Tells the container the connection is unusable, so it is destroyed instead of going back to
   * the pool.
   */
  static void connectionErrorOccurred(Events events, javax.resource.spi.ConnectionEventListener l,
    javax.resource.spi.ConnectionEvent e) { l.connectionErrorOccurred(e); }
  // provider calls: connections
  static void start(Events events, javax.jms.Connection c) throws javax.jms.JMSException { c.start(); }
  /**
   * stop pauses delivery to the connection's consumers until start is called again.
   */
  static void stop(Events events, javax.jms.Connection c) throws javax.jms.JMSException { c.stop(); }
  static String getClientID(Events events, javax.jms.Connection c) throws javax.jms.JMSException { return c.getClientID(); }
  static javax.jms.ConnectionMetaData getMetaData(Events events, javax.jms.Connection c) throws javax.jms.JMSException {
    return c.getMetaData();
  }
  // provider calls: sessions
  static boolean getTransacted(Events events, javax.jms.Session s) throws javax.jms.JMSException { return s.getTransacted(); }
  static int getAcknowledgeMode(Events events, javax.jms.Session s) throws javax.jms.JMSException { return s.getAcknowledgeMode(); }
  /**
   * commit and rollback act only on a transacted session, and JMS throws IllegalStateException
   * otherwise; recover restarts delivery after the last acknowledged message.
   */
  static void commit(Events events, javax.jms.Session s) throws javax.jms.JMSException { s.commit(); }
  static void rollback(Events events, javax.jms.Session s) throws javax.jms.JMSException { s.rollback(); }
  static void recover(Events events, javax.jms.Session s) throws javax.jms.JMSException { s.recover(); }
  /**
   * Delivers the messages loaded into the session to its MessageListener, the path a ServerSession
   * uses; it declares no checked exception.
   */
  static void run(Events events, javax.jms.Session s) { s.run(); }
  static javax.jms.MessageListener getMessageListener(Events events, javax.jms.Session s) throws javax.jms.JMSException {
    return s.getMessageListener();
  }
  static void setMessageListener(Events events, javax.jms.Session s, javax.jms.MessageListener l)
    throws javax.jms.JMSException { s.setMessageListener(l); }
  static javax.jms.BytesMessage createBytesMessage(Events events, javax.jms.Session s) throws javax.jms.JMSException {
    return s.createBytesMessage();
  }
  static javax.jms.MapMessage createMapMessage(Events events, javax.jms.Session s) throws javax.jms.JMSException {
    return s.createMapMessage();
  }
  static javax.jms.Message createMessage(Events events, javax.jms.Session s) throws javax.jms.JMSException { return s.createMessage(); }
  static javax.jms.ObjectMessage createObjectMessage(Events events, javax.jms.Session s) throws javax.jms.JMSException {
    return s.createObjectMessage();
  }
  static javax.jms.ObjectMessage createObjectMessage(Events events, javax.jms.Session s, java.io.Serializable o)
    throws javax.jms.JMSException { return s.createObjectMessage(o); }
  static javax.jms.StreamMessage createStreamMessage(Events events, javax.jms.Session s) throws javax.jms.JMSException {
    return s.createStreamMessage();
  }
  static javax.jms.TextMessage createTextMessage(Events events, javax.jms.Session s) throws javax.jms.JMSException {
    return s.createTextMessage();
  }
  static javax.jms.TextMessage createTextMessage(Events events, javax.jms.Session s, String text) throws javax.jms.JMSException {
    return s.createTextMessage(text);
  }
  /**
   * noLocal true drops messages published through this consumer's own connection.
   */
  static javax.jms.MessageConsumer createConsumer(Events events, javax.jms.Session s, javax.jms.Destination d, String selector,
    boolean noLocal) throws javax.jms.JMSException { return s.createConsumer(d, selector, noLocal); }
  /**
   * The provider identifies a durable subscription by name together with the connection's client
   * ID, resuming an existing one or creating it.
   */
  static javax.jms.TopicSubscriber createDurableSubscriber(Events events, javax.jms.Session s, javax.jms.Topic t, String name)
    throws javax.jms.JMSException { return s.createDurableSubscriber(t, name); }
  static javax.jms.TopicSubscriber createDurableSubscriber(Events events, javax.jms.Session s, javax.jms.Topic t, String name,
    String selector, boolean noLocal) throws javax.jms.JMSException { return s.createDurableSubscriber(t, name, selector, noLocal); }
  /**
   * QueueBrowserWrapper calls this from getRPBrowser; a null selector lists every message on q.
   */
  static javax.jms.QueueBrowser createBrowser(Events events, javax.jms.Session s, javax.jms.Queue q, String selector)
    throws javax.jms.JMSException { return s.createBrowser(q, selector); }
  /**
   * Per JMS this only builds a reference from a provider-specific name; it does not create the
   * physical queue.
   */
  static javax.jms.Queue createQueue(Events events, javax.jms.Session s, String name) throws javax.jms.JMSException {
    return s.createQueue(name);
  }
  static javax.jms.Topic createTopic(Events events, javax.jms.Session s, String name) throws javax.jms.JMSException {
    return s.createTopic(name);
  }
  static javax.jms.TemporaryQueue createTemporaryQueue(Events events, javax.jms.Session s) throws javax.jms.JMSException {
    return s.createTemporaryQueue();
  }
  static javax.jms.TemporaryTopic createTemporaryTopic(Events events, javax.jms.Session s) throws javax.jms.JMSException {
    return s.createTemporaryTopic();
  }
  static void unsubscribe(Events events, javax.jms.Session s, String name) throws javax.jms.JMSException { s.unsubscribe(name); }
  /**
   * The raw Enumeration yields provider Message objects; QueueBrowserWrapper wraps each one as it
   * is taken.
   */
  static java.util.Enumeration getEnumeration(Events events, javax.jms.QueueBrowser b) throws javax.jms.JMSException {
    return b.getEnumeration();
  }
  static void close(Events events, javax.jms.QueueBrowser b) throws javax.jms.JMSException { b.close(); }
  // provider calls: factories
  // provider calls: destinations
  static String getTopicName(Events events, javax.jms.Topic t) throws javax.jms.JMSException { return t.getTopicName(); }
  /**
   * Per JMS, deleting a temporary destination fails while consumers on it are still open.
   */
  static void delete(Events events, javax.jms.TemporaryQueue q) throws javax.jms.JMSException { q.delete(); }
  static void delete(Events events, javax.jms.TemporaryTopic t) throws javax.jms.JMSException { t.delete(); }
  // provider calls: messages
}
