/*
 * JUnit tests of the adapter's life cycle and of how managed connection factories, admin objects
 * and groups attach to a started ResourceAdapterImpl. They use the shared JNDI context and broker
 * of JmsTestSupport. Errors with a code are checked by a substring of the exception message. The
 * last test parses META-INF/ra.xml and loads each declared class, checking it against its paired
 * interface and checking that each config-property has a matching bean setter, so the descriptor
 * and the classes must agree.
 */
package weblogic.jms.ra;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.jms.*;
import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.spi.BootstrapContext;
import javax.resource.spi.InvalidPropertyException;
import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.ResourceAdapter;
import javax.resource.spi.ResourceAdapterInternalException;
import javax.xml.parsers.DocumentBuilderFactory;
import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** The adapter starts under a name, its factories and admin objects associate with it, and it stops. */
public class AdapterTest {
  /**
   * The adapter is set before the location; the tests below show createConnectionFactory succeeds
   * only once the adapter is set and started.
   */
  static GenericManagedConnectionFactory mcf(ResourceAdapterImpl ra, String location) throws Exception {
    GenericManagedConnectionFactory mcf = new GenericManagedConnectionFactory();
    mcf.setResourceAdapter(ra);
    mcf.setRpResourceLocation(location);
    return mcf;
  }

  /** A container's bootstrap context; the adapter only tells by it that it runs in a container. */
  static BootstrapContext container() {
    // Every method of the proxy returns null. A method with a primitive return type would then
    // throw NullPointerException on unboxing, so the proxy suits only code that never calls such
    // methods.
    return (BootstrapContext) Proxy.newProxyInstance(AdapterTest.class.getClassLoader(),
        new Class<?>[] {BootstrapContext.class}, (p, m, a) -> null);
  }

  static void assertCode(String code, Throwable t) {
    // String.valueOf turns a null message into "null", so a missing message fails the assertion
    // instead of throwing. The exception's toString is the failure text.
    assertTrue(t.toString(), String.valueOf(t.getMessage()).contains(code));
  }

  @Test public void startServeByNameAndStop() throws Exception {
    // The returned context is unused; the call only makes sure the shared JNDI context and its
    // bindings exist before the adapter starts.
    JmsTestSupport.jndi();
    ResourceAdapterImpl ra = new ResourceAdapterImpl();
    // Unique names keep the adapters of different tests apart, since starting a second adapter
    // under a taken name fails (see associationRules).
    ra.setAdapterName(JmsTestSupport.unique("ra"));
    ra.start(null);
    GenericManagedConnectionFactory mcf = mcf(ra, JmsTestSupport.CF);
    GenericQueueAdmin queue = new GenericQueueAdmin();
    queue.setAdapterName(ra.getAdapterName());
    queue.setRpResourceLocation(JmsTestSupport.bindQueue(JmsTestSupport.unique("startQ")));
    ConnectionFactory cf = (ConnectionFactory) mcf.createConnectionFactory();
    Connection c = cf.createConnection();
    Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
    // Sending before start is allowed, because start only governs delivery; the message waits on
    // the queue until the consumer receives it.
    s.createProducer(queue).send(s.createTextMessage("started"));
    c.start();
    assertEquals("started", ((TextMessage) s.createConsumer(queue).receive(2000)).getText());
    c.close();
    ra.stop();
  }

  @Test public void stoppedAdapterRefusesItsFactoriesUntilStartedAgain() throws Exception {
    ResourceAdapterImpl ra = JmsTestSupport.startedAdapter();
    GenericManagedConnectionFactory mcf = mcf(ra, JmsTestSupport.CF);
    ConnectionFactory cf = (ConnectionFactory) mcf.createConnectionFactory();
    GenericQueueAdmin byName = new GenericQueueAdmin();
    byName.setAdapterName(ra.getAdapterName());
    String name = JmsTestSupport.unique("stoppedQ");
    byName.setRpResourceLocation(JmsTestSupport.bindQueue(name));
    // After stop, the managed factory, a connection factory made earlier, further configuration
    // and new associations are all refused. Lookup by name no longer finds the adapter either.
    ra.stop();
    assertCode("J2EE GJRA-02004", assertThrows(javax.resource.spi.IllegalStateException.class,
        () -> mcf.createConnectionFactory()));
    assertCode("J2EE GJRA-02004", assertThrows(JMSException.class, () -> cf.createConnection()));
    assertCode("J2EE GJRA-02004", assertThrows(javax.resource.spi.IllegalStateException.class,
        () -> mcf.setClientId("late")));
    // A fresh factory cannot associate with a stopped adapter; this check carries its own code.
    assertCode("J2EE GJRA-02200", assertThrows(ResourceException.class,
        () -> new GenericManagedConnectionFactory().setResourceAdapter(ra)));
    assertThrows(InvalidDestinationException.class, () -> byName.getQueueName());
    // Restarting the same instance revives objects made before the stop: the old connection
    // factory and the by-name admin object work again without being recreated.
    ra.start(null);
    cf.createConnection().close();
    assertEquals(name, byName.getQueueName());
    ra.stop();
  }

  @Test public void associationRules() throws Exception {
    ResourceAdapterImpl ra = JmsTestSupport.startedAdapter();
    GenericManagedConnectionFactory noAdapter = new GenericManagedConnectionFactory();
    noAdapter.setRpResourceLocation(JmsTestSupport.CF);
    // A factory never given an adapter cannot create its connection factory.
    assertCode("J2EE GJRA-01200", assertThrows(javax.resource.spi.IllegalStateException.class,
        () -> noAdapter.createConnectionFactory()));
    // A null location is accepted by the setter and only rejected when createConnectionFactory
    // runs.
    assertCode("J2EE GJRA-01000", assertThrows(InvalidPropertyException.class,
        () -> mcf(ra, null).createConnectionFactory()));
    ResourceAdapterImpl twin = new ResourceAdapterImpl();
    twin.setAdapterName(ra.getAdapterName());
    // Adapter names must be unique among started adapters. twin never starts, so it needs no stop.
    assertThrows(ResourceAdapterInternalException.class, () -> twin.start(null));

    // an admin object takes its adapter by instance, or by name from the started adapters
    String topicName = JmsTestSupport.unique("assocT");
    GenericTopicAdmin topic = new GenericTopicAdmin();
    topic.setResourceAdapter(ra);
    topic.setRpResourceLocation(JmsTestSupport.bindTopic(topicName));
    assertEquals(topicName, topic.getTopicName());
    ResourceAdapterImpl other = JmsTestSupport.startedAdapter();
    GenericQueueAdmin queue = new GenericQueueAdmin();
    queue.setRpResourceLocation(JmsTestSupport.bindQueue(JmsTestSupport.unique("assocQ")));
    // The padded name still names other, so associating the same object with ra afterwards is
    // refused.
    queue.setAdapterName(" " + other.getAdapterName() + " ");
    assertThrows(ResourceException.class, () -> queue.setResourceAdapter(ra));
    queue.setAdapterName(JmsTestSupport.unique("nosuch"));
    // An unknown adapter name shows only when the name is read, and then as
    // InvalidDestinationException rather than a ResourceException.
    assertThrows(InvalidDestinationException.class, () -> queue.getQueueName());

    // Inbound message endpoints are refused with NotSupportedException.
    assertThrows(NotSupportedException.class, () -> ra.endpointActivation(null, null));
    other.stop();
    ra.stop();
  }

  @Test public void groupsAndGroupLocationsResolve() throws Exception {
    String group = JmsTestSupport.unique("west");
    ResourceAdapterImpl ra = new ResourceAdapterImpl();
    ra.setAdapterName(JmsTestSupport.unique("ra"));
    // Groups form a comma-separated list. The space before the group name must not stop it from
    // matching the factory's group below.
    ra.setGroups("east, " + group);
    ra.start(null);
    String queueName = JmsTestSupport.unique("groupQ");
    JmsTestSupport.jndi().rebind("jms/" + group + "cf", new ActiveMQConnectionFactory(JmsTestSupport.URL));
    JmsTestSupport.jndi().rebind("jms/" + group + "q", new org.apache.activemq.command.ActiveMQQueue(queueName));
    // ${group} in a location is replaced by the factory's group, so this resolves to jms/<group>cf
    // as bound just above.
    GenericManagedConnectionFactory mcf = mcf(ra, "jms/${group}cf");
    mcf.setGroup(group);
    // A group the adapter does not list is refused, and the group set before stays in place.
    assertThrows(InvalidPropertyException.class, () -> mcf.setGroup("north"));
    assertEquals(group, mcf.getGroup());
    GenericQueueAdmin queue = new GenericQueueAdmin();
    queue.setResourceAdapter(ra);
    queue.setGroup(group);
    queue.setRpResourceLocation("jms/${group}q");
    Connection c = ((ConnectionFactory) mcf.createConnectionFactory()).createConnection();
    Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
    s.createProducer(queue).send(s.createTextMessage(group));
    c.start();
    assertEquals(group, ((TextMessage) s.createConsumer(queue).receive(2000)).getText());
    assertEquals(queueName, queue.getQueueName());
    c.close();

    // an adapter that lists no groups takes no factory of a group
    ResourceAdapterImpl noGroups = JmsTestSupport.startedAdapter();
    // A group listed by another adapter is still refused by an adapter that lists none.
    assertThrows(InvalidPropertyException.class, () -> mcf(noGroups, JmsTestSupport.CF).setGroup(group));
    noGroups.stop();
    ra.stop();
  }

  /** Outside a container the adapter is an application client, and only clients may use message listeners. */
  @Test public void listenersOnlyForApplicationClients() throws Exception {
    JmsTestSupport.jndi();
    ResourceAdapterImpl server = new ResourceAdapterImpl();
    server.setAdapterName(JmsTestSupport.unique("ra"));
    // Passing a bootstrap context makes the adapter act as in a server, where both consumer and
    // session listeners are refused with javax.jms.IllegalStateException.
    server.start(container());
    Connection c = ((ConnectionFactory) mcf(server, JmsTestSupport.CF).createConnectionFactory()).createConnection();
    Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
    // createQueue names a destination directly, without a JNDI binding.
    MessageConsumer mc = s.createConsumer(s.createQueue(JmsTestSupport.unique("listenQ")));
    assertThrows(javax.jms.IllegalStateException.class, () -> mc.setMessageListener(m -> { }));
    assertThrows(javax.jms.IllegalStateException.class, () -> s.setMessageListener(m -> { }));
    c.close();
    server.stop();

    ResourceAdapterImpl client = JmsTestSupport.startedAdapter();
    c = ((ConnectionFactory) mcf(client, JmsTestSupport.CF).createConnectionFactory()).createConnection();
    Session cs = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
    Queue q = cs.createQueue(JmsTestSupport.unique("listenQ"));
    java.util.concurrent.BlockingQueue<Message> got = new java.util.concurrent.LinkedBlockingQueue<Message>();
    // The listener only buffers messages, so the test thread can wait for one with a timeout.
    MessageListener listener = got::add;
    MessageConsumer consumer = cs.createConsumer(q);
    consumer.setMessageListener(listener);
    // The getter returns the very listener that was set, not a wrapper.
    assertSame(listener, consumer.getMessageListener());
    c.start();
    cs.createProducer(q).send(cs.createTextMessage("async"));
    Message m = got.poll(2, java.util.concurrent.TimeUnit.SECONDS);
    // Delivered messages are the adapter's own MsgBase objects, not the provider's messages.
    assertTrue(m instanceof MsgBase);
    assertEquals("async", ((TextMessage) m).getText());
    c.close();
    client.stop();
  }

  /** META-INF/ra.xml: every class a container deploys loads, is what its element says, and takes its config properties. */
  @Test public void raXmlNamesDeployableClasses() throws Exception {
    // The leading slash looks up the descriptor from the classpath root.
    URL url = ResourceAdapterImpl.class.getResource("/META-INF/ra.xml");
    assertNotNull("META-INF/ra.xml", url);
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    // Namespace awareness lets getElementsByTagNameNS with "*" and getLocalName match elements
    // whatever their namespace or prefix.
    dbf.setNamespaceAware(true);
    Element root = dbf.newDocumentBuilder().parse(url.openStream()).getDocumentElement();
    // Each managed factory checked below must associate with a started adapter before it can
    // create its connection factory.
    ResourceAdapterImpl ra = JmsTestSupport.startedAdapter();

    // Only the first resourceadapter element is checked.
    Element adapter = (Element) root.getElementsByTagNameNS("*", "resourceadapter").item(0);
    Class<?> raClass = load(adapter, "resourceadapter-class", ResourceAdapter.class);
    checkConfigProperties(adapter, raClass);
    List<Element> definitions = elements(root, "connection-definition");
    assertFalse(definitions.isEmpty());
    for (Element def : definitions) {
      Class<?> mcfClass = load(def, "managedconnectionfactory-class", ManagedConnectionFactory.class);
      checkConfigProperties(def, mcfClass);
      // The implementation class must implement its declared interface, and the factory actually
      // created must be exactly that class.
      Class<?> cfImpl = load(def, "connectionfactory-impl-class", load(def, "connectionfactory-interface", Object.class));
      load(def, "connection-impl-class", load(def, "connection-interface", Object.class));
      // Each managed factory class is expected to extend ManagedFactoryBase, or this cast fails.
      ManagedFactoryBase mcf = (ManagedFactoryBase) mcfClass.getConstructor().newInstance();
      mcf.setResourceAdapter(ra);
      mcf.setRpResourceLocation(JmsTestSupport.CF);
      assertEquals(cfImpl, mcf.createConnectionFactory().getClass());
    }
    List<Element> adminObjects = elements(root, "adminobject");
    assertFalse(adminObjects.isEmpty());
    for (Element ao : adminObjects) {
      Class<?> aoClass = load(ao, "adminobject-class", load(ao, "adminobject-interface", Object.class));
      // Containers create admin objects through a public no-argument constructor, so one must
      // exist.
      aoClass.getConstructor().newInstance();
      checkConfigProperties(ao, aoClass);
    }
    ra.stop();
  }

  private static List<Element> elements(Element parent, String name) {
    List<Element> result = new ArrayList<Element>();
    // The search covers all descendants in document order, not just direct children.
    NodeList nodes = parent.getElementsByTagNameNS("*", name);
    for (int i = 0; i < nodes.getLength(); i++) {
      result.add((Element) nodes.item(i));
    }
    return result;
  }

  /** The direct child's class name loads and is a kind of type. */
  private static Class<?> load(Element parent, String child, Class<?> type) throws Exception {
    String name = text(parent, child);
    assertNotNull(child + " in " + parent.getTagName(), name);
    Class<?> c = Class.forName(name);
    assertTrue(name + " is not a " + type.getName(), type.isAssignableFrom(c));
    return c;
  }

  private static String text(Element parent, String child) {
    // Only direct children count, so a deeper element of the same name is ignored; returns null
    // when there is no such child.
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && child.equals(n.getLocalName())) {
        // Trimming keeps whitespace around the value in the XML from breaking Class.forName or the
        // setter-name match.
        return n.getTextContent().trim();
      }
    }
    return null;
  }

  /** Each config-property of the element has a public bean setter of its type (or that type's primitive). */
  private static void checkConfigProperties(Element parent, Class<?> c) throws Exception {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && "config-property".equals(n.getLocalName())) {
        String prop = text((Element) n, "config-property-name");
        // config-property-type must name a loadable class such as java.lang.String, or
        // Class.forName throws.
        Class<?> type = Class.forName(text((Element) n, "config-property-type"));
        boolean found = false;
        for (Method m : c.getMethods()) {
          // Example: property Group of type java.lang.String needs setGroup(String). A type
          // java.lang.Boolean is also met by setGroup(boolean) through primitiveOf.
          found |= m.getName().equals("set" + prop) && m.getParameterCount() == 1
              && (m.getParameterTypes()[0] == type || primitiveOf(type) == m.getParameterTypes()[0]);
        }
        assertTrue(c.getName() + " has no setter for " + prop + " of " + type.getName(), found);
      }
    }
  }

  private static Class<?> primitiveOf(Class<?> boxed) throws Exception {
    try {
      // Wrapper classes expose their primitive as the static field TYPE. String has no such field
      // and yields null, so only its exact type matches.
      return (Class<?>) boxed.getField("TYPE").get(null);
    } catch (NoSuchFieldException e) {
      return null;
    }
  }
}
