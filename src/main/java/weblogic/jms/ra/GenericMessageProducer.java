/*
 * Wraps a javax.jms.MessageProducer for the resource adapter. The constructor passes the owning
 * SessionBase, a DestinationBase and the underlying producer to MessageProducerBase. Each public
 * method forwards its arguments unchanged to the MessageProducerBase method of the same name and
 * returns its result. Two groups are forwarded: the MessageProducer operations (four send
 * overloads, delivery mode, priority, time to live, the two disable flags, getDestination and
 * close), and base helpers such as enterMajor, exitMinor, txdebug, warn, config and getLogger. No
 * fields are declared here.
 */
package weblogic.jms.ra;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;

/**
 * Both the class and every method are final, so the forwarding cannot be overridden. Changes in
 * behaviour belong in MessageProducerBase or in these forwards.
 */
final class GenericMessageProducer extends MessageProducerBase
{
  /**
   * Package-private, so only weblogic.jms.ra code creates producers. The throws clause lets any
   * JMSException from the base constructor pass to the caller, and no argument is checked here.
   */
  GenericMessageProducer(final SessionBase session, final DestinationBase destination, final MessageProducer producer) throws JMSException
  {
    super(session, destination, producer);
  }

  /**
   * The helper families (enterMajor, enterMinor, exitMajor, exitMinor, debug, txdebug, ltdebug,
   * condebug, warn) are overloaded by argument count or type. Each overload calls the base
   * overload with the same parameter list.
   */
  public final void enterMajor(String func, Object a)
  {
    super.enterMajor(func, a);
  }

  public final void createMsg(String func, Object created)
  {
    super.createMsg(func, created);
  }

  public final void txdebug(String func, Object a, Object b)
  {
    super.txdebug(func, a, b);
  }

  /**
   * Returns the base's logger. No logger is created or cached in this class.
   */
  public final RALogger getLogger()
  {
    return super.getLogger();
  }

  /**
   * config comes in a name/value form and a single-message form, and both forward unchanged.
   */
  public final void config(String name, String value)
  {
    super.config(name, value);
  }

  public final void ltdebug(String func, Object a, Object b)
  {
    super.ltdebug(func, a, b);
  }

  public final void txdebug(String func, Object a, Object b, Object c, Object d)
  {
    super.txdebug(func, a, b, c, d);
  }

  /**
   * Closing is forwarded. How later sends or setters behave after close is decided by the base.
   */
  public final void close() throws JMSException
  {
    super.close();
  }

  public final void condebug(String func, Object a, Object b)
  {
    super.condebug(func, a, b);
  }

  public final void setDisableMessageTimestamp(boolean value) throws JMSException
  {
    super.setDisableMessageTimestamp(value);
  }

  public final void txdebug(String func, Object a, Object b, Object c)
  {
    super.txdebug(func, a, b, c);
  }

  public final boolean getDisableMessageID() throws JMSException
  {
    return super.getDisableMessageID();
  }

  public final void debug(String func, Object a, Object b, Object c)
  {
    super.debug(func, a, b, c);
  }

  public final void ltdebug(String func, Object a)
  {
    super.ltdebug(func, a);
  }

  public final void setDisableMessageID(boolean value) throws JMSException
  {
    super.setDisableMessageID(value);
  }

  public final void enterMinor(String func, String msg)
  {
    super.enterMinor(func, msg);
  }

  public final void debug(String func, Object a, Object b)
  {
    super.debug(func, a, b);
  }

  public final void enterMajor(String func)
  {
    super.enterMajor(func);
  }

  public final void txdebug(String func)
  {
    super.txdebug(func);
  }

  public final void destroyMsg(String func, Object destroyed)
  {
    super.destroyMsg(func, destroyed);
  }

  /**
   * The Throwable is only passed on as an argument. This method returns normally after the base
   * call and does not rethrow it.
   */
  public final void throwing(String func, Throwable t)
  {
    super.throwing(func, t);
  }

  public final boolean getDisableMessageTimestamp() throws JMSException
  {
    return super.getDisableMessageTimestamp();
  }

  public final void setDeliveryMode(int deliveryMode) throws JMSException
  {
    super.setDeliveryMode(deliveryMode);
  }

  public final void enterMinor(String func)
  {
    super.enterMinor(func);
  }

  public final void enterMinor(String func, Object a)
  {
    super.enterMinor(func, a);
  }

  public final long getTimeToLive() throws JMSException
  {
    return super.getTimeToLive();
  }

  public final void debug(String func, Object a)
  {
    super.debug(func, a);
  }

  /**
   * The text comes entirely from MessageProducerBase. Being final, it cannot be replaced in a
   * subclass.
   */
  public final String toString()
  {
    return super.toString();
  }

  public final void txdebug(String func, Object a)
  {
    super.txdebug(func, a);
  }

  /**
   * The five-argument send passes this call's delivery mode, priority and time to live to the base
   * as given. The other three send overloads forward the same way, so any default used by the
   * shorter forms comes from the base.
   */
  public final void send(Destination destination, Message message, int deliveryMode, int priority, long timeToLive) throws JMSException
  {
    super.send(destination, message, deliveryMode, priority, timeToLive);
  }

  public final void enterMinor(String func, Object a, Object b)
  {
    super.enterMinor(func, a, b);
  }

  /**
   * The parameter is named defaultPriority, and it goes to the base with no range check here.
   */
  public final void setPriority(int defaultPriority) throws JMSException
  {
    super.setPriority(defaultPriority);
  }

  public final void exitMajor(String func)
  {
    super.exitMajor(func);
  }

  public final void send(Destination destination, Message message) throws JMSException
  {
    super.send(destination, message);
  }

  public final void send(Message message, int deliveryMode, int priority, long timeToLive) throws JMSException
  {
    super.send(message, deliveryMode, priority, timeToLive);
  }

  public final void enterMajor(String func, Object a, Object b)
  {
    super.enterMajor(func, a, b);
  }

  public final void send(Message message) throws JMSException
  {
    super.send(message);
  }

  public final int getPriority() throws JMSException
  {
    return super.getPriority();
  }

  public final void exitMajor(String func, Object result)
  {
    super.exitMajor(func, result);
  }

  public final void config(String msg)
  {
    super.config(msg);
  }

  public final void condebug(String func, Object a)
  {
    super.condebug(func, a);
  }

  public final void warn(String func, Object a)
  {
    super.warn(func, a);
  }

  public final void exitMinor(String func)
  {
    super.exitMinor(func);
  }

  public final void condebug(String func, Object a, Object b, Object c)
  {
    super.condebug(func, a, b, c);
  }

  /**
   * Zero or negative values are passed on unchanged; their meaning is set by the base.
   */
  public final void setTimeToLive(long timeToLive) throws JMSException
  {
    super.setTimeToLive(timeToLive);
  }

  public final void warn(String func, Object a, Object b)
  {
    super.warn(func, a, b);
  }

  public final int getDeliveryMode() throws JMSException
  {
    return super.getDeliveryMode();
  }

  public final void exitMinor(String func, Object result)
  {
    super.exitMinor(func, result);
  }

  public final void enterMajor(String func, String msg)
  {
    super.enterMajor(func, msg);
  }

  /**
   * Returns whatever the base returns; the DestinationBase given to the constructor is not read
   * here.
   */
  public final Destination getDestination() throws JMSException
  {
    return super.getDestination();
  }

  public final void exdebug(String func, String msg, Throwable t)
  {
    super.exdebug(func, msg, t);
  }

  public final void debug(String func, Object a, Object b, Object c, Object d)
  {
    super.debug(func, a, b, c, d);
  }
}
