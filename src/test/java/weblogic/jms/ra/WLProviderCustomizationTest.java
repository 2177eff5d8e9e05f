/*
 * Calls the ProviderHooks built from WLProviderCustomization directly, one hook at a time. The
 * managed factory points at a JNDI-bound JMSConnectionFactory whose provider is a
 * RecordingFactory. For each connection, RecordingFactory logs its kind, the thread's preferred
 * host at that moment and the user, so tests can see which host a connection was pinned to.
 * destinationOn binds a dispatcher for a host so the hooks can resolve a destination's server.
 * setUp builds fresh factories and hooks for every test, and tearDown clears the thread's
 * preferred host.
 */
package weblogic.jms.ra;

import static org.junit.Assert.*;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.jms.*;
import javax.resource.ResourceException;
import javax.transaction.xa.XAResource;
import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.ActiveMQXAConnectionFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import weblogic.jms.client.JMSConnectionFactory;
import weblogic.jms.client.WLConnectionImpl;
import weblogic.jms.common.DestinationImpl;
import weblogic.jms.dispatcher.DispatcherWrapper;
import weblogic.jms.dispatcher.JMSDispatcherManager;
import weblogic.jms.extensions.RegistrationHandle;
import weblogic.jms.extensions.WLSession;
import weblogic.jms.ra.api.DestinationSetListener;
import weblogic.jms.ra.api.PrintWriterFactory;
import weblogic.jms.ra.providers.wl.WLProviderCustomization;
import weblogic.messaging.dispatcher.DispatcherId;
import weblogic.messaging.dispatcher.DispatcherProxy;
import weblogic.rmi.cluster.ThreadPreferredHost;
import weblogic.rmi.spi.HostID;

/** The WLProviderCustomization hooks, called on the ProviderHooks that the adapter builds from it. */
public class WLProviderCustomizationTest {
  /**
   * System property that the One-Copy-Per-Server mode requires. createEndpointRules saves it and
   * puts it back.
   */
  private static final String SERVER_ID = "weblogic.jms.ra.providers.wl.ServerID";

  /** The provider under the stand-in factory (plain connections for createConnection): records the thread's preferred host and user of each connection it makes. */
  public static final class RecordingFactory extends ActiveMQXAConnectionFactory {
    final List<String> made = Collections.synchronizedList(new ArrayList<>());
    /**
     * When set, record throws it after logging, so a failed attempt still appears in made.
     */
    JMSException fail;
    RecordingFactory() { super(JmsTestSupport.URL); }
    private void record(String kind, String user) throws JMSException {
      // The host is read while the connection is being made, giving entries such as "plain hostA
      // null" when no user was passed.
      made.add(kind + " " + ThreadPreferredHost.get() + " " + user);
      if (fail != null) {
        throw fail;
      }
    }
    @Override public Connection createConnection(String user, String pwd) throws JMSException {
      record("plain", user);
      // A separate non-XA factory makes this connection; ActiveMQXAConnectionFactory's own
      // createConnection would return an XA connection.
      return new ActiveMQConnectionFactory(JmsTestSupport.URL).createConnection(user, pwd);
    }
    @Override public XAConnection createXAConnection(String user, String pwd) throws JMSException {
      record("xa", user);
      return super.createXAConnection(user, pwd);
    }
  }

  /** Records availability as "+name" and "-name". */
  static final class Listener implements DestinationSetListener {
    final List<String> events = Collections.synchronizedList(new ArrayList<>());
    public void onDestinationAvailable(String jndiName) { events.add("+" + jndiName); }
    public void onDestinationUnavailable(String jndiName) { events.add("-" + jndiName); }
  }

  private final StringWriter log = new StringWriter();
  /**
   * Each call wraps the same StringWriter, so every hook writes into log.
   */
  private final PrintWriterFactory pwf = () -> new PrintWriter(log);
  private RecordingFactory provider;
  private JMSConnectionFactory wlcf;
  private WLManagedConnectionFactory mcf;
  private ProviderHooks hooks;

  @Before public void setUp() throws Exception {
    provider = new RecordingFactory();
    wlcf = new JMSConnectionFactory(provider, "serverName");
    String cfName = JmsTestSupport.unique("jms/wlpc");
    JmsTestSupport.jndi().rebind(cfName, wlcf);
    mcf = new WLManagedConnectionFactory();
    mcf.setResourceAdapter(JmsTestSupport.startedAdapter());
    mcf.setRpResourceLocation(cfName);
    mcf.setProviderCustomization(WLProviderCustomization.class.getName());
    // Built once per test, after the customization name is set; every test calls through these
    // hooks.
    hooks = mcf.getProviderHooks();
  }

  @After public void tearDown() {
    // Tests set the thread's preferred host, and clearing it keeps that value from reaching the
    // next test on the same thread.
    ThreadPreferredHost.set(null);
  }

  /** The JNDI environment handed to createDestinationSet (ignoreClose keeps the shared namespace). */
  private static Map<String, String> env() {
    Map<String, String> env = new HashMap<>();
    env.put("java.naming.factory.initial", "org.osjava.sj.MemoryContextFactory");
    env.put("org.osjava.sj.jndi.shared", "true");
    env.put("org.osjava.sj.jndi.ignoreClose", "true");
    return env;
  }

  /** A destination hosted on a fresh server whose dispatcher, on host, is bound in JNDI (unbound when host is null). */
  private static DestinationImpl destinationOn(String queue, String host) throws Exception {
    // A unique dispatcher id gives each destination its own server. With a null host nothing is
    // bound, so the hooks find no host for it.
    DispatcherId id = new DispatcherId(JmsTestSupport.unique("srv"));
    if (host != null) {
      JmsTestSupport.jndi().rebind(JMSDispatcherManager.getDispatcherJNDIName(id),
          new DispatcherWrapper(new DispatcherProxy(new HostID(host))));
    }
    return new DestinationImpl("module", queue, false, id);
  }

  private Object endpoint() throws ResourceException {
    // Null and empty maps give an endpoint in the default mode, which needs no server id.
    return hooks.inboundEndpointHook.createEndpoint(null, new HashMap<>(), new HashMap<>(), pwf);
  }

  /** Endpoint, destination set, a connection pinned to the destination's host consuming from it, and closing. */
  @Test public void endpointDestinationSetAndConnection() throws Exception {
    String queue = JmsTestSupport.unique("wlpcq");
    String jndiName = JmsTestSupport.bindQueue(queue);
    Object ep = endpoint();
    Listener l = new Listener();
    Object set = hooks.inboundDestinationSet.createDestinationSet(ep, new String[] {jndiName}, env(), l, pwf);
    // A bound name is reported available as soon as the set is created.
    assertEquals(List.of("+" + jndiName), l.events);

    Connection c = hooks.inboundConnectionFactoryTakingDestination.createConnection(ep,
        (ConnectionFactory) mcf.getFactory(), destinationOn(queue, "hostA"), pwf);
    Connection pc = JmsTestSupport.providerConnection();
    try {
      // The connection was made while hostA was preferred, and with a null user because no
      // credentials were passed.
      assertEquals(List.of("plain hostA null"), provider.made);
      Session ps = pc.createSession(false, Session.AUTO_ACKNOWLEDGE);
      ps.createProducer(ps.createQueue(queue)).send(ps.createTextMessage("inbound"));
      Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
      MessageConsumer mc = s.createConsumer(s.createQueue(queue));
      c.start();
      assertEquals("inbound", ((TextMessage) mc.receive(2000)).getText());
    } finally {
      c.close();
      pc.close();
    }
    hooks.inboundDestinationSet.closeDestinationSet(set, pwf);
    // Closing the set reports the name unavailable, after its earlier available event.
    assertEquals(List.of("+" + jndiName, "-" + jndiName), l.events);
    hooks.inboundEndpointHook.closeEndpoint(ep, pwf);
  }

  /** createEndpoint: the endpoint map, the null-writer refusal, One-Copy-Per-Server and its server-id check. */
  @Test public void createEndpointRules() throws Exception {
    PrintWriterFactory nullWriter = () -> null;
    try {
      // A PrintWriterFactory that returns null is refused with "logWriter is null".
      hooks.inboundEndpointHook.createEndpoint(null, new HashMap<>(), new HashMap<>(), nullWriter);
      fail("null writer accepted");
    } catch (ResourceException expected) {
      assertTrue(expected.getMessage().contains("logWriter is null"));
    }

    String saved = System.getProperty(SERVER_ID);
    // Starts the checks with no server id set; the finally block restores the saved value.
    System.clearProperty(SERVER_ID);
    try {
      Map<String, String> props = new HashMap<>();
      props.put("TopicMessageDistributionMode", "One-Copy-On-Each-Server");
      Object ep = hooks.inboundEndpointHook.createEndpoint(null, new HashMap<>(), props, pwf);
      // The endpoint is a map that holds the given properties object itself under
      // "providerProperties".
      assertSame(props, ((Map<?, ?>) ep).get("providerProperties"));

      props.put("TopicMessageDistributionMode", "One-Copy-Per-Server");
      // First pass: property absent. Second pass: empty string. Both must be refused, with a
      // message naming the property.
      for (String id : new String[] {null, ""}) {
        if (id != null) {
          System.setProperty(SERVER_ID, id);
        }
        try {
          hooks.inboundEndpointHook.createEndpoint(null, new HashMap<>(), props, pwf);
          fail("One-Copy-Per-Server without a server id accepted: " + id);
        } catch (ResourceException expected) {
          assertTrue(expected.getMessage().contains(SERVER_ID));
        }
      }
      System.setProperty(SERVER_ID, "server1");
      // With a server id set, the mode is accepted, even with null as the first map.
      assertSame(props, ((Map<?, ?>) hooks.inboundEndpointHook.createEndpoint(null, null, props, pwf)).get("providerProperties"));
      // a later endpoint in another mode needs no server id
      System.clearProperty(SERVER_ID);
      props.put("TopicMessageDistributionMode", "One-Copy-On-Each-Server");
      hooks.inboundEndpointHook.createEndpoint(null, new HashMap<>(), props, pwf);
    } finally {
      if (saved == null) {
        System.clearProperty(SERVER_ID);
      } else {
        System.setProperty(SERVER_ID, saved);
      }
    }
  }

  /** One availability registration per JNDI name, passed on to the listener; closing unregisters every one. */
  @Test public void destinationSetRegistersEachName() throws Exception {
    String a = JmsTestSupport.bindQueue(JmsTestSupport.unique("wlpca"));
    String b = JmsTestSupport.bindTopic(JmsTestSupport.unique("wlpcb"));
    String missing = JmsTestSupport.unique("jms/missing");
    Object ep = endpoint();
    Listener l = new Listener();
    // The unbound missing name produces no event. The other two are reported in the order given.
    Object set = hooks.inboundDestinationSet.createDestinationSet(ep, new String[] {a, missing, b}, env(), l, pwf);
    assertEquals(List.of("+" + a, "+" + b), l.events);
    hooks.inboundDestinationSet.closeDestinationSet(set, pwf);
    assertEquals(List.of("+" + a, "+" + b, "-" + a, "-" + b), l.events);

    // a handle that fails to unregister does not keep the others registered
    List<String> unregistered = new ArrayList<>();
    // A plain list of handles is passed as the set. The first handle throws, yet the second must
    // still be unregistered.
    List<RegistrationHandle> handles = List.of(
        () -> { throw new RuntimeException("unregister fails (expected in this test)"); },
        () -> unregistered.add("second"));
    hooks.inboundDestinationSet.closeDestinationSet(handles, pwf);
    assertEquals(List.of("second"), unregistered);
  }

  /**
   * createConnection/createXAConnection: pinned to the destination's host while made, the thread's preferred host restored
   * afterwards (also when the provider fails), inbound destination and reconnect policy set; a factory without subject
   * is refused; an unknown dispatcher leaves the preferred host alone.
   */
  @Test public void connectionsPinnedToTheDestinationsHost() throws Exception {
    Object ep = endpoint();
    hooks.inboundDestinationSet.createDestinationSet(ep, new String[0], env(), new Listener(), pwf);
    HostID before = new HostID("before");
    // A known preferred host lets the test check it is restored after each call, not merely
    // cleared.
    ThreadPreferredHost.set(before);
    DestinationImpl dest = destinationOn(JmsTestSupport.unique("wlpcc"), "hostA");

    Connection c = hooks.inboundConnectionFactoryTakingDestination.createConnection(ep, wlcf, "user", "pwd", dest, pwf);
    XAConnection xc = hooks.inboundXAConnectionFactoryTakingDestination.createXAConnection(ep, wlcf, dest, pwf);
    try {
      // Both connections were pinned to hostA. The XA one was made without credentials, hence
      // null.
      assertEquals(List.of("plain hostA user", "xa hostA null"), provider.made);
      assertSame(before, ThreadPreferredHost.get());
      for (Object o : new Object[] {c, xc}) {
        WLConnectionImpl wc = (WLConnectionImpl) o;
        assertSame(dest, wc.getInboundDest());
        // Each connection carries the destination as its inbound destination and has reconnect
        // policy "none".
        assertEquals("none", wc.getReconnectPolicy());
      }
    } finally {
      c.close();
      xc.close();
    }

    provider.made.clear();
    // The provider's exception must come back as the same object. The attempt is still logged
    // under hostA, and the preferred host is restored afterwards.
    provider.fail = new JMSException("provider down");
    try {
      hooks.inboundXAConnectionFactoryTakingDestination.createXAConnection(ep, wlcf, "user", "pwd", dest, pwf);
      fail("provider failure hidden");
    } catch (JMSException expected) {
      assertSame(provider.fail, expected);
    }
    assertEquals(List.of("xa hostA user"), provider.made);
    assertSame(before, ThreadPreferredHost.get());
    provider.fail = null;

    provider.made.clear();
    Connection unpinned = hooks.inboundConnectionFactoryTakingDestination.createConnection(ep, wlcf,
        destinationOn("unknownServerQueue", null), pwf);
    unpinned.close();
    // With no dispatcher bound for the destination, the connection is made under the thread's
    // existing host "before".
    assertEquals(List.of("plain before null"), provider.made);
    assertSame(before, ThreadPreferredHost.get());

    provider.made.clear();
    // A factory without subject is refused before the provider is called, which leaves made empty
    // for both the plain and the XA hook.
    wlcf.setContainsSubject(false);
    try {
      hooks.inboundConnectionFactoryTakingDestination.createConnection(ep, wlcf, dest, pwf);
      fail("factory without subject accepted");
    } catch (JMSException expected) {
      assertTrue(provider.made.isEmpty());
    }
    try {
      hooks.inboundXAConnectionFactoryTakingDestination.createXAConnection(ep, wlcf, "user", "pwd", dest, pwf);
      fail("factory without subject accepted");
    } catch (JMSException expected) {
      assertTrue(provider.made.isEmpty());
    }
    assertSame(before, ThreadPreferredHost.get());
  }

  /** createXAResource asks the XA session for the resource of the destination's server. */
  @Test public void xaResourceOfTheDestinationsServer() throws Exception {
    XAResource resource = (XAResource) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {XAResource.class}, (p, m, a) -> null);
    List<String> asked = new ArrayList<>();
    XASession session = (XASession) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {XASession.class, WLSession.class}, (p, m, a) -> {
          // Only getXAResource with a String argument is answered; a == null is the no-argument
          // form. That form, like every other method, throws, so the hook must ask by server name.
          if (m.getName().equals("getXAResource") && a != null) {
            asked.add((String) a[0]);
            return resource;
          }
          throw new UnsupportedOperationException(m.getName());
        });
    DestinationImpl dest = destinationOn(JmsTestSupport.unique("wlpcx"), null);
    assertSame(resource, hooks.inboundXAResourceFactoryTakingDestination.createXAResource(endpoint(), session, dest, pwf));
    // The name asked for is the destination's dispatcher id name. The null host shows no
    // dispatcher binding is needed for this lookup.
    assertEquals(List.of(dest.getDispatcherId().getName()), asked);
  }
}
