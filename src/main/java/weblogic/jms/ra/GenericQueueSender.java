/*
 * Sends messages to a queue for a resource-adapter session. It exposes the JMS sender methods (the
 * send overloads, delivery settings and queue lookup) together with logging methods. Each method
 * it declares is final and only calls the same method of QueueSenderBase with the same arguments,
 * returning the base result where there is one. Session, queue and producer handling all belong to
 * the base.
 */
package weblogic.jms.ra;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Queue;

/**
 * Package-private and final, so only code in weblogic.jms.ra can use or build it. No subclass can
 * change how a call reaches the base.
 */
final class GenericQueueSender
extends QueueSenderBase
{
  /**
   * Takes the owning SessionBase, the ResolvedQueue and the underlying MessageProducer, and hands
   * all three to the base. Any JMSException from the base constructor reaches the caller
   * unchanged.
   */
  GenericQueueSender(SessionBase session,
		    ResolvedQueue queue,
		    MessageProducer producer)
    throws JMSException
  {
    super(session, queue, producer);
  }

  /**
   * The logging overloads in this class forward the function name and each argument to the base as
   * given. They differ only in arity.
   */
  public final void enterMajor(String func, Object a) {
    super.enterMajor(func, a);
  }
  /**
   * Overloads are chosen at compile time by static type. A send call whose target variable is
   * declared Queue binds here. The same queue held in a Destination variable binds to the
   * Destination overload instead. Delivery mode, priority and time to live pass through unchecked.
   */
  public final void send(Queue queue, Message message, int deliveryMode, int priority, long timeToLive) throws JMSException {
    super.send(queue, message, deliveryMode, priority, timeToLive);
  }
  public final void createMsg(String func, Object created) {
    super.createMsg(func, created);
  }
  public final void txdebug(String func, Object a, Object b) {
    super.txdebug(func, a, b);
  }
  public final RALogger getLogger() {
    return super.getLogger();
  }
  public final void config(String name, String value) {
    super.config(name, value);
  }
  public final void ltdebug(String func, Object a, Object b) {
    super.ltdebug(func, a, b);
  }
  public final void txdebug(String func, Object a, Object b, Object c, Object d) {
    super.txdebug(func, a, b, c, d);
  }
  /**
   * Closing is done entirely by the base, and a JMSException from it propagates to the caller.
   */
  public final void close() throws JMSException {
    super.close();
  }
  public final void condebug(String func, Object a, Object b) {
    super.condebug(func, a, b);
  }
  /**
   * The flag is forwarded without being recorded here, so getDisableMessageTimestamp reports
   * whatever the base keeps.
   */
  public final void setDisableMessageTimestamp(boolean value) throws JMSException {
    super.setDisableMessageTimestamp(value);
  }
  public final void txdebug(String func, Object a, Object b, Object c) {
    super.txdebug(func, a, b, c);
  }
  public final boolean getDisableMessageID() throws JMSException {
    return super.getDisableMessageID();
  }
  public final void debug(String func, Object a, Object b, Object c) {
    super.debug(func, a, b, c);
  }
  public final void ltdebug(String func, Object a) {
    super.ltdebug(func, a);
  }
  public final void setDisableMessageID(boolean value) throws JMSException {
    super.setDisableMessageID(value);
  }
  public final void enterMinor(String func, String msg) {
    super.enterMinor(func, msg);
  }
  /**
   * getQueue is typed to return Queue and getDestination the wider Destination. Both answers come
   * from the base.
   */
  public final Queue getQueue() throws JMSException {
    return super.getQueue();
  }
  public final void debug(String func, Object a, Object b) {
    super.debug(func, a, b);
  }
  public final void enterMajor(String func) {
    super.enterMajor(func);
  }
  public final void txdebug(String func) {
    super.txdebug(func);
  }
  public final void destroyMsg(String func, Object destroyed) {
    super.destroyMsg(func, destroyed);
  }
  public final void throwing(String func, Throwable t) {
    super.throwing(func, t);
  }
  public final boolean getDisableMessageTimestamp() throws JMSException {
    return super.getDisableMessageTimestamp();
  }
  public final void setDeliveryMode(int deliveryMode) throws JMSException {
    super.setDeliveryMode(deliveryMode);
  }
  public final void enterMinor(String func) {
    super.enterMinor(func);
  }
  public final void enterMinor(String func, Object a) {
    super.enterMinor(func, a);
  }
  public final long getTimeToLive() throws JMSException {
    return super.getTimeToLive();
  }
  public final void debug(String func, Object a) {
    super.debug(func, a);
  }
  public final String toString() {
    return super.toString();
  }
  public final void txdebug(String func, Object a) {
    super.txdebug(func, a);
  }
  public final void send(Destination destination, Message message, int deliveryMode, int priority, long timeToLive) throws JMSException {
    super.send(destination, message, deliveryMode, priority, timeToLive);
  }
  public final void enterMinor(String func, Object a, Object b) {
    super.enterMinor(func, a, b);
  }
  /**
   * The priority int goes to the base as given; no range check is done in this class.
   */
  public final void setPriority(int defaultPriority) throws JMSException {
    super.setPriority(defaultPriority);
  }
  public final void send(Queue queue, Message message) throws JMSException {
    super.send(queue, message);
  }
  public final void exitMajor(String func) {
    super.exitMajor(func);
  }
  public final void send(Destination destination, Message message) throws JMSException {
    super.send(destination, message);
  }
  /**
   * The forms without a destination, and the shorter send(Message), leave the target and any
   * omitted delivery settings to the base.
   */
  public final void send(Message message, int deliveryMode, int priority, long timeToLive) throws JMSException {
    super.send(message, deliveryMode, priority, timeToLive);
  }
  public final void enterMajor(String func, Object a, Object b) {
    super.enterMajor(func, a, b);
  }
  public final void send(Message message) throws JMSException {
    super.send(message);
  }
  public final int getPriority() throws JMSException {
    return super.getPriority();
  }
  public final void exitMajor(String func, Object result) {
    super.exitMajor(func, result);
  }
  public final void config(String msg) {
    super.config(msg);
  }
  public final void condebug(String func, Object a) {
    super.condebug(func, a);
  }
  public final void warn(String func, Object a) {
    super.warn(func, a);
  }
  public final void exitMinor(String func) {
    super.exitMinor(func);
  }
  public final void condebug(String func, Object a, Object b, Object c) {
    super.condebug(func, a, b, c);
  }
  /**
   * The long time to live reaches the base without narrowing or checking.
   */
  public final void setTimeToLive(long timeToLive) throws JMSException {
    super.setTimeToLive(timeToLive);
  }
  public final void warn(String func, Object a, Object b) {
    super.warn(func, a, b);
  }
  public final int getDeliveryMode() throws JMSException {
    return super.getDeliveryMode();
  }
  public final void exitMinor(String func, Object result) {
    super.exitMinor(func, result);
  }
  public final void enterMajor(String func, String msg) {
    super.enterMajor(func, msg);
  }
  public final Destination getDestination() throws JMSException {
    return super.getDestination();
  }
  public final void exdebug(String func, String msg, Throwable t) {
    super.exdebug(func, msg, t);
  }
  public final void debug(String func, Object a, Object b, Object c, Object d) {
    super.debug(func, a, b, c, d);
  }
}
