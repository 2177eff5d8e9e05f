/*
 * Runnable demo that sets up what a server would provide: an embedded ActiveMQ broker, JNDI
 * bindings and a deployed adapter. It then sends one text message to a queue and one to a topic
 * through the adapter, and prints what the consumers receive. The adapter is named and started
 * before the managed factory and the admin objects refer to it. The admin objects find it by that
 * name.
 */
package example;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;
import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.activemq.command.ActiveMQTopic;
import weblogic.jms.ra.GenericManagedConnectionFactory;
import weblogic.jms.ra.GenericQueueAdmin;
import weblogic.jms.ra.GenericTopicAdmin;
import weblogic.jms.ra.ResourceAdapterImpl;

/**
 * The start: plays the application server's part (provider, JNDI, adapter deployment), then
 * sends and receives through the adapter as an application would.
 */
public final class Example {
  public static void main(String[] args) throws Exception {
    // The provider: an embedded, non-persistent broker, its factory and destinations in JNDI.
    BrokerService broker = new BrokerService();
    broker.setBrokerName("example");
    // Non-persistent and without JMX, so messages stay in memory and the broker registers no
    // management beans.
    broker.setPersistent(false);
    broker.setUseJmx(false);
    broker.start();
    // A no-argument InitialContext takes its provider from system properties or jndi.properties on
    // the classpath. The adapter later looks up the factory and both destinations under these
    // names.
    Context jndi = new InitialContext();
    // create=false makes the vm transport attach to the broker already started above rather than
    // start a new one, so the broker must run first.
    jndi.rebind("jms/exampleFactory", new ActiveMQConnectionFactory("vm://example?create=false"));
    jndi.rebind("jms/exampleQueue", new ActiveMQQueue("example.queue"));
    jndi.rebind("jms/exampleTopic", new ActiveMQTopic("example.topic"));

    // Deployment: the adapter, a managed connection factory and two admin objects.
    ResourceAdapterImpl ra = new ResourceAdapterImpl();
    ra.setAdapterName("exampleAdapter");
    // A null bootstrap context means no container, so the adapter acts as an application client,
    // as AdapterTest shows.
    ra.start(null);
    GenericManagedConnectionFactory mcf = new GenericManagedConnectionFactory();
    mcf.setResourceAdapter(ra);
    mcf.setRpResourceLocation("jms/exampleFactory");
    GenericQueueAdmin queue = new GenericQueueAdmin();
    // The admin objects associate by name, so this name must equal the one given to the adapter.
    queue.setAdapterName("exampleAdapter");
    queue.setRpResourceLocation("jms/exampleQueue");
    GenericTopicAdmin topic = new GenericTopicAdmin();
    topic.setAdapterName("exampleAdapter");
    topic.setRpResourceLocation("jms/exampleTopic");

    // The application's part: plain JMS through the adapter.
    ConnectionFactory cf = (ConnectionFactory) mcf.createConnectionFactory();
    Connection connection = cf.createConnection();
    try {
      Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
      // Both consumers exist before anything is sent. A non-durable topic subscriber gets only
      // messages published after it subscribed, so creating it later would lose the topic message.
      MessageConsumer queueReceiver = session.createConsumer(queue);
      MessageConsumer topicSubscriber = session.createConsumer(topic);
      connection.start();

      session.createProducer(queue).send(session.createTextMessage("hello, queue"));
      System.out.println("sent to " + queue.getQueueName() + ": hello, queue");
      // receive(5000) returns null if no message arrives within five seconds, and getText() would
      // then throw NullPointerException.
      TextMessage fromQueue = (TextMessage) queueReceiver.receive(5000);
      System.out.println("received from " + queue.getQueueName() + ": " + fromQueue.getText());

      session.createProducer(topic).send(session.createTextMessage("hello, topic"));
      System.out.println("published to " + topic.getTopicName() + ": hello, topic");
      TextMessage fromTopic = (TextMessage) topicSubscriber.receive(5000);
      System.out.println("received from " + topic.getTopicName() + ": " + fromTopic.getText());
    } finally {
      // Cleanup runs even if a send or receive fails, closing the connection, the adapter and the
      // broker in the reverse order of setup.
      connection.close();
      ra.stop();
      broker.stop();
    }
  }
}
