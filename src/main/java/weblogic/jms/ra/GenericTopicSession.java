/*
 * Supplies the generic topic session wrapper that GenericWrapperFactory.createTopicSession builds
 * from a connection wrapper, a JMS Session and the isFalseZeroSession flag. Each public method it
 * declares hands its arguments unchanged to the TopicSessionBase method of the same name and
 * returns that result. This covers the logging helpers, the JMS consumer, subscriber, producer and
 * message factories, the transaction calls and run. Behaviour and any shared state therefore sit
 * in the base. Queue-side methods such as createQueue and createBrowser are declared alongside the
 * topic ones and are delegated the same way. With the class and every override final, no subclass
 * can reroute a call.
 */
package weblogic.jms.ra;

import java.io.Serializable;

import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.Session;
import javax.jms.StreamMessage;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicPublisher;
import javax.jms.TopicSubscriber;

/**
 * Both the class and its constructor are package-private, so only code in weblogic.jms.ra can
 * build one.
 */
final class GenericTopicSession extends TopicSessionBase
{
  /**
   * isFalseZeroSession goes to the base unchanged. GenericWrapperFactory.createTopicSession constructs this class.
   */
  GenericTopicSession(ConnBase connection, Session session, boolean isFalseZeroSession)
    throws JMSException
  {
    super(connection, session, isFalseZeroSession);
  }

  /**
   * Java chooses among these overloads at compile time by the static argument types. For example,
   * enterMajor("f", "text") binds to the String msg form and enterMajor("f", (Object) "text") to
   * the Object form, and each form then calls its own base counterpart.
   */
  public final void config(String msg) { super.config(msg); }

  public final void config(String name, String value) { super.config(name, value); }

  public final void condebug(String func, Object a) { super.condebug(func, a); }

  public final void condebug(String func, Object a, Object b) { super.condebug(func, a, b); }

  public final void condebug(String func, Object a, Object b, Object c) { super.condebug(func, a, b, c); }

  public final void createMsg(String func, Object created) { super.createMsg(func, created); }

  public final void debug(String func, Object a) { super.debug(func, a); }

  public final void debug(String func, Object a, Object b) { super.debug(func, a, b); }

  public final void debug(String func, Object a, Object b, Object c) { super.debug(func, a, b, c); }

  public final void debug(String func, Object a, Object b, Object c, Object d) { super.debug(func, a, b, c, d); }

  public final void destroyMsg(String func, Object destroyed) { super.destroyMsg(func, destroyed); }

  public final void enterMajor(String func) { super.enterMajor(func); }

  public final void enterMajor(String func, Object a) { super.enterMajor(func, a); }

  public final void enterMajor(String func, String msg) { super.enterMajor(func, msg); }

  public final void enterMajor(String func, Object a, Object b) { super.enterMajor(func, a, b); }

  public final void enterMinor(String func) { super.enterMinor(func); }

  public final void enterMinor(String func, Object a) { super.enterMinor(func, a); }

  public final void enterMinor(String func, String msg) { super.enterMinor(func, msg); }

  public final void enterMinor(String func, Object a, Object b) { super.enterMinor(func, a, b); }

  public final void exitMajor(String func) { super.exitMajor(func); }

  public final void exitMajor(String func, Object result) { super.exitMajor(func, result); }

  public final void exitMinor(String func) { super.exitMinor(func); }

  public final void exitMinor(String func, Object result) { super.exitMinor(func, result); }

  public final void exdebug(String func, String msg, Throwable t) { super.exdebug(func, msg, t); }

  public final void ltdebug(String func, Object a) { super.ltdebug(func, a); }

  public final void ltdebug(String func, Object a, Object b) { super.ltdebug(func, a, b); }

  public final void throwing(String func, Throwable t) { super.throwing(func, t); }

  public final void txdebug(String func) { super.txdebug(func); }

  public final void txdebug(String func, Object a) { super.txdebug(func, a); }

  public final void txdebug(String func, Object a, Object b) { super.txdebug(func, a, b); }

  public final void txdebug(String func, Object a, Object b, Object c) { super.txdebug(func, a, b, c); }

  public final void txdebug(String func, Object a, Object b, Object c, Object d) { super.txdebug(func, a, b, c, d); }

  public final void warn(String func, Object a) { super.warn(func, a); }

  public final void warn(String func, Object a, Object b) { super.warn(func, a, b); }

  /**
   * close and the transaction calls commit, recover and rollback go straight to the base. Any
   * JMSException the base throws reaches the caller unchanged.
   */
  public final void close()
    throws JMSException
  {
      super.close();
  }

  public final void commit()
    throws JMSException
  {
      super.commit();
  }

  /**
   * The create...Message methods are declared to return the JMS interfaces. Which object comes
   * back is the base's choice; the factory's createMessage family shows the wrapper types that
   * exist.
   */
  public final BytesMessage createBytesMessage()
    throws JMSException
  {
      return super.createBytesMessage();
  }

  /**
   * createConsumer accepts any Destination, not only a Topic, and the base receives it as given.
   */
  public final MessageConsumer createConsumer(Destination destination)
    throws JMSException
  {
      return super.createConsumer(destination);
  }

  public final MessageConsumer createConsumer(Destination destination, String messageSelector)
    throws JMSException
  {
      return super.createConsumer(destination, messageSelector);
  }

  /**
   * messageSelector is the message selector and noLocal the noLocal flag, matching the JMS Session signature.
   */
  public final MessageConsumer createConsumer(Destination destination, String messageSelector, boolean noLocal)
    throws JMSException
  {
      return super.createConsumer(destination, messageSelector, noLocal);
  }

  /**
   * Per JMS, the two-argument form has no selector and noLocal false; the four-argument form below
   * states both explicitly.
   */
  public final TopicSubscriber createDurableSubscriber(Topic topic, String name)
    throws JMSException
  {
      return super.createDurableSubscriber(topic, name);
  }

  /**
   * name is the subscription name, messageSelector the selector and noLocal the noLocal flag, per JMS. The same name is
   * what unsubscribe(String) takes to remove the subscription.
   */
  public final TopicSubscriber createDurableSubscriber(Topic topic, String name, String messageSelector, boolean noLocal)
    throws JMSException
  {
      return super.createDurableSubscriber(topic, name, messageSelector, noLocal);
  }

  public final MapMessage createMapMessage()
    throws JMSException
  {
      return super.createMapMessage();
  }

  public final Message createMessage()
    throws JMSException
  {
      return super.createMessage();
  }

  public final ObjectMessage createObjectMessage()
    throws JMSException
  {
      return super.createObjectMessage();
  }

  /**
   * Under JMS the object becomes the body of the new message; it is forwarded here without
   * inspection.
   */
  public final ObjectMessage createObjectMessage(Serializable object)
    throws JMSException
  {
      return super.createObjectMessage(object);
  }

  public final MessageProducer createProducer(Destination destination)
    throws JMSException
  {
      return super.createProducer(destination);
  }

  /**
   * createBrowser and createQueue are queue operations declared on the JMS Session interface. Here
   * they go to the base without any check of the session's kind.
   */
  public final QueueBrowser createBrowser(Queue queue)
    throws JMSException
  {
      return super.createBrowser(queue);
  }

  public final QueueBrowser createBrowser(Queue queue, String messageSelector)
    throws JMSException
  {
      return super.createBrowser(queue, messageSelector);
  }

  /**
   * The publisher returned is whatever the base produces.
   * GenericWrapperFactory.createTopicPublisher, the place where a GenericTopicPublisher is built,
   * takes a ResolvedTopic rather than a plain Topic.
   */
  public final TopicPublisher createPublisher(Topic topic)
    throws JMSException
  {
      return super.createPublisher(topic);
  }

  public final Queue createQueue(String queueName)
    throws JMSException
  {
      return super.createQueue(queueName);
  }

  public final StreamMessage createStreamMessage()
    throws JMSException
  {
      return super.createStreamMessage();
  }

  /**
   * Temporary destinations come from the base. The factory's temporary topic and queue methods
   * take a name and a connection alongside the delegate.
   */
  public final TemporaryQueue createTemporaryQueue()
    throws JMSException
  {
      return super.createTemporaryQueue();
  }

  public final TemporaryTopic createTemporaryTopic()
    throws JMSException
  {
      return super.createTemporaryTopic();
  }

  public final TextMessage createTextMessage()
    throws JMSException
  {
      return super.createTextMessage();
  }

  public final TextMessage createTextMessage(String text)
    throws JMSException
  {
      return super.createTextMessage(text);
  }

  public final Topic createTopic(String topicName)
    throws JMSException
  {
      return super.createTopic(topicName);
  }

  /**
   * The name is neither checked nor altered here; an empty or null name is handled, or rejected,
   * by the base.
   */
  public final void unsubscribe(String name)
    throws JMSException
  {
      super.unsubscribe(name);
  }

  public final boolean getTransacted()
    throws JMSException
  {
      return super.getTransacted();
  }

  public final void recover()
    throws JMSException
  {
      super.recover();
  }

  public final void rollback()
    throws JMSException
  {
      super.rollback();
  }

  /**
   * Per JMS, this one-argument form is a subscriber with no selector and noLocal false.
   */
  public final TopicSubscriber createSubscriber(Topic topic)
    throws JMSException
  {
      return super.createSubscriber(topic);
  }

  /**
   * messageSelector is the selector and noLocal the noLocal flag, as in the JMS TopicSession signature.
   */
  public final TopicSubscriber createSubscriber(Topic topic, String messageSelector, boolean noLocal)
    throws JMSException
  {
      return super.createSubscriber(topic, messageSelector, noLocal);
  }

  public final RALogger getLogger()
  {
      return super.getLogger();
  }

  /**
   * The listener is stored or applied by the base; this override only forwards it, and
   * getMessageListener below reads back the base's value.
   */
  public final void setMessageListener(MessageListener listener)
    throws JMSException
  {
      super.setMessageListener(listener);
  }

  public final MessageListener getMessageListener()
    throws JMSException
  {
      return super.getMessageListener();
  }

  /**
   * The mode reported is the base's. For a transacted session, JMS defines the result as
   * Session.SESSION_TRANSACTED.
   */
  public final int getAcknowledgeMode()
    throws JMSException
  {
      return super.getAcknowledgeMode();
  }

  /**
   * Session.run is the optional JMS hook for application-server message delivery. It declares no
   * JMSException, so the base must handle failures itself.
   */
  public final void run()
  {
      super.run();
  }

  public final String toString()
  {
      return super.toString();
  }

}
