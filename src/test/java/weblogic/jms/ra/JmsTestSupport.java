package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;
import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.ActiveMQXAConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.activemq.command.ActiveMQTopic;
import org.apache.geronimo.connector.outbound.GenericConnectionManager;
import org.apache.geronimo.connector.outbound.connectionmanagerconfig.SinglePool;
import org.apache.geronimo.connector.outbound.connectionmanagerconfig.TransactionSupport;
import org.apache.geronimo.connector.outbound.connectiontracking.ConnectionTrackingCoordinator;
import org.apache.geronimo.transaction.manager.GeronimoTransactionManager;

/**
 * The server's part for the tests: one embedded, non-persistent broker per JVM as the provider,
 * and the in-memory JNDI (jndi.properties) holding its factories and destinations.
 */
final class JmsTestSupport {
  static final String URL = "vm://localhost?create=false";
  static final String CF = "jms/cf";
  static final String XACF = "jms/xacf";
  private static BrokerService broker;
  private static int counter;

  private JmsTestSupport() {
  }

  /** Starts the broker and binds the factories once. */
  static synchronized Context jndi() throws Exception {
    Context ctx = new InitialContext();
    if (broker == null) {
      broker = new BrokerService();
      broker.setBrokerName("localhost");
      broker.setPersistent(false);
      broker.setUseJmx(false);
      broker.start();
      broker.waitUntilStarted();
      ctx.rebind(CF, new ActiveMQConnectionFactory(URL));
      ctx.rebind(XACF, new ActiveMQXAConnectionFactory(URL));
    }
    return ctx;
  }

  /** A fresh name, so that tests do not see each other's destinations and adapters. */
  static synchronized String unique(String prefix) {
    return prefix + (++counter);
  }

  /** Binds a new provider queue under jms/<name> and returns the JNDI name. */
  static String bindQueue(String name) throws Exception {
    jndi().rebind("jms/" + name, new ActiveMQQueue(name));
    return "jms/" + name;
  }

  static String bindTopic(String name) throws Exception {
    jndi().rebind("jms/" + name, new ActiveMQTopic(name));
    return "jms/" + name;
  }

  /** A started adapter under a fresh name. */
  static ResourceAdapterImpl startedAdapter() throws Exception {
    jndi();
    ResourceAdapterImpl ra = new ResourceAdapterImpl();
    ra.setAdapterName(unique("ra"));
    ra.start(null);
    return ra;
  }

  /** A started adapter under a fresh name, started as a container starts it (with a BootstrapContext), so not a client. */
  static ResourceAdapterImpl serverAdapter() throws Exception {
    jndi();
    ResourceAdapterImpl ra = new ResourceAdapterImpl();
    ra.setAdapterName(unique("ra"));
    ra.start(new org.apache.geronimo.connector.GeronimoBootstrapContext());
    return ra;
  }

  /**
   * The server's pooling connection manager for mcf: a single pool of at most maxSize managed
   * connections, matching one, with the given transaction support (NoTransactions.INSTANCE,
   * LocalTransactions.INSTANCE or new XATransactions(true, false)) under tm.
   */
  static GenericConnectionManager connectionManager(javax.resource.spi.ManagedConnectionFactory mcf,
      TransactionSupport transactionSupport, GeronimoTransactionManager tm, int maxSize) throws Exception {
    GenericConnectionManager cm = new GenericConnectionManager(transactionSupport,
        new SinglePool(maxSize, 0, 5000, 1, true, false, false), null,
        new ConnectionTrackingCoordinator(), tm, mcf, unique("pool"), JmsTestSupport.class.getClassLoader());
    cm.doStart();
    return cm;
  }

  /** A plain provider connection, to check what the adapter sent without going through it. */
  static Connection providerConnection() throws Exception {
    jndi();
    Connection c = new ActiveMQConnectionFactory(URL).createConnection();
    c.start();
    return c;
  }

  static MessageConsumer providerConsumer(Connection c, String physicalQueue) throws Exception {
    Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
    return s.createConsumer(new ActiveMQQueue(physicalQueue));
  }
}
