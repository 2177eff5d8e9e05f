/*
 * Tests the adapter's managed connections under Geronimo's GenericConnectionManager and when
 * driven by hand: handles returning their managed connection for reuse, cleanup on reuse, matching
 * by credentials, destroy, moving handles with associateConnection, provider failure reported as a
 * connection error and an invalid connection, and the rule that shared and unshareable use exclude
 * each other. The helpers build a factory over the plain provider factory, a NoTransactions pool,
 * reach the managed connection behind a handle and record its events. Pools are stopped with
 * doStop, and managed connections made with createManagedConnection are destroyed by the test.
 * Most tests use serverAdapter, because an adapter started without a BootstrapContext refuses
 * associateConnection, as one test shows.
 */
package weblogic.jms.ra;

import static org.junit.Assert.*;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import javax.jms.*;
import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import org.apache.activemq.ActiveMQConnection;
import org.apache.geronimo.connector.outbound.GenericConnectionManager;
import org.apache.geronimo.connector.outbound.connectionmanagerconfig.NoTransactions;
import org.apache.geronimo.connector.outbound.connectionmanagerconfig.SinglePool;
import org.apache.geronimo.connector.outbound.connectionmanagerconfig.XATransactions;
import org.apache.geronimo.connector.outbound.connectiontracking.ConnectionTrackingCoordinator;
import org.apache.geronimo.transaction.manager.GeronimoTransactionManager;
import org.junit.Test;

/** Managed connections under Geronimo's pooling connection manager. */
public class PoolingTest {
  /**
   * Factory on the given adapter, reaching the non-XA provider factory bound under CF.
   */
  private static GenericManagedConnectionFactory plain(ResourceAdapterImpl ra) throws Exception {
    GenericManagedConnectionFactory mcf = new GenericManagedConnectionFactory();
    mcf.setResourceAdapter(ra);
    mcf.setRpResourceLocation(JmsTestSupport.CF);
    return mcf;
  }

  private static GenericConnectionManager pool(ManagedFactoryBase mcf, int maxSize) throws Exception {
    // No transaction support and a fresh transaction manager; a maxSize of 1 forces every request
    // to reuse the one managed connection.
    return JmsTestSupport.connectionManager(mcf, NoTransactions.INSTANCE, new GeronimoTransactionManager(), maxSize);
  }

  private static ManagedConnectionImpl mc(Connection handle) {
    // The cast holds only for handles made by this adapter.
    return ((ConnBase) handle).getMC();
  }

  /** The events the managed connection sends, as the server's listener sees them. */
  private static List<ConnectionEvent> events(ManagedConnectionImpl mc) {
    // Synchronized because in the failure test the error event can arrive on a provider thread
    // while the test thread reads the list.
    final List<ConnectionEvent> events = Collections.synchronizedList(new ArrayList<ConnectionEvent>());
    mc.addConnectionEventListener(new ConnectionEventListener() {
      public void connectionClosed(ConnectionEvent e) { events.add(e); }
      public void localTransactionStarted(ConnectionEvent e) { events.add(e); }
      public void localTransactionCommitted(ConnectionEvent e) { events.add(e); }
      public void localTransactionRolledback(ConnectionEvent e) { events.add(e); }
      public void connectionErrorOccurred(ConnectionEvent e) { events.add(e); }
    });
    return events;
  }

  private static void sendAndReceive(Connection c) throws JMSException {
    Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
    // A unique queue keeps messages left by earlier tests away from this consumer.
    Queue q = s.createQueue(JmsTestSupport.unique("poolq"));
    s.createProducer(q).send(s.createTextMessage("hi"));
    MessageConsumer consumer = s.createConsumer(q);
    // The message was sent before start; it stays queued and is delivered once the connection
    // starts.
    c.start();
    assertEquals("hi", ((TextMessage) consumer.receive(2000)).getText());
  }

  @Test public void closedHandleReturnsItsConnectionToThePoolForReuse() throws Exception {
    GenericManagedConnectionFactory mcf = plain(JmsTestSupport.serverAdapter());
    GenericConnectionManager cm = pool(mcf, 1);
    ConnectionFactory cf = (ConnectionFactory) mcf.createConnectionFactory(cm);
    Connection first = cf.createConnection();
    ManagedConnectionImpl mc = mc(first);
    List<ConnectionEvent> events = events(mc);
    // A listener is set so the check on the second handle shows it was not carried over.
    first.setExceptionListener(e -> { });
    first.close();
    // Exactly one CONNECTION_CLOSED event, carrying the closed handle; that event is what lets the
    // pool take the connection back.
    assertEquals(1, events.size());
    assertEquals(ConnectionEvent.CONNECTION_CLOSED, events.get(0).getId());
    assertSame(first, events.get(0).getConnectionHandle());

    // The pool holds one connection: the request is served only if the closed handle gave it back.
    Connection second = cf.createConnection();
    assertSame(mc, mc(second));
    // The reused managed connection gives the new handle no exception listener.
    assertNull(second.getExceptionListener());
    try {
      // The old handle stays closed even though its managed connection lives on.
      first.createSession(false, Session.AUTO_ACKNOWLEDGE);
      fail();
    } catch (javax.jms.IllegalStateException expected) {
    }
    sendAndReceive(second);
    second.close();
    // Reuse created no extra managed connection.
    assertEquals(1, cm.getConnectionCount());
    cm.doStop();
  }

  @Test public void closedHandleDeletesItsTemporaryDestinations() throws Exception {
    GenericManagedConnectionFactory mcf = plain(JmsTestSupport.serverAdapter());
    GenericConnectionManager cm = pool(mcf, 1);
    ConnectionFactory cf = (ConnectionFactory) mcf.createConnectionFactory(cm);
    Connection first = cf.createConnection();
    Session s = first.createSession(false, Session.AUTO_ACKNOWLEDGE);
    TemporaryQueue queue = s.createTemporaryQueue();
    TemporaryTopic topic = s.createTemporaryTopic();
    first.close();
    Connection second = cf.createConnection();
    assertSame(mc(first), mc(second));
    Session s2 = second.createSession(false, Session.AUTO_ACKNOWLEDGE);
    // Sends to the first handle's temporary destinations fail on the reused managed connection, so
    // closing that handle deleted them at the provider.
    assertThrows(JMSException.class, () -> s2.createProducer(queue).send(s2.createTextMessage("late")));
    assertThrows(JMSException.class, () -> s2.createProducer(topic).send(s2.createTextMessage("late")));
    second.close();
    cm.doStop();
  }

  /** A managed connection the container made with no request info outlives its handles' close. */
  @Test public void containerManagedConnectionSurvivesItsHandlesClose() throws Exception {
    // Made directly, with no pool, a null subject and no request info.
    ManagedConnectionImpl mc = (ManagedConnectionImpl) plain(JmsTestSupport.serverAdapter()).createManagedConnection(null, null);
    List<ConnectionEvent> events = events(mc);
    ((Connection) mc.getConnection(null, null)).close();
    // Closing the handle sends one event, yet the managed connection still hands out a working
    // second handle.
    assertEquals(1, events.size());
    Connection second = (Connection) mc.getConnection(null, null);
    sendAndReceive(second);
    // Cleanup then destroy, the order a container uses when it discards a connection.
    mc.cleanup();
    mc.destroy();
  }

  @Test public void poolMatchesManagedConnectionsByCredentials() throws Exception {
    GenericManagedConnectionFactory mcf = plain(JmsTestSupport.serverAdapter());
    // A pool that offers all its idle connections to matchManagedConnections.
    GenericConnectionManager cm = new GenericConnectionManager(NoTransactions.INSTANCE,
      new SinglePool(3, 0, 5000, 1, false, true, false), null, new ConnectionTrackingCoordinator(),
      new GeronimoTransactionManager(), mcf, JmsTestSupport.unique("pool"), getClass().getClassLoader());
    // Three as the maximum lets each set of credentials hold its own managed connection.
    cm.doStart();
    ConnectionFactory cf = (ConnectionFactory) mcf.createConnectionFactory(cm);
    Connection alice = cf.createConnection("alice", "pw");
    Connection bob = cf.createConnection("bob", "pw");
    Connection anonymous = cf.createConnection();
    List<ManagedConnectionImpl> mcs = Arrays.asList(mc(alice), mc(bob), mc(anonymous));
    // Alice, bob and the anonymous request each got a distinct managed connection.
    assertEquals(3, new HashSet<ManagedConnectionImpl>(mcs).size());
    alice.close();
    bob.close();
    anonymous.close();
    // With all three idle, each request gets the one of its own credentials back.
    Connection c = cf.createConnection("bob", "pw");
    assertSame(mcs.get(1), mc(c));
    c.close();
    c = cf.createConnection();
    assertSame(mcs.get(2), mc(c));
    c.close();
    c = cf.createConnection("alice", "pw");
    assertSame(mcs.get(0), mc(c));
    c.close();
    // Matching reused all three; no fourth was created.
    assertEquals(3, cm.getConnectionCount());
    cm.doStop();
  }

  @Test public void destroyClosesHandlesAndTheProviderConnection() throws Exception {
    GenericManagedConnectionFactory mcf = plain(JmsTestSupport.serverAdapter());
    ManagedConnectionImpl mc = (ManagedConnectionImpl) mcf.createManagedConnection(null, null);
    List<ConnectionEvent> events = events(mc);
    Connection c = (Connection) mc.getConnection(null, null);
    Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
    // Destroyed while its handle and session are still open.
    mc.destroy();
    // rpConnection is the provider connection underneath; destroy closed it.
    assertTrue(((ActiveMQConnection) mc.rpConnection).isClosed());
    try {
      c.createSession(false, Session.AUTO_ACKNOWLEDGE);
      fail();
    } catch (javax.jms.IllegalStateException expected) {
    }
    try {
      s.createTextMessage();
      fail();
    } catch (javax.jms.IllegalStateException expected) {
    }
    // Handles closed by the managed connection itself are not reported as closed by the application.
    assertEquals(Collections.emptyList(), events);
  }

  @Test public void associateConnectionMovesAHandleToAnotherManagedConnection() throws Exception {
    GenericManagedConnectionFactory mcf = plain(JmsTestSupport.serverAdapter());
    ManagedConnectionImpl from = (ManagedConnectionImpl) mcf.createManagedConnection(null, null);
    ManagedConnectionImpl to = (ManagedConnectionImpl) mcf.createManagedConnection(null, null);
    Connection c = (Connection) from.getConnection(null, null);
    Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
    Queue q = s.createQueue(JmsTestSupport.unique("assoc"));
    MessageProducer producer = s.createProducer(q);
    MessageConsumer consumer = s.createConsumer(q);
    c.start();
    // Moves the handle after its session, producer and consumer already exist.
    to.associateConnection(c);
    assertSame(to, mc(c));
    // The handle, its session and children now live on the new managed connection alone.
    from.destroy();
    producer.send(s.createTextMessage("moved"));
    assertEquals("moved", ((TextMessage) consumer.receive(2000)).getText());

    // Objects that are not handles of this factory, a string and a handle from another factory's
    // managed connection, are both rejected with ResourceException.
    for (Object foreign : new Object[] {"not a handle", plain(JmsTestSupport.serverAdapter()).createManagedConnection(null, null)
        .getConnection(null, null)}) {
      try {
        from.associateConnection(foreign);
        fail();
      } catch (ResourceException expected) {
      }
    }
    // An adapter started without a BootstrapContext is a client; its managed connection refuses to
    // associate even its own handle.
    ManagedConnectionImpl clientMC = (ManagedConnectionImpl) plain(JmsTestSupport.startedAdapter()).createManagedConnection(null, null);
    try {
      clientMC.associateConnection(clientMC.getConnection(null, null));
      fail();
    } catch (NotSupportedException expected) {
    }
    c.close();
    to.destroy();
    clientMC.destroy();
  }

  @Test public void providerFailureInvalidatesTheConnectionAndReachesTheApplication() throws Exception {
    GenericManagedConnectionFactory mcf = plain(JmsTestSupport.serverAdapter());
    // Room for two: one for c and one for healthy; the failed one's place is freed when the server
    // destroys it.
    GenericConnectionManager cm = pool(mcf, 2);
    ConnectionFactory cf = (ConnectionFactory) mcf.createConnectionFactory(cm);
    Connection c = cf.createConnection();
    Connection healthy = cf.createConnection();
    ManagedConnectionImpl mc = mc(c);
    List<ConnectionEvent> events = events(mc);
    final AtomicReference<JMSException> seen = new AtomicReference<JMSException>();
    final CountDownLatch reported = new CountDownLatch(1);
    // Keeps the first exception the application sees and releases the latch.
    c.setExceptionListener(e -> {
      seen.compareAndSet(null, e);
      reported.countDown();
    });
    // The provider's own failure path: its transport reports the connection lost.
    try {
      ((ActiveMQConnection) mc.rpConnection).onException(new IOException("connection lost"));
    } catch (RejectedExecutionException alreadyClosed) {
      // The provider's second task came after the server had already destroyed the connection.
    }
    assertTrue(reported.await(2, TimeUnit.SECONDS));
    assertEquals(ConnectionEvent.CONNECTION_ERROR_OCCURRED, events.get(0).getId());
    // The same JMSException instance reaches the application's listener and the
    // CONNECTION_ERROR_OCCURRED event.
    assertSame(seen.get(), events.get(0).getException());
    // Only the failed managed connection is reported invalid out of a set that also holds the
    // healthy one; an object that is not a managed connection makes the call fail.
    assertEquals(Collections.singleton(mc), mcf.getInvalidConnections(new HashSet<Object>(Arrays.asList(mc, mc(healthy)))));
    assertThrows(ResourceException.class, () -> mcf.getInvalidConnections(new HashSet<Object>(Arrays.asList(mc, "foreign"))));

    // The server dropped the failed connection; the next request gets a working one.
    Connection next = cf.createConnection();
    // The failed connection is not handed out again.
    assertNotSame(mc, mc(next));
    sendAndReceive(next);
    next.close();
    healthy.close();
    cm.doStop();
  }

  @Test public void unshareableOperationsAndSharedConnectionsExcludeEachOther() throws Exception {
    // In one transaction the server hands both handles the same managed connection: it is shared.
    GenericManagedXAConnectionFactory xamcf = new GenericManagedXAConnectionFactory();
    xamcf.setResourceAdapter(JmsTestSupport.serverAdapter());
    xamcf.setRpResourceLocation(JmsTestSupport.XACF);
    GeronimoTransactionManager tm = new GeronimoTransactionManager();
    GenericConnectionManager xacm = JmsTestSupport.connectionManager(xamcf, new XATransactions(true, false), tm, 2);
    ConnectionFactory xacf = (ConnectionFactory) xamcf.createConnectionFactory(xacm);
    // Under one transaction the connection manager gives both handles the same managed connection,
    // which makes it shared.
    tm.begin();
    Connection one = xacf.createConnection();
    Connection two = xacf.createConnection();
    assertSame(mc(one), mc(two));
    try {
      two.setClientID(JmsTestSupport.unique("cid"));
      fail();
    } catch (JMSException expected) {
      assertEquals("Unshareable operation performed on shared connection.", expected.getMessage());
    }
    one.close();
    two.close();
    // Both handles are closed before commit.
    tm.commit();
    xacm.doStop();

    // An unshareable connection takes no second handle and gives none away, until cleanup.
    GenericManagedConnectionFactory mcf = plain(JmsTestSupport.serverAdapter());
    GenericConnectionManager cm = pool(mcf, 1);
    ConnectionFactory cf = (ConnectionFactory) mcf.createConnectionFactory(cm);
    Connection c = cf.createConnection();
    ManagedConnectionImpl mc = mc(c);
    // Setting a client ID on the only handle makes the managed connection unshareable: it then
    // refuses a second handle, and its handle cannot be associated with another managed
    // connection.
    c.setClientID(JmsTestSupport.unique("cid"));
    try {
      mc.getConnection(null, null);
      fail();
    } catch (ResourceException expected) {
    }
    ManagedConnectionImpl other = (ManagedConnectionImpl) mcf.createManagedConnection(null, null);
    try {
      other.associateConnection(c);
      fail();
    } catch (ResourceException expected) {
    }
    c.close();
    c = cf.createConnection();
    // The pool of one returns the same managed connection, and its reuse ran cleanup, so a second
    // handle is accepted again.
    assertSame(mc, mc(c));
    Connection shared = (Connection) mc.getConnection(null, null);
    shared.close();
    c.close();
    other.destroy();
    cm.doStop();
  }
}
