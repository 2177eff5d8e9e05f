/*
 * JUnit tests of the queue and topic admin objects. They resolve their JNDI location through an
 * adapter found by instance or by name, and serve as JMS destinations. They resolve again after a
 * location or group change, come back from JNDI references and serialization, and are refused by
 * sessions of another group. Helpers build a managed factory and a queue admin in a fixed order
 * (adapter, group, location) and copy objects through Java serialization.
 */
package weblogic.jms.ra;

import static org.junit.Assert.*;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.jms.*;
import javax.naming.Context;
import javax.naming.Reference;
import org.apache.activemq.command.ActiveMQQueue;
import org.junit.Test;

public class AdminObjectsTest {
  private static GenericManagedConnectionFactory mcf(ResourceAdapterImpl ra, String group) throws Exception {
    GenericManagedConnectionFactory mcf = new GenericManagedConnectionFactory();
    mcf.setResourceAdapter(ra);
    mcf.setRpResourceLocation(JmsTestSupport.CF);
    mcf.setGroup(group);
    return mcf;
  }

  private static GenericQueueAdmin queueAdmin(ResourceAdapterImpl ra, String location, String group) throws Exception {
    GenericQueueAdmin q = new GenericQueueAdmin();
    q.setResourceAdapter(ra);
    q.setGroup(group);
    q.setRpResourceLocation(location);
    return q;
  }

  /**
   * Writes into memory and reads back, so the copy holds only what its serialized state carries.
   */
  private static Object roundTrip(Object o) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(o);
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
      return in.readObject();
    }
  }

  private static void assertSendReceive(Connection c, Destination d, String text) throws Exception {
    Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
    // The consumer exists before the send because a topic delivers only to consumers already
    // subscribed; for a queue the order would not matter.
    MessageConsumer mc = s.createConsumer(d);
    s.createProducer(d).send(s.createTextMessage(text));
    assertEquals(text, ((TextMessage) mc.receive(2000)).getText());
    // Closing the session ends its consumer, so a later call for the same queue has no leftover
    // consumer competing for messages.
    s.close();
  }

  /** Admin objects configured as beans serve as the destinations of producers and consumers. */
  @Test public void adminObjectsServeAsDestinations() throws Exception {
    ResourceAdapterImpl ra = JmsTestSupport.startedAdapter();
    // An empty group is the no-group case, which admin objects without a group need.
    ConnectionFactory cf = (ConnectionFactory) mcf(ra, "").createConnectionFactory();
    String qn = JmsTestSupport.unique("aoq"), tn = JmsTestSupport.unique("aot");
    GenericQueueAdmin queue = queueAdmin(ra, JmsTestSupport.bindQueue(qn), null);
    GenericTopicAdmin topic = new GenericTopicAdmin();
    topic.setAdapterName(ra.getAdapterName());
    topic.setRpResourceLocation(JmsTestSupport.bindTopic(tn));
    // Reading the names forces resolution, through the adapter instance for the queue and through
    // the adapter name for the topic.
    assertEquals(qn, queue.getQueueName());
    assertEquals(tn, topic.getTopicName());
    Connection c = cf.createConnection();
    c.start();
    assertSendReceive(c, queue, "to queue");
    assertSendReceive(c, topic, "to topic");
    c.close();
    // A provider connection that bypasses the adapter shows the admin object maps to the
    // provider's real queue of that name.
    Connection pc = JmsTestSupport.providerConnection();
    MessageConsumer pmc = JmsTestSupport.providerConsumer(pc, qn);
    Connection c2 = cf.createConnection();
    Session s2 = c2.createSession(false, Session.AUTO_ACKNOWLEDGE);
    s2.createProducer(queue).send(s2.createTextMessage("seen by provider"));
    assertEquals("seen by provider", ((TextMessage) pmc.receive(2000)).getText());
    c2.close();
    pc.close();
  }

  @Test public void locationChangesResolveAgainAndFailuresAreInvalidDestination() throws Exception {
    ResourceAdapterImpl ra = JmsTestSupport.startedAdapter();
    ra.setGroups("g1,g2");
    String a = JmsTestSupport.unique("aoa"), b = JmsTestSupport.unique("aob");
    // An empty group lets plain locations without ${group} resolve.
    GenericQueueAdmin queue = queueAdmin(ra, JmsTestSupport.bindQueue(a), "");
    assertEquals(a, queue.getQueueName());
    // A new location replaces the earlier resolution, so the name follows it.
    queue.setRpResourceLocation(JmsTestSupport.bindQueue(b));
    assertEquals(b, queue.getQueueName());
    // ${group} stands for the admin object's group, and a group change resolves again.
    JmsTestSupport.jndi().rebind("jms/g1/" + a, new ActiveMQQueue(a + "g1"));
    JmsTestSupport.jndi().rebind("jms/g2/" + a, new ActiveMQQueue(a + "g2"));
    queue.setGroup("g1");
    // With group g1 the location becomes jms/g1/<a>, bound just above to the queue named <a>g1.
    queue.setRpResourceLocation("jms/${group}/" + a);
    assertEquals(a + "g1", queue.getQueueName());
    // Changing only the group resolves again, without setting the location anew.
    queue.setGroup("g2");
    assertEquals(a + "g2", queue.getQueueName());

    // A failed resolution is an InvalidDestinationException, is not kept, and is retried.
    String missing = JmsTestSupport.unique("aomissing");
    queue.setGroup("");
    queue.setRpResourceLocation("jms/" + missing);
    Connection c = ((ConnectionFactory) mcf(ra, "").createConnectionFactory()).createConnection();
    Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
    try {
      queue.getQueueName();
      fail();
    } catch (InvalidDestinationException expected) {
      // The adapter's ResourceException is linked as the cause, so callers can see why resolution
      // failed.
      assertTrue(expected.getLinkedException() instanceof javax.resource.ResourceException);
    }
    try {
      s.createProducer(queue);
      fail();
    } catch (InvalidDestinationException expected) {
    }
    // Binding the name afterwards makes the next read succeed, so the earlier failure was not
    // cached.
    JmsTestSupport.bindQueue(missing);
    assertEquals(missing, queue.getQueueName());
    s.createProducer(queue).close();
    c.close();

    // No location, an adapter name that no started adapter has, and a topic admin that cannot resolve.
    GenericQueueAdmin unset = new GenericQueueAdmin();
    GenericTopicAdmin unknownAdapter = new GenericTopicAdmin();
    unknownAdapter.setAdapterName(JmsTestSupport.unique("nora"));
    unknownAdapter.setRpResourceLocation(JmsTestSupport.bindTopic(JmsTestSupport.unique("aot")));
    GenericTopicAdmin missingTopic = new GenericTopicAdmin();
    missingTopic.setRpResourceLocation("jms/" + JmsTestSupport.unique("aomissing"));
    for (Destination d : new Destination[] {unset, unknownAdapter, missingTopic}) {
      try {
        if (d instanceof Queue) {
          ((Queue) d).getQueueName();
        } else {
          ((Topic) d).getTopicName();
        }
        // The failure message names the destination that resolved unexpectedly.
        fail(String.valueOf(d));
      } catch (InvalidDestinationException expected) {
      }
    }
  }

  @Test public void referencesAndSerializationGiveEquivalentObjects() throws Exception {
    ResourceAdapterImpl ra = JmsTestSupport.startedAdapter();
    ra.setGroups("g1");
    String qn = JmsTestSupport.unique("aoref"), tn = JmsTestSupport.unique("aoref");
    JmsTestSupport.jndi().rebind("jms/g1/" + qn, new ActiveMQQueue(qn));
    GenericQueueAdmin queue = new GenericQueueAdmin();
    queue.setAdapterName(ra.getAdapterName());
    queue.setGroup("g1");
    queue.setRpResourceLocation("jms/${group}/" + qn);
    GenericTopicAdmin topic = new GenericTopicAdmin();
    topic.setRpResourceLocation(JmsTestSupport.bindTopic(tn));

    // A server binds the reference; the naming service turns it back into an admin object on lookup.
    Context ctx = JmsTestSupport.jndi();
    String qName = "jms/" + JmsTestSupport.unique("admin"), tName = "jms/" + JmsTestSupport.unique("admin");
    // The reference records the admin object's settings so that the naming service can rebuild it
    // through AdminObjectFactory; a new instance comes back on lookup.
    ctx.rebind(qName, queue.getReference());
    ctx.rebind(tName, topic.getReference());
    GenericQueueAdmin q2 = (GenericQueueAdmin) ctx.lookup(qName);
    GenericTopicAdmin t2 = (GenericTopicAdmin) ctx.lookup(tName);
    assertNotSame(queue, q2);
    assertEquals(ra.getAdapterName(), q2.getAdapterName());
    assertEquals("g1", q2.getGroup());
    // q2 resolves through the adapter name, the group and the ${group} location that the reference
    // carried.
    assertEquals(qn, q2.getQueueName());
    assertEquals(tn, t2.getTopicName());
    // The factory leaves references made for other factories to them.
    assertNull(new AdminObjectFactory().getObjectInstance(new Reference(GenericQueueAdmin.class.getName(),
        "some.other.Factory", null), null, null, null));

    // Serialized admin objects and managed connection factory still work after reading back.
    GenericManagedConnectionFactory mcf = mcf(ra, "g1");
    GenericManagedConnectionFactory mcf2 = (GenericManagedConnectionFactory) roundTrip(mcf);
    // The copy equals the original by its settings. It is associated with the adapter again before
    // use.
    assertEquals(mcf, mcf2);
    assertEquals("g1", mcf2.getGroup());
    assertEquals(JmsTestSupport.CF, mcf2.getRpResourceLocation());
    mcf2.setResourceAdapter(ra);
    GenericQueueAdmin q3 = (GenericQueueAdmin) roundTrip(queue);
    GenericTopicAdmin t3 = (GenericTopicAdmin) roundTrip(topic);
    // The resolved destination travels with the admin object: the copy needs no lookup.
    ctx.unbind("jms/g1/" + qn);
    ctx.unbind("jms/" + tn);
    assertEquals(qn, q3.getQueueName());
    Connection c = ((ConnectionFactory) mcf2.createConnectionFactory()).createConnection();
    c.start();
    assertSendReceive(c, q3, "serialized queue");
    // q2 still works because it resolved its name before the unbind.
    assertSendReceive(c, q2, "referenced queue");
    c.close();
    // The topic has no group, so it is used through a factory without a group; the g1 factory
    // would refuse it.
    Connection c0 = ((ConnectionFactory) mcf(ra, "").createConnectionFactory()).createConnection();
    c0.start();
    assertSendReceive(c0, t3, "serialized topic");
    c0.close();
  }

  @Test public void destinationOfAnotherGroupIsRefused() throws Exception {
    ResourceAdapterImpl ra = JmsTestSupport.startedAdapter();
    ra.setGroups("g1,g2");
    String qn = JmsTestSupport.bindQueue(JmsTestSupport.unique("aog"));
    // One queue binding lies behind admin objects of three groups, so only the group decides
    // acceptance.
    GenericQueueAdmin g1 = queueAdmin(ra, qn, "g1"), g2 = queueAdmin(ra, qn, "g2"), none = queueAdmin(ra, qn, "");
    GenericTopicAdmin t2 = new GenericTopicAdmin();
    t2.setResourceAdapter(ra);
    t2.setGroup("g2");
    t2.setRpResourceLocation(JmsTestSupport.bindTopic(JmsTestSupport.unique("aog")));
    Connection c = ((ConnectionFactory) mcf(ra, "g1").createConnectionFactory()).createConnection();
    c.start();
    Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
    // A producer without a destination checks the group on each send rather than at creation.
    MessageProducer anonymous = s.createProducer(null);
    Message m = s.createTextMessage("x");
    // An admin object with no group is refused just like one of another group.
    for (Destination d : new Destination[] {g2, none, t2}) {
      try {
        s.createProducer(d);
        fail();
      } catch (InvalidDestinationException expected) {
      }
      try {
        s.createConsumer(d);
        fail();
      } catch (InvalidDestinationException expected) {
      }
      try {
        anonymous.send(d, m);
        fail();
      } catch (InvalidDestinationException expected) {
      }
    }
    try {
      // Browsers and durable subscribers are checked too; a durable subscriber only applies to a
      // topic.
      s.createBrowser(g2);
      fail();
    } catch (InvalidDestinationException expected) {
    }
    try {
      s.createDurableSubscriber(t2, JmsTestSupport.unique("sub"));
      fail();
    } catch (InvalidDestinationException expected) {
    }
    // The session's own group passes; so do destinations that name no group (created by name or
    // carried in a message).
    MessageConsumer mc = s.createConsumer(g1);
    anonymous.send(g1, m);
    Message got = mc.receive(2000);
    assertNotNull(got);
    anonymous.send(got.getJMSDestination(), s.createTextMessage("again"));
    assertEquals("again", ((TextMessage) mc.receive(2000)).getText());
    s.createProducer(s.createQueue(JmsTestSupport.unique("aobyname"))).close();
    c.close();

    // The queue domain's sender checks it too.
    GenericManagedQueueConnectionFactory qmcf = new GenericManagedQueueConnectionFactory();
    qmcf.setResourceAdapter(ra);
    qmcf.setRpResourceLocation(JmsTestSupport.CF);
    qmcf.setGroup("g1");
    QueueConnection qc = ((QueueConnectionFactory) qmcf.createConnectionFactory()).createQueueConnection();
    QueueSession qs = qc.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
    // A sender created without a destination must still check the group on each send.
    QueueSender sender = qs.createSender(null);
    try {
      qs.createSender(g2);
      fail();
    } catch (InvalidDestinationException expected) {
    }
    try {
      sender.send(g2, qs.createTextMessage("x"));
      fail();
    } catch (InvalidDestinationException expected) {
    }
    qc.close();
  }
}
