/*
 * Keeps a registry from wrapper-set names to factory instances and declares one create method for
 * each wrapper kind, from connections down to messages. Callers get a factory through lookup and
 * then build every wrapper of that set through it. The map is the only shared state, and both
 * register and lookup lock its own monitor before touching it.
 */
package weblogic.jms.ra;

import java.util.HashMap;
import java.util.Map;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.StreamMessage;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.Topic;

/**
 * Creates the wrapper objects of one wrapper set ("Generic", "WL"). The sets are kept by name; a
 * set that is looked up before it is registered registers itself through the static register() of
 * its class weblogic.jms.ra.&lt;name&gt;WrapperFactory, which is loaded by name, so a set is only
 * loaded when it is used.
 */
abstract class WrapperFactoryBase {
  /**
   * Static, so one registry serves every wrapper set in the class loader; HashMap is not
   * thread-safe, so every access synchronizes on this map.
   */
  private static final Map<String, WrapperFactoryBase> factories = new HashMap<String, WrapperFactoryBase>();

  /** A later registration under the same name replaces the earlier one. */
  static void register(String name, WrapperFactoryBase wf) {
    synchronized (factories) {
      factories.put(name, wf);
    }
  }

  /**
   * Throws JMSException, keeping the original error as the cause, when the class cannot be found,
   * loaded or initialised, has no public static no-argument register method, or that method
   * throws.
   */
  static WrapperFactoryBase lookup(String name) throws JMSException {
    synchronized (factories) {
      WrapperFactoryBase result = factories.get(name);
      if (result == null) {
        try {
          // The lock is still held here; register takes the same monitor again on this thread,
          // which Java monitors allow. For the name "WL" the class name is the package name from
          // InitUtils followed by ".WLWrapperFactory".
          Class.forName(InitUtils.getPackageName() + "." + name + "WrapperFactory")
            .getMethod("register").invoke(null);
        } catch (Exception | LinkageError e) {
          JMSException je = new JMSException("Unknown wrapper set: " + name);
          je.initCause(e);
          throw je;
        }
        result = factories.get(name);
        // Catches a register method that ran without error but stored nothing under this name, so
        // lookup never returns null.
        if (result == null) {
          throw new JMSException("Unknown wrapper set: " + name);
        }
      }
      return result;
    }
  }

  /**
   * Connection creators get the provider connection and the managed connection it belongs to;
   * session and temporary destination creators get the adapter's ConnBase wrapper instead.
   */
  abstract ConnectionBase createConnection(Connection connection, ManagedConnectionImpl mc) throws JMSException;

  abstract TopicConnectionBase createTopicConnection(Connection connection, ManagedConnectionImpl mc) throws JMSException;

  abstract QueueConnectionBase createQueueConnection(Connection connection, ManagedConnectionImpl mc) throws JMSException;

  abstract XAConnectionBase createXAConnection(Connection connection, ManagedConnectionImpl mc) throws JMSException;

  abstract XATopicConnectionBase createXATopicConnection(Connection connection, ManagedConnectionImpl mc) throws JMSException;

  abstract XAQueueConnectionBase createXAQueueConnection(Connection connection, ManagedConnectionImpl mc) throws JMSException;

  abstract SessionBase createSession(ConnBase connection, Session session, boolean isFalseZeroSession) throws JMSException;

  abstract TopicSessionBase createTopicSession(ConnBase connection, Session session, boolean isFalseZeroSession) throws JMSException;

  abstract QueueSessionBase createQueueSession(ConnBase connection, Session session, boolean isFalseZeroSession) throws JMSException;

  abstract MessageProducerBase createMessageProducer(SessionBase session, DestinationBase destination, MessageProducer producer)
    throws JMSException;

  abstract TopicPublisherBase createTopicPublisher(SessionBase session, ResolvedTopic topic, MessageProducer producer)
    throws JMSException;

  abstract QueueSenderBase createQueueSender(SessionBase session, ResolvedQueue queue, MessageProducer producer)
    throws JMSException;

  abstract TopicAdminBase createTopicAdmin();

  abstract QueueAdminBase createQueueAdmin();

  abstract TopicBase createTopic(Topic topic, String group, boolean checkGroup);

  abstract QueueBase createQueue(Queue queue, String group, boolean checkGroup);

  abstract TemporaryTopicBase createTemporaryTopic(TemporaryTopic topic, String id, ConnBase connection);

  abstract TemporaryQueueBase createTemporaryQueue(TemporaryQueue queue, String id, ConnBase connection);

  /**
   * Message creators take a factory argument of their own, which goes to the new wrapper, as
   * WLXMLMessage's constructor passes its factory to TextMessageBase.
   */
  abstract MessageBase createMessage(WrapperFactoryBase wf, Message message);

  abstract BytesMessageBase createBytesMessage(WrapperFactoryBase wf, BytesMessage message);

  abstract MapMessageBase createMapMessage(WrapperFactoryBase wf, MapMessage message);

  abstract ObjectMessageBase createObjectMessage(WrapperFactoryBase wf, ObjectMessage message);

  abstract StreamMessageBase createStreamMessage(WrapperFactoryBase wf, StreamMessage message);

  abstract TextMessageBase createTextMessage(WrapperFactoryBase wf, TextMessage message);
}
