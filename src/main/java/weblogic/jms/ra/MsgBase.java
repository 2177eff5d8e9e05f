/*
 * Holds one wrapper factory and one provider message, both fixed at construction. Header,
 * property, acknowledgement and body state all live in that provider message, so two wrappers over
 * the same provider message see each other's changes. Typed subclasses such as MapMessageBase keep
 * a typed alias of the same object for their body calls. Only the JMSReplyTo and JMSDestination
 * accessors do more than pass a call through; they convert values through RAUtils in both
 * directions.
 */
package weblogic.jms.ra;

import java.util.Enumeration;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;

/**
 * Root of the message wrappers: every javax.jms.Message method delegates to the provider message.
 * Destinations in the JMSDestination and JMSReplyTo headers are handed out as adapter destinations
 * (no group check) and taken back as the provider's.
 */
abstract class MsgBase implements Message
{
  /**
   * This factory is used only to wrap destinations read from the headers; it is not used for the
   * message itself.
   */
  final WrapperFactoryBase wrapperFactory;
  /**
   * The provider message, which is final and never null-checked, so a null passed at construction
   * fails only when a method is first called.
   */
  final Message rpMessage;

  MsgBase(WrapperFactoryBase wf, Message rp)
  {
    wrapperFactory = wf;
    rpMessage = rp;
  }

  /**
   * Returns the provider message held by this wrapper, not a copy.
   */
  final Message ra_getRPMessage() { return rpMessage; }

  // -- header fields
  public String getJMSMessageID() throws JMSException { return rpMessage.getJMSMessageID(); }
  public void setJMSMessageID(String id) throws JMSException { rpMessage.setJMSMessageID(id); }
  public long getJMSTimestamp() throws JMSException { return rpMessage.getJMSTimestamp(); }
  public void setJMSTimestamp(long timestamp) throws JMSException { rpMessage.setJMSTimestamp(timestamp); }
  public byte[] getJMSCorrelationIDAsBytes() throws JMSException { return rpMessage.getJMSCorrelationIDAsBytes(); }
  public void setJMSCorrelationIDAsBytes(byte[] correlationID) throws JMSException { rpMessage.setJMSCorrelationIDAsBytes(correlationID); }
  public String getJMSCorrelationID() throws JMSException { return rpMessage.getJMSCorrelationID(); }
  public void setJMSCorrelationID(String correlationID) throws JMSException { rpMessage.setJMSCorrelationID(correlationID); }
  /**
   * The message keeps no session or events of its own, so the wrapper is built with a null group
   * and the global Events instance.
   */
  public Destination getJMSReplyTo() throws JMSException { return RAUtils.wrapDestination(wrapperFactory, rpMessage.getJMSReplyTo(), null, Events.getGlobal()); }
  /**
   * Adapter destinations are turned back into provider ones before storage, so the provider
   * message only ever holds provider destinations and the getters wrap them again on each read.
   */
  public void setJMSReplyTo(Destination replyTo) throws JMSException { rpMessage.setJMSReplyTo(RAUtils.acceptAndUnwrap(replyTo)); }
  public Destination getJMSDestination() throws JMSException { return RAUtils.wrapDestination(wrapperFactory, rpMessage.getJMSDestination(), null, Events.getGlobal()); }
  /**
   * Under JMS the provider sets JMSDestination when the message is sent, so a value set here is
   * overwritten on send.
   */
  public void setJMSDestination(Destination destination) throws JMSException { rpMessage.setJMSDestination(RAUtils.acceptAndUnwrap(destination)); }
  public int getJMSDeliveryMode() throws JMSException { return rpMessage.getJMSDeliveryMode(); }
  public void setJMSDeliveryMode(int deliveryMode) throws JMSException { rpMessage.setJMSDeliveryMode(deliveryMode); }
  public boolean getJMSRedelivered() throws JMSException { return rpMessage.getJMSRedelivered(); }
  public void setJMSRedelivered(boolean redelivered) throws JMSException { rpMessage.setJMSRedelivered(redelivered); }
  public String getJMSType() throws JMSException { return rpMessage.getJMSType(); }
  public void setJMSType(String type) throws JMSException { rpMessage.setJMSType(type); }
  public long getJMSExpiration() throws JMSException { return rpMessage.getJMSExpiration(); }
  public void setJMSExpiration(long expiration) throws JMSException { rpMessage.setJMSExpiration(expiration); }
  public int getJMSPriority() throws JMSException { return rpMessage.getJMSPriority(); }
  public void setJMSPriority(int priority) throws JMSException { rpMessage.setJMSPriority(priority); }

  // -- properties
  public void clearProperties() throws JMSException { rpMessage.clearProperties(); }
  public boolean propertyExists(String name) throws JMSException { return rpMessage.propertyExists(name); }
  public boolean getBooleanProperty(String name) throws JMSException { return rpMessage.getBooleanProperty(name); }
  public byte getByteProperty(String name) throws JMSException { return rpMessage.getByteProperty(name); }
  public short getShortProperty(String name) throws JMSException { return rpMessage.getShortProperty(name); }
  public int getIntProperty(String name) throws JMSException { return rpMessage.getIntProperty(name); }
  public long getLongProperty(String name) throws JMSException { return rpMessage.getLongProperty(name); }
  public float getFloatProperty(String name) throws JMSException { return rpMessage.getFloatProperty(name); }
  public double getDoubleProperty(String name) throws JMSException { return rpMessage.getDoubleProperty(name); }
  public String getStringProperty(String name) throws JMSException { return rpMessage.getStringProperty(name); }
  public Object getObjectProperty(String name) throws JMSException { return rpMessage.getObjectProperty(name); }
  /**
   * The provider's Enumeration is returned unchanged under the raw type that Message declares.
   */
  public Enumeration getPropertyNames() throws JMSException { return rpMessage.getPropertyNames(); }
  public void setBooleanProperty(String name, boolean value) throws JMSException { rpMessage.setBooleanProperty(name, value); }
  public void setByteProperty(String name, byte value) throws JMSException { rpMessage.setByteProperty(name, value); }
  public void setShortProperty(String name, short value) throws JMSException { rpMessage.setShortProperty(name, value); }
  public void setIntProperty(String name, int value) throws JMSException { rpMessage.setIntProperty(name, value); }
  public void setLongProperty(String name, long value) throws JMSException { rpMessage.setLongProperty(name, value); }
  public void setFloatProperty(String name, float value) throws JMSException { rpMessage.setFloatProperty(name, value); }
  public void setDoubleProperty(String name, double value) throws JMSException { rpMessage.setDoubleProperty(name, value); }
  public void setStringProperty(String name, String value) throws JMSException { rpMessage.setStringProperty(name, value); }
  /**
   * Unlike the destination headers, the value is passed on with no unwrapping, so an adapter
   * object given here reaches the provider as it is.
   */
  public void setObjectProperty(String name, Object value) throws JMSException { rpMessage.setObjectProperty(name, value); }

  // -- acknowledgement and body
  public void acknowledge() throws JMSException { rpMessage.acknowledge(); }
  /**
   * Under JMS this clears only the body, leaving headers and properties, and makes the body
   * writable again.
   */
  public void clearBody() throws JMSException { rpMessage.clearBody(); }
}
