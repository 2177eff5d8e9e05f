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

/**
 * Builds the "WL" family of wrappers. Each method only picks the concrete subclass and hands its
 * arguments to that constructor unchanged, so any argument checks happen in the wrapper
 * constructors.
 */
final class WLWrapperFactory
  extends WrapperFactoryBase
{
  /**
   * Registers a fresh instance under the key "WL". Calling it again registers another instance
   * under the same key; what happens then is up to WrapperFactoryBase.register.
   */
  public static final void register()
  {
    WrapperFactoryBase.register("WL", new WLWrapperFactory());
  }
  
  final BytesMessageBase createBytesMessage(WrapperFactoryBase paramWrapperFactoryBase, BytesMessage paramBytesMessage)
  {
    return new WLBytesMessage(paramWrapperFactoryBase, paramBytesMessage);
  }
  
  /**
   * Connection, session and producer creators declare JMSException because those wrapper
   * constructors can fail. The message and destination creators declare nothing.
   */
  final ConnectionBase createConnection(Connection paramConnection, ManagedConnectionImpl paramManagedConnectionImpl)
    throws JMSException
  {
    return new WLConnection(paramConnection, paramManagedConnectionImpl);
  }
  
  final MapMessageBase createMapMessage(WrapperFactoryBase paramWrapperFactoryBase, MapMessage paramMapMessage)
  {
    return new WLMapMessage(paramWrapperFactoryBase, paramMapMessage);
  }
  
  final MessageBase createMessage(WrapperFactoryBase paramWrapperFactoryBase, Message paramMessage)
  {
    return new WLMessage(paramWrapperFactoryBase, paramMessage);
  }
  
  final MessageProducerBase createMessageProducer(SessionBase paramSessionBase, DestinationBase paramDestinationBase, MessageProducer paramMessageProducer)
    throws JMSException
  {
    return new WLMessageProducer(paramSessionBase, paramDestinationBase, paramMessageProducer);
  }
  
  final ObjectMessageBase createObjectMessage(WrapperFactoryBase paramWrapperFactoryBase, ObjectMessage paramObjectMessage)
  {
    return new WLObjectMessage(paramWrapperFactoryBase, paramObjectMessage);
  }
  
  final QueueBase createQueue(Queue paramQueue, String paramString, boolean paramBoolean)
  {
    return new WLQueue(paramQueue, paramString, paramBoolean);
  }
  
  final QueueAdminBase createQueueAdmin()
  {
    return new WLQueueAdmin();
  }
  
  final QueueConnectionBase createQueueConnection(Connection paramConnection, ManagedConnectionImpl paramManagedConnectionImpl)
    throws JMSException
  {
    return new WLQueueConnection(paramConnection, paramManagedConnectionImpl);
  }
  
  final QueueSenderBase createQueueSender(SessionBase paramSessionBase, ResolvedQueue paramResolvedQueue, MessageProducer paramMessageProducer)
    throws JMSException
  {
    return new WLQueueSender(paramSessionBase, paramResolvedQueue, paramMessageProducer);
  }
  
  final QueueSessionBase createQueueSession(ConnBase paramConnBase, Session paramSession, boolean paramBoolean)
    throws JMSException
  {
    return new WLQueueSession(paramConnBase, paramSession, paramBoolean);
  }
  
  final SessionBase createSession(ConnBase paramConnBase, Session paramSession, boolean paramBoolean)
    throws JMSException
  {
    return new WLSession(paramConnBase, paramSession, paramBoolean);
  }
  
  final StreamMessageBase createStreamMessage(WrapperFactoryBase paramWrapperFactoryBase, StreamMessage paramStreamMessage)
  {
    return new WLStreamMessage(paramWrapperFactoryBase, paramStreamMessage);
  }
  
  final TemporaryQueueBase createTemporaryQueue(TemporaryQueue paramTemporaryQueue, String paramString, ConnBase paramConnBase)
  {
    return new WLTemporaryQueue(paramTemporaryQueue, paramString, paramConnBase);
  }
  
  final TemporaryTopicBase createTemporaryTopic(TemporaryTopic paramTemporaryTopic, String paramString, ConnBase paramConnBase)
  {
    return new WLTemporaryTopic(paramTemporaryTopic, paramString, paramConnBase);
  }
  
  /**
   * A text message that is also an XMLMessage gets WLTextMessage0. Every other text message gets
   * WLTextMessage1, including null, since instanceof is false for null.
   */
  final TextMessageBase createTextMessage(WrapperFactoryBase paramWrapperFactoryBase, TextMessage paramTextMessage)
  {
    Object localObject = paramTextMessage instanceof XMLMessage ? new WLTextMessage0(paramWrapperFactoryBase, paramTextMessage) : new WLTextMessage1(paramWrapperFactoryBase, paramTextMessage);
    // The conditional mixes two classes, so its result is held as Object and cast back. Both
    // branches must stay TextMessageBase subclasses, or the cast fails at run time rather than at
    // compile time.
    return (TextMessageBase)localObject;
  }
  
  final TopicBase createTopic(Topic paramTopic, String paramString, boolean paramBoolean)
  {
    return new WLTopic(paramTopic, paramString, paramBoolean);
  }
  
  final TopicAdminBase createTopicAdmin()
  {
    return new WLTopicAdmin();
  }
  
  final TopicConnectionBase createTopicConnection(Connection paramConnection, ManagedConnectionImpl paramManagedConnectionImpl)
    throws JMSException
  {
    return new WLTopicConnection(paramConnection, paramManagedConnectionImpl);
  }
  
  final TopicPublisherBase createTopicPublisher(SessionBase paramSessionBase, ResolvedTopic paramResolvedTopic, MessageProducer paramMessageProducer)
    throws JMSException
  {
    return new WLTopicPublisher(paramSessionBase, paramResolvedTopic, paramMessageProducer);
  }
  
  final TopicSessionBase createTopicSession(ConnBase paramConnBase, Session paramSession, boolean paramBoolean)
    throws JMSException
  {
    return new WLTopicSession(paramConnBase, paramSession, paramBoolean);
  }
  
  final XAConnectionBase createXAConnection(Connection paramConnection, ManagedConnectionImpl paramManagedConnectionImpl)
    throws JMSException
  {
    return new WLXAConnection(paramConnection, paramManagedConnectionImpl);
  }
  
  final XAQueueConnectionBase createXAQueueConnection(Connection paramConnection, ManagedConnectionImpl paramManagedConnectionImpl)
    throws JMSException
  {
    return new WLXAQueueConnection(paramConnection, paramManagedConnectionImpl);
  }
  
  final XATopicConnectionBase createXATopicConnection(Connection paramConnection, ManagedConnectionImpl paramManagedConnectionImpl)
    throws JMSException
  {
    return new WLXATopicConnection(paramConnection, paramManagedConnectionImpl);
  }
}
