package weblogic.jms.ra;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;

/**
 * Adapter over a wrapped producer. Standard send, settings and logging calls forward to
 * MessageProducerBase. The extension calls below cast ra_unwrapMessageProducer() to the extension
 * producer interface and call it directly. They throw ClassCastException if the underlying
 * producer does not implement it.
 */
final class WLMessageProducer extends MessageProducerBase
  implements weblogic.jms.extensions.WLMessageProducer
{

  /**
   * Session, destination and producer go unchanged to MessageProducerBase. The JMSException comes
   * from that constructor, since this class declares no fields of its own.
   */
  WLMessageProducer(SessionBase sess, DestinationBase dest, 
    MessageProducer prod) throws JMSException
  { super(sess, dest, prod); }

/**
 * The logging and tracing helpers only forward to MessageProducerBase. The overloads differ only
 * in how many parameters they pass along.
 */
public final void enterMajor(String msg, Object param1) { super.enterMajor(msg, param1); }
public final void setDeliveryMode(int deliveryMode) throws JMSException { super.setDeliveryMode(deliveryMode); }
public final void enterMinor(String msg, Object param1, Object param2) { super.enterMinor(msg, param1, param2); }
/**
 * The send overloads and the standard producer settings only forward to MessageProducerBase.
 * Changes to their behavior belong there.
 */
public final void send(Message message, int deliveryMode, int priority, long timeToLive) throws JMSException { super.send(message, deliveryMode, priority, timeToLive); }
public final void txdebug(String msg, Object param1, Object param2) { super.txdebug(msg, param1, param2); }
public final void createMsg(String msg, Object param1) { super.createMsg(msg, param1); }
public final RALogger getLogger() { return super.getLogger(); }
public final void exitMajor(String msg) { super.exitMajor(msg); }
public final void config(String msg, String detail) { super.config(msg, detail); }
public final void txdebug(String msg, Object param1, Object param2, Object param3, Object param4) { super.txdebug(msg, param1, param2, param3, param4); }
public final void ltdebug(String msg, Object param1, Object param2) { super.ltdebug(msg, param1, param2); }
public final void close() throws JMSException { super.close(); }
public final void send(Destination destination, Message message) throws JMSException { super.send(destination, message); }
public final void setPriority(int priority) throws JMSException { super.setPriority(priority); }
public final void enterMajor(String msg, Object param1, Object param2) { super.enterMajor(msg, param1, param2); }
public final void condebug(String msg, Object param1, Object param2) { super.condebug(msg, param1, param2); }
public final void txdebug(String msg, Object param1, Object param2, Object param3) { super.txdebug(msg, param1, param2, param3); }
public final int getPriority() throws JMSException { return super.getPriority(); }
public final void send(Message message) throws JMSException { super.send(message); }
public final void exitMajor(String msg, Object param1) { super.exitMajor(msg, param1); }
public final boolean getDisableMessageID() throws JMSException { return super.getDisableMessageID(); }
public final void ltdebug(String msg, Object param1) { super.ltdebug(msg, param1); }
public final void setTimeToLive(long timeToLive) throws JMSException { super.setTimeToLive(timeToLive); }
public final void debug(String msg, Object param1, Object param2, Object param3) { super.debug(msg, param1, param2, param3); }
public final void enterMinor(String msg, String detail) { super.enterMinor(msg, detail); }
public final void debug(String msg, Object param1, Object param2) { super.debug(msg, param1, param2); }
public final void enterMajor(String msg) { super.enterMajor(msg); }
public final void txdebug(String msg) { super.txdebug(msg); }
public final void config(String msg) { super.config(msg); }
public final void destroyMsg(String msg, Object param1) { super.destroyMsg(msg, param1); }
public final void throwing(String msg, Throwable thrown) { super.throwing(msg, thrown); }
public final void condebug(String msg, Object param1) { super.condebug(msg, param1); }
public final boolean getDisableMessageTimestamp() throws JMSException { return super.getDisableMessageTimestamp(); }
public final void warn(String msg, Object param1) { super.warn(msg, param1); }
public final void setDisableMessageTimestamp(boolean disable) throws JMSException { super.setDisableMessageTimestamp(disable); }
public final void exitMinor(String msg) { super.exitMinor(msg); }
public final void condebug(String msg, Object param1, Object param2, Object param3) { super.condebug(msg, param1, param2, param3); }
public final void setDisableMessageID(boolean disable) throws JMSException { super.setDisableMessageID(disable); }
public final void warn(String msg, Object param1, Object param2) { super.warn(msg, param1, param2); }
public final void enterMinor(String msg, Object param1) { super.enterMinor(msg, param1); }
public final void enterMinor(String msg) { super.enterMinor(msg); }
public final void enterMajor(String msg, String detail) { super.enterMajor(msg, detail); }
public final void exitMinor(String msg, Object param1) { super.exitMinor(msg, param1); }
public final long getTimeToLive() throws JMSException { return super.getTimeToLive(); }
public final int getDeliveryMode() throws JMSException { return super.getDeliveryMode(); }
public final void send(Destination destination, Message message, int deliveryMode, int priority, long timeToLive) throws JMSException { super.send(destination, message, deliveryMode, priority, timeToLive); }
public final Destination getDestination() throws JMSException { return super.getDestination(); }
/**
 * Forwards to MessageProducerBase, so the text matches what the superclass builds.
 */
public final String toString() { return super.toString(); }
public final void debug(String msg, Object param1) { super.debug(msg, param1); }
public final void txdebug(String msg, Object param1) { super.txdebug(msg, param1); }
public final void exdebug(String msg, String detail, Throwable thrown) { super.exdebug(msg, detail, thrown); }
public final void debug(String msg, Object param1, Object param2, Object param3, Object param4) { super.debug(msg, param1, param2, param3, param4); }

/**
 * Compression threshold, send timeout, time to deliver, redelivery limit and unit of order are
 * read and written on the underlying producer itself. No copy is kept here, so a value set through
 * one wrapper is seen through any other over the same producer.
 */
public final int getCompressionThreshold() throws JMSException
  { return ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
        getCompressionThreshold(); }

public final void setTimeToDeliver(long timeToDeliver) throws JMSException 
  { ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
    setTimeToDeliver(timeToDeliver); }

/**
 * Every forward overload passes its message through RAUtils.acceptAndUnwrap before it reaches the
 * underlying producer. That producer then gets its own message object rather than this adapter's
 * wrapper. The send overloads above leave message handling to MessageProducerBase instead.
 */
public final void forward(Message message, int deliveryMode, int priority, long timeToLive) throws JMSException 
  { ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
    forward(RAUtils.acceptAndUnwrap(message), deliveryMode, priority, timeToLive); }

public final long getSendTimeout() throws JMSException 
  { return ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
    getSendTimeout(); }

/**
 * The destination and the message are unwrapped separately. Each must be a form
 * RAUtils.acceptAndUnwrap takes, or the call fails before anything is forwarded.
 */
public final void forward(Destination destination, Message message) throws JMSException 
  { ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
    forward(RAUtils.acceptAndUnwrap(destination), RAUtils.acceptAndUnwrap(message)); }

public final int getRedeliveryLimit() throws JMSException 
  { return ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
    getRedeliveryLimit(); }

public final void setCompressionThreshold(int threshold) throws JMSException 
  { ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
    setCompressionThreshold(threshold); }

public final void setRedeliveryLimit(int redeliveryLimit) throws JMSException 
  { ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
    setRedeliveryLimit(redeliveryLimit); }

public final void setUnitOfOrder(String unitOfOrder) throws JMSException 
  { ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
    setUnitOfOrder(unitOfOrder); }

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
 * Delivery mode, priority and time to live pass through unchanged. Only the destination and
 * message are unwrapped.
 */
public final void forward(Destination destination, Message message, int deliveryMode, int priority, long timeToLive)
  throws JMSException  
  { 
    ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
      forward(RAUtils.acceptAndUnwrap(destination), 
        RAUtils.acceptAndUnwrap(message), deliveryMode, priority, timeToLive); 
  }

/**
 * The no-argument overload goes straight to the underlying producer's own no-argument
 * setUnitOfOrder. It is not routed through the String overload in this class.
 */
public final void setUnitOfOrder() throws JMSException 
  { ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
    setUnitOfOrder(); }

public final String getUnitOfOrder() throws JMSException 
  { return ((weblogic.jms.extensions.WLMessageProducer)ra_unwrapMessageProducer()).
        getUnitOfOrder(); }

}
