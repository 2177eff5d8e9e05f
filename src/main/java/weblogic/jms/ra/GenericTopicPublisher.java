/*
 * Provides the generic topic publisher wrapper that GenericWrapperFactory.createTopicPublisher
 * returns. It is built from a session wrapper, a resolved topic and a JMS MessageProducer. Every
 * public method it declares hands its arguments unchanged to the same-named method of
 * TopicPublisherBase and returns that method's result. The class has no fields of its own, so any
 * state lives in the base or in the objects passed to the constructor. Because the class and each
 * override are final, callers always get the base's behaviour.
 */
package weblogic.jms.ra;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Topic;

/**
 * Both the class and its constructor are package-private, so only code in weblogic.jms.ra can
 * create one; GenericWrapperFactory builds a new one on each createTopicPublisher call.
 */
final class GenericTopicPublisher extends TopicPublisherBase
{
  /**
   * All three arguments reach the base untouched, and no null check is made here, so the base
   * decides what a null session, topic or producer does. A JMSException from the base constructor
   * propagates out through the factory method.
   */
  GenericTopicPublisher(SessionBase session, ResolvedTopic topic, MessageProducer producer)
    throws JMSException
  {
    super(session, topic, producer);
  }

  /**
   * The logging overloads below add nothing of their own. Keep each parameter list identical to
   * the base overload it calls: a changed type, such as String versus Object for a in enterMajor,
   * would bind to a different overload.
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
   * close, like every JMS method below, declares JMSException and lets anything the base throws
   * pass straight through, with no catch or logging in this class.
   */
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

  /**
   * getDestination and getTopic both defer to the base, which decides whether they return the same
   * object.
   */
  public final Destination getDestination()
    throws JMSException
  {
      return super.getDestination();
  }

  /**
   * Unlike the JMS accessors around it, this declares no JMSException.
   */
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

  /**
   * Under the JMS contract, the one-argument publish uses the producer's default delivery mode,
   * priority and time to live. The Topic overload below names the target for that call.
   */
  public final void publish(Message message)
    throws JMSException
  {
      super.publish(message);
  }

  public final void publish(Topic topic, Message message)
    throws JMSException
  {
      super.publish(topic, message);
  }

  /**
   * Per the JMS TopicPublisher signature, deliveryMode is the delivery mode, priority the priority and timeToLive
   * the time to live in milliseconds. They reach the base unchanged, with no range check here.
   */
  public final void publish(Message message, int deliveryMode, int priority, long timeToLive)
    throws JMSException
  {
      super.publish(message, deliveryMode, priority, timeToLive);
  }

  public final void publish(Topic topic, Message message, int deliveryMode, int priority, long timeToLive)
    throws JMSException
  {
      super.publish(topic, message, deliveryMode, priority, timeToLive);
  }

  /**
   * The send overloads are the MessageProducer forms of the same operations. They take a
   * Destination rather than a Topic, and each one goes to the base's matching send, not to
   * publish.
   */
  public final void send(Message message)
    throws JMSException
  {
      super.send(message);
  }

  public final void send(Destination destination, Message message)
    throws JMSException
  {
      super.send(destination, message);
  }

  public final void send(Message message, int deliveryMode, int priority, long timeToLive)
    throws JMSException
  {
      super.send(message, deliveryMode, priority, timeToLive);
  }

  public final void send(Destination destination, Message message, int deliveryMode, int priority, long timeToLive)
    throws JMSException
  {
      super.send(destination, message, deliveryMode, priority, timeToLive);
  }

  /**
   * In JMS these setters change the defaults that the one- and two-argument publish and send
   * overloads apply. Values pass on with no range check in this class.
   */
  public final void setDeliveryMode(int deliveryMode)
    throws JMSException
  {
      super.setDeliveryMode(deliveryMode);
  }

  public final void setDisableMessageID(boolean value)
    throws JMSException
  {
      super.setDisableMessageID(value);
  }

  public final void setDisableMessageTimestamp(boolean value)
    throws JMSException
  {
      super.setDisableMessageTimestamp(value);
  }

  public final void setPriority(int defaultPriority)
    throws JMSException
  {
      super.setPriority(defaultPriority);
  }

  public final void setTimeToLive(long timeToLive)
    throws JMSException
  {
      super.setTimeToLive(timeToLive);
  }

  /**
   * The text comes entirely from the base's toString.
   */
  public final String toString()
  {
      return super.toString();
  }

}
