package weblogic.jms.ra;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Queue;

/**
 * Package-private final queue sender. Every method forwards to QueueSenderBase, so send and
 * producer-setting behaviour lives there.
 */
final class GenericQueueSender
extends QueueSenderBase
{
  /**
   * Built from the owning session, a ResolvedQueue and the underlying MessageProducer, all passed
   * to the base as given. If the base constructor throws JMSException, no sender is created.
   */
  GenericQueueSender(SessionBase session,
		    ResolvedQueue destination,
		    MessageProducer prod)
    throws JMSException
  {
    super(session, destination, prod);
  }

  /**
   * This and the other logging overloads forward their arguments to the base unchanged.
   */
  public final void enterMajor(String text, Object arg) {
    super.enterMajor(text, arg);
  }
  /**
   * Names the target queue per call. Per JMS, this form is for a producer created without a
   * destination; otherwise UnsupportedOperationException is expected.
   */
  public final void send(Queue queue, Message message, int deliveryMode, int priority, long timeToLive) throws JMSException {
    super.send(queue, message, deliveryMode, priority, timeToLive);
  }
  public final void createMsg(String text, Object arg) {
    super.createMsg(text, arg);
  }
  public final void txdebug(String text, Object arg1, Object arg2) {
    super.txdebug(text, arg1, arg2);
  }
  public final RALogger getLogger() {
    return super.getLogger();
  }
  public final void config(String text, String extra) {
    super.config(text, extra);
  }
  public final void ltdebug(String text, Object arg1, Object arg2) {
    super.ltdebug(text, arg1, arg2);
  }
  public final void txdebug(String text, Object arg1, Object arg2, Object arg3, Object arg4) {
    super.txdebug(text, arg1, arg2, arg3, arg4);
  }
  public final void close() throws JMSException {
    super.close();
  }
  public final void condebug(String text, Object arg1, Object arg2) {
    super.condebug(text, arg1, arg2);
  }
  public final void setDisableMessageTimestamp(boolean value) throws JMSException {
    super.setDisableMessageTimestamp(value);
  }
  public final void txdebug(String text, Object arg1, Object arg2, Object arg3) {
    super.txdebug(text, arg1, arg2, arg3);
  }
  public final boolean getDisableMessageID() throws JMSException {
    return super.getDisableMessageID();
  }
  public final void debug(String text, Object arg1, Object arg2, Object arg3) {
    super.debug(text, arg1, arg2, arg3);
  }
  public final void ltdebug(String text, Object arg) {
    super.ltdebug(text, arg);
  }
  /**
   * Per JMS, disabling message IDs or timestamps is only a hint that the provider may ignore.
   */
  public final void setDisableMessageID(boolean value) throws JMSException {
    super.setDisableMessageID(value);
  }
  public final void enterMinor(String text, String extra) {
    super.enterMinor(text, extra);
  }
  public final Queue getQueue() throws JMSException {
    return super.getQueue();
  }
  public final void debug(String text, Object arg1, Object arg2) {
    super.debug(text, arg1, arg2);
  }
  public final void enterMajor(String text) {
    super.enterMajor(text);
  }
  public final void txdebug(String text) {
    super.txdebug(text);
  }
  public final void destroyMsg(String text, Object arg) {
    super.destroyMsg(text, arg);
  }
  public final void throwing(String text, Throwable throwable) {
    super.throwing(text, throwable);
  }
  public final boolean getDisableMessageTimestamp() throws JMSException {
    return super.getDisableMessageTimestamp();
  }
  /**
   * Per JMS, the value is DeliveryMode.PERSISTENT or NON_PERSISTENT. It becomes the default for
   * sends that do not pass a delivery mode.
   */
  public final void setDeliveryMode(int deliveryMode) throws JMSException {
    super.setDeliveryMode(deliveryMode);
  }
  public final void enterMinor(String text) {
    super.enterMinor(text);
  }
  public final void enterMinor(String text, Object arg) {
    super.enterMinor(text, arg);
  }
  public final long getTimeToLive() throws JMSException {
    return super.getTimeToLive();
  }
  public final void debug(String text, Object arg) {
    super.debug(text, arg);
  }
  public final String toString() {
    return super.toString();
  }
  public final void txdebug(String text, Object arg) {
    super.txdebug(text, arg);
  }
  /**
   * Destination-typed counterpart of the Queue overload. Java picks between them by the argument's
   * static type.
   */
  public final void send(Destination destination, Message message, int deliveryMode, int priority, long timeToLive) throws JMSException {
    super.send(destination, message, deliveryMode, priority, timeToLive);
  }
  public final void enterMinor(String text, Object arg1, Object arg2) {
    super.enterMinor(text, arg1, arg2);
  }
  /**
   * JMS priorities run from 0 to 9. The value becomes the default for sends without an explicit
   * priority.
   */
  public final void setPriority(int priority) throws JMSException {
    super.setPriority(priority);
  }
  public final void send(Queue queue, Message message) throws JMSException {
    super.send(queue, message);
  }
  public final void exitMajor(String text) {
    super.exitMajor(text);
  }
  public final void send(Destination destination, Message message) throws JMSException {
    super.send(destination, message);
  }
  /**
   * Explicit per-call values override the producer defaults. A timeToLive of 0 means the message
   * never expires.
   */
  public final void send(Message message, int deliveryMode, int priority, long timeToLive) throws JMSException {
    super.send(message, deliveryMode, priority, timeToLive);
  }
  public final void enterMajor(String text, Object arg1, Object arg2) {
    super.enterMajor(text, arg1, arg2);
  }
  /**
   * Per JMS, this sends to the sender's own queue using the delivery mode, priority and
   * time-to-live set through the setters.
   */
  public final void send(Message message) throws JMSException {
    super.send(message);
  }
  public final int getPriority() throws JMSException {
    return super.getPriority();
  }
  public final void exitMajor(String text, Object arg) {
    super.exitMajor(text, arg);
  }
  public final void config(String text) {
    super.config(text);
  }
  public final void condebug(String text, Object arg) {
    super.condebug(text, arg);
  }
  public final void warn(String text, Object arg) {
    super.warn(text, arg);
  }
  public final void exitMinor(String text) {
    super.exitMinor(text);
  }
  public final void condebug(String text, Object arg1, Object arg2, Object arg3) {
    super.condebug(text, arg1, arg2, arg3);
  }
  /**
   * Default time-to-live in milliseconds. Zero means no expiry.
   */
  public final void setTimeToLive(long timeToLive) throws JMSException {
    super.setTimeToLive(timeToLive);
  }
  public final void warn(String text, Object arg1, Object arg2) {
    super.warn(text, arg1, arg2);
  }
  public final int getDeliveryMode() throws JMSException {
    return super.getDeliveryMode();
  }
  public final void exitMinor(String text, Object arg) {
    super.exitMinor(text, arg);
  }
  public final void enterMajor(String text, String extra) {
    super.enterMajor(text, extra);
  }
  public final Destination getDestination() throws JMSException {
    return super.getDestination();
  }
  public final void exdebug(String text, String extra, Throwable throwable) {
    super.exdebug(text, extra, throwable);
  }
  public final void debug(String text, Object arg1, Object arg2, Object arg3, Object arg4) {
    super.debug(text, arg1, arg2, arg3, arg4);
  }
}
