/*
 * Tests GenericDestinationContext, a naming context that turns a bare name into an adapter
 * destination by looking it up under its rpContextLocation. Each test binds provider queues or
 * topics in JNDI through JmsTestSupport and sets up a context with either an adapter reference or
 * an adapter name. It then looks names up and uses the results on connections from a
 * GenericManagedConnectionFactory. The group test covers the ${group} placeholder, re-resolution
 * after each setter, the group a destination carries into sessions, and serialization. The last
 * test checks that list and listBindings come back empty and that the other listed Context
 * operations are refused.
 */
package weblogic.jms.ra;

import static org.junit.Assert.*;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.jms.*;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import org.apache.activemq.command.ActiveMQQueue;
import org.junit.Test;

public class DestinationContextTest {
  /**
   * Builds a managed factory for the given group, pointed at the shared provider factory location,
   * and returns a started connection so receives deliver at once; the caller closes it.
   */
  private static Connection connection(ResourceAdapterImpl ra, String group) throws Exception {
    GenericManagedConnectionFactory mcf = new GenericManagedConnectionFactory();
    mcf.setResourceAdapter(ra);
    mcf.setRpResourceLocation(JmsTestSupport.CF);
    mcf.setGroup(group);
    Connection c = ((ConnectionFactory) mcf.createConnectionFactory()).createConnection();
    c.start();
    return c;
  }

  /** The context looks names up under rpContextLocation and gives adapter destinations. */
  @Test public void lookupGivesAdapterDestinationsForSendAndReceive() throws Exception {
    ResourceAdapterImpl ra = JmsTestSupport.startedAdapter();
    String qn = JmsTestSupport.unique("dcq"), tn = JmsTestSupport.unique("dct");
    JmsTestSupport.bindQueue(qn);
    JmsTestSupport.bindTopic(tn);
    GenericDestinationContext ctx = new GenericDestinationContext();
    ctx.setResourceAdapter(ra);
    // The prefix is joined with the bare name, so qn resolves to the entry that bindQueue made
    // under it.
    ctx.setRpContextLocation("jms/");
    Queue q = (Queue) ctx.lookup(qn);
    Topic t = (Topic) ctx.lookup(tn);
    // The result is the adapter's own DestinationBase wrapper rather than the provider object
    // found in JNDI, yet it still answers with the provider's queue or topic name.
    assertTrue(q instanceof DestinationBase);
    assertTrue(t instanceof DestinationBase);
    assertEquals(qn, q.getQueueName());
    assertEquals(tn, t.getTopicName());
    Connection c = connection(ra, "");
    Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
    // Both consumers exist before anything is sent, because a topic delivers only to subscribers
    // present at publish time; the queue would keep its message either way.
    MessageConsumer qc = s.createConsumer(q), tc = s.createConsumer(t);
    s.createProducer(q).send(s.createTextMessage("queue"));
    s.createProducer(t).send(s.createTextMessage("topic"));
    assertEquals("queue", ((TextMessage) qc.receive(2000)).getText());
    assertEquals("topic", ((TextMessage) tc.receive(2000)).getText());
    c.close();
  }

  /**
   * Two failure routes both surface as a NamingException with code GJRA-02400: a name absent under
   * the location, and an adapter name that no started adapter holds.
   */
  @Test public void missingNameIsNamingExceptionWithCode() throws Exception {
    ResourceAdapterImpl ra = JmsTestSupport.startedAdapter();
    GenericDestinationContext ctx = new GenericDestinationContext();
    // The context gets only the adapter's name here, not the adapter object, and has to find the
    // started adapter by that name.
    ctx.setAdapterName(ra.getAdapterName());
    ctx.setRpContextLocation("jms/");
    String missing = JmsTestSupport.unique("dcmissing");
    try {
      ctx.lookup(missing);
      fail();
    } catch (NamingException expected) {
      assertTrue(expected.getMessage(), expected.getMessage().startsWith("J2EE GJRA-02400: Lookup of destination " + missing));
      assertTrue(expected.getCause() instanceof javax.resource.ResourceException);
    }
    // An adapter name that no started adapter has fails the same way.
    GenericDestinationContext noAdapter = new GenericDestinationContext();
    noAdapter.setAdapterName(JmsTestSupport.unique("nora"));
    noAdapter.setRpContextLocation("jms/");
    String qn = JmsTestSupport.unique("dcq");
    // The queue really is bound, so the failure below can come only from the unknown adapter name.
    JmsTestSupport.bindQueue(qn);
    try {
      noAdapter.lookup(qn);
      fail();
    } catch (NamingException expected) {
      assertTrue(expected.getMessage(), expected.getMessage().contains("GJRA-02400"));
    }
  }

  @Test public void groupResolvesLocationAndRestrictsSessions() throws Exception {
    ResourceAdapterImpl ra = JmsTestSupport.startedAdapter();
    // Both groups are declared on the adapter so that the context and the connections below can
    // each use one of them.
    ra.setGroups("g1,g2");
    String qn = JmsTestSupport.unique("dcg");
    Context jndi = JmsTestSupport.jndi();
    // Each location binds a provider queue with a different suffix, so the queue name of a lookup
    // result shows which location was used: qn+"g1" means jms/g1/.
    jndi.rebind("jms/g1/" + qn, new ActiveMQQueue(qn + "g1"));
    jndi.rebind("jms/g2/" + qn, new ActiveMQQueue(qn + "g2"));
    jndi.rebind("jms/other/" + qn, new ActiveMQQueue(qn + "other"));
    GenericDestinationContext ctx = new GenericDestinationContext();
    ctx.setAdapterName(ra.getAdapterName());
    ctx.setGroup("g1");
    // With group g1, the placeholder makes the first lookup search jms/g1/ + qn.
    ctx.setRpContextLocation("jms/${group}/");
    Queue q1 = (Queue) ctx.lookup(qn);
    assertEquals(qn + "g1", q1.getQueueName());
    // Each setter drops the resolved location, so the next lookup resolves it again.
    ctx.setGroup("g2");
    assertEquals(qn + "g2", ((Queue) ctx.lookup(qn)).getQueueName());
    // This location has no placeholder, so the group, still g2, no longer changes where names are
    // looked up.
    ctx.setRpContextLocation("jms/other/");
    assertEquals(qn + "other", ((Queue) ctx.lookup(qn)).getQueueName());

    // A destination found by a context of group g1 is only for sessions of group g1.
    Connection c1 = connection(ra, "g1"), c2 = connection(ra, "g2");
    Session s1 = c1.createSession(false, Session.AUTO_ACKNOWLEDGE);
    Session s2 = c2.createSession(false, Session.AUTO_ACKNOWLEDGE);
    // q1 was looked up while the group was g1, so it belongs to g1 and works on s1, whose
    // connection has group g1.
    MessageConsumer mc = s1.createConsumer(q1);
    s1.createProducer(q1).send(s1.createTextMessage("g1"));
    assertEquals("g1", ((TextMessage) mc.receive(2000)).getText());
    try {
      // The refusal comes when the producer is created, before anything is sent.
      s2.createProducer(q1);
      fail();
    } catch (InvalidDestinationException expected) {
    }
    c1.close();
    c2.close();

    // A serialized context keeps its settings and finds its adapter by name again.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      // The context is written after its last setters, so the copy should hold group g2 and
      // location jms/other/.
      out.writeObject(ctx);
    }
    GenericDestinationContext copy;
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
      copy = (GenericDestinationContext) in.readObject();
    }
    assertEquals("g2", copy.getGroup());
    // A result with suffix "other" shows that the explicit location survived the round trip as
    // well as the group.
    assertEquals(qn + "other", ((Queue) copy.lookup(qn)).getQueueName());
  }

  @Test public void otherOperationsAreNotSupportedAndListingsEmpty() throws Exception {
    // The context gets no adapter, because none of the calls below needs one.
    GenericDestinationContext ctx = new GenericDestinationContext();
    ctx.setRpContextLocation("jms/");
    CompositeName name = new CompositeName("x");
    // Both the String and Name forms of list and listBindings return empty enumerations rather
    // than throwing.
    assertFalse(ctx.list("").hasMore());
    assertFalse(ctx.list(name).hasMore());
    assertFalse(ctx.listBindings("").hasMore());
    assertFalse(ctx.listBindings(name).hasMore());
    // lookup(Name) is refused even though lookup(String) works; only the String form resolves
    // destinations.
    Op[] refused = {
      () -> ctx.lookup(name), () -> ctx.bind("x", "v"), () -> ctx.rebind("x", "v"), () -> ctx.unbind("x"),
      () -> ctx.rename("x", "y"), () -> ctx.createSubcontext("x"), () -> ctx.destroySubcontext("x"),
      () -> ctx.lookupLink("x"), () -> ctx.getNameParser("x"), () -> ctx.composeName("x", "y"),
      () -> ctx.getEnvironment(), () -> ctx.addToEnvironment("k", "v"), () -> ctx.removeFromEnvironment("k"),
      () -> ctx.getNameInNamespace(), () -> ctx.close(),
    };
    for (int i = 0; i < refused.length; i++) {
      try {
        refused[i].run();
        // The index in the failure message shows which entry of the array did not throw.
        fail("operation " + i);
      } catch (OperationNotSupportedException expected) {
      }
    }
  }

  /**
   * Lets the lambdas above throw the checked NamingException, which Runnable does not allow.
   */
  private interface Op {
    void run() throws NamingException;
  }
}
