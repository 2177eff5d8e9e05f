/*
 * Registers a single factory under the key "WL" and, for each kind of JMS object the adapter
 * wraps, builds the matching WL-prefixed wrapper around the provider object it is handed. Callers
 * look this factory up through WrapperFactoryBase by that key and then call its create methods.
 * Every method here passes its arguments straight to one constructor, and the class keeps no state
 * and does no checks, so null or invalid arguments reach the wrapper constructors unchanged. Text
 * messages are the one case that chooses between two wrapper classes.
 */
package weblogic.jms.ra;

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

import weblogic.jms.extensions.XMLMessage;

final class WLWrapperFactory
  extends WrapperFactoryBase
{
  /**
   * Each call builds a new factory instance and hands it to WrapperFactoryBase.register under
   * "WL"; that key is the only link between this class and the code that looks it up, so changing
   * it changes how the factory is found.
   */
  public static final void register()
  {
    WrapperFactoryBase.register("WL", new WLWrapperFactory());
  }
  
  /**
   * Message wrappers receive the factory as the wf argument rather than this, so each wrapper is
   * tied to whatever factory the caller passes in.
   */
  final BytesMessageBase createBytesMessage(WrapperFactoryBase wf, BytesMessage message)
  {
    return new WLBytesMessage(wf, message);
  }
  
  /**
   * Connection wrappers take the provider connection together with the managed connection mc; a
   * JMSException from the wrapper constructor passes straight to the caller.
   */
  final ConnectionBase createConnection(Connection connection, ManagedConnectionImpl mc)
    throws JMSException
  {
    return new WLConnection(connection, mc);
  }
  
  final MapMessageBase createMapMessage(WrapperFactoryBase wf, MapMessage message)
  {
    return new WLMapMessage(wf, message);
  }
  
  final MessageBase createMessage(WrapperFactoryBase wf, Message message)
  {
    return new WLMessage(wf, message);
  }
  
  final MessageProducerBase createMessageProducer(SessionBase session, DestinationBase destination, MessageProducer producer)
    throws JMSException
  {
    return new WLMessageProducer(session, destination, producer);
  }
  
  final ObjectMessageBase createObjectMessage(WrapperFactoryBase wf, ObjectMessage message)
  {
    return new WLObjectMessage(wf, message);
  }
  
  /**
   * The group name and checkGroup flag go to WLQueue unchanged; createTopic does the same for
   * WLTopic.
   */
  final QueueBase createQueue(Queue queue, String group, boolean checkGroup)
  {
    return new WLQueue(queue, group, checkGroup);
  }
  
  final QueueAdminBase createQueueAdmin()
  {
    return new WLQueueAdmin();
  }
  
  final QueueConnectionBase createQueueConnection(Connection connection, ManagedConnectionImpl mc)
    throws JMSException
  {
    return new WLQueueConnection(connection, mc);
  }
  
  final QueueSenderBase createQueueSender(SessionBase session, ResolvedQueue queue, MessageProducer producer)
    throws JMSException
  {
    return new WLQueueSender(session, queue, producer);
  }
  
  /**
   * Queue, topic and plain session wrappers all receive the owning ConnBase, the provider session
   * and isFalseZeroSession exactly as given.
   */
  final QueueSessionBase createQueueSession(ConnBase connection, Session session, boolean isFalseZeroSession)
    throws JMSException
  {
    return new WLQueueSession(connection, session, isFalseZeroSession);
  }
  
  final SessionBase createSession(ConnBase connection, Session session, boolean isFalseZeroSession)
    throws JMSException
  {
    return new WLSession(connection, session, isFalseZeroSession);
  }
  
  final StreamMessageBase createStreamMessage(WrapperFactoryBase wf, StreamMessage message)
  {
    return new WLStreamMessage(wf, message);
  }
  
  /**
   * Temporary destinations keep the id and the ConnBase they were created with, both passed
   * through as given.
   */
  final TemporaryQueueBase createTemporaryQueue(TemporaryQueue queue, String id, ConnBase connection)
  {
    return new WLTemporaryQueue(queue, id, connection);
  }
  
  final TemporaryTopicBase createTemporaryTopic(TemporaryTopic topic, String id, ConnBase connection)
  {
    return new WLTemporaryTopic(topic, id, connection);
  }
  
  /**
   * A text message that is also an XMLMessage gets WLXMLMessage. Every other text message gets
   * WLTextMessage, including null, since instanceof is false for null.
   */
  final TextMessageBase createTextMessage(WrapperFactoryBase wf, TextMessage message)
  {
    return message instanceof XMLMessage ? new WLXMLMessage(wf, message) : new WLTextMessage(wf, message);
  }
  
  final TopicBase createTopic(Topic topic, String group, boolean checkGroup)
  {
    return new WLTopic(topic, group, checkGroup);
  }
  
  final TopicAdminBase createTopicAdmin()
  {
    return new WLTopicAdmin();
  }
  
  final TopicConnectionBase createTopicConnection(Connection connection, ManagedConnectionImpl mc)
    throws JMSException
  {
    return new WLTopicConnection(connection, mc);
  }
  
  final TopicPublisherBase createTopicPublisher(SessionBase session, ResolvedTopic topic, MessageProducer producer)
    throws JMSException
  {
    return new WLTopicPublisher(session, topic, producer);
  }
  
  final TopicSessionBase createTopicSession(ConnBase connection, Session session, boolean isFalseZeroSession)
    throws JMSException
  {
    return new WLTopicSession(connection, session, isFalseZeroSession);
  }
  
  /**
   * The three XA connection kinds map one to one onto WLXAConnection, WLXAQueueConnection and
   * WLXATopicConnection, each built from the provider connection and mc.
   */
  final XAConnectionBase createXAConnection(Connection connection, ManagedConnectionImpl mc)
    throws JMSException
  {
    return new WLXAConnection(connection, mc);
  }
  
  final XAQueueConnectionBase createXAQueueConnection(Connection connection, ManagedConnectionImpl mc)
    throws JMSException
  {
    return new WLXAQueueConnection(connection, mc);
  }
  
  final XATopicConnectionBase createXATopicConnection(Connection connection, ManagedConnectionImpl mc)
    throws JMSException
  {
    return new WLXATopicConnection(connection, mc);
  }
}
