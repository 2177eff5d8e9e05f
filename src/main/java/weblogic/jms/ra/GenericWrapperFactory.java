/*
 * Registers a factory under the key "Generic" and builds the Generic family of wrappers. It has
 * one method for each kind of connection, session, producer, admin object, destination and
 * message. Each method returns a new wrapper of the matching Generic class around the arguments
 * given. The factory holds no state and makes no choices; which wrapper a caller gets depends only
 * on which create method is called. Every create method is package-private and final, so it can be
 * reached only from weblogic.jms.ra.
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

final class GenericWrapperFactory extends WrapperFactoryBase
{
  /**
   * Each call passes a fresh instance to WrapperFactoryBase.register. WrapperFactoryBase decides
   * what a second registration under the same key does.
   */
  public static final void
  register()
  {
    WrapperFactoryBase.register("Generic", new GenericWrapperFactory());
  }

  /**
   * Every create method builds a new object per call and passes its arguments unchanged, with no
   * null checks. The six connection methods differ only in the wrapper class: plain, topic and
   * queue, plus an XA counterpart for each.
   */
  final ConnectionBase
  createConnection(Connection connection, ManagedConnectionImpl parent)
    throws JMSException
  {
    return new GenericConnection(connection, parent);
  }

  final TopicConnectionBase
  createTopicConnection(Connection connection, ManagedConnectionImpl parent)
    throws JMSException
  {
    return new GenericTopicConnection(connection, parent);
  }

  final QueueConnectionBase
  createQueueConnection(Connection connection, ManagedConnectionImpl parent)
    throws JMSException
  {
    return new GenericQueueConnection(connection, parent);
  }

  final XAConnectionBase
  createXAConnection(Connection connection, ManagedConnectionImpl parent)
    throws JMSException
  {
    return new GenericXAConnection(connection, parent);
  }

  final XATopicConnectionBase
  createXATopicConnection(Connection connection, ManagedConnectionImpl parent)
    throws JMSException
  {
    return new GenericXATopicConnection(connection, parent);
  }

  final XAQueueConnectionBase
  createXAQueueConnection(Connection connection, ManagedConnectionImpl parent)
    throws JMSException
  {
    return new GenericXAQueueConnection(connection, parent);
  }

  /**
   * The isFalseZeroSession flag decides nothing here; it goes unchanged into the session wrapper. The topic and
   * queue variants below follow the same rule.
   */
  final SessionBase
  createSession(ConnBase connection, Session session, boolean isFalseZeroSession)
    throws JMSException
  {
    return new GenericSession(connection, session, isFalseZeroSession);
  }

  final TopicSessionBase
  createTopicSession(ConnBase connection, Session session, boolean isFalseZeroSession)
    throws JMSException
  {
    return new GenericTopicSession(connection, session, isFalseZeroSession);
  }

  final QueueSessionBase
  createQueueSession(ConnBase connection, Session session, boolean isFalseZeroSession)
    throws JMSException
  {
    return new GenericQueueSession(connection, session, isFalseZeroSession);
  }

  /**
   * The generic producer wrapper is given a DestinationBase. The publisher and sender below are
   * given ResolvedTopic and ResolvedQueue instead.
   */
  final MessageProducerBase
  createMessageProducer(SessionBase session,
                        DestinationBase destination,
                        MessageProducer producer)
    throws JMSException
  {
    return new GenericMessageProducer(session, destination, producer);
  }

  /**
   * Takes an already resolved topic rather than a plain Topic. The producer is wrapped as given.
   */
  final TopicPublisherBase
  createTopicPublisher(SessionBase session,
                       ResolvedTopic topic,
                       MessageProducer producer)
    throws JMSException
  {
    return new GenericTopicPublisher(session, topic, producer);
  }

  final QueueSenderBase
  createQueueSender(SessionBase session,
                    ResolvedQueue queue,
                    MessageProducer producer)
    throws JMSException
  {
    return new GenericQueueSender(session, queue, producer);
  }

  /**
   * The admin wrappers take no arguments, so each call returns a fresh instance that shares
   * nothing with earlier ones.
   */
  final TopicAdminBase
  createTopicAdmin()
  {
    return new GenericTopicAdmin();
  }

  final QueueAdminBase
  createQueueAdmin()
  {
    return new GenericQueueAdmin();
  }

  /**
   * checkGroup is passed through without being inspected. The queue variant below does the
   * same.
   */
  final TopicBase
  createTopic(Topic delegate, String group, boolean checkGroup)
  {
    return new GenericTopic(delegate, group, checkGroup);
  }

  final QueueBase
  createQueue(Queue delegate, String group, boolean checkGroup)
  {
    return new GenericQueue(delegate, group, checkGroup);
  }

  /**
   * The temporary destination wrappers also receive the connection passed in, alongside the
   * delegate and name.
   */
  final TemporaryTopicBase
  createTemporaryTopic(TemporaryTopic delegate, String name, ConnBase connection)
  {
    return new GenericTemporaryTopic(delegate, name, connection);
  }

  final TemporaryQueueBase
  createTemporaryQueue(TemporaryQueue delegate, String name, ConnBase connection)
  {
    return new GenericTemporaryQueue(delegate, name, connection);
  }

  /**
   * Each message method passes on the wf argument, not this factory. A caller can therefore give
   * the wrapper a different WrapperFactoryBase than the one that built it.
   */
  final MessageBase
  createMessage(WrapperFactoryBase wf, Message delegate)
  {
    return new GenericMessage(wf, delegate);
  }

  final BytesMessageBase
  createBytesMessage(WrapperFactoryBase wf, BytesMessage delegate)
  {
    return new GenericBytesMessage(wf, delegate);
  }

  final MapMessageBase
  createMapMessage(WrapperFactoryBase wf, MapMessage delegate)
  {
    return new GenericMapMessage(wf, delegate);
  }

  final ObjectMessageBase
  createObjectMessage(WrapperFactoryBase wf, ObjectMessage delegate)
  {
    return new GenericObjectMessage(wf, delegate);
  }

  final StreamMessageBase
  createStreamMessage(WrapperFactoryBase wf, StreamMessage delegate)
  {
    return new GenericStreamMessage(wf, delegate);
  }

  final TextMessageBase
  createTextMessage(WrapperFactoryBase wf, TextMessage delegate)
  {
    return new GenericTextMessage(wf, delegate);
  }
}
