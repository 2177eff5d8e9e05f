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
 * Same delegation pattern as GenericTopicPublisher. Each override calls the identical
 * TopicSessionBase method, passes arguments unchanged and lets JMSException propagate. Session
 * state, transaction handling and listener handling therefore live entirely in the base.
 */
final class GenericTopicSession extends TopicSessionBase
{
  /**
   * xa goes to the base unchanged. GenericWrapperFactory.createTopicSession constructs this class.
   */
  GenericTopicSession(ConnBase conn, Session s, boolean xa)
    throws JMSException
  {
    super(conn, s, xa);
  }

  /**
   * Logging overloads forward to the base. The String-versus-Object parameter types must stay as
   * they are so each call still binds to the same base overload.
   */
  public final void config(String s) { super.config(s); }

  public final void config(String s, String p1) { super.config(s, p1); }

  public final void condebug(String s, Object p1) { super.condebug(s, p1); }

  public final void condebug(String s, Object p1, Object p2) { super.condebug(s, p1, p2); }

  public final void condebug(String s, Object p1, Object p2, Object p3) { super.condebug(s, p1, p2, p3); }

  public final void createMsg(String s, Object p1) { super.createMsg(s, p1); }

  public final void debug(String s, Object p1) { super.debug(s, p1); }

  public final void debug(String s, Object p1, Object p2) { super.debug(s, p1, p2); }

  public final void debug(String s, Object p1, Object p2, Object p3) { super.debug(s, p1, p2, p3); }

  public final void debug(String s, Object p1, Object p2, Object p3, Object p4) { super.debug(s, p1, p2, p3, p4); }

  public final void destroyMsg(String s, Object p1) { super.destroyMsg(s, p1); }

  public final void enterMajor(String s) { super.enterMajor(s); }

  public final void enterMajor(String s, Object p1) { super.enterMajor(s, p1); }

  public final void enterMajor(String s, String p1) { super.enterMajor(s, p1); }

  public final void enterMajor(String s, Object p1, Object p2) { super.enterMajor(s, p1, p2); }

  public final void enterMinor(String s) { super.enterMinor(s); }

  public final void enterMinor(String s, Object p1) { super.enterMinor(s, p1); }

  public final void enterMinor(String s, String p1) { super.enterMinor(s, p1); }

  public final void enterMinor(String s, Object p1, Object p2) { super.enterMinor(s, p1, p2); }

  public final void exitMajor(String s) { super.exitMajor(s); }

  public final void exitMajor(String s, Object p1) { super.exitMajor(s, p1); }

  public final void exitMinor(String s) { super.exitMinor(s); }

  public final void exitMinor(String s, Object p1) { super.exitMinor(s, p1); }

  public final void exdebug(String s, String p1, Throwable p2) { super.exdebug(s, p1, p2); }

  public final void ltdebug(String s, Object p1) { super.ltdebug(s, p1); }

  public final void ltdebug(String s, Object p1, Object p2) { super.ltdebug(s, p1, p2); }

  public final void throwing(String s, Throwable p1) { super.throwing(s, p1); }

  public final void txdebug(String s) { super.txdebug(s); }

  public final void txdebug(String s, Object p1) { super.txdebug(s, p1); }

  public final void txdebug(String s, Object p1, Object p2) { super.txdebug(s, p1, p2); }

  public final void txdebug(String s, Object p1, Object p2, Object p3) { super.txdebug(s, p1, p2, p3); }

  public final void txdebug(String s, Object p1, Object p2, Object p3, Object p4) { super.txdebug(s, p1, p2, p3, p4); }

  public final void warn(String s, Object p1) { super.warn(s, p1); }

  public final void warn(String s, Object p1, Object p2) { super.warn(s, p1, p2); }

  public final void close()
    throws JMSException
  {
      super.close();
  }

  /**
   * commit, rollback and recover keep no state here. Their effect, and whether they are allowed
   * for a transacted or xa session, is decided by the base.
   */
  public final void commit()
    throws JMSException
  {
      super.commit();
  }

  public final BytesMessage createBytesMessage()
    throws JMSException
  {
      return super.createBytesMessage();
  }

  public final MessageConsumer createConsumer(Destination arg0)
    throws JMSException
  {
      return super.createConsumer(arg0);
  }

  public final MessageConsumer createConsumer(Destination arg0, String arg1)
    throws JMSException
  {
      return super.createConsumer(arg0, arg1);
  }

  /**
   * arg1 is the message selector and arg2 the noLocal flag, matching the JMS Session signature.
   */
  public final MessageConsumer createConsumer(Destination arg0, String arg1, boolean arg2)
    throws JMSException
  {
      return super.createConsumer(arg0, arg1, arg2);
  }

  public final TopicSubscriber createDurableSubscriber(Topic arg0, String arg1)
    throws JMSException
  {
      return super.createDurableSubscriber(arg0, arg1);
  }

  /**
   * arg1 is the subscription name, arg2 the selector and arg3 noLocal, per JMS. The same name is
   * what unsubscribe(String) takes to remove the subscription.
   */
  public final TopicSubscriber createDurableSubscriber(Topic arg0, String arg1, String arg2, boolean arg3)
    throws JMSException
  {
      return super.createDurableSubscriber(arg0, arg1, arg2, arg3);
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

  public final ObjectMessage createObjectMessage(Serializable arg0)
    throws JMSException
  {
      return super.createObjectMessage(arg0);
  }

  public final MessageProducer createProducer(Destination arg0)
    throws JMSException
  {
      return super.createProducer(arg0);
  }

  /**
   * Queue operations are present because TopicSession inherits them from Session. This class adds
   * no check of its own, so callers get whatever the base does with a queue request on a topic
   * session.
   */
  public final QueueBrowser createBrowser(Queue arg0)
    throws JMSException
  {
      return super.createBrowser(arg0);
  }

  public final QueueBrowser createBrowser(Queue arg0, String arg1)
    throws JMSException
  {
      return super.createBrowser(arg0, arg1);
  }

  public final TopicPublisher createPublisher(Topic arg0)
    throws JMSException
  {
      return super.createPublisher(arg0);
  }

  public final Queue createQueue(String arg0)
    throws JMSException
  {
      return super.createQueue(arg0);
  }

  public final StreamMessage createStreamMessage()
    throws JMSException
  {
      return super.createStreamMessage();
  }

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

  public final TextMessage createTextMessage(String arg0)
    throws JMSException
  {
      return super.createTextMessage(arg0);
  }

  public final Topic createTopic(String arg0)
    throws JMSException
  {
      return super.createTopic(arg0);
  }

  public final void unsubscribe(String arg0)
    throws JMSException
  {
      super.unsubscribe(arg0);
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

  public final TopicSubscriber createSubscriber(Topic arg0)
    throws JMSException
  {
      return super.createSubscriber(arg0);
  }

  /**
   * arg1 is the selector and arg2 noLocal, as in the JMS TopicSession signature.
   */
  public final TopicSubscriber createSubscriber(Topic arg0, String arg1, boolean arg2)
    throws JMSException
  {
      return super.createSubscriber(arg0, arg1, arg2);
  }

  public final RALogger getLogger()
  {
      return super.getLogger();
  }

  public final void setMessageListener(MessageListener arg0)
    throws JMSException
  {
      super.setMessageListener(arg0);
  }

  public final MessageListener getMessageListener()
    throws JMSException
  {
      return super.getMessageListener();
  }

  public final int getAcknowledgeMode()
    throws JMSException
  {
      return super.getAcknowledgeMode();
  }

  /**
   * Session extends Runnable in JMS. run forwards to the base and starts no thread of its own.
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
