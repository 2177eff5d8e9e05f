/*
 * Runs the resource adapter's WL wrapper handles end to end against an embedded broker, checking
 * that each handle type carries the WL extension interfaces and passes their calls through. jndi()
 * binds two JMSConnectionFactory wrappers, one around a plain and one around an XA ActiveMQ
 * factory, on the shared naming context the first time it is called. mcf() calls jndi() and then
 * points a managed factory at one of those names and at the started adapter, so every factory
 * built by these tests resolves a bound provider. bindWLQueue and bindWLTopic create destinations
 * through the WL factory and bind them under jms/, and the admin and context tests resolve from
 * there. Each test makes its own unique destination names, so tests share one broker and one
 * context without receiving each other's messages.
 */
package weblogic.jms.ra;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.util.Enumeration;
import javax.jms.*;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.resource.spi.ManagedConnection;
import javax.xml.parsers.DocumentBuilderFactory;
import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.ActiveMQXAConnectionFactory;
import org.apache.activemq.command.ActiveMQTopic;
import org.apache.geronimo.connector.outbound.GenericConnectionManager;
import org.apache.geronimo.connector.outbound.connectionmanagerconfig.NoTransactions;
import org.apache.geronimo.connector.outbound.connectionmanagerconfig.XATransactions;
import org.apache.geronimo.transaction.manager.GeronimoTransactionManager;
import org.junit.Test;
import org.w3c.dom.Document;
import weblogic.jms.client.JMSConnectionFactory;
import weblogic.jms.common.JMSMessageId;
import weblogic.jms.extensions.WLAcknowledgeInfo;
import weblogic.jms.extensions.WLDestination;
import weblogic.jms.extensions.WLMessageProducer;
import weblogic.jms.extensions.WLSession;
import weblogic.jms.extensions.XMLMessage;
import weblogic.messaging.dispatcher.DispatcherId;

/**
 * The WL wrapper set over the stand-in provider (which hands the JMS work on to the embedded broker),
 * grouped by handle type: the managed factories, then connections, sessions, producers, messages,
 * destinations, admin objects and the destination context.
 */
public class WLWrapperTest {
  /**
   * Server name given to both JMSConnectionFactory wrappers; DISPATCHER is built from it.
   */
  static final String SERVER = "wlserver";
  /**
   * JNDI name of the plain provider factory, used as the location of the non-XA managed factories.
   */
  static final String WLCF = "jms/wlcf";
  /**
   * JNDI name of the XA provider factory, used as the location of the three XA managed factories.
   */
  static final String WLXACF = "jms/wlxacf";
  /**
   * The dispatcher id every WL destination and admin object in these tests is expected to report;
   * the asserts compare it by equals, so a separately built id for the same server has to be equal
   * to it.
   */
  static final DispatcherId DISPATCHER = new DispatcherId(SERVER);

  /** The stand-in provider's factories, bound once beside the broker's own. */
  static synchronized Context jndi() throws Exception {
    // The context comes from JmsTestSupport and is shared by all tests, so bindings made here
    // outlive the call; synchronized keeps the check-then-bind step atomic between concurrent
    // callers.
    Context ctx = JmsTestSupport.jndi();
    try {
      // Finding WLCF is taken to mean both factories are bound, since the catch branch binds them
      // together.
      ctx.lookup(WLCF);
    } catch (NamingException e) {
      // Both broker factories point at the same broker URL; only the wrapper of the XA one serves
      // the XA managed factories.
      ActiveMQConnectionFactory cf = new ActiveMQConnectionFactory(JmsTestSupport.URL);
      ActiveMQXAConnectionFactory xacf = new ActiveMQXAConnectionFactory(JmsTestSupport.URL);
      // recovered messages come back at once, so that "nothing redelivered" needs no long wait
      cf.getRedeliveryPolicy().setInitialRedeliveryDelay(0);
      xacf.getRedeliveryPolicy().setInitialRedeliveryDelay(0);
      // rebind overwrites any existing entry instead of failing on it; each wrapper gets the same
      // server name, which becomes the dispatcher id of its destinations.
      ctx.rebind(WLCF, new JMSConnectionFactory(cf, SERVER));
      ctx.rebind(WLXACF, new JMSConnectionFactory(xacf, SERVER));
    }
    return ctx;
  }

  /**
   * Generic so the caller gets its concrete factory type back; it binds the providers first,
   * attaches the started adapter and the provider's JNDI location, and returns the same instance
   * it was given.
   */
  static <T extends ManagedFactoryBase> T mcf(T mcf, String location) throws Exception {
    jndi();
    mcf.setResourceAdapter(JmsTestSupport.startedAdapter());
    mcf.setRpResourceLocation(location);
    return mcf;
  }

  /** A non-managed unified WL connection, not started. */
  static Connection wlConnection() throws Exception {
    // createConnectionFactory() without a connection manager gives the non-managed factory; the
    // returned connection is not started, so its consumers receive nothing until start().
    return ((ConnectionFactory) mcf(new WLManagedConnectionFactory(), WLCF).createConnectionFactory()).createConnection();
  }

  /** A queue made through the stand-in, so that it carries WLDestination, bound under jms/<name>. */
  static String bindWLQueue(String name) throws Exception {
    // The queue is made by a session of the WL provider factory, so the object bound is that
    // provider's destination and carries WLDestination; the connection is closed once the queue is
    // bound.
    Connection c = ((ConnectionFactory) jndi().lookup(WLCF)).createConnection();
    try {
      jndi().rebind("jms/" + name, c.createSession(false, Session.AUTO_ACKNOWLEDGE).createQueue(name));
    } finally {
      c.close();
    }
    // The returned JNDI name has the same jms/ form that the admin objects and the destination
    // context resolve.
    return "jms/" + name;
  }

  /**
   * Same as bindWLQueue, but creates and binds a topic.
   */
  static String bindWLTopic(String name) throws Exception {
    Connection c = ((ConnectionFactory) jndi().lookup(WLCF)).createConnection();
    try {
      jndi().rebind("jms/" + name, c.createSession(false, Session.AUTO_ACKNOWLEDGE).createTopic(name));
    } finally {
      c.close();
    }
    return "jms/" + name;
  }

  static String text(Message m) throws JMSException {
    // Checking for null first makes a timed-out receive fail with a clear message instead of a
    // NullPointerException; a message of another type fails the cast.
    assertNotNull("no message", m);
    return ((TextMessage) m).getText();
  }

  /**
   * Parses the XML from its UTF-8 bytes into a DOM, for the createXMLMessage(Document) overload.
   */
  static Document document(String xml) throws Exception {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
  }

  // ---------------------------------------------------------------------------------------------
  // One test per managed factory: its handles do plain JMS work over the stand-in.
  // ---------------------------------------------------------------------------------------------

  @Test public void unifiedFactoryUnderConnectionManager() throws Exception {
    WLManagedConnectionFactory mcf = mcf(new WLManagedConnectionFactory(), WLCF);
    // Handles come through the Geronimo connection manager with NoTransactions, so each send goes
    // straight to the broker.
    GenericConnectionManager cm = JmsTestSupport.connectionManager(mcf, NoTransactions.INSTANCE,
        new GeronimoTransactionManager(), 2);
    ConnectionFactory cf = (ConnectionFactory) mcf.createConnectionFactory(cm);
    assertTrue(cf instanceof WLConnectionFactoryInterface);
    Connection c = cf.createConnection();
    try {
      assertTrue(c instanceof weblogic.jms.extensions.WLConnection);
      Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
      assertTrue(s instanceof WLSession);
      // A unique name keeps messages of earlier runs and other tests off this queue.
      Queue q = s.createQueue(JmsTestSupport.unique("wlq"));
      MessageProducer p = s.createProducer(q);
      assertTrue(p instanceof WLMessageProducer);
      MessageConsumer mc = s.createConsumer(q);
      TextMessage tm = s.createTextMessage("one");
      tm.setStringProperty("k", "v");
      // The reply-to is the queue itself, so the received message's reply-to can be compared with
      // q.
      tm.setJMSReplyTo(q);
      BytesMessage bm = s.createBytesMessage();
      bm.writeInt(7);
      MapMessage mm = s.createMapMessage();
      mm.setString("k", "v");
      StreamMessage sm = s.createStreamMessage();
      sm.writeString("s");
      Message pm = s.createMessage();
      pm.setJMSCorrelationID("corr");
      pm.setJMSType("plain");
      // Six messages, one per JMS body type plus a bodyless one, are sent in this order; the
      // receives below rely on the queue keeping it: text, bytes, map, object, stream, plain.
      for (Message m : new Message[] {tm, bm, mm, s.createObjectMessage(8), sm, pm}) {
        p.send(m);
      }
      // Started only after all sends; the consumer made earlier then gets the six in order.
      c.start();
      Message m = mc.receive(2000);
      assertEquals("one", text(m));
      assertEquals("v", m.getStringProperty("k"));
      assertTrue(m instanceof weblogic.jms.extensions.WLMessage);
      assertEquals(q, m.getJMSReplyTo());
      assertTrue(m.getJMSDestination() instanceof WLDestination);
      assertEquals(7, ((BytesMessage) mc.receive(2000)).readInt());
      assertEquals("v", ((MapMessage) mc.receive(2000)).getString("k"));
      // The ObjectMessage holds the autoboxed Integer 8, so the Object overload of assertEquals
      // compares two Integers.
      assertEquals(8, ((ObjectMessage) mc.receive(2000)).getObject());
      assertEquals("s", ((StreamMessage) mc.receive(2000)).readString());
      m = mc.receive(2000);
      assertEquals("corr", m.getJMSCorrelationID());
      assertEquals("plain", m.getJMSType());
      // Nothing left after the six receives shows each message arrived exactly once.
      assertNull(mc.receiveNoWait());
    } finally {
      c.close();
      // The manager is stopped in finally after the handle is closed, so a failed assert still
      // stops it.
      cm.doStop();
    }
  }

  @Test public void queueFactory() throws Exception {
    QueueConnectionFactory cf = (QueueConnectionFactory)
        mcf(new WLManagedQueueConnectionFactory(), WLCF).createConnectionFactory();
    QueueConnection c = cf.createQueueConnection();
    try {
      assertTrue(c instanceof weblogic.jms.extensions.WLConnection);
      QueueSession s = c.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
      assertTrue(s instanceof weblogic.jms.extensions.WLQueueSession);
      Queue q = s.createQueue(JmsTestSupport.unique("wlq"));
      QueueSender sender = s.createSender(q);
      assertTrue(sender instanceof WLMessageProducer);
      // The two messages differ only in their color property, which the selector below filters on.
      for (String color : new String[] {"red", "blue"}) {
        TextMessage m = s.createTextMessage(color);
        m.setStringProperty("color", color);
        sender.send(m);
      }
      c.start();
      QueueBrowser b = s.createBrowser(q);
      Enumeration<?> e = b.getEnumeration();
      int n = 0;
      // The browser counts without consuming, so 2 here means both messages are still queued for
      // the receiver.
      for (; e.hasMoreElements(); e.nextElement()) {
        n++;
      }
      assertEquals(2, n);
      b.close();
      // The selector matches only blue; red stays on the queue, so receiveNoWait on this receiver
      // still returns null.
      QueueReceiver r = s.createReceiver(q, "color = 'blue'");
      assertEquals("blue", text(r.receive(2000)));
      assertNull(r.receiveNoWait());
      // The temporary queue belongs to this connection and goes when the connection closes.
      TemporaryQueue tq = s.createTemporaryQueue();
      s.createSender(tq).send(s.createTextMessage("tmp"));
      assertEquals("tmp", text(s.createReceiver(tq).receive(2000)));
    } finally {
      c.close();
    }
  }

  @Test public void topicFactory() throws Exception {
    TopicConnectionFactory cf = (TopicConnectionFactory)
        mcf(new WLManagedTopicConnectionFactory(), WLCF).createConnectionFactory();
    TopicConnection c = cf.createTopicConnection();
    try {
      // The client ID is set before any other use of the connection, as JMS requires, and is
      // needed for the durable subscriber below.
      c.setClientID(JmsTestSupport.unique("wlcid"));
      TopicSession s = c.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
      assertTrue(s instanceof weblogic.jms.extensions.WLTopicSession);
      Topic t = s.createTopic(JmsTestSupport.unique("wlt"));
      TopicSubscriber sub = s.createSubscriber(t);
      // noLocal is true, so this subscriber drops messages published over its own connection and
      // receiveNoWait below gets null.
      TopicSubscriber local = s.createSubscriber(t, null, true);
      TopicSubscriber durable = s.createDurableSubscriber(t, "d");
      TopicPublisher pub = s.createPublisher(t);
      assertTrue(pub instanceof WLMessageProducer);
      // All three subscribers exist before the publish, since a non-durable subscriber only gets
      // messages published after it subscribes.
      c.start();
      pub.publish(s.createTextMessage("news"));
      assertEquals("news", text(sub.receive(2000)));
      assertEquals("news", text(durable.receive(2000)));
      assertNull(local.receiveNoWait());
      // The durable subscriber is closed first because JMS refuses to unsubscribe a subscription
      // that still has an active subscriber.
      durable.close();
      s.unsubscribe("d");
      TemporaryTopic tt = s.createTemporaryTopic();
      TopicSubscriber ts = s.createSubscriber(tt);
      s.createPublisher(tt).publish(s.createTextMessage("tmp"));
      assertEquals("tmp", text(ts.receive(2000)));
    } finally {
      c.close();
    }
  }

  /**
   * Sends (to a queue, or publishes to a topic) one message in a transaction that rolls back and one
   * in a transaction that commits; only the second arrives.
   */
  private static void sendInTransactions(ManagedFactoryBase mcf, String kind) throws Exception {
    GeronimoTransactionManager tm = new GeronimoTransactionManager();
    // The connection manager enlists handles in tm's transactions, so a send is only delivered
    // once its transaction commits.
    GenericConnectionManager cm = JmsTestSupport.connectionManager(mcf, new XATransactions(true, false), tm, 2);
    Object cf = mcf.createConnectionFactory(cm);
    String dest = JmsTestSupport.unique("wlxa");
    // A direct broker connection observes the destination without going through the adapter.
    Connection pc = JmsTestSupport.providerConnection();
    try {
      // The topic consumer is made before the loop, because a non-durable subscriber misses
      // messages published before it exists.
      MessageConsumer received = kind.equals("topic")
          ? pc.createSession(false, Session.AUTO_ACKNOWLEDGE).createConsumer(new ActiveMQTopic(dest))
          : JmsTestSupport.providerConsumer(pc, dest);
      // The rollback comes first, so a single "committed" message followed by nothing shows the
      // rolled-back send was discarded, not merely queued behind it.
      for (String body : new String[] {"rolledBack", "committed"}) {
        // The transaction begins before the connection is made, so the session's work falls inside
        // it.
        tm.begin();
        if (kind.equals("queue")) {
          XAQueueConnection c = ((XAQueueConnectionFactory) cf).createXAQueueConnection();
          QueueSession s = c.createXAQueueSession().getQueueSession();
          assertTrue(s instanceof weblogic.jms.extensions.WLQueueSession);
          s.createSender(s.createQueue(dest)).send(s.createTextMessage(body));
          // The connection is closed before commit or rollback; the outcome still governs the send
          // made inside the transaction.
          c.close();
        } else if (kind.equals("topic")) {
          XATopicConnection c = ((XATopicConnectionFactory) cf).createXATopicConnection();
          TopicSession s = c.createXATopicSession().getTopicSession();
          assertTrue(s instanceof weblogic.jms.extensions.WLTopicSession);
          s.createPublisher(s.createTopic(dest)).publish(s.createTextMessage(body));
          c.close();
        } else {
          XAConnection c = ((XAConnectionFactory) cf).createXAConnection();
          Session s = c.createXASession().getSession();
          assertTrue(s instanceof WLSession);
          s.createProducer(s.createQueue(dest)).send(s.createTextMessage(body));
          c.close();
        }
        if (body.equals("committed")) {
          tm.commit();
        } else {
          tm.rollback();
        }
      }
      // After the commit only "committed" should be there; the short second wait expects nothing
      // more.
      assertEquals("committed", text(received.receive(2000)));
      assertNull(received.receive(200));
    } finally {
      pc.close();
      cm.doStop();
    }
  }

  @Test public void xaFactory() throws Exception {
    // Each XA managed factory uses the XA provider factory and runs through the shared transaction
    // helper with the matching kind.
    sendInTransactions(mcf(new WLManagedXAConnectionFactory(), WLXACF), "unified");
  }

  @Test public void xaQueueFactory() throws Exception {
    sendInTransactions(mcf(new WLManagedXAQueueConnectionFactory(), WLXACF), "queue");
  }

  @Test public void xaTopicFactory() throws Exception {
    sendInTransactions(mcf(new WLManagedXATopicConnectionFactory(), WLXACF), "topic");
  }

  // ---------------------------------------------------------------------------------------------
  // Extension calls through the handles reach the stand-in provider and come back.
  // ---------------------------------------------------------------------------------------------

  /** The connection extensions of each connection class, and the sharing rule of setClientID(id, policy). */
  @Test public void connectionExtensions() throws Exception {
    // Each row holds a managed factory, its provider location, the connection kind for the request
    // info and the exact handle class expected.
    Object[][] kinds = {
        {new WLManagedConnectionFactory(), WLCF, ConnectionFactoryBase.CONNECTION, WLConnection.class},
        {new WLManagedQueueConnectionFactory(), WLCF, ConnectionFactoryBase.QUEUE_CONNECTION, WLQueueConnection.class},
        {new WLManagedTopicConnectionFactory(), WLCF, ConnectionFactoryBase.TOPIC_CONNECTION, WLTopicConnection.class},
        {new WLManagedXAConnectionFactory(), WLXACF, ConnectionFactoryBase.XA_CONNECTION, WLXAConnection.class},
        {new WLManagedXAQueueConnectionFactory(), WLXACF, ConnectionFactoryBase.XA_QUEUE_CONNECTION,
            WLXAQueueConnection.class},
        {new WLManagedXATopicConnectionFactory(), WLXACF, ConnectionFactoryBase.XA_TOPIC_CONNECTION,
            WLXATopicConnection.class}};
    for (Object[] k : kinds) {
      ManagedFactoryBase mcf = mcf((ManagedFactoryBase) k[0], (String) k[1]);
      // Only the connection kind is set in the request info; the other fields stay null.
      ConnectionRequestInfoImpl cri = new ConnectionRequestInfoImpl(null, (Integer) k[2], null, null);
      String kind = ((Class<?>) k[3]).getSimpleName();
      // Two managed connections: mc for the settings checks, shared for the rule on shared
      // connections.
      ManagedConnection mc = mcf.createManagedConnection(null, cri);
      ManagedConnection shared = mcf.createManagedConnection(null, cri);
      try {
        Connection c = (Connection) mc.getConnection(null, cri);
        // assertSame on the class demands that exact handle class, not a subclass.
        assertSame(kind, k[3], c.getClass());
        weblogic.jms.extensions.WLConnection wc = (weblogic.jms.extensions.WLConnection) c;
        // Each setting is read back through the same handle to show the round trip.
        wc.setReconnectPolicy("all");
        wc.setAcknowledgePolicy(2);
        assertEquals(kind, "all", wc.getReconnectPolicy());
        assertEquals(kind, 2, wc.getAcknowledgePolicy());
        if (!mcf.xaBacked) {           // (an XA-backed one has used its provider connection already)
          String id = JmsTestSupport.unique("wlcid");
          wc.setClientID(id, "unrestricted");
          assertEquals(kind, "unrestricted", wc.getClientIDPolicy());
          assertEquals(kind, id, c.getClientID());
        }

        // Taking one handle first makes the next one a second handle on the same managed
        // connection, which the adapter treats as shared.
        shared.getConnection(null, cri);
        weblogic.jms.extensions.WLConnection second =
            (weblogic.jms.extensions.WLConnection) shared.getConnection(null, cri);
        try {
          second.setClientID(JmsTestSupport.unique("wlcid"), "restricted");
          fail(kind + ": set a client ID on a shared connection");
        } catch (JMSException expected) {
          // the adapter's refusal, not the provider's (which refuses on a used XA-backed connection too)
          assertTrue(kind + ": " + expected, expected.getMessage().contains("shared"));
        }
        // The refused call leaves no client ID policy on the second handle.
        assertNull(kind, second.getClientIDPolicy());
      } finally {
        // Both managed connections are destroyed in finally, once per row.
        mc.destroy();
        shared.destroy();
      }
    }
  }

  /** The unified WL connection also serves as a queue and a topic connection. */
  @Test public void unifiedConnectionGivesQueueAndTopicSessions() throws Exception {
    Connection c = wlConnection();
    try {
      // The unified handle implements both QueueConnection and TopicConnection, so both casts
      // succeed on the same connection.
      QueueSession qs = ((QueueConnection) c).createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
      TopicSession ts = ((TopicConnection) c).createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
      assertTrue(qs instanceof weblogic.jms.extensions.WLQueueSession);
      assertTrue(ts instanceof weblogic.jms.extensions.WLTopicSession);
      Queue q = qs.createQueue(JmsTestSupport.unique("wlq"));
      Topic t = ts.createTopic(JmsTestSupport.unique("wlt"));
      // The subscriber is made before start and the publish, so it receives the topic message.
      TopicSubscriber sub = ts.createSubscriber(t);
      c.start();
      qs.createSender(q).send(qs.createTextMessage("q"));
      ts.createPublisher(t).publish(ts.createTextMessage("t"));
      assertEquals("q", text(qs.createReceiver(q).receive(2000)));
      assertEquals("t", text(sub.receive(2000)));
    } finally {
      c.close();
    }
  }

  /** The session extensions of each session class: settings, XML messages, acknowledge, unsubscribe. */
  @Test public void sessionExtensions() throws Exception {
    for (String kind : new String[] {"unified", "queue", "topic"}) {
      // Each kind gets its own non-managed connection, closed in finally before the next kind.
      Connection c = kind.equals("unified") ? wlConnection()
          : kind.equals("queue")
              ? ((QueueConnectionFactory) mcf(new WLManagedQueueConnectionFactory(), WLCF).createConnectionFactory())
                  .createQueueConnection()
              : ((TopicConnectionFactory) mcf(new WLManagedTopicConnectionFactory(), WLCF).createConnectionFactory())
                  .createTopicConnection();
      try {
        // The client ID is set first, before any session, so the durable subscriber below is
        // allowed.
        c.setClientID(JmsTestSupport.unique("wlcid"));
        // CLIENT_ACKNOWLEDGE makes acknowledge and recover decide what is redelivered.
        Session s = kind.equals("unified") ? c.createSession(false, Session.CLIENT_ACKNOWLEDGE)
            : kind.equals("queue") ? ((QueueConnection) c).createQueueSession(false, Session.CLIENT_ACKNOWLEDGE)
            : ((TopicConnection) c).createTopicSession(false, Session.CLIENT_ACKNOWLEDGE);
        WLSession ws = (WLSession) s;
        // Each extension setting is set and read back through the WLSession view of the session.
        ws.setRedeliveryDelay(1500);
        ws.setMessagesMaximum(7);
        ws.setOverrunPolicy(2);
        assertEquals(kind, 1500, ws.getRedeliveryDelay());
        assertEquals(kind, 7, ws.getMessagesMaximum());
        assertEquals(kind, 2, ws.getOverrunPolicy());

        Queue q = s.createQueue(JmsTestSupport.unique("wlq"));
        MessageProducer p = s.createProducer(q);
        // The first XML message is built from a DOM, the second from a string; they arrive in send
        // order.
        XMLMessage xm = ws.createXMLMessage(document("<order id='7'>tea</order>"));
        p.send(xm);
        p.send(ws.createXMLMessage("<order id='8'>milk</order>"));
        MessageConsumer mc = s.createConsumer(q);
        c.start();
        Message m = mc.receive(2000);
        assertTrue(kind, m instanceof XMLMessage);
        assertEquals(kind, "tea", ((XMLMessage) m).getDocument().getDocumentElement().getTextContent());
        // Acknowledging the first message before recover means recover leaves it acknowledged, so
        // the next receive is the second message.
        ws.acknowledge(m);
        s.recover();
        m = mc.receive(2000);
        assertEquals(kind, "8", ((XMLMessage) m).getDocument().getDocumentElement().getAttribute("id"));
        // The no-argument acknowledge covers what the session has delivered, so after recover the
        // queue is empty.
        ws.acknowledge();
        s.recover();
        assertNull(kind, mc.receive(200));

        Topic t = s.createTopic(JmsTestSupport.unique("wlt"));
        // A durable subscription "d" is made and its subscriber closed, leaving the subscription
        // in place.
        s.createDurableSubscriber(t, "d").close();
        // The WL overload removes it by topic and name; the plain unsubscribe then fails because
        // "d" no longer exists.
        ws.unsubscribe(t, "d");
        try {
          s.unsubscribe("d");
          fail(kind + ": the subscription is still there");
        } catch (JMSException expected) {
        }
        // After close, extension calls must throw javax.jms.IllegalStateException, not return
        // stale settings.
        s.close();
        try {
          ws.getRedeliveryDelay();
          fail(kind + ": a closed session took an extension call");
        } catch (javax.jms.IllegalStateException expected) {
        }
      } finally {
        c.close();
      }
    }
  }

  /** The producer extensions of each producer class: settings and forward. */
  @Test public void producerExtensions() throws Exception {
    Connection c = wlConnection();
    try {
      Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
      QueueSession qs = ((QueueConnection) c).createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
      TopicSession ts = ((TopicConnection) c).createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
      // Messages go to in, are received there, then forwarded to out, where fromOut checks them.
      Queue in = s.createQueue(JmsTestSupport.unique("wlin"));
      Queue out = s.createQueue(JmsTestSupport.unique("wlout"));
      MessageConsumer fromIn = s.createConsumer(in);
      MessageConsumer fromOut = s.createConsumer(out);
      c.start();
      // One producer of each class; the publisher has no destination, so it forwards with an
      // explicit one.
      MessageProducer[] producers = {s.createProducer(out), qs.createSender(out), ts.createPublisher(null)};
      for (MessageProducer p : producers) {
        String kind = p.getClass().getSimpleName();
        WLMessageProducer wp = (WLMessageProducer) p;
        wp.setUnitOfOrder("uoo");
        assertEquals(kind, "uoo", wp.getUnitOfOrder());
        // The no-argument setUnitOfOrder replaces "uoo" with a generated, non-null value.
        wp.setUnitOfOrder();
        assertNotNull(kind, wp.getUnitOfOrder());
        assertNotEquals(kind, "uoo", wp.getUnitOfOrder());
        wp.setSendTimeout(11);
        wp.setTimeToDeliver(12);
        wp.setRedeliveryLimit(13);
        wp.setCompressionThreshold(14);
        assertEquals(kind, 11, wp.getSendTimeout());
        assertEquals(kind, 12, wp.getTimeToDeliver());
        assertEquals(kind, 13, wp.getRedeliveryLimit());
        assertEquals(kind, 14, wp.getCompressionThreshold());

        // The body is the producer's class name, so each forwarded message can be matched to the
        // producer that forwarded it.
        s.createProducer(in).send(s.createTextMessage(kind));
        Message received = fromIn.receive(2000);
        // A producer without a destination needs the destination argument; the others forward to
        // their own destination, out.
        if (p.getDestination() == null) {
          wp.forward(out, received);
        } else {
          wp.forward(received);
        }
        assertEquals(kind, kind, text(fromOut.receive(2000)));
      }
    } finally {
      c.close();
    }
  }

  /** The extension fields of a received message of each type. */
  @Test public void receivedMessageExtensions() throws Exception {
    Connection c = wlConnection();
    try {
      Session s = c.createSession(false, Session.CLIENT_ACKNOWLEDGE);
      Queue q = s.createQueue(JmsTestSupport.unique("wlq"));
      MessageProducer p = s.createProducer(q);
      // One message of each body type, sent in this order; index i in the loop below matches the
      // send order.
      Message[] sent = {s.createMessage(), s.createTextMessage("t"), s.createBytesMessage(), s.createMapMessage(),
          s.createObjectMessage("o"), s.createStreamMessage()};
      for (Message m : sent) {
        p.send(m);
      }
      MessageConsumer mc = s.createConsumer(q);
      c.start();
      for (int i = 0; i < sent.length; i++) {
        Message m = mc.receive(2000);
        assertNotNull(m);
        String kind = m.getClass().getSimpleName();
        weblogic.jms.extensions.WLMessage wm = (weblogic.jms.extensions.WLMessage) m;
        WLAcknowledgeInfo ai = (WLAcknowledgeInfo) m;
        wm.setSAFSequenceName("seq");
        // 40 + i gives each message its own number, from 40 for the first to 45 for the sixth.
        wm.setSAFSeqNumber(40 + i);
        wm.setJMSRedeliveryLimit(5);
        wm.setJMSDeliveryTime(1234L);
        assertEquals(kind, "seq", wm.getSAFSequenceName());
        assertEquals(kind, 40 + i, wm.getSAFSeqNumber());
        assertEquals(kind, 5, wm.getJMSRedeliveryLimit());
        assertEquals(kind, 1234L, wm.getJMSDeliveryTime());
        // Messages sent without a unit of order and not forwarded report false and null here.
        assertFalse(kind, wm.getDDForwarded());
        assertNull(kind, wm.getUnitOfOrder());
        // The acknowledge info's id equals a JMSMessageId built from the JMS message ID string.
        assertEquals(kind, new JMSMessageId(m.getJMSMessageID()), ai.getMessageId());
        // Sequence numbers count deliveries on the session from 1: i = 0 gives 1, i = 5 gives 6.
        assertEquals(kind, i + 1, ai.getSequenceNumber());
        // The session is CLIENT_ACKNOWLEDGE, so the client is responsible for acknowledging.
        assertTrue(kind, ai.getClientResponsibleForAcknowledge());
        // The message's XML document holds the same id in its first JMSMessageID element.
        assertEquals(kind, m.getJMSMessageID(), wm.getJMSMessageDocument()
            .getElementsByTagName("JMSMessageID").item(0).getTextContent());
      }
    } finally {
      c.close();
    }
  }

  /** Dispatcher id and flags of the runtime destinations: queue, topic and the temporary ones. */
  @Test public void destinationExtensions() throws Exception {
    Connection c = wlConnection();
    try {
      Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
      String qn = JmsTestSupport.unique("wlq");
      String tn = JmsTestSupport.unique("wlt");
      // A named queue, a named topic and the two temporary kinds, all made through the WL session.
      Destination[] ds = {s.createQueue(qn), s.createTopic(tn), s.createTemporaryQueue(), s.createTemporaryTopic()};
      for (Destination d : ds) {
        String kind = d.getClass().getSimpleName();
        WLDestination wd = (WLDestination) d;
        assertEquals(kind, DISPATCHER, wd.getDispatcherId());
        // isQueue and isTopic must agree with the JMS interface the object implements, temporary
        // ones included.
        assertEquals(kind, d instanceof Queue, wd.isQueue());
        assertEquals(kind, d instanceof Topic, wd.isTopic());
        // The create argument equals the destination's own name, for temporary destinations the
        // generated one.
        assertEquals(kind, d instanceof Queue ? ((Queue) d).getQueueName() : ((Topic) d).getTopicName(),
            wd.getCreateDestinationArgument());
        // The two setters must complete without exception on every destination kind.
        wd.setReplicated(true);
        wd.setOneCopyPerServer(true);
      }
      // For the named destinations the create argument is the exact name passed in.
      assertEquals(qn, ((WLDestination) ds[0]).getCreateDestinationArgument());
      assertEquals(tn, ((WLDestination) ds[1]).getCreateDestinationArgument());
    } finally {
      c.close();
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Admin objects and the destination context.
  // ---------------------------------------------------------------------------------------------

  @Test public void queueAdmin() throws Exception {
    ResourceAdapterImpl ra = JmsTestSupport.startedAdapter();
    String name = JmsTestSupport.unique("wlaq");
    WLQueueAdmin admin = new WLQueueAdmin();
    // The admin finds its adapter by name here; topicAdmin instead sets the adapter instance.
    admin.setAdapterName(ra.getAdapterName());
    admin.setRpResourceLocation("jms/" + name);
    try {
      // Resolution happens on use: with nothing bound yet, the call throws a RuntimeException
      // whose cause is InvalidDestinationException.
      admin.getDispatcherId();
      fail("an unbound queue was resolved");
    } catch (RuntimeException e) {
      assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof InvalidDestinationException);
    }
    // Binding after the failure shows the same admin resolves once the name exists; the failed
    // attempt is not kept.
    bindWLQueue(name);
    assertEquals(name, admin.getQueueName());
    assertEquals(DISPATCHER, admin.getDispatcherId());
    assertTrue(admin.isQueue());
    assertFalse(admin.isTopic());
    assertEquals(name, admin.getCreateDestinationArgument());
    admin.setReplicated(false);
    admin.setOneCopyPerServer(false);

    Connection c = wlConnection();
    try {
      Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
      // The admin object itself serves as the destination of the producer and the consumer.
      s.createProducer(admin).send(s.createTextMessage("via admin"));
      c.start();
      assertEquals("via admin", text(s.createConsumer(admin).receive(2000)));
    } finally {
      c.close();
    }

    Context ctx = jndi();
    String ref = JmsTestSupport.unique("jms/wlaqref");
    // The admin is bound by its Reference, so the lookup builds a new instance from it, which must
    // carry the adapter name and resolve to the same queue.
    ctx.rebind(ref, admin.getReference());
    WLQueueAdmin back = (WLQueueAdmin) ctx.lookup(ref);
    assertNotSame(admin, back);
    assertEquals(ra.getAdapterName(), back.getAdapterName());
    assertEquals(name, back.getQueueName());
    assertEquals(DISPATCHER, back.getDispatcherId());
  }

  @Test public void topicAdmin() throws Exception {
    ResourceAdapterImpl ra = JmsTestSupport.startedAdapter();
    String name = JmsTestSupport.unique("wlat");
    WLTopicAdmin admin = new WLTopicAdmin();
    admin.setResourceAdapter(ra);
    admin.setRpResourceLocation("jms/" + name);
    // isTopic triggers resolution too, so it fails the same way as getDispatcherId does for the
    // queue.
    try {
      admin.isTopic();
      fail("an unbound topic was resolved");
    } catch (RuntimeException e) {
      assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof InvalidDestinationException);
    }
    bindWLTopic(name);
    assertEquals(name, admin.getTopicName());
    assertEquals(DISPATCHER, admin.getDispatcherId());
    assertTrue(admin.isTopic());
    assertFalse(admin.isQueue());
    assertEquals(name, admin.getCreateDestinationArgument());
    admin.setReplicated(false);
    admin.setOneCopyPerServer(false);

    Connection c = wlConnection();
    try {
      Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
      // The consumer exists and the connection is started before the send, since a topic keeps
      // nothing for later subscribers.
      MessageConsumer sub = s.createConsumer(admin);
      c.start();
      s.createProducer(admin).send(s.createTextMessage("via admin"));
      assertEquals("via admin", text(sub.receive(2000)));
    } finally {
      c.close();
    }

    Context ctx = jndi();
    String ref = JmsTestSupport.unique("jms/wlatref");
    // The adapter name is set before getReference, so the reference is made with it.
    admin.setAdapterName(ra.getAdapterName());
    ctx.rebind(ref, admin.getReference());
    WLTopicAdmin back = (WLTopicAdmin) ctx.lookup(ref);
    assertEquals(name, back.getTopicName());
    assertEquals(DISPATCHER, back.getDispatcherId());
  }

  @Test public void destinationContext() throws Exception {
    String qn = JmsTestSupport.unique("wlcq");
    String tn = JmsTestSupport.unique("wlct");
    bindWLQueue(qn);
    bindWLTopic(tn);
    WLDestinationContext ctx = new WLDestinationContext();
    ctx.setResourceAdapter(JmsTestSupport.startedAdapter());
    // Lookups join this prefix and the name, matching the jms/<name> entries bound by bindWLQueue
    // and bindWLTopic.
    ctx.setRpContextLocation("jms/");
    Object q = ctx.lookup(qn);
    Object t = ctx.lookup(tn);
    assertTrue(q instanceof Queue);
    assertTrue(t instanceof Topic);
    assertEquals(qn, ((Queue) q).getQueueName());
    assertEquals(tn, ((Topic) t).getTopicName());
    assertEquals(DISPATCHER, ((WLDestination) q).getDispatcherId());
    assertTrue(((WLDestination) t).isTopic());
    try {
      // A name not bound under the prefix gives a NamingException whose message holds the
      // adapter's error code.
      ctx.lookup(JmsTestSupport.unique("missing"));
      fail("a missing name was found");
    } catch (NamingException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("GJRA-02400"));
    }
    Connection c = wlConnection();
    try {
      Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
      // The destination returned by the context works directly as producer and consumer
      // destination.
      s.createProducer((Queue) q).send(s.createTextMessage("found"));
      c.start();
      assertEquals("found", text(s.createConsumer((Queue) q).receive(2000)));
    } finally {
      c.close();
    }
  }
}
