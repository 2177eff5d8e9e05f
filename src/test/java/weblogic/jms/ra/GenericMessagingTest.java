/*
 * Runs each messaging test twice through JUnit's Parameterized runner: once with the unified
 * connection factory created directly, and once through Geronimo's GenericConnectionManager
 * without transactions. The constructor derives managed from the mode string. start builds a
 * fresh, uniquely named adapter and a GenericManagedConnectionFactory for every test. open lazily
 * creates the connection manager in managed mode and records each connection so stop can close
 * connections, then the manager, then the adapter. Tests cover receive timing, round trips of all
 * six message types, stop and start, client IDs, and refusal of use after close.
 */
package weblogic.jms.ra;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import javax.jms.*;
import javax.resource.spi.BootstrapContext;
import org.apache.geronimo.connector.outbound.GenericConnectionManager;
import org.apache.geronimo.connector.outbound.connectionmanagerconfig.NoTransactions;
import org.apache.geronimo.transaction.manager.GeronimoTransactionManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

/**
 * The unified domain: GenericManagedConnectionFactory → createConnectionFactory → JMS, once used
 * by itself as an application client does, once under Geronimo's pooling connection manager in a
 * container.
 */
@RunWith(Parameterized.class)
public class GenericMessagingTest {
  /**
   * The name pattern puts the mode string into each test's reported name.
   */
  @Parameterized.Parameters(name = "{0}")
  public static List<Object[]> modes() {
    return Arrays.asList(new Object[] {"without connection manager"}, new Object[] {"under Geronimo's connection manager"});
  }

  private final boolean managed;
  private ResourceAdapterImpl ra;
  private GenericManagedConnectionFactory mcf;
  private GenericConnectionManager cm;
  private final List<Connection> opened = new ArrayList<Connection>();

  public GenericMessagingTest(String mode) {
    // Only the second mode string starts with "under", so it alone runs under the connection
    // manager.
    managed = mode.startsWith("under");
  }

  @Before public void start() throws Exception {
    // Called only for its side effects, before the adapter and the factory's resource location are
    // set up.
    JmsTestSupport.jndi();
    ra = new ResourceAdapterImpl();
    ra.setAdapterName(JmsTestSupport.unique("ra"));
    // a container starts the adapter with its bootstrap context, of which the adapter only notes that it is there
    ra.start(managed ? (BootstrapContext) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {BootstrapContext.class}, (proxy, m, a) -> null) : null);
    mcf = new GenericManagedConnectionFactory();
    mcf.setResourceAdapter(ra);
    mcf.setRpResourceLocation(JmsTestSupport.CF);
  }

  @After public void stop() throws Exception {
    for (Connection c : opened) {
      c.close();
    }
    // cm exists only if a managed test opened a connection.
    if (cm != null) {
      cm.doStop();
    }
    ra.stop();
  }

  private Connection open() throws Exception {
    if (managed && cm == null) {
      // Built on the first open and reused by later opens in the same test; stop shuts it down.
      cm = JmsTestSupport.connectionManager(mcf, NoTransactions.INSTANCE, new GeronimoTransactionManager(), 2);
    }
    // Only the managed mode passes a connection manager to createConnectionFactory.
    ConnectionFactory cf = (ConnectionFactory) (managed ? mcf.createConnectionFactory(cm) : mcf.createConnectionFactory());
    Connection c = cf.createConnection();
    opened.add(c);
    return c;
  }

  private static void assertCode(String code, Throwable t) {
    // String.valueOf turns a null message into "null", so the assertion fails with the exception's
    // text instead of a NullPointerException.
    assertTrue(t.toString(), String.valueOf(t.getMessage()).contains(code));
  }

  private static String text(Message m) throws JMSException {
    assertNotNull("no message", m);
    return ((TextMessage) m).getText();
  }

  @Test(timeout = 20000) public void sendAndReceive() throws Exception {
    Connection c = open();
    Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
    Queue q = s.createQueue(JmsTestSupport.unique("msgQ"));
    MessageProducer p = s.createProducer(q);
    MessageConsumer mc = s.createConsumer(q);
    c.start();
    // On the empty queue receiveNoWait returns null at once, while receive(300) waits out its
    // timeout; the 250 ms bound allows for timer slack.
    assertNull(mc.receiveNoWait());
    long t0 = System.currentTimeMillis();
    assertNull(mc.receive(300));
    assertTrue(System.currentTimeMillis() - t0 >= 250);
    p.send(s.createTextMessage("one"));
    p.send(s.createTextMessage("two"));
    Message one = mc.receive(2000);
    assertEquals("one", text(one));
    assertTrue(one instanceof MsgBase);
    // receive() has no timeout and relies on "two" already being sent; the test timeout bounds a
    // hang.
    assertEquals("two", text(mc.receive()));
  }

  @Test public void sixMessageTypesKeepBodiesPropertiesAndHeaders() throws Exception {
    Connection c = open();
    Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
    Queue q = s.createQueue(JmsTestSupport.unique("typesQ"));
    // Reply destinations cycle by i % 3: message 1, the text message, gets the temporary queue,
    // and message 2, the bytes message, gets the topic.
    Destination[] replyTos = {s.createQueue(JmsTestSupport.unique("replyQ")), s.createTemporaryQueue(),
        s.createTopic(JmsTestSupport.unique("replyT"))};
    Message plain = s.createMessage();
    TextMessage text = s.createTextMessage("text");
    BytesMessage bytes = s.createBytesMessage();
    bytes.writeInt(42);
    bytes.writeUTF("bytes");
    bytes.writeBytes(new byte[] {1, 2, 3});
    MapMessage map = s.createMapMessage();
    map.setInt("i", 7);
    map.setString("s", "map");
    map.setBytes("b", new byte[] {4, 5});
    StreamMessage stream = s.createStreamMessage();
    stream.writeBoolean(true);
    stream.writeString("stream");
    stream.writeLong(5L);
    stream.writeBytes(new byte[] {6});
    ObjectMessage object = s.createObjectMessage("object");
    Message[] sent = {plain, text, bytes, map, stream, object};
    MessageProducer p = s.createProducer(q);
    for (int i = 0; i < sent.length; i++) {
      Message m = sent[i];
      m.setBooleanProperty("bool", true);
      m.setByteProperty("byte", (byte) i);
      m.setShortProperty("short", (short) 300);
      m.setIntProperty("int", i);
      m.setLongProperty("long", 1L << 40);
      m.setFloatProperty("float", 1.5f);
      m.setDoubleProperty("double", 2.25);
      m.setStringProperty("string", "s" + i);
      m.setObjectProperty("object", Integer.valueOf(99));
      m.setJMSType("type" + i);
      m.setJMSCorrelationID("corr" + i);
      m.setJMSReplyTo(replyTos[i % replyTos.length]);
      // Non-persistent, priority 7 and time-to-live 0, which means the message never expires.
      p.send(m, DeliveryMode.NON_PERSISTENT, 7, 0);
      // Sending sets the message ID on the sent object, which the receive loop compares.
      assertNotNull(m.getJMSMessageID());
    }
    c.start();
    MessageConsumer mc = s.createConsumer(q);
    Message[] got = new Message[sent.length];
    for (int i = 0; i < sent.length; i++) {
      // The queue keeps send order, so got[i] corresponds to sent[i], which the message ID check
      // confirms.
      Message m = got[i] = mc.receive(2000);
      assertNotNull("message " + i, m);
      assertEquals(sent[i].getJMSMessageID(), m.getJMSMessageID());
      assertTrue(Collections.list(m.getPropertyNames()).containsAll(
          Arrays.asList("bool", "byte", "short", "int", "long", "float", "double", "string", "object")));
      assertTrue(m.getBooleanProperty("bool"));
      assertEquals((byte) i, m.getByteProperty("byte"));
      assertEquals((short) 300, m.getShortProperty("short"));
      assertEquals(i, m.getIntProperty("int"));
      assertEquals(1L << 40, m.getLongProperty("long"));
      assertEquals(1.5f, m.getFloatProperty("float"), 0f);
      assertEquals(2.25, m.getDoubleProperty("double"), 0d);
      assertEquals("s" + i, m.getStringProperty("string"));
      assertEquals(99, m.getObjectProperty("object"));
      assertTrue(m.propertyExists("object"));
      assertFalse(m.propertyExists("absent"));
      assertEquals("type" + i, m.getJMSType());
      assertEquals("corr" + i, m.getJMSCorrelationID());
      assertEquals(7, m.getJMSPriority());
      assertEquals(DeliveryMode.NON_PERSISTENT, m.getJMSDeliveryMode());
      assertTrue(m.getJMSDestination() instanceof DestinationBase);
      // The received destination is a wrapper and must still equal the queue the session created.
      assertEquals(q, m.getJMSDestination());
      Destination replyTo = m.getJMSReplyTo();
      assertTrue(replyTo instanceof DestinationBase);
      assertEquals(replyTos[i % replyTos.length], replyTo);
    }
    // The plain message must not arrive as any of the five body types.
    assertFalse(got[0] instanceof TextMessage || got[0] instanceof BytesMessage || got[0] instanceof MapMessage
        || got[0] instanceof StreamMessage || got[0] instanceof ObjectMessage);
    assertEquals("text", ((TextMessage) got[1]).getText());
    BytesMessage b = (BytesMessage) got[2];
    // 4 bytes for the int, 7 for writeUTF("bytes") (a 2-byte length plus 5 bytes), and 3 raw bytes
    // make 14.
    assertEquals(4 + 7 + 3, b.getBodyLength());
    assertEquals(42, b.readInt());
    assertEquals("bytes", b.readUTF());
    byte[] buf = new byte[5];
    // The buffer holds 5, but only 3 bytes remain, and readBytes returns how many it read.
    assertEquals(3, b.readBytes(buf));
    MapMessage m = (MapMessage) got[3];
    assertEquals(7, m.getInt("i"));
    assertEquals("map", m.getString("s"));
    assertArrayEquals(new byte[] {4, 5}, m.getBytes("b"));
    assertEquals(new java.util.HashSet<Object>(Arrays.asList("i", "s", "b")),
        new java.util.HashSet<Object>(Collections.list(m.getMapNames())));
    StreamMessage st = (StreamMessage) got[4];
    assertTrue(st.readBoolean());
    assertEquals("stream", st.readString());
    assertEquals(5L, st.readLong());
    assertEquals(1, st.readBytes(new byte[1]));
    assertEquals("object", ((ObjectMessage) got[5]).getObject());

    // the destinations that come back are the adapter's, so the adapter takes them to reply
    assertTrue(got[1].getJMSReplyTo() instanceof TemporaryQueue);
    assertTrue(got[2].getJMSReplyTo() instanceof Topic);
    MessageConsumer replies = s.createConsumer(got[1].getJMSReplyTo());
    s.createProducer(got[1].getJMSReplyTo()).send(s.createTextMessage("reply"));
    assertEquals("reply", text(replies.receive(2000)));
  }

  @Test(timeout = 20000) public void stoppedConnectionHoldsReceivesUntilStart() throws Exception {
    Connection c = open();
    Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
    Queue q = s.createQueue(JmsTestSupport.unique("stopQ"));
    MessageConsumer mc = s.createConsumer(q);
    MessageProducer p = s.createProducer(q);
    // The connection is not started, so the consumer cannot receive this message yet.
    p.send(s.createTextMessage("held"));
    assertNull(mc.receiveNoWait());
    long t0 = System.currentTimeMillis();
    assertNull(mc.receive(300));
    assertTrue(System.currentTimeMillis() - t0 >= 250);
    FutureTask<Message> waiting = new FutureTask<Message>(() -> mc.receive(10000));
    new Thread(waiting).start();
    // The sleep gives the background receive time to block; that it has not finished shows a
    // stopped connection holds it.
    Thread.sleep(300);
    assertFalse(waiting.isDone());
    c.start();
    assertEquals("held", text(waiting.get(5, TimeUnit.SECONDS)));
    assertNull(mc.receiveNoWait());

    c.stop();
    p.send(s.createTextMessage("again"));
    // After stop, even a message sent afterwards stays undelivered for the whole 300 ms.
    assertNull(mc.receive(300));
    c.start();
    assertEquals("again", text(mc.receive(2000)));

    // closing a consumer releases a receive that waits for start
    c.stop();
    // A fresh, empty queue, so this receive() would wait forever unless the consumer is closed.
    MessageConsumer other = s.createConsumer(s.createQueue(JmsTestSupport.unique("stopQ")));
    FutureTask<Message> released = new FutureTask<Message>(() -> other.receive());
    new Thread(released).start();
    Thread.sleep(200);
    assertFalse(released.isDone());
    other.close();
    try {
      assertNull(released.get(5, TimeUnit.SECONDS));
    } catch (java.util.concurrent.ExecutionException e) {
      // the released receive may meet the provider consumer already closed
      assertTrue(e.getCause().toString(), e.getCause() instanceof javax.jms.IllegalStateException);
    }
  }

  @Test public void clientIdReachesProviderConnection() throws Exception {
    String id = JmsTestSupport.unique("client");
    // Set on the factory before open, so the connection carries it from creation.
    mcf.setClientId(id);
    Connection c = open();
    assertEquals(id, c.getClientID());
    // The handle and the provider connection behind its managed connection report the same ID.
    assertEquals(id, ((ConnBase) c).getMC().rpConnection.getClientID());
    // a closed handle no longer holds the client ID
    c.close();
    // The second connection is recorded by open and closed in stop.
    assertEquals(id, open().getClientID());
  }

  @Test public void closedConnectionSessionProducerAndConsumerRefuseUse() throws Exception {
    Connection c = open();
    Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
    Queue q = s.createQueue(JmsTestSupport.unique("closedQ"));
    TextMessage msg = s.createTextMessage("x");
    MessageProducer p = s.createProducer(q);
    MessageConsumer mc = s.createConsumer(q);
    p.close();
    // A second close is accepted without error.
    p.close();
    assertThrows(javax.jms.IllegalStateException.class, () -> p.send(msg));
    assertThrows(javax.jms.IllegalStateException.class, () -> p.getDestination());
    // the provider consumer is closed under the session lock that the consumer's close requires
    Contract.preconditions = true;
    try {
      mc.close();
    } finally {
      Contract.preconditions = false;
    }
    assertThrows(javax.jms.IllegalStateException.class, () -> mc.receiveNoWait());

    // a closed session refuses use, and its producers and consumers are closed with it
    MessageProducer p2 = s.createProducer(q);
    MessageConsumer mc2 = s.createConsumer(q);
    s.close();
    s.close();
    // A closed session answers with code GJRA-02004; a closed connection below uses the same code.
    assertCode("J2EE GJRA-02004",
        assertThrows(javax.jms.IllegalStateException.class, () -> s.createTextMessage()));
    assertThrows(javax.jms.IllegalStateException.class, () -> s.createProducer(q));
    // p2 and mc2 were closed along with their session.
    assertThrows(javax.jms.IllegalStateException.class, () -> p2.send(msg));
    assertThrows(javax.jms.IllegalStateException.class, () -> mc2.receiveNoWait());

    // a closed connection refuses use, and its sessions are closed with it
    Session s3 = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
    MessageProducer p3 = s3.createProducer(q);
    // Closing the connection also closes s3 and p3, so both refuse use below.
    c.close();
    c.close();
    assertCode("J2EE GJRA-02004", assertThrows(javax.jms.IllegalStateException.class,
        () -> c.createSession(false, Session.AUTO_ACKNOWLEDGE)));
    assertThrows(javax.jms.IllegalStateException.class, () -> c.start());
    assertThrows(javax.jms.IllegalStateException.class, () -> s3.createConsumer(q));
    assertThrows(javax.jms.IllegalStateException.class, () -> p3.send(msg));
  }
}
