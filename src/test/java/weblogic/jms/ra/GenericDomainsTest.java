/*
 * Exercises the adapter's queue and topic classes end to end against a real provider. start gives
 * each test a freshly started adapter. The helpers build managed queue or topic connection
 * factories pointed at JmsTestSupport.CF and admin objects bound to new, uniquely named provider
 * destinations. Every connection is recorded in opened so that stop closes it before stopping the
 * adapter. Tests cover sending and receiving, selectors, browsers, temporary destinations,
 * noLocal, durable subscriptions, and connection consumers that feed a server session pool built
 * on the provider connection behind a handle.
 */
package weblogic.jms.ra;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import javax.jms.*;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The queue and topic domains through their managed connection factories and admin objects. */
public class GenericDomainsTest {
  private ResourceAdapterImpl ra;
  /**
   * Collects every connection a test opens so stop can close them even when an assertion fails
   * partway through.
   */
  private final List<Connection> opened = new ArrayList<Connection>();

  @Before public void start() throws Exception {
    ra = JmsTestSupport.startedAdapter();
  }

  @After public void stop() throws Exception {
    for (Connection c : opened) {
      c.close();
    }
    // The adapter is stopped only after its connections are closed.
    ra.stop();
  }

  /**
   * Configures the given factory in place and returns it with its own subtype; clientId may be
   * null, as the queue helper and most topic callers pass.
   */
  private <T extends ManagedFactoryBase> T mcf(T mcf, String clientId) throws Exception {
    mcf.setResourceAdapter(ra);
    mcf.setRpResourceLocation(JmsTestSupport.CF);
    mcf.setClientId(clientId);
    return mcf;
  }

  private QueueConnection queueConnection() throws Exception {
    QueueConnectionFactory qcf =
        (QueueConnectionFactory) mcf(new GenericManagedQueueConnectionFactory(), null).createConnectionFactory();
    QueueConnection c = qcf.createQueueConnection();
    opened.add(c);
    return c;
  }

  private TopicConnection topicConnection(String clientId) throws Exception {
    TopicConnectionFactory tcf =
        (TopicConnectionFactory) mcf(new GenericManagedTopicConnectionFactory(), clientId).createConnectionFactory();
    TopicConnection c = tcf.createTopicConnection();
    opened.add(c);
    return c;
  }

  private GenericQueueAdmin queueAdmin() throws Exception {
    GenericQueueAdmin q = new GenericQueueAdmin();
    q.setAdapterName(ra.getAdapterName());
    // bindQueue returns the location it bound the queue under, which becomes the admin object's
    // resource location; the unique name keeps tests from sharing messages.
    q.setRpResourceLocation(JmsTestSupport.bindQueue(JmsTestSupport.unique("domainQ")));
    return q;
  }

  private GenericTopicAdmin topicAdmin() throws Exception {
    GenericTopicAdmin t = new GenericTopicAdmin();
    t.setAdapterName(ra.getAdapterName());
    t.setRpResourceLocation(JmsTestSupport.bindTopic(JmsTestSupport.unique("domainT")));
    return t;
  }

  private static TextMessage message(Session s, String text, String color) throws JMSException {
    TextMessage m = s.createTextMessage(text);
    m.setStringProperty("color", color);
    return m;
  }

  private static String text(Message m) throws JMSException {
    assertNotNull("no message", m);
    return ((TextMessage) m).getText();
  }

  /**
   * Drains the enumeration and checks that every element is the adapter's MsgBase wrapper before
   * reading its text.
   */
  private static List<String> texts(Enumeration<?> e) throws JMSException {
    List<String> result = new ArrayList<String>();
    for (Object m : Collections.list(e)) {
      assertTrue(m instanceof MsgBase);
      result.add(((TextMessage) m).getText());
    }
    return result;
  }

  // -- queue domain

  @Test public void sendAndReceiveOnQueue() throws Exception {
    GenericQueueAdmin queue = queueAdmin();
    QueueConnection c = queueConnection();
    assertTrue(c instanceof GenericQueueConnection);
    QueueSession s = c.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
    // Sent before the receiver exists; the queue keeps the message until the receiver takes it
    // after start.
    s.createSender(queue).send(s.createTextMessage("queued"));
    QueueReceiver r = s.createReceiver(queue);
    c.start();
    assertEquals("queued", text(r.receive(2000)));
    assertEquals(queue.getQueueName(), r.getQueue().getQueueName());
  }

  @Test public void selectorAndUnboundSender() throws Exception {
    GenericQueueAdmin queue = queueAdmin();
    QueueConnection c = queueConnection();
    QueueSession s = c.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
    // A sender with no destination, so each send below names the queue itself.
    QueueSender anyQueue = s.createSender(null);
    anyQueue.send(queue, message(s, "blue1", "blue"));
    anyQueue.send(queue, message(s, "red1", "red"));
    anyQueue.send(queue, message(s, "blue2", "blue"));
    c.start();
    // The red receiver takes only red1; once it is closed, an unfiltered receiver gets blue1 then
    // blue2 in send order, proving the selector left them on the queue.
    QueueReceiver red = s.createReceiver(queue, "color = 'red'");
    assertEquals("color = 'red'", red.getMessageSelector());
    assertEquals("red1", text(red.receive(2000)));
    assertNull(red.receiveNoWait());
    red.close();
    QueueReceiver all = s.createReceiver(queue);
    assertEquals("blue1", text(all.receive(2000)));
    assertEquals("blue2", text(all.receive(2000)));
  }

  @Test public void browserSeesWithoutConsuming() throws Exception {
    GenericQueueAdmin queue = queueAdmin();
    QueueConnection c = queueConnection();
    QueueSession s = c.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
    QueueSender sender = s.createSender(queue);
    sender.send(message(s, "a", "red"));
    sender.send(message(s, "b", "blue"));
    c.start();
    QueueBrowser browser = s.createBrowser(queue);
    assertEquals(queue.getQueueName(), browser.getQueue().getQueueName());
    // Browsing does not consume, so the receiver at the end still gets a and b.
    assertEquals(java.util.Arrays.asList("a", "b"), texts(browser.getEnumeration()));
    QueueBrowser blue = s.createBrowser(queue, "color = 'blue'");
    assertEquals("color = 'blue'", blue.getMessageSelector());
    assertEquals(Collections.singletonList("b"), texts(blue.getEnumeration()));
    blue.close();
    // A closed browser refuses to produce a new enumeration.
    assertThrows(javax.jms.IllegalStateException.class, () -> blue.getEnumeration());
    QueueReceiver r = s.createReceiver(queue);
    assertEquals("a", text(r.receive(2000)));
    assertEquals("b", text(r.receive(2000)));
  }

  @Test public void temporaryQueue() throws Exception {
    QueueConnection c = queueConnection();
    QueueSession s = c.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
    TemporaryQueue temp = s.createTemporaryQueue();
    assertTrue(temp instanceof DestinationBase);
    assertNotNull(temp.getQueueName());
    QueueReceiver r = s.createReceiver(temp);
    s.createSender(temp).send(s.createTextMessage("temp"));
    c.start();
    assertEquals("temp", text(r.receive(2000)));
    // The receiver is closed before delete, because JMS does not allow deleting a temporary
    // destination that still has consumers.
    r.close();
    temp.delete();
  }

  // -- topic domain

  @Test public void publishAndSubscribe() throws Exception {
    GenericTopicAdmin topic = topicAdmin();
    TopicConnection c = topicConnection(null);
    assertTrue(c instanceof GenericTopicConnection);
    TopicSession s = c.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
    TopicSubscriber sub = s.createSubscriber(topic);
    c.start();
    s.createPublisher(topic).publish(s.createTextMessage("published"));
    assertEquals("published", text(sub.receive(2000)));
    // A publisher with no topic; the topic is given with each publish.
    s.createPublisher(null).publish(topic, s.createTextMessage("unbound"));
    assertEquals("unbound", text(sub.receive(2000)));
    assertEquals(topic.getTopicName(), sub.getTopic().getTopicName());
  }

  @Test public void noLocalSkipsOwnConnectionsMessages() throws Exception {
    GenericTopicAdmin topic = topicAdmin();
    TopicConnection c = topicConnection(null);
    TopicSession s = c.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
    // noLocal and all share session s on connection c, while other is a second connection, so only
    // "remote" counts as not local.
    TopicSubscriber noLocal = s.createSubscriber(topic, null, true);
    assertTrue(noLocal.getNoLocal());
    TopicSubscriber all = s.createSubscriber(topic, null, false);
    TopicConnection other = topicConnection(null);
    TopicSession os = other.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
    c.start();
    s.createPublisher(topic).publish(s.createTextMessage("local"));
    os.createPublisher(topic).publish(os.createTextMessage("remote"));
    assertEquals("local", text(all.receive(2000)));
    assertEquals("remote", text(all.receive(2000)));
    assertEquals("remote", text(noLocal.receive(2000)));
    // The local message never reaches the noLocal subscriber, so nothing is left after "remote".
    assertNull(noLocal.receiveNoWait());
  }

  @Test public void durableSubscriberKeepsMessagesUntilUnsubscribed() throws Exception {
    GenericTopicAdmin topic = topicAdmin();
    // Durable subscriptions need a client ID, so this connection gets a unique one.
    TopicConnection c = topicConnection(JmsTestSupport.unique("durable"));
    TopicSession s = c.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
    TopicPublisher pub = s.createPublisher(topic);
    String name = JmsTestSupport.unique("sub");
    c.start();
    // Creating and closing the subscriber registers the subscription, so the next message is kept
    // while no subscriber is active.
    s.createDurableSubscriber(topic, name).close();
    pub.publish(s.createTextMessage("while away"));
    TopicSubscriber sub = s.createDurableSubscriber(topic, name);
    assertEquals("while away", text(sub.receive(2000)));
    // Unsubscribing is refused while the durable subscriber is still open; it must be closed
    // first.
    assertThrows(JMSException.class, () -> s.unsubscribe(name));
    sub.close();
    s.unsubscribe(name);
    // Published after unsubscribe and before the subscription is created again, so the new
    // subscriber's first message is "fresh", not this one.
    pub.publish(s.createTextMessage("unsubscribed"));
    sub = s.createDurableSubscriber(topic, name);
    pub.publish(s.createTextMessage("fresh"));
    assertEquals("fresh", text(sub.receive(2000)));
    sub.close();
    s.unsubscribe(name);

    // with a selector and noLocal: only another connection's matching messages
    TopicSubscriber red = s.createDurableSubscriber(topic, name, "color = 'red'", true);
    assertEquals("color = 'red'", red.getMessageSelector());
    TopicSession os = topicConnection(null).createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
    pub.publish(message(s, "local red", "red"));
    TopicPublisher otherPub = os.createPublisher(topic);
    otherPub.publish(message(os, "remote blue", "blue"));
    otherPub.publish(message(os, "remote red", "red"));
    // "local red" is dropped by noLocal and "remote blue" by the selector, so only "remote red"
    // arrives.
    assertEquals("remote red", text(red.receive(2000)));
    assertNull(red.receiveNoWait());
    red.close();
    s.unsubscribe(name);
  }

  @Test public void temporaryTopic() throws Exception {
    TopicConnection c = topicConnection(null);
    TopicSession s = c.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
    TemporaryTopic temp = s.createTemporaryTopic();
    assertTrue(temp instanceof DestinationBase);
    assertNotNull(temp.getTopicName());
    TopicSubscriber sub = s.createSubscriber(temp);
    c.start();
    s.createPublisher(temp).publish(s.createTextMessage("temp"));
    assertEquals("temp", text(sub.receive(2000)));
    sub.close();
    temp.delete();
  }

  // -- connection consumers

  /**
   * The server's part: a pool of one server session, a session of the provider connection behind the handle (a provider
   * dispatches only to its own sessions), whose listener collects the messages.
   */
  private static ServerSessionPool serverSessionPool(Connection handle, BlockingQueue<Message> delivered) throws JMSException {
    Session s = ((ConnBase) handle).rpConnection.createSession(false, Session.AUTO_ACKNOWLEDGE);
    // Every message the server session delivers is appended to delivered for the test to poll.
    s.setMessageListener(delivered::add);
    ServerSession serverSession = new ServerSession() {
      public Session getSession() { return s; }
      // run delivers the messages the provider has loaded into the session to its listener.
      public void start() { s.run(); }
    };
    // The pool hands out the same single server session each time.
    return () -> serverSession;
  }

  @Test public void connectionConsumersFeedTheServersSessionPool() throws Exception {
    GenericQueueAdmin queue = queueAdmin();
    GenericTopicAdmin topic = topicAdmin();
    // The client ID is needed for the durable connection consumer below.
    Connection c = ((ConnectionFactory) mcf(new GenericManagedConnectionFactory(), JmsTestSupport.unique("cc"))
        .createConnectionFactory()).createConnection();
    opened.add(c);
    BlockingQueue<Message> fromQueue = new LinkedBlockingQueue<Message>(), fromTopic = new LinkedBlockingQueue<Message>();
    // At most one message is passed to the server session at a time.
    c.createConnectionConsumer((Destination) queue, null, serverSessionPool(c, fromQueue), 1);
    c.createDurableConnectionConsumer(topic, JmsTestSupport.unique("sub"), null, serverSessionPool(c, fromTopic), 1);
    // Both consumers are registered before start and before any send, so the topic's durable
    // subscription already exists when the messages are published.
    c.start();
    Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
    for (Destination d : new Destination[] {queue, topic}) {
      MessageProducer p = s.createProducer(d);
      p.send(s.createTextMessage("one"));
      p.send(s.createTextMessage("two"));
    }
    // Each pool must get "one" then "two"; poll returns null after two seconds, and text then
    // fails with "no message".
    for (BlockingQueue<Message> delivered : Arrays.asList(fromQueue, fromTopic)) {
      assertEquals("one", text(delivered.poll(2, TimeUnit.SECONDS)));
      assertEquals("two", text(delivered.poll(2, TimeUnit.SECONDS)));
    }
  }
}
