/*
 * Drives the adapter's XA-backed managed connections through Geronimo's transaction manager, and
 * also calls their XAResource directly. Most tests build a managed factory with xa and often wrap
 * it in a connection manager. They send through handles with send, then read the queue on a plain
 * provider connection with drain, so only messages that really reached the broker are counted. The
 * tests check two things: the managed connection's transactionState after each step, and the XA
 * error codes collected by xaError. The static xids counter and SelfEnlisting.calls are shared by
 * every test in the class.
 */
package weblogic.jms.ra;

import static org.junit.Assert.*;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import javax.jms.*;
import javax.resource.NotSupportedException;
import javax.resource.spi.LocalTransaction;
import javax.resource.spi.LocalTransactionException;
import javax.transaction.RollbackException;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;
import org.apache.geronimo.connector.outbound.GenericConnectionManager;
import org.apache.geronimo.connector.outbound.connectionmanagerconfig.LocalTransactions;
import org.apache.geronimo.connector.outbound.connectionmanagerconfig.XATransactions;
import org.apache.geronimo.transaction.manager.GeronimoTransactionManager;
import org.junit.Test;
import weblogic.jms.ra.api.NoEnlistmentXAResource;
import weblogic.jms.ra.api.PrintWriterFactory;
import weblogic.jms.ra.api.XAResourceFactory;

/** XA and local transactions through the XA-backed factories, under Geronimo's transaction manager. */
public class TransactionsTest {
  /**
   * Combined with nanoTime in xid to give each global transaction id its own bytes. It is
   * incremented without synchronization, so xid assumes single-threaded callers.
   */
  private static int xids;

  /** An XA-backed managed factory of a started (server-mode) adapter over the broker's XA factory. */
  private static <T extends ManagedFactoryBase> T xa(T mcf) throws Exception {
    // Returns the same object it was given, so a test can configure and keep the factory in one
    // expression, as in xa(new GenericManagedXAConnectionFactory()).
    mcf.setResourceAdapter(JmsTestSupport.serverAdapter());
    mcf.setRpResourceLocation(JmsTestSupport.XACF);
    return mcf;
  }

  private static void send(Connection c, String queue, String text) throws JMSException {
    // The helper never calls commit on this transacted session, so whether the message lands
    // depends on the transaction around the managed connection: an XA branch, a local transaction
    // or a single-operation one.
    Session s = c.createSession(true, Session.SESSION_TRANSACTED);
    s.createProducer(s.createQueue(queue)).send(s.createTextMessage(text));
  }

  /** Up to expected texts from the queue, and any further one already there, read through a plain provider connection. */
  private static List<String> drain(String queue, int expected) throws Exception {
    Connection pc = JmsTestSupport.providerConnection();
    try {
      MessageConsumer mc = JmsTestSupport.providerConsumer(pc, queue);
      List<String> texts = new ArrayList<String>();
      // Runs expected + 1 times. The first expected iterations wait up to 2 s each, and the last
      // only polls, so one surplus message also shows up; drain(q, 1) would return two texts if a
      // rolled-back send had leaked. drain(q, 0) is a single poll.
      for (int i = 0; i <= expected; i++) {
        Message m = i < expected ? mc.receive(2000) : mc.receiveNoWait();
        // Timeouts add nothing, so a list shorter than expected means a message never arrived.
        if (m != null) texts.add(((TextMessage) m).getText());
      }
      return texts;
    } finally {
      pc.close();
    }
  }

  /** Receives count texts from the queue through the handle, on a plain session. */
  private static List<String> receive(Connection c, String queue, int count) throws JMSException {
    // Consumers get nothing until the connection is started. A receive that times out returns
    // null, and the getText call then throws NullPointerException, failing the test instead of
    // returning a short list.
    c.start();
    Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
    MessageConsumer consumer = s.createConsumer(s.createQueue(queue));
    List<String> texts = new ArrayList<String>();
    for (int i = 0; i < count; i++) {
      texts.add(((TextMessage) consumer.receive(2000)).getText());
    }
    return texts;
  }

  private static Xid xid() {
    // Format id 8 and branch qualifier {1} are fixed, so only the gtrid tells two Xids apart.
    // Counter plus nanoTime keeps it distinct within the run and across runs against the same
    // broker.
    final byte[] gtrid = ("tx-" + (++xids) + "-" + System.nanoTime()).getBytes();
    return new Xid() {
      public int getFormatId() { return 8; }
      public byte[] getGlobalTransactionId() { return gtrid; }
      // A fresh array on each call, so a caller that changes it cannot change this Xid.
      public byte[] getBranchQualifier() { return new byte[] {1}; }
    };
  }

  /**
   * Makes one named XA call that is expected to fail and returns its error code. Any name not
   * matched falls through to forget. If the call succeeds, fail throws AssertionError, so the
   * final return 0 only satisfies the compiler.
   */
  private static int xaError(XAResource xr, String call, Xid x) {
    try {
      if (call.equals("start")) xr.start(x, 0);
      else if (call.equals("end")) xr.end(x, XAResource.TMSUCCESS);
      else if (call.equals("prepare")) xr.prepare(x);
      else if (call.equals("commit")) xr.commit(x, false);
      else if (call.equals("rollback")) xr.rollback(x);
      else xr.forget(x);
    } catch (XAException e) {
      // errorCode is XAException's public field; callers compare it with constants such as
      // XAER_PROTO or XAER_NOTA.
      return e.errorCode;
    }
    fail(call + " passed");
    return 0;
  }

  /** Another resource manager in the same transaction, voting as told at prepare. */
  private static XAResource otherResource(final boolean voteCommit, final List<String> calls) {
    // Answers every XAResource method itself, with no real resource behind it, and appends each
    // method name to calls in call order. When voteCommit is false, prepare throws XA_RBROLLBACK,
    // a no vote that makes the transaction manager roll the whole transaction back.
    return (XAResource) Proxy.newProxyInstance(TransactionsTest.class.getClassLoader(), new Class[] {XAResource.class},
      (proxy, m, args) -> {
        calls.add(m.getName());
        switch (m.getName()) {
          case "prepare":
            if (!voteCommit) throw new XAException(XAException.XA_RBROLLBACK);
            return XAResource.XA_OK;
          // True only for this exact proxy, so the transaction manager never joins it with the
          // adapter's branches.
          case "isSameRM": return args[0] == proxy;
          case "getTransactionTimeout": return 0;
          case "setTransactionTimeout": return false;
          case "recover": return new Xid[0];
          // Object methods reach the handler too. hashCode must return a non-null int, or the
          // proxy would throw as soon as the manager hashed it; equals is identity-based to match.
          case "hashCode": return System.identityHashCode(proxy);
          case "equals": return proxy == args[0];
          case "toString": return "other resource";
          // start, end, commit, rollback and forget return void, so null suffices.
          default: return null;
        }
      });
  }

  @Test public void xaConnectionFactoryDeliversOnCommitOnly() throws Exception {
    GenericManagedXAConnectionFactory mcf = xa(new GenericManagedXAConnectionFactory());
    GeronimoTransactionManager tm = new GeronimoTransactionManager();
    GenericConnectionManager cm = JmsTestSupport.connectionManager(mcf, new XATransactions(true, false), tm, 2);
    XAConnectionFactory cf = (XAConnectionFactory) mcf.createConnectionFactory(cm);
    String q = JmsTestSupport.unique("xaq");
    // The first pass rolls back and the second commits, both on the same queue, so drain's extra
    // poll would catch the rolled-back text if it had been delivered.
    for (String text : new String[] {"rolled back", "committed"}) {
      tm.begin();
      XAConnection c = cf.createXAConnection();
      send(c, q, text);
      // The handle is closed while the transaction is still open. The send must still follow the
      // transaction's later commit or rollback.
      c.close();
      if (text.equals("committed")) tm.commit(); else tm.rollback();
    }
    assertEquals(Arrays.asList("committed"), drain(q, 1));
    cm.doStop();
  }

  /** Both adapter factories and a third resource in one transaction: two-phase commit, or rollback on a no vote. */
  @Test public void twoResourcesInOneTransactionPrepareThenCommitOrRollBack() throws Exception {
    GeronimoTransactionManager tm = new GeronimoTransactionManager();
    GenericManagedXAConnectionFactory mcf1 = xa(new GenericManagedXAConnectionFactory());
    GenericManagedXAQueueConnectionFactory mcf2 = xa(new GenericManagedXAQueueConnectionFactory());
    GenericConnectionManager cm1 = JmsTestSupport.connectionManager(mcf1, new XATransactions(true, false), tm, 2);
    GenericConnectionManager cm2 = JmsTestSupport.connectionManager(mcf2, new XATransactions(true, false), tm, 2);
    XAConnectionFactory cf = (XAConnectionFactory) mcf1.createConnectionFactory(cm1);
    XAQueueConnectionFactory qcf = (XAQueueConnectionFactory) mcf2.createConnectionFactory(cm2);
    String q1 = JmsTestSupport.unique("xa2pc"), q2 = JmsTestSupport.unique("xa2pc");
    // Run with vote false first: the third resource refuses at prepare, commit throws
    // RollbackException, and its last call must be rollback. With vote true, commit succeeds and
    // its last call is commit. Each queue must end up holding only its "true" text.
    for (boolean vote : new boolean[] {false, true}) {
      List<String> calls = new ArrayList<String>();
      tm.begin();
      XAConnection c = cf.createXAConnection();
      send(c, q1, "one " + vote);
      c.close();
      XAQueueConnection qc = qcf.createXAQueueConnection();
      XAQueueSession xs = qc.createXAQueueSession();
      QueueSession qs = xs.getQueueSession();
      qs.createSender(qs.createQueue(q2)).send(qs.createTextMessage("two " + vote));
      qc.close();
      // The added resource never matches isSameRM, so the transaction spans at least two resource
      // managers. That makes the manager prepare every branch before committing.
      tm.getTransaction().enlistResource(otherResource(vote, calls));
      try {
        tm.commit();
        assertTrue(vote);
      } catch (RollbackException e) {
        assertFalse(vote);
      }
      // The last call on the third resource shows how the manager finished the transaction.
      assertEquals(vote ? "commit" : "rollback", calls.get(calls.size() - 1));
    }
    assertEquals(Arrays.asList("one true"), drain(q1, 1));
    assertEquals(Arrays.asList("two true"), drain(q2, 1));
    cm1.doStop();
    cm2.doStop();
  }

  /** The wrapper driven as a transaction manager drives it: its calls reach the provider and it keeps the connection's state. */
  @Test public void xaResourceWrapperPassesBranchCallsAndKeepsState() throws Exception {
    GenericManagedXAConnectionFactory mcf = xa(new GenericManagedXAConnectionFactory());
    // Both managed connections are made directly, with no connection manager or transaction
    // manager. other serves only the isSameRM check further down.
    ManagedConnectionImpl mc = (ManagedConnectionImpl) mcf.createManagedConnection(null, null);
    ManagedConnectionImpl other = (ManagedConnectionImpl) mcf.createManagedConnection(null, null);
    XAResource xr = mc.getXAResource();
    Connection c = (Connection) mc.getConnection(null, null);
    String q = JmsTestSupport.unique("xaw");
    Xid committed = xid(), rolledBack = xid();

    xr.start(committed, 0);
    // Once a branch is started, the state is XA_MANAGED_TRANSACTION. A start with a new Xid then
    // gives XAER_PROTO, and a local begin is refused with GJRA-01501.
    assertEquals(ManagedConnectionImpl.XA_MANAGED_TRANSACTION, mc.transactionState);
    assertEquals(XAException.XAER_PROTO, xaError(xr, "start", xid()));
    try {
      mc.getLocalTransaction().begin();
      fail();
    } catch (LocalTransactionException expected) {
      assertTrue(expected.getMessage().contains("GJRA-01501"));
    }
    send(c, q, "committed");
    xr.end(committed, XAResource.TMSUCCESS);
    // end already resets the state to NO_TRANSACTION, although the branch still has to be prepared
    // and committed.
    assertEquals(ManagedConnectionImpl.NO_TRANSACTION, mc.transactionState);
    assertEquals(XAResource.XA_OK, xr.prepare(committed));
    // One recover call with both scan flags must list the prepared branch. Matching is by gtrid
    // bytes, because the returned Xids are not the test's own objects.
    assertTrue(Arrays.asList(xr.recover(XAResource.TMSTARTRSCAN | XAResource.TMENDRSCAN)).stream()
      .anyMatch(x -> Arrays.equals(x.getGlobalTransactionId(), committed.getGlobalTransactionId())));
    xr.commit(committed, false);

    xr.start(rolledBack, 0);
    send(c, q, "rolled back");
    xr.end(rolledBack, XAResource.TMSUCCESS);
    xr.rollback(rolledBack);
    // The extra poll in drain shows the rolled-back send was discarded and only the committed one
    // arrived.
    assertEquals(Arrays.asList("committed"), drain(q, 1));

    // a single-operation transaction whose provider start fails (the provider resource is still in
    // another branch) is not left behind
    Xid busy = xid();
    // The provider resource is started on busy directly, bypassing the wrapper. It is therefore
    // already in a branch when associateTransaction(true, null) tries to begin a single-operation
    // transaction, and that call throws XAException.
    mc.rpXAResource.start(busy, 0);
    try {
      mc.associateTransaction(true, null);
      fail();
    } catch (XAException expected) {
    }
    assertEquals(ManagedConnectionImpl.NO_TRANSACTION, mc.transactionState);
    assertNull(mc.transactionXid);
    // The busy branch is ended and rolled back on the provider so nothing stays pending on the
    // broker.
    mc.rpXAResource.end(busy, XAResource.TMSUCCESS);
    mc.rpXAResource.rollback(busy);

    // forget on an Xid the resource never saw gives XAER_NOTA. isSameRM is true for another
    // managed connection of the same factory and false for a foreign proxy.
    assertEquals(XAException.XAER_NOTA, xaError(xr, "forget", xid()));
    assertTrue(xr.isSameRM(other.getXAResource()));
    assertFalse(xr.isSameRM(otherResource(true, new ArrayList<String>())));
    c.close();
    mc.destroy();
    other.destroy();
  }

  /** A connection that is not XA-backed has no XA resource and no local transactions. */
  @Test public void withoutXAResourceTheProtocolErrorsCarryTheirCodes() throws Exception {
    GenericManagedConnectionFactory mcf = new GenericManagedConnectionFactory();
    mcf.setResourceAdapter(JmsTestSupport.serverAdapter());
    // The plain, non-XA factory location, so the managed connection has no provider XA resource
    // behind it.
    mcf.setRpResourceLocation(JmsTestSupport.CF);
    ManagedConnectionImpl mc = (ManagedConnectionImpl) mcf.createManagedConnection(null, null);
    XAResource xr = mc.getXAResource();
    Xid x = xid();
    // Every branch call, each with the same unused Xid, gives XAER_PROTO. recover is empty, and
    // isSameRM holds only for the resource itself.
    for (String call : new String[] {"start", "end", "prepare", "commit", "rollback", "forget"}) {
      assertEquals(call, XAException.XAER_PROTO, xaError(xr, call, x));
    }
    assertEquals(0, xr.recover(XAResource.TMSTARTRSCAN).length);
    assertTrue(xr.isSameRM(xr));
    assertFalse(xr.isSameRM(otherResource(true, new ArrayList<String>())));
    LocalTransaction lt = mc.getLocalTransaction();
    // i = 0, 1, 2 call begin, commit and rollback in turn; each must throw NotSupportedException
    // carrying GJRA-03000.
    for (int i = 0; i < 3; i++) {
      try {
        if (i == 0) lt.begin(); else if (i == 1) lt.commit(); else lt.rollback();
        fail();
      } catch (NotSupportedException expected) {
        assertTrue(expected.getMessage().contains("GJRA-03000"));
      }
    }
    mc.destroy();
  }

  @Test public void localTransactionsOnAnXABackedConnection() throws Exception {
    GenericManagedXAConnectionFactory mcf = xa(new GenericManagedXAConnectionFactory());
    GeronimoTransactionManager tm = new GeronimoTransactionManager();
    // The server's local-transaction support drives getLocalTransaction() begin/commit/rollback.
    GenericConnectionManager cm = JmsTestSupport.connectionManager(mcf, LocalTransactions.INSTANCE, tm, 1);
    ConnectionFactory cf = (ConnectionFactory) mcf.createConnectionFactory(cm);
    String q = JmsTestSupport.unique("ltq");
    // With LocalTransactions in the connection manager, the rollback-then-commit pattern must give
    // the same result as under XA: only the committed text is on the queue.
    for (String text : new String[] {"rolled back", "committed"}) {
      tm.begin();
      Connection c = cf.createConnection();
      send(c, q, text);
      c.close();
      if (text.equals("committed")) tm.commit(); else tm.rollback();
    }
    assertEquals(Arrays.asList("committed"), drain(q, 1));

    // Made directly, outside the connection manager, so its LocalTransaction can be driven by
    // hand.
    ManagedConnectionImpl mc = (ManagedConnectionImpl) mcf.createManagedConnection(null, null);
    LocalTransaction lt = mc.getLocalTransaction();
    // With no local transaction begun, commit (i = 0) and rollback (i = 1) both fail with
    // GJRA-03003.
    for (int i = 0; i < 2; i++) {
      try {
        if (i == 0) lt.commit(); else lt.rollback();
        fail();
      } catch (LocalTransactionException expected) {
        assertTrue(expected.getMessage().contains("GJRA-03003"));
      }
    }
    // While the local transaction is open, a second begin fails with GJRA-01501, the same code as
    // under XA, and an XA start is refused with XAER_OUTSIDE. Rollback then brings the state back
    // to NO_TRANSACTION.
    lt.begin();
    try {
      lt.begin();
      fail();
    } catch (LocalTransactionException expected) {
      assertTrue(expected.getMessage().contains("GJRA-01501"));
    }
    assertEquals(XAException.XAER_OUTSIDE, xaError(mc.getXAResource(), "start", xid()));
    lt.rollback();
    assertEquals(ManagedConnectionImpl.NO_TRANSACTION, mc.transactionState);
    mc.destroy();
    cm.doStop();
  }

  /** Outside any transaction, a send on an XA-backed connection runs in its own one-phase transaction. */
  @Test public void sendOutsideATransactionIsASingleOperationTransaction() throws Exception {
    GenericManagedXAConnectionFactory mcf = xa(new GenericManagedXAConnectionFactory());
    // No transaction is begun in this test, so each send has no global transaction to join.
    GenericConnectionManager cm = JmsTestSupport.connectionManager(mcf, new XATransactions(true, false), new GeronimoTransactionManager(), 1);
    ConnectionFactory cf = (ConnectionFactory) mcf.createConnectionFactory(cm);
    String q = JmsTestSupport.unique("single");
    Connection c = cf.createConnection();
    ManagedConnectionImpl mc = ((ConnBase) c).getMC();
    send(c, q, "a");
    // The state is already NO_TRANSACTION right after the send returns, so the first
    // single-operation transaction has completed before the second send starts.
    assertEquals(ManagedConnectionImpl.NO_TRANSACTION, mc.transactionState);
    send(c, q, "b");
    c.close();
    assertEquals(Arrays.asList("a", "b"), drain(q, 2));
    cm.doStop();
  }

  /** Outside any transaction a receive runs in its own one-phase transaction; in a rolled-back one it leaves its message. */
  @Test public void receiveOutsideATransactionIsASingleOperationTransaction() throws Exception {
    GenericManagedXAConnectionFactory mcf = xa(new GenericManagedXAConnectionFactory());
    GeronimoTransactionManager tm = new GeronimoTransactionManager();
    GenericConnectionManager cm = JmsTestSupport.connectionManager(mcf, new XATransactions(true, false), tm, 1);
    ConnectionFactory cf = (ConnectionFactory) mcf.createConnectionFactory(cm);
    String q = JmsTestSupport.unique("single");
    Connection c = cf.createConnection();
    send(c, q, "a");
    send(c, q, "b");
    // Both receives happen outside a transaction, so each commits on its own, and drain(q, 0), a
    // single poll, must find the queue empty.
    assertEquals(Arrays.asList("a", "b"), receive(c, q, 2));
    c.close();
    assertEquals(Collections.emptyList(), drain(q, 0));

    c = cf.createConnection();
    // Sent outside a transaction, so it is committed at once. The receive inside tm and the
    // rollback that follows must put it back on the queue.
    send(c, q, "rolled back");
    c.close();
    tm.begin();
    c = cf.createConnection();
    assertEquals(Arrays.asList("rolled back"), receive(c, q, 1));
    c.close();
    tm.rollback();
    assertEquals(Arrays.asList("rolled back"), drain(q, 1));
    cm.doStop();
  }

  /** The XA session handles of all three domains hand out their managed connection's XAResource. */
  @Test public void xaSessionHandlesGiveTheManagedConnectionsXAResource() throws Exception {
    GenericManagedXAConnectionFactory mcf = xa(new GenericManagedXAConnectionFactory());
    ManagedConnectionImpl mc = (ManagedConnectionImpl) mcf.createManagedConnection(null, null);
    String q = JmsTestSupport.unique("xas");
    XASession xs = ((XAConnection) mc.getConnection(null, null)).createXASession();
    XAQueueSession xqs = ((XAQueueConnection) mc.getConnection(null, new ConnectionRequestInfoImpl(null, 10, null, null)))
      .createXAQueueSession();
    XATopicSession xts = ((XATopicConnection) mc.getConnection(null, new ConnectionRequestInfoImpl(null, 12, null, null)))
      .createXATopicSession();
    // All three XA session handles return the very XAResource of their managed connection, and
    // each is its own plain session.
    assertSame(mc.getXAResource(), xs.getXAResource());
    assertSame(mc.getXAResource(), xqs.getXAResource());
    assertSame(mc.getXAResource(), xts.getXAResource());
    assertSame(xs, xs.getSession());
    assertSame(xqs, xqs.getQueueSession());
    assertSame(xts, xts.getTopicSession());

    // One branch is driven through three different handles' resources: start on the queue session,
    // end on the topic session, and a one-phase commit on the plain session. This only works
    // because all three are the same object.
    Xid x = xid();
    xqs.getXAResource().start(x, 0);
    QueueSession qs = xqs.getQueueSession();
    qs.createSender(qs.createQueue(q)).send(qs.createTextMessage("branch"));
    xts.getXAResource().end(x, XAResource.TMSUCCESS);
    xs.getXAResource().commit(x, true);
    assertEquals(Arrays.asList("branch"), drain(q, 1));
    mc.destroy();
  }

  /** A provider customization whose outbound XAResource enlists itself. */
  public static final class SelfEnlisting implements XAResourceFactory {
    /**
     * Static and shared, so each test clears it before its checks.
     */
    static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    public static SelfEnlisting getSingleton() {
      return new SelfEnlisting();
    }

    public XAResource createXAResource(Object endpoint, XASession xaSession, PrintWriterFactory pwf) throws JMSException {
      final XAResource rp = xaSession.getXAResource();
      return (XAResource) Proxy.newProxyInstance(TransactionsTest.class.getClassLoader(),
        new Class[] {NoEnlistmentXAResource.class}, (proxy, m, args) -> {
          // Object methods go straight to the provider resource and are not recorded, so calls
          // holds XAResource methods only.
          if (m.getDeclaringClass() == Object.class) return m.invoke(rp, args);
          calls.add(m.getName());
          switch (m.getName()) {
            // The fixed answers, 42, true and an empty recover, prove these calls stop at this
            // proxy and do not reach the provider.
            case "getTransactionTimeout": return 42;
            case "setTransactionTimeout": return true;
            case "isSameRM": return args[0] == proxy;
            case "recover": return new Xid[0];
            case "forget": return null;
            // start, end, prepare, commit and rollback are forwarded to the provider resource, and
            // each is recorded first.
            default: return m.invoke(rp, args);
          }
        });
    }
  }

  @Test public void noEnlistmentResourceKeepsBranchCallsFromTheProvider() throws Exception {
    GenericManagedXAConnectionFactory mcf = new GenericManagedXAConnectionFactory();
    mcf.setProviderCustomization(SelfEnlisting.class.getName());
    xa(mcf);
    GeronimoTransactionManager tm = new GeronimoTransactionManager();
    GenericConnectionManager cm = JmsTestSupport.connectionManager(mcf, new XATransactions(true, false), tm, 1);
    ConnectionFactory cf = (ConnectionFactory) mcf.createConnectionFactory(cm);
    SelfEnlisting.calls.clear();
    String q = JmsTestSupport.unique("noenl");
    tm.begin();
    Connection c = cf.createConnection();
    ManagedConnectionImpl mc = ((ConnBase) c).getMC();
    XAResource xr = mc.getXAResource();
    // A NoEnlistmentXAResource from the factory is wrapped in NoEnlistmentTransactionWrapper. The
    // state still becomes XA_MANAGED_TRANSACTION inside tm's transaction.
    assertTrue(xr instanceof NoEnlistmentTransactionWrapper);
    assertEquals(ManagedConnectionImpl.XA_MANAGED_TRANSACTION, mc.transactionState);
    try {
      // The stand-in resource does not really enlist itself, so the provider refuses the send: the
      // adapter started no single-operation transaction in its place.
      send(c, q, "in transaction");
      fail();
    } catch (JMSException expected) {
    }
    c.close();
    tm.commit();
    // Only branch calls are kept. An empty list means the transaction manager's own start, end and
    // commit never reached the resource.
    SelfEnlisting.calls.retainAll(Arrays.asList("start", "end", "prepare", "commit", "rollback"));
    assertEquals(Collections.emptyList(), SelfEnlisting.calls);
    assertEquals(ManagedConnectionImpl.NO_TRANSACTION, mc.transactionState);

    Xid x = xid();
    assertEquals(42, xr.getTransactionTimeout());
    assertTrue(xr.setTransactionTimeout(5));
    assertEquals(0, xr.recover(XAResource.TMSTARTRSCAN).length);
    xr.forget(x);
    assertTrue(xr.isSameRM(xr));
    // Non-branch calls on the wrapper pass through to the resource in the order they were made.
    assertEquals(Arrays.asList("getTransactionTimeout", "setTransactionTimeout", "recover", "forget", "isSameRM"),
      SelfEnlisting.calls);

    // Outside a transaction the single-operation transaction still runs on the provider resource.
    SelfEnlisting.calls.clear();
    c = cf.createConnection();
    send(c, q, "single");
    c.close();
    // Outside a transaction, the adapter itself runs start, end and a one-phase commit on the
    // resource, with no prepare.
    assertEquals(Arrays.asList("start", "end", "commit"), SelfEnlisting.calls);
    cm.doStop();
  }
}
