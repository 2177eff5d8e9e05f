/*
 * Wraps a JMS MessageProducer as a WebLogic extension producer. The constructor passes the
 * session, destination and underlying producer to MessageProducerBase. The standard producer
 * methods and the inherited logging helpers are redeclared final and forwarded to that base. The
 * WebLogic-only settings and the forward calls instead cast the object returned by
 * ra_unwrapMessageProducer() to the extension interface and call it directly. forward differs from
 * send in that it never reaches MessageProducerBase, and its message and destination arguments are
 * first passed through RAUtils.acceptAndUnwrap, so the delegate gets what that helper returns
 * rather than the caller's objects.
 */
package weblogic.jms.ra;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;

final class WLMessageProducer extends MessageProducerBase
  implements weblogic.jms.extensions.WLMessageProducer
{

  /**
   * A JMSException raised by the MessageProducerBase constructor propagates out of here, so no
   * partly built wrapper is returned.
   */
  WLMessageProducer(SessionBase sess, DestinationBase dest, 
    MessageProducer prod) throws JMSException
  { super(sess, dest, prod); }

/**
 * The tracing and logging overloads pass their arguments unchanged to MessageProducerBase and add
 * no behaviour of their own.
 */
public final void enterMajor(String func, Object a) { super.enterMajor(func, a); }
public final void setDeliveryMode(int deliveryMode) throws JMSException { super.setDeliveryMode(deliveryMode); }
public final void enterMinor(String func, Object a, Object b) { super.enterMinor(func, a, b); }
/**
 * The send overloads go through MessageProducerBase rather than the unwrapped producer, so any
 * argument handling the base performs applies to them, unlike the forward methods below.
 */
public final void send(Message message, int deliveryMode, int priority, long timeToLive) throws JMSException { super.send(message, deliveryMode, priority, timeToLive); }
public final void txdebug(String func, Object a, Object b) { super.txdebug(func, a, b); }
public final void createMsg(String func, Object created) { super.createMsg(func, created); }
/**
 * The logger is the one MessageProducerBase returns; this class holds no logger of its own.
 */
public final RALogger getLogger() { return super.getLogger(); }
public final void exitMajor(String func) { super.exitMajor(func); }
public final void config(String name, String value) { super.config(name, value); }
public final void txdebug(String func, Object a, Object b, Object c, Object d) { super.txdebug(func, a, b, c, d); }
public final void ltdebug(String func, Object a, Object b) { super.ltdebug(func, a, b); }
/**
 * Closing is left entirely to MessageProducerBase; this class has no state of its own to release.
 */
public final void close() throws JMSException { super.close(); }
public final void send(Destination destination, Message message) throws JMSException { super.send(destination, message); }
public final void setPriority(int defaultPriority) throws JMSException { super.setPriority(defaultPriority); }
public final void enterMajor(String func, Object a, Object b) { super.enterMajor(func, a, b); }
public final void condebug(String func, Object a, Object b) { super.condebug(func, a, b); }
public final void txdebug(String func, Object a, Object b, Object c) { super.txdebug(func, a, b, c); }
public final int getPriority() throws JMSException { return super.getPriority(); }
public final void send(Message message) throws JMSException { super.send(message); }
public final void exitMajor(String func, Object result) { super.exitMajor(func, result); }
public final boolean getDisableMessageID() throws JMSException { return super.getDisableMessageID(); }
public final void ltdebug(String func, Object a) { super.ltdebug(func, a); }
public final void setTimeToLive(long timeToLive) throws JMSException { super.setTimeToLive(timeToLive); }
public final void debug(String func, Object a, Object b, Object c) { super.debug(func, a, b, c); }
public final void enterMinor(String func, String msg) { super.enterMinor(func, msg); }
public final void debug(String func, Object a, Object b) { super.debug(func, a, b); }
public final void enterMajor(String func) { super.enterMajor(func); }
public final void txdebug(String func) { super.txdebug(func); }
public final void config(String msg) { super.config(msg); }
public final void destroyMsg(String func, Object destroyed) { super.destroyMsg(func, destroyed); }
public final void throwing(String func, Throwable t) { super.throwing(func, t); }
public final void condebug(String func, Object a) { super.condebug(func, a); }
public final boolean getDisableMessageTimestamp() throws JMSException { return super.getDisableMessageTimestamp(); }
public final void warn(String func, Object a) { super.warn(func, a); }
public final void setDisableMessageTimestamp(boolean value) throws JMSException { super.setDisableMessageTimestamp(value); }
public final void exitMinor(String func) { super.exitMinor(func); }
public final void condebug(String func, Object a, Object b, Object c) { super.condebug(func, a, b, c); }
public final void setDisableMessageID(boolean value) throws JMSException { super.setDisableMessageID(value); }
public final void warn(String func, Object a, Object b) { super.warn(func, a, b); }
public final void enterMinor(String func, Object a) { super.enterMinor(func, a); }
public final void enterMinor(String func) { super.enterMinor(func); }
public final void enterMajor(String func, String msg) { super.enterMajor(func, msg); }
public final void exitMinor(String func, Object result) { super.exitMinor(func, result); }
public final long getTimeToLive() throws JMSException { return super.getTimeToLive(); }
public final int getDeliveryMode() throws JMSException { return super.getDeliveryMode(); }
public final void send(Destination destination, Message message, int deliveryMode, int priority, long timeToLive) throws JMSException { super.send(destination, message, deliveryMode, priority, timeToLive); }
public final Destination getDestination() throws JMSException { return super.getDestination(); }
/**
 * toString is taken from MessageProducerBase, not from the unwrapped producer.
 */
public final String toString() { return super.toString(); }
public final void debug(String func, Object a) { super.debug(func, a); }
public final void txdebug(String func, Object a) { super.txdebug(func, a); }
public final void exdebug(String func, String msg, Throwable t) { super.exdebug(func, msg, t); }
public final void debug(String func, Object a, Object b, Object c, Object d) { super.debug(func, a, b, c, d); }

/**
 * The compression threshold, time-to-deliver, send timeout, redelivery limit and unit-of-order
 * values are read and written on the unwrapped producer itself. This wrapper keeps no copy, so
 * each getter reports the delegate's current value.
 */
public final int getCompressionThreshold() throws JMSException
  { return ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
        getCompressionThreshold(); }

/**
 * The time-to-deliver value goes straight to the delegate unchanged. No range check is made here,
 * so any limits come from the unwrapped producer.
 */
public final void setTimeToDeliver(long timeToDeliver) throws JMSException 
  { ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
    setTimeToDeliver(timeToDeliver); }

/**
 * Unlike send, the message is passed through RAUtils.acceptAndUnwrap before it reaches the
 * delegate. The delivery mode, priority and time-to-live ints are passed through untouched.
 */
public final void forward(Message message, int deliveryMode, int priority, long timeToLive) throws JMSException 
  { ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
    forward(RAUtils.acceptAndUnwrap(message), deliveryMode, priority, timeToLive); }

public final long getSendTimeout() throws JMSException 
  { return ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
    getSendTimeout(); }

/**
 * The destination and the message are each passed through RAUtils.acceptAndUnwrap on their own
 * before the two-argument forward on the delegate is called.
 */
public final void forward(Destination destination, Message message) throws JMSException 
  { ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
    forward(RAUtils.acceptAndUnwrap(destination), RAUtils.acceptAndUnwrap(message)); }

public final int getRedeliveryLimit() throws JMSException 
  { return ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
    getRedeliveryLimit(); }

/**
 * A threshold set here applies only to the unwrapped producer; MessageProducerBase never sees it.
 */
public final void setCompressionThreshold(int threshold) throws JMSException 
  { ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
    setCompressionThreshold(threshold); }

public final void setRedeliveryLimit(int redeliveryLimit) throws JMSException 
  { ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
    setRedeliveryLimit(redeliveryLimit); }

public final void setUnitOfOrder(String unitOfOrder) throws JMSException 
  { ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
    setUnitOfOrder(unitOfOrder); }

/**
 * The single-argument forward unwraps only the message; the destination is left for the delegate
 * to decide.
 */
public final void forward(Message message) throws JMSException 
  { ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
    forward(RAUtils.acceptAndUnwrap(message)); }

public final long getTimeToDeliver() throws JMSException 
  { return ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
    getTimeToDeliver(); }

public final void setSendTimeout(long sendTimeout) throws JMSException 
  { ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
    setSendTimeout(sendTimeout); }

/**
 * Example: forward(d, m, 2, 4, 0) gives the delegate acceptAndUnwrap(d), acceptAndUnwrap(m), 2, 4
 * and 0. Only the two object arguments are converted.
 */
public final void forward(Destination destination, Message message, int deliveryMode, int priority, long timeToLive)
  throws JMSException  
  { 
    ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
      forward(RAUtils.acceptAndUnwrap(destination), 
        RAUtils.acceptAndUnwrap(message), deliveryMode, priority, timeToLive); 
  }

/**
 * This no-argument overload is a different call on the delegate from setUnitOfOrder(String). The
 * wrapper supplies no value, so the unwrapped producer decides what is assigned.
 */
public final void setUnitOfOrder() throws JMSException 
  { ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
    setUnitOfOrder(); }

/**
 * The unit of order is read back from the delegate, so the result reflects whichever
 * setUnitOfOrder overload was last applied to that producer.
 */
public final String getUnitOfOrder() throws JMSException 
  { return ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
        getUnitOfOrder(); }

}
