package weblogic.jms.ra;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Topic;

/**
 * Pure delegation layer. Every member overrides a TopicPublisherBase member and calls the same
 * super method with the same arguments in the same order, so behaviour, state and exceptions all
 * come from the base. The class and each method are final, so no further override can change that.
 */
final class GenericTopicPublisher extends TopicPublisherBase
{
  /**
   * Built by GenericWrapperFactory.createTopicPublisher. A JMSException from the base constructor
   * propagates and no publisher is returned.
   */
  GenericTopicPublisher(SessionBase session, ResolvedTopic topic, MessageProducer p)
    throws JMSException
  {
    super(session, topic, p);
  }

  /**
   * The logging overloads below add nothing of their own. Keep each parameter list identical to
   * the base overload it calls: a changed type, such as String versus Object for p1 in enterMajor,
   * would bind to a different overload.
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

  public final boolean getDisableMessageID()
    throws JMSException
  {
      return super.getDisableMessageID();
  }

  public final boolean getDisableMessageTimestamp()
    throws JMSException
  {
      return super.getDisableMessageTimestamp();
  }

  public final int getDeliveryMode()
    throws JMSException
  {
      return super.getDeliveryMode();
  }

  public final Destination getDestination()
    throws JMSException
  {
      return super.getDestination();
  }

  public final RALogger getLogger()
  {
      return super.getLogger();
  }

  public final int getPriority()
    throws JMSException
  {
      return super.getPriority();
  }

  public final long getTimeToLive()
    throws JMSException
  {
      return super.getTimeToLive();
  }

  public final Topic getTopic()
    throws JMSException
  {
      return super.getTopic();
  }

  public final void publish(Message arg0)
    throws JMSException
  {
      super.publish(arg0);
  }

  public final void publish(Topic arg0, Message arg1)
    throws JMSException
  {
      super.publish(arg0, arg1);
  }

  /**
   * Per the JMS TopicPublisher signature, arg1 is the delivery mode, arg2 the priority and arg3
   * the time to live in milliseconds. They reach the base unchanged, with no range check here.
   */
  public final void publish(Message arg0, int arg1, int arg2, long arg3)
    throws JMSException
  {
      super.publish(arg0, arg1, arg2, arg3);
  }

  public final void publish(Topic arg0, Message arg1, int arg2, int arg3, long arg4)
    throws JMSException
  {
      super.publish(arg0, arg1, arg2, arg3, arg4);
  }

  /**
   * send and publish both exist because TopicPublisher extends MessageProducer. In this class each
   * maps to its own base method, never to the other family.
   */
  public final void send(Message arg0)
    throws JMSException
  {
      super.send(arg0);
  }

  public final void send(Destination arg0, Message arg1)
    throws JMSException
  {
      super.send(arg0, arg1);
  }

  public final void send(Message arg0, int arg1, int arg2, long arg3)
    throws JMSException
  {
      super.send(arg0, arg1, arg2, arg3);
  }

  public final void send(Destination arg0, Message arg1, int arg2, int arg3, long arg4)
    throws JMSException
  {
      super.send(arg0, arg1, arg2, arg3, arg4);
  }

  public final void setDeliveryMode(int arg0)
    throws JMSException
  {
      super.setDeliveryMode(arg0);
  }

  public final void setDisableMessageID(boolean arg0)
    throws JMSException
  {
      super.setDisableMessageID(arg0);
  }

  public final void setDisableMessageTimestamp(boolean arg0)
    throws JMSException
  {
      super.setDisableMessageTimestamp(arg0);
  }

  public final void setPriority(int arg0)
    throws JMSException
  {
      super.setPriority(arg0);
  }

  public final void setTimeToLive(long arg0)
    throws JMSException
  {
      super.setTimeToLive(arg0);
  }

  /**
   * Returns the base string unchanged; this class adds nothing to it.
   */
  public final String toString()
  {
      return super.toString();
  }

}
