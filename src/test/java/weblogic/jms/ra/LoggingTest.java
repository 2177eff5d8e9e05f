/*
 * Tests the adapter's logging: an adapter-specific RALogger reaching its factory, managed
 * connection and handles; the level and message format of each RALog method and the lazy building
 * of messages; a log writer set on the managed factory reaching managed connections and provider
 * hooks; and the trace switch, which is off in this JVM and is switched on in a child JVM whose
 * output must show balanced enter/leave/abort frames. Capture changes a logger's level and
 * parent-handler setting and restores them on close, so each test holds it in try-with-resources.
 * Hooks is one shared instance across tests, so the test that reads it clears its lists first.
 */
package weblogic.jms.ra;

import static org.junit.Assert.*;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.jms.*;
import javax.transaction.xa.XAResource;
import org.junit.Test;
import weblogic.jms.ra.api.ConnectionConfigurator;
import weblogic.jms.ra.api.PrintWriterFactory;
import weblogic.jms.ra.api.XAResourceFactory;

public class LoggingTest {
  /**
   * System property holding the trace switch: the child JVM is started with it set to true, and
   * noTraceWithoutTheSwitch is skipped when this JVM already has it set to true.
   */
  static final String TRACE = "weblogic.jms.ra.unsupportedOptions.trace";

  /** Collects the records of a logger opened to every level; close restores the logger. */
  static final class Capture extends Handler implements AutoCloseable {
    /**
     * Appended in publish under the handler's lock, in arrival order; raObjectLevels indexes and
     * clears it directly, so it depends on that order.
     */
    final List<LogRecord> records = new ArrayList<LogRecord>();
    private final Logger logger;
    /**
     * Level and parent-handler flag as they were before the capture, saved so close can put them
     * back.
     */
    private final Level level;
    private final boolean useParent;

    Capture(Logger logger) {
      this.logger = logger;
      level = logger.getLevel();
      useParent = logger.getUseParentHandlers();
      // ALL lets FINEST records through to this handler; turning off parent handlers keeps
      // captured records off the console while the capture is open.
      logger.setLevel(Level.ALL);
      logger.setUseParentHandlers(false);
      logger.addHandler(this);
    }

    public synchronized void publish(LogRecord r) { records.add(r); }
    public void flush() { }

    public void close() {
      logger.removeHandler(this);
      logger.setLevel(level);
      logger.setUseParentHandlers(useParent);
    }

    /**
     * Returns the first captured record whose raw message contains text, or null if none matches.
     */
    synchronized LogRecord find(String text) {
      for (LogRecord r : records) {
        if (r.getMessage().contains(text)) {
          return r;
        }
      }
      return null;
    }
  }

  /** An adapter whose logger is its own, not the default one. */
  static ResourceAdapterImpl adapterWithLogger(final RALogger logger) throws Exception {
    JmsTestSupport.jndi();
    // Anonymous subclass overriding getLogger, so the factory and connections built on this
    // adapter take the given logger; it is started with a null context, as startedAdapter does.
    ResourceAdapterImpl ra = new ResourceAdapterImpl() {
      RALogger getLogger() { return logger; }
    };
    ra.setAdapterName(JmsTestSupport.unique("ra"));
    ra.start(null);
    return ra;
  }

  /** The adapter's logger serves its factory, managed connection and handles. */
  @Test public void adapterLoggerServesItsObjects() throws Exception {
    // Unique name so the capture sees only this adapter's records and nothing that other adapters
    // log under "weblogic.jms.ra".
    Logger own = Logger.getLogger(JmsTestSupport.unique("ralog"));
    RALogger raLogger = new RALogger(own);
    try (Capture log = new Capture(own)) {
      GenericManagedConnectionFactory mcf = new GenericManagedConnectionFactory();
      mcf.setResourceAdapter(adapterWithLogger(raLogger));
      mcf.setRpResourceLocation(JmsTestSupport.CF);
      ConnectionFactory cf = (ConnectionFactory) mcf.createConnectionFactory();
      Connection c = cf.createConnection();
      Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
      Queue q = s.createQueue(JmsTestSupport.unique("logq"));
      s.createProducer(q).send(s.createTextMessage("x"));
      MessageConsumer consumer = s.createConsumer(q);
      c.start();
      assertEquals("x", ((TextMessage) consumer.receive(2000)).getText());
      // The managed connection behind the handle, reached through ConnBase.
      ManagedConnectionImpl mc = ((ConnBase) c).getMC();
      assertSame(raLogger, mcf.getLogger());
      assertSame(raLogger, mc.getLogger());
      assertSame(raLogger, ((RALog) s).getLogger());
      // the managed connection announced itself on the adapter's logger
      LogRecord created = log.find(mc + " constructor: created");
      assertNotNull(created);
      assertEquals(Level.FINEST, created.getLevel());
      c.close();
    }
  }

  /** Levels follow the method names; message "source func: details"; built only when enabled. */
  @Test public void raObjectLevels() throws Exception {
    // Objects with no adapter-specific logger log to this shared logger.
    Logger jul = Logger.getLogger("weblogic.jms.ra");
    // A bare factory with no adapter set, used only as a source of RALog calls.
    RALog o = new GenericManagedConnectionFactory();
    Exception boom = new Exception("boom");
    try (Capture log = new Capture(jul)) {
      o.enterMajor("f1", "a");
      o.exitMajor("f2", 7);
      o.enterMinor("f3", "a", "b");
      o.exitMinor("f4");
      // Shows how details are joined: separated by spaces, arrays rendered deeply (the nested
      // int[] becomes [1]) and null written as "null".
      o.debug("f5", "a", new Object[] {"x", new int[] {1}}, null, "d");
      o.txdebug("f6", "a");
      o.ltdebug("f7", "a");
      o.condebug("f8", "a");
      o.warn("f9", "a");
      o.config("f10", "v");
      o.config("plain");
      o.createMsg("f11", "c");
      o.destroyMsg("f12", "c");
      o.throwing("f13", boom);
      o.exdebug("f14", "failed", boom);
      // Each row holds the expected source method, level and message after the "<o> " prefix;
      // config("plain") has no function name, so its source method is "config".
      Object[][] expected = {
        {"f1", Level.FINER, "f1: enter a"}, {"f2", Level.FINER, "f2: exit 7"},
        {"f3", Level.FINEST, "f3: enter a b"}, {"f4", Level.FINEST, "f4: exit"},
        {"f5", Level.FINE, "f5: a [x, [1]] null d"}, {"f6", Level.FINE, "f6: [tx] a"},
        {"f7", Level.FINE, "f7: [local tx] a"}, {"f8", Level.FINE, "f8: [connection] a"},
        {"f9", Level.WARNING, "f9: a"}, {"f10", Level.CONFIG, "f10: v"},
        {"config", Level.CONFIG, "config: plain"}, {"f11", Level.FINEST, "f11: created c"},
        {"f12", Level.FINEST, "f12: destroyed c"}, {"f13", Level.FINER, "f13: throwing"},
        {"f14", Level.FINE, "f14: failed"}};
      assertEquals(expected.length, log.records.size());
      for (int i = 0; i < expected.length; i++) {
        LogRecord r = log.records.get(i);
        assertEquals("weblogic.jms.ra", r.getLoggerName());
        assertEquals(expected[i][0], r.getSourceMethodName());
        assertEquals(GenericManagedConnectionFactory.class.getName(), r.getSourceClassName());
        assertEquals(expected[i][1], r.getLevel());
        assertEquals(o + " " + expected[i][2], r.getMessage());
        // Only the last two calls, throwing (index 13) and exdebug (index 14), attach boom as the
        // thrown value.
        assertSame(i >= 13 ? boom : null, r.getThrown());
      }
      // below the logger's level nothing is logged and no detail is turned into text
      log.records.clear();
      // At INFO, debug (FINE) and enterMajor (FINER) are dropped and warn (WARNING) passes: one
      // record, and the counter shows detail was turned into text only once, for the warn.
      jul.setLevel(Level.INFO);
      final int[] built = {0};
      Object detail = new Object() {
        public String toString() { built[0]++; return "d"; }
      };
      o.debug("f", detail);
      o.enterMajor("f", detail);
      o.warn("f", detail);
      assertEquals(1, log.records.size());
      assertEquals(1, built[0]);
    }
  }

  /** A provider customization recording the PrintWriterFactory its hooks are handed. */
  public static final class Hooks implements ConnectionConfigurator, XAResourceFactory {
    /**
     * The instance whose lists the test reads; the factory is only given the class name, so the
     * asserts hold only if it resolves to this same object.
     */
    static final Hooks INSTANCE = new Hooks();
    final List<PrintWriter> configured = new ArrayList<PrintWriter>();
    final List<PrintWriter> xaResources = new ArrayList<PrintWriter>();

    public static Hooks getSingleton() { return INSTANCE; }

    /**
     * Records the writer the factory's PrintWriterFactory yields, once per configured provider
     * connection.
     */
    public synchronized void configureConnection(Object endpoint, Connection c, PrintWriterFactory pwf) {
      configured.add(pwf.createPrintWriter());
    }

    public synchronized XAResource createXAResource(Object endpoint, XASession s, PrintWriterFactory pwf)
        throws JMSException {
      xaResources.add(pwf.createPrintWriter());
      // Hands back the provider session's own XAResource, so enlistment goes ahead unchanged.
      return s.getXAResource();
    }
  }

  @Test public void logWriterReachesManagedConnectionsAndHooks() throws Exception {
    GenericManagedXAConnectionFactory mcf = new GenericManagedXAConnectionFactory();
    mcf.setResourceAdapter(JmsTestSupport.startedAdapter());
    mcf.setRpResourceLocation(JmsTestSupport.XACF);
    mcf.setProviderCustomization(Hooks.class.getName());
    Hooks hooks = Hooks.INSTANCE;
    hooks.configured.clear();
    hooks.xaResources.clear();
    // no writer set: the managed connection has none, the hooks get one over System.out
    ManagedConnectionImpl mc1 = (ManagedConnectionImpl) mcf.createManagedConnection(null, null);
    assertNull(mc1.getLogWriter());
    // One configureConnection call per managed connection created.
    assertEquals(1, hooks.configured.size());
    assertNotNull(hooks.configured.get(0));
    assertSame(hooks.configured.get(0), hooks.xaResources.get(0));
    // a writer set on the factory reaches later managed connections, the handles' and the hooks
    PrintWriter w = new PrintWriter(new StringWriter());
    mcf.setLogWriter(w);
    assertSame(w, mcf.getLogWriter());
    ManagedConnectionImpl mc2 = (ManagedConnectionImpl) mcf.createManagedConnection(null, null);
    assertSame(w, mc2.getLogWriter());
    assertEquals(2, hooks.configured.size());
    assertSame(w, hooks.configured.get(1));
    assertSame(w, hooks.xaResources.get(1));
    // Creating this handle configures a third provider connection (index 2), which also gets the
    // factory's writer.
    XAConnection c = ((XAConnectionFactory) mcf.createConnectionFactory()).createXAConnection();
    assertSame(w, ((ConnBase) c).getMC().getLogWriter());
    assertSame(w, hooks.configured.get(2));
    c.close();
    // Neither was given to a pool, so the test destroys them itself.
    mc1.destroy();
    mc2.destroy();
  }

  @Test public void noTraceWithoutTheSwitch() throws Exception {
    // Skipped when trace is on in this JVM, because the switch is read only once, when Trace
    // initializes.
    org.junit.Assume.assumeFalse("true".equals(System.getProperty(TRACE)));
    try (Capture log = new Capture(Logger.getLogger("weblogic.jms.ra"))) {
      GenericManagedConnectionFactory mcf = new GenericManagedConnectionFactory();
      mcf.setResourceAdapter(JmsTestSupport.startedAdapter());
      mcf.setRpResourceLocation(JmsTestSupport.CF);
      Connection c = ((ConnectionFactory) mcf.createConnectionFactory()).createConnection();
      c.createSession(false, Session.AUTO_ACKNOWLEDGE).close();
      c.close();
      // With trace off, nothing is registered on the global Events for createSession.
      assertFalse(Events.getGlobal().anyListeners(Events.IN_Connection_createSession));
      for (LogRecord r : log.records) {
        // Ordinary use logs nothing at INFO or above.
        assertTrue(r.getMessage(), r.getLevel().intValue() < Level.INFO.intValue());
      }
    }
  }

  /** Traced run in a child JVM (the switch is read once, when Trace initializes). */
  @Test public void traceSwitchPrintsEveryFrame() throws Exception {
    // Runs the same java binary with this JVM's classpath and the switch set; the SimpleFormatter
    // format prints "LEVEL: message" lines, which the patterns below parse.
    ProcessBuilder pb = new ProcessBuilder(
        System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
        "-cp", System.getProperty("java.class.path"), "-D" + TRACE + "=true",
        "-Djava.util.logging.SimpleFormatter.format=%4$s: %5$s%n", TraceMain.class.getName());
    File log = File.createTempFile("trace", ".log");
    // Merges stderr into the file, where the console log handler and TraceMain's
    // "caught"/"received" lines both go, keeping their order.
    pb.redirectErrorStream(true).redirectOutput(log);
    Process p = pb.start();
    boolean exited = p.waitFor(60, TimeUnit.SECONDS);
    if (!exited) {
      // A hung child is killed and waited for, so the file is complete and the assertion below
      // fails with the output in its message.
      p.destroyForcibly().waitFor();
    }
    List<String> lines = Files.readAllLines(log.toPath());
    log.delete();
    String out = String.join("\n", lines);
    assertTrue(out, exited);
    assertEquals(out, 0, p.exitValue());
    assertTrue(out, lines.contains("received hello"));
    // frames: "INFO: <source> <id>: enter|leave|abort <detail>"
    String cf = null;
    String producer = null;
    for (String line : lines) {
      if (line.matches("INFO: GenericConnectionFactory@\\w+ ConnectionFactory.createConnection: enter \\[\\]")) {
        // Offset 6 skips "INFO: "; the token up to the next space is the source, for example
        // "GenericConnectionFactory@1b6d", used to find its matching leave line.
        cf = line.substring(6, line.indexOf(' ', 6));
      }
      // The producer's id comes from its send enter, whose detail starts with the text message.
      if (line.matches("INFO: GenericMessageProducer@\\w+ MessageProducer.send: enter \\[weblogic.jms.ra.GenericTextMessage.*")) {
        producer = line.substring(6, line.indexOf(' ', 6));
      }
    }
    assertNotNull(out, cf);
    assertNotNull(out, producer);
    // The createConnection leave carries the returned handle; the send leave has an empty detail,
    // hence "leave \n".
    assertTrue(out, out.matches("(?s).*INFO: " + cf + " ConnectionFactory.createConnection: leave GenericConnection@\\w+\n.*"));
    assertTrue(out, out.contains("INFO: " + producer + " MessageProducer.send: leave \n"));
    assertTrue(out, out.matches("(?s).*INFO: GenericSession@\\w+ Session.createTextMessageText: enter \\[hello\\]\n.*"));
    assertTrue(out, out.matches("(?s).*INFO: GenericManagedConnectionFactory@\\w+ "
        + "ManagedConnectionFactory.setRpResourceLocation: enter \\[jms/cf\\]\n.*"));
    // the failing send after close: its abort carries the throwable the caller got
    String caught = null;
    for (String line : lines) {
      if (line.startsWith("caught ")) {
        // TraceMain prints "caught <exception>" for the send after close; the producer's abort
        // frame must carry that same text.
        caught = line.substring(7);
      }
    }
    assertNotNull(out, caught);
    assertTrue(out, out.contains("INFO: " + producer + " MessageProducer.send: abort " + caught + "\n"));
    // every entered frame is closed by a leave or an abort
    Map<String, Integer> open = new HashMap<String, Integer>();
    for (String line : lines) {
      Matcher m = Pattern.compile("INFO: (\\S+ \\S+): (enter|leave|abort)( .*)?").matcher(line);
      if (m.matches()) {
        Integer n = open.get(m.group(1));
        open.put(m.group(1), (n == null ? 0 : n) + ("enter".equals(m.group(2)) ? 1 : -1));
      }
    }
    for (Map.Entry<String, Integer> e : open.entrySet()) {
      assertEquals(out + "\n" + e.getKey(), Integer.valueOf(0), e.getValue());
    }
  }

  /** The child's adapter calls: send and receive through a GenericManagedConnectionFactory, then a failing send. */
  public static final class TraceMain {
    /**
     * Runs in the child JVM with its own embedded broker.
     */
    public static void main(String[] args) throws Exception {
      GenericManagedConnectionFactory mcf = new GenericManagedConnectionFactory();
      mcf.setResourceAdapter(JmsTestSupport.startedAdapter());
      mcf.setRpResourceLocation(JmsTestSupport.CF);
      Connection c = ((ConnectionFactory) mcf.createConnectionFactory()).createConnection();
      Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
      // A fixed queue name is enough because the child JVM has its own broker.
      Queue q = s.createQueue("traced");
      MessageProducer p = s.createProducer(q);
      p.send(s.createTextMessage("hello"));
      MessageConsumer consumer = s.createConsumer(q);
      c.start();
      TextMessage m = (TextMessage) consumer.receive(2000);
      // Sending on the closed producer fails and produces the abort frame the test checks.
      p.close();
      try {
        p.send(m);
      } catch (JMSException e) {
        System.err.println("caught " + e);
      }
      c.close();
      System.err.println("received " + m.getText());
      // Ends the child JVM with status 0 without stopping the embedded broker.
      System.exit(0);
    }
  }
}
