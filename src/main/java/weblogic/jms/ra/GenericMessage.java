/*
 * Wraps a JMS message for the resource adapter. The constructor hands a WrapperFactoryBase and the
 * underlying javax.jms.Message to MessageBase. Every public method has the name and parameters of
 * a javax.jms.Message method, calls the MessageBase method of the same name with its arguments
 * unchanged, and returns that method's result. No fields are declared here, so all header,
 * property, body and acknowledge behaviour, and any rule on call order, comes from MessageBase.
 */
package weblogic.jms.ra;

import java.util.Enumeration;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;

/**
 * Both the class and each of its methods are final, so no subclass can change the forwarding. To
 * change behaviour, edit MessageBase or replace a forward in this class.
 */
final class GenericMessage extends MessageBase
{
  /**
   * Package-private, so only code in weblogic.jms.ra can create one. Both arguments go to the base
   * constructor as given, with no null check here.
   */
  GenericMessage(WrapperFactoryBase factory, Message message)
  {
    super(factory, message);
  }

  /**
   * Header setters like this one validate nothing themselves. Whatever MessageBase accepts, or
   * rejects with JMSException, is what callers see.
   */
  public final void setJMSMessageID(String id) throws JMSException { super.setJMSMessageID(id); }

  /**
   * Acknowledgement is passed straight on, and a JMSException from the base reaches the caller
   * uncaught.
   */
  public final void acknowledge() throws JMSException { super.acknowledge(); }

  public final long getJMSTimestamp() throws JMSException { return super.getJMSTimestamp(); }

  public final void setFloatProperty(String name, float value) throws JMSException { super.setFloatProperty(name, value); }

  public final void setIntProperty(String name, int value) throws JMSException { super.setIntProperty(name, value); }

  public final void setStringProperty(String name, String value) throws JMSException { super.setStringProperty(name, value); }

  public final void setLongProperty(String name, long value) throws JMSException { super.setLongProperty(name, value); }

  /**
   * The typed property getters behave exactly as their base versions. Type conversion and the
   * result for a name that was never set are both decided in MessageBase.
   */
  public final boolean propertyExists(String name) throws JMSException { return super.propertyExists(name); }

  public final void setDoubleProperty(String name, double value) throws JMSException { super.setDoubleProperty(name, value); }

  public final Object getObjectProperty(String name) throws JMSException { return super.getObjectProperty(name); }

  public final void setJMSDestination(Destination destination) throws JMSException { super.setJMSDestination(destination); }

  public final String getJMSType() throws JMSException { return super.getJMSType(); }

  public final void setByteProperty(String name, byte value) throws JMSException { super.setByteProperty(name, value); }

  public final Destination getJMSDestination() throws JMSException { return super.getJMSDestination(); }

  public final int getJMSPriority() throws JMSException { return super.getJMSPriority(); }

  public final String getJMSCorrelationID() throws JMSException { return super.getJMSCorrelationID(); }

  /**
   * The priority goes to the base unchecked, so any range rule is applied there if anywhere.
   */
  public final void setJMSPriority(int priority) throws JMSException { super.setJMSPriority(priority); }

  public final byte[] getJMSCorrelationIDAsBytes() throws JMSException { return super.getJMSCorrelationIDAsBytes(); }

  public final long getJMSExpiration() throws JMSException { return super.getJMSExpiration(); }

  public final void setJMSTimestamp(long timestamp) throws JMSException { super.setJMSTimestamp(timestamp); }

  public final byte getByteProperty(String name) throws JMSException { return super.getByteProperty(name); }

  /**
   * The raw Enumeration matches the javax.jms.Message signature. The object returned is whatever
   * the base returns; this class builds no enumeration of its own.
   */
  public final Enumeration getPropertyNames() throws JMSException { return super.getPropertyNames(); }

  /**
   * Body clearing is forwarded. GenericMessage has no body accessors, whereas GenericObjectMessage
   * also forwards getObject and setObject.
   */
  public final void clearBody() throws JMSException { super.clearBody(); }

  public final void setShortProperty(String name, short value) throws JMSException { super.setShortProperty(name, value); }

  /**
   * The array reference goes to the base as it is; this class makes no copy of it.
   */
  public final void setJMSCorrelationIDAsBytes(byte[] correlationID) throws JMSException { super.setJMSCorrelationIDAsBytes(correlationID); }

  public final void setJMSCorrelationID(String correlationID) throws JMSException { super.setJMSCorrelationID(correlationID); }

  public final int getJMSDeliveryMode() throws JMSException { return super.getJMSDeliveryMode(); }

  public final double getDoubleProperty(String name) throws JMSException { return super.getDoubleProperty(name); }

  public final Destination getJMSReplyTo() throws JMSException { return super.getJMSReplyTo(); }

  public final long getLongProperty(String name) throws JMSException { return super.getLongProperty(name); }

  public final float getFloatProperty(String name) throws JMSException { return super.getFloatProperty(name); }

  public final String getJMSMessageID() throws JMSException { return super.getJMSMessageID(); }

  public final void setJMSExpiration(long expiration) throws JMSException { super.setJMSExpiration(expiration); }

  public final int getIntProperty(String name) throws JMSException { return super.getIntProperty(name); }

  public final void setJMSReplyTo(Destination replyTo) throws JMSException { super.setJMSReplyTo(replyTo); }

  public final void setJMSRedelivered(boolean redelivered) throws JMSException { super.setJMSRedelivered(redelivered); }

  public final void setJMSType(String type) throws JMSException { super.setJMSType(type); }

  public final boolean getBooleanProperty(String name) throws JMSException { return super.getBooleanProperty(name); }

  public final void setBooleanProperty(String name, boolean value) throws JMSException { super.setBooleanProperty(name, value); }

  public final short getShortProperty(String name) throws JMSException { return super.getShortProperty(name); }

  /**
   * The delivery mode value goes to the base unchecked, so unknown values are handled however
   * MessageBase handles them.
   */
  public final void setJMSDeliveryMode(int deliveryMode) throws JMSException { super.setJMSDeliveryMode(deliveryMode); }

  public final void setObjectProperty(String name, Object value) throws JMSException { super.setObjectProperty(name, value); }

  public final boolean getJMSRedelivered() throws JMSException { return super.getJMSRedelivered(); }

  public final String getStringProperty(String name) throws JMSException { return super.getStringProperty(name); }

  /**
   * Like every method here, it neither logs nor catches, so any exception from the base reaches
   * the caller unchanged.
   */
  public final void clearProperties() throws JMSException { super.clearProperties(); }
}
