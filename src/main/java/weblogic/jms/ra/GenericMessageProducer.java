package weblogic.jms.ra;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;

/**
 * Producer wrapper in which every public method is final and forwards to MessageProducerBase with
 * its arguments untouched. This covers both the javax.jms.MessageProducer operations and the
 * logging helpers, so any change in behaviour has to be made in the base.
 */
final class GenericMessageProducer extends MessageProducerBase
{
  /**
   * Session, destination and producer go to the base unchanged. A JMSException from the base
   * constructor propagates, and no producer object results.
   */
  GenericMessageProducer(final SessionBase session, final DestinationBase destination, final MessageProducer producer) throws JMSException
  {
    super(session, destination, producer);
  }

  /**
   * enterMajor and enterMinor have overloads taking Object and taking String as the second
   * parameter. Java picks the overload at compile time: a String literal binds to the String
   * version, while a variable typed Object binds here even when it holds a String.
   */
  public final void enterMajor(String msg, Object arg)
  {
    super.enterMajor(msg, arg);
  }

  public final void createMsg(String msg, Object arg)
  {
    super.createMsg(msg, arg);
  }

  public final void txdebug(String msg, Object arg, Object arg1)
  {
    super.txdebug(msg, arg, arg1);
  }

  public final RALogger getLogger()
  {
    return super.getLogger();
  }

  public final void config(String msg, String arg)
  {
    super.config(msg, arg);
  }

  public final void ltdebug(String msg, Object arg, Object arg1)
  {
    super.ltdebug(msg, arg, arg1);
  }

  public final void txdebug(String msg, Object arg, Object arg1, Object arg2, Object arg3)
  {
    super.txdebug(msg, arg, arg1, arg2, arg3);
  }

  public final void close() throws JMSException
  {
    super.close();
  }

  public final void condebug(String msg, Object arg, Object arg1)
  {
    super.condebug(msg, arg, arg1);
  }

  public final void setDisableMessageTimestamp(boolean flag) throws JMSException
  {
    super.setDisableMessageTimestamp(flag);
  }

  public final void txdebug(String msg, Object arg, Object arg1, Object arg2)
  {
    super.txdebug(msg, arg, arg1, arg2);
  }

  public final boolean getDisableMessageID() throws JMSException
  {
    return super.getDisableMessageID();
  }

  public final void debug(String msg, Object arg, Object arg1, Object arg2)
  {
    super.debug(msg, arg, arg1, arg2);
  }

  public final void ltdebug(String msg, Object arg)
  {
    super.ltdebug(msg, arg);
  }

  public final void setDisableMessageID(boolean flag) throws JMSException
  {
    super.setDisableMessageID(flag);
  }

  public final void enterMinor(String msg, String arg)
  {
    super.enterMinor(msg, arg);
  }

  public final void debug(String msg, Object arg, Object arg1)
  {
    super.debug(msg, arg, arg1);
  }

  public final void enterMajor(String msg)
  {
    super.enterMajor(msg);
  }

  public final void txdebug(String msg)
  {
    super.txdebug(msg);
  }

  public final void destroyMsg(String msg, Object arg)
  {
    super.destroyMsg(msg, arg);
  }

  public final void throwing(String msg, Throwable throwable)
  {
    super.throwing(msg, throwable);
  }

  public final boolean getDisableMessageTimestamp() throws JMSException
  {
    return super.getDisableMessageTimestamp();
  }

  public final void setDeliveryMode(int deliveryMode) throws JMSException
  {
    super.setDeliveryMode(deliveryMode);
  }

  public final void enterMinor(String msg)
  {
    super.enterMinor(msg);
  }

  public final void enterMinor(String msg, Object arg)
  {
    super.enterMinor(msg, arg);
  }

  public final long getTimeToLive() throws JMSException
  {
    return super.getTimeToLive();
  }

  public final void debug(String msg, Object arg)
  {
    super.debug(msg, arg);
  }

  public final String toString()
  {
    return super.toString();
  }

  public final void txdebug(String msg, Object arg)
  {
    super.txdebug(msg, arg);
  }

  /**
   * The four send overloads mirror MessageProducer. The two without delivery mode, priority and
   * time-to-live leave those values to the base, and the two taking a Destination name the target
   * on each call.
   */
  public final void send(Destination destination, Message message, int deliveryMode, int priority, long timeToLive) throws JMSException
  {
    super.send(destination, message, deliveryMode, priority, timeToLive);
  }

  public final void enterMinor(String msg, Object arg, Object arg1)
  {
    super.enterMinor(msg, arg, arg1);
  }

  public final void setPriority(int priority) throws JMSException
  {
    super.setPriority(priority);
  }

  public final void exitMajor(String msg)
  {
    super.exitMajor(msg);
  }

  public final void send(Destination destination, Message message) throws JMSException
  {
    super.send(destination, message);
  }

  public final void send(Message message, int deliveryMode, int priority, long timeToLive) throws JMSException
  {
    super.send(message, deliveryMode, priority, timeToLive);
  }

  public final void enterMajor(String msg, Object arg, Object arg1)
  {
    super.enterMajor(msg, arg, arg1);
  }

  public final void send(Message message) throws JMSException
  {
    super.send(message);
  }

  public final int getPriority() throws JMSException
  {
    return super.getPriority();
  }

  public final void exitMajor(String msg, Object arg)
  {
    super.exitMajor(msg, arg);
  }

  public final void config(String msg)
  {
    super.config(msg);
  }

  public final void condebug(String msg, Object arg)
  {
    super.condebug(msg, arg);
  }

  public final void warn(String msg, Object arg)
  {
    super.warn(msg, arg);
  }

  public final void exitMinor(String msg)
  {
    super.exitMinor(msg);
  }

  public final void condebug(String msg, Object arg, Object arg1, Object arg2)
  {
    super.condebug(msg, arg, arg1, arg2);
  }

  public final void setTimeToLive(long timeToLive) throws JMSException
  {
    super.setTimeToLive(timeToLive);
  }

  public final void warn(String msg, Object arg, Object arg1)
  {
    super.warn(msg, arg, arg1);
  }

  public final int getDeliveryMode() throws JMSException
  {
    return super.getDeliveryMode();
  }

  public final void exitMinor(String msg, Object arg)
  {
    super.exitMinor(msg, arg);
  }

  public final void enterMajor(String msg, String arg)
  {
    super.enterMajor(msg, arg);
  }

  public final Destination getDestination() throws JMSException
  {
    return super.getDestination();
  }

  /**
   * exdebug takes the Throwable as its last argument, while throwing takes it second; both forward
   * unchanged.
   */
  public final void exdebug(String msg, String arg, Throwable throwable)
  {
    super.exdebug(msg, arg, throwable);
  }

  public final void debug(String msg, Object arg, Object arg1, Object arg2, Object arg3)
  {
    super.debug(msg, arg, arg1, arg2, arg3);
  }
}
