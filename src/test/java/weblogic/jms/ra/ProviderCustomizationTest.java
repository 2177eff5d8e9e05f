package weblogic.jms.ra;

import static org.junit.Assert.*;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.jms.*;
import javax.resource.ResourceException;
import javax.transaction.xa.XAResource;
import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.geronimo.connector.outbound.GenericConnectionManager;
import org.apache.geronimo.connector.outbound.connectionmanagerconfig.XATransactions;
import org.apache.geronimo.transaction.manager.GeronimoTransactionManager;
import org.junit.Test;
import weblogic.jms.ra.api.ConnectionConfigurator;
import weblogic.jms.ra.api.PrintWriterFactory;
import weblogic.jms.ra.api.XAResourceFactory;

/** How ManagedFactoryBase finds a provider customization, and the outbound hooks it applies. */
public class ProviderCustomizationTest {
  /** Outbound configurator: records each provider connection it is given, with its endpoint and writer. */
  public static final class Configurator implements ConnectionConfigurator {
    static final Configurator INSTANCE = new Configurator();
    static final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());
    public static Configurator getSingleton() { return INSTANCE; }
    public void configureConnection(Object endpoint, Connection c, PrintWriterFactory pwf) {
      calls.add(new Object[] {endpoint, c, pwf.createPrintWriter()});
    }
  }

  /** Outbound XAResourceFactory: hands out the session's resource behind a proxy that records the calls made on it. */
  public static final class XAHook implements XAResourceFactory {
    static final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    static Object[] args;
    static boolean refuse;
    public static XAHook getSingleton() { return new XAHook(); }
    public XAResource createXAResource(Object endpoint, XASession s, PrintWriterFactory pwf) {
      args = new Object[] {endpoint, s};
      if (refuse) return null;
      XAResource xar = s.getXAResource();
      return (XAResource) Proxy.newProxyInstance(XAResource.class.getClassLoader(), new Class<?>[] {XAResource.class},
          (p, m, a) -> {
            calls.add(m.getName());
            try {
              return m.invoke(xar, a);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
          });
    }
  }

  /** getSingleton returns something that is no customization. */
  public static final class NotACustomization {
    public static Object getSingleton() { return "not a customization"; }
  }

  /** A configurator that refuses every connection, keeping the last one. */
  public static final class FailingConfigurator implements ConnectionConfigurator {
    static Connection refused;
    public static FailingConfigurator getSingleton() { return new FailingConfigurator(); }
    public void configureConnection(Object endpoint, Connection c, PrintWriterFactory pwf) throws JMSException {
      refused = c;
      throw new JMSException("refused by configurator");
    }
  }

  /** A provider factory naming its customization. */
  public static class NamingFactory extends ActiveMQConnectionFactory {
    public NamingFactory() { super(JmsTestSupport.URL); }
    public static String getOracleJMSRAProviderCustomization() { return Configurator.class.getName(); }
  }

  /** A provider factory whose naming method answers no class name. */
  public static class BadNamingFactory extends ActiveMQConnectionFactory {
    public BadNamingFactory() { super(JmsTestSupport.URL); }
    public static Object getOracleJMSRAProviderCustomization() { return Integer.valueOf(1); }
  }

  private static GenericManagedConnectionFactory mcf(String location) throws Exception {
    GenericManagedConnectionFactory mcf = new GenericManagedConnectionFactory();
    mcf.setResourceAdapter(JmsTestSupport.startedAdapter());
    mcf.setRpResourceLocation(location);
    return mcf;
  }

  private static String bindFactory(ConnectionFactory f) throws Exception {
    String name = JmsTestSupport.unique("jms/pcf");
    JmsTestSupport.jndi().rebind(name, f);
    return name;
  }

  /** The factory's static method names the customization; its configurator sees each new provider connection. */
  @Test public void factoryNamesConfiguratorAppliedToEachNewConnection() throws Exception {
    GenericManagedConnectionFactory mcf = mcf(bindFactory(new NamingFactory()));
    PrintWriter log = new PrintWriter(new StringWriter());
    mcf.setLogWriter(log);
    ConnectionFactory cf = (ConnectionFactory) mcf.createConnectionFactory();
    Configurator.calls.clear();
    Connection c1 = cf.createConnection();
    Connection c2 = cf.createConnection();
    try {
      assertEquals(2, Configurator.calls.size());
      Object[] first = Configurator.calls.get(0);
      assertNull(first[0]);
      assertSame(((ConnBase) c1).getMC().rpConnection, first[1]);
      assertSame(log, first[2]);
      assertSame(((ConnBase) c2).getMC().rpConnection, Configurator.calls.get(1)[1]);
      Session s = c1.createSession(false, Session.AUTO_ACKNOWLEDGE);
      Queue q = s.createQueue(JmsTestSupport.unique("pcq"));
      s.createProducer(q).send(s.createTextMessage("configured"));
      MessageConsumer mc = s.createConsumer(q);
      c1.start();
      assertEquals("configured", ((TextMessage) mc.receive(2000)).getText());
    } finally {
      c1.close();
      c2.close();
    }
  }

  /**
   * A customization named on the MCF supplies the XA managed connection's resource through its XAResourceFactory; a factory
   * without the naming method gets the default hooks; a name set on the MCF wins over the factory's.
   */
  @Test public void namedXAResourceFactoryCarriesTheTransaction() throws Exception {
    GenericManagedXAConnectionFactory mcf = new GenericManagedXAConnectionFactory();
    mcf.setResourceAdapter(JmsTestSupport.startedAdapter());
    mcf.setRpResourceLocation(JmsTestSupport.XACF);
    mcf.setProviderCustomization(XAHook.class.getName());
    ProviderHooks hooks = mcf.getProviderHooks();
    assertTrue(hooks.outboundXAResourceFactory instanceof XAHook);
    assertNull(hooks.outboundConnectionConfigurator);

    GeronimoTransactionManager tm = new GeronimoTransactionManager();
    GenericConnectionManager cm = JmsTestSupport.connectionManager(mcf, new XATransactions(true, false), tm, 1);
    ConnectionFactory cf = (ConnectionFactory) mcf.createConnectionFactory(cm);
    String qn = JmsTestSupport.unique("pcxa");
    XAHook.calls.clear();
    tm.begin();
    Connection c = cf.createConnection();
    Session s = c.createSession(true, 0);
    s.createProducer(s.createQueue(qn)).send(s.createTextMessage("via hook"));
    c.close();
    tm.commit();
    assertTrue(XAHook.calls.toString(), XAHook.calls.containsAll(List.of("start", "end", "commit")));
    assertNull(XAHook.args[0]);
    assertTrue(XAHook.args[1] instanceof XASession);
    Connection pc = JmsTestSupport.providerConnection();
    try {
      assertEquals("via hook", ((TextMessage) JmsTestSupport.providerConsumer(pc, qn).receive(2000)).getText());
    } finally {
      pc.close();
    }

    // a factory without the static naming method gets the default hooks, and a set name still wins over a naming one
    GenericManagedConnectionFactory plain = mcf(JmsTestSupport.CF);
    assertSame(ProviderHooks.DEFAULT, plain.getProviderHooks());
    GenericManagedConnectionFactory named = mcf(bindFactory(new NamingFactory()));
    named.setProviderCustomization(XAHook.class.getName());
    assertTrue(named.getProviderHooks().outboundXAResourceFactory instanceof XAHook);
    assertNull(named.getProviderHooks().outboundConnectionConfigurator);
  }

  /**
   * Bad customizations (missing class, wrong getSingleton result, non-String name from the factory) are ResourceExceptions
   * and are not cached; a failing customization or configurator refuses the managed connection.
   */
  @Test public void badCustomizationsAreResourceExceptions() throws Exception {
    GenericManagedConnectionFactory mcf = mcf(JmsTestSupport.CF);
    mcf.setProviderCustomization("weblogic.jms.ra.NoSuchCustomization");
    assertBad(mcf, "weblogic.jms.ra.NoSuchCustomization");
    mcf.setProviderCustomization(NotACustomization.class.getName());
    assertBad(mcf, "invalid return value from getSingleton");
    mcf.setProviderCustomization(Configurator.class.getName());
    assertTrue(mcf.getProviderHooks().outboundConnectionConfigurator instanceof Configurator);

    GenericManagedConnectionFactory badFactory = mcf(bindFactory(new BadNamingFactory()));
    assertBad(badFactory, "invalid return value from getOracleJMSRAProviderCustomization");
    try {
      badFactory.createManagedConnection(null, null);
      fail("bad customization accepted");
    } catch (ResourceException expected) {
      assertTrue(expected.toString(), String.valueOf(expected.getMessage()).contains("Unable to access provider-customization"));
    }
    // a configurator that fails: the managed connection is refused
    badFactory.setProviderCustomization(FailingConfigurator.class.getName());
    try {
      badFactory.createManagedConnection(null, null);
      fail("refused connection accepted");
    } catch (ResourceException expected) {
      assertTrue(expected.toString(), String.valueOf(expected.getMessage()).contains("refused by configurator"));
    }
    assertThrows(javax.jms.IllegalStateException.class, () -> FailingConfigurator.refused.createSession(false, Session.AUTO_ACKNOWLEDGE));

    // an XAResourceFactory that gives no resource: the managed connection is refused, its provider connection closed
    GenericManagedXAConnectionFactory xa = new GenericManagedXAConnectionFactory();
    xa.setResourceAdapter(JmsTestSupport.startedAdapter());
    xa.setRpResourceLocation(JmsTestSupport.XACF);
    xa.setProviderCustomization(XAHook.class.getName());
    XAHook.refuse = true;
    try {
      assertTrue(assertThrows(ResourceException.class, () -> xa.createManagedConnection(null, null)).getMessage()
          .contains("null XAResource"));
    } finally {
      XAHook.refuse = false;
    }
    assertThrows(javax.jms.IllegalStateException.class, () -> ((XASession) XAHook.args[1]).getTransacted());
  }

  private static void assertBad(ManagedFactoryBase mcf, String text) {
    try {
      mcf.getProviderHooks();
      fail("bad customization accepted");
    } catch (ResourceException expected) {
      StringBuilder all = new StringBuilder();
      for (Throwable t = expected; t != null; t = t.getCause()) {
        all.append(t).append('\n');
      }
      assertTrue(all.toString(), all.indexOf(text) >= 0);
    }
  }
}
