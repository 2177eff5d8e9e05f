/*
 * Implements MapMessage by passing each map, header and property call to the same-named
 * MapMessageBase method with its arguments untouched and returning that method's result. The
 * constructor hands the creating factory and the provider's message straight to the base, and the
 * class declares no fields of its own, so no state is kept between calls here. No member catches
 * or translates anything, so every JMSException or runtime exception the base throws reaches the
 * caller unchanged.
 */
package weblogic.jms.ra;

import java.util.Enumeration;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MapMessage;

/**
 * Wrapper over a MapMessage, built with the factory that produced it. Every member is final and
 * forwards to MapMessageBase, so the map, header and property rules live in the base.
 */
final class GenericMapMessage extends MapMessageBase
{
  /**
   * The factory and message are passed on unchanged and not checked here.
   */
  GenericMapMessage(WrapperFactoryBase factory, MapMessage message)
  {
    super(factory, message);
  }

  // -- MapMessage
  public final void setLong(String name, long value) throws JMSException { super.setLong(name, value); }
  /**
   * Offset and length pass through untouched, so any bounds checking on the slice is left to the
   * base; the two-argument setBytes below forwards the whole array instead.
   */
  public final void setBytes(String name, byte[] value, int offset, int length) throws JMSException { super.setBytes(name, value, offset, length); }
  public final void setInt(String name, int value) throws JMSException { super.setInt(name, value); }
  /**
   * Typed getters convert nothing themselves; reading a value under a different type than it was
   * set with, such as setInt followed by getLong, gets whatever conversion the base applies.
   */
  public final float getFloat(String name) throws JMSException { return super.getFloat(name); }
  public final boolean getBoolean(String name) throws JMSException { return super.getBoolean(name); }
  public final void setFloat(String name, float value) throws JMSException { super.setFloat(name, value); }
  public final char getChar(String name) throws JMSException { return super.getChar(name); }
  public final double getDouble(String name) throws JMSException { return super.getDouble(name); }
  public final Object getObject(String name) throws JMSException { return super.getObject(name); }
  public final void setByte(String name, byte value) throws JMSException { super.setByte(name, value); }
  /**
   * Raw Enumeration, as the MapMessage interface declares it; the names and their order are the
   * base's.
   */
  public final Enumeration getMapNames() throws JMSException { return super.getMapNames(); }
  public final byte getByte(String name) throws JMSException { return super.getByte(name); }
  public final String getString(String name) throws JMSException { return super.getString(name); }
  public final void setBytes(String name, byte[] value) throws JMSException { super.setBytes(name, value); }
  public final void setString(String name, String value) throws JMSException { super.setString(name, value); }
  public final void setDouble(String name, double value) throws JMSException { super.setDouble(name, value); }
  public final int getInt(String name) throws JMSException { return super.getInt(name); }
  public final byte[] getBytes(String name) throws JMSException { return super.getBytes(name); }
  public final void setBoolean(String name, boolean value) throws JMSException { super.setBoolean(name, value); }
  /**
   * The value's type is not inspected here; which object types the map accepts is decided in the
   * base.
   */
  public final void setObject(String name, Object value) throws JMSException { super.setObject(name, value); }
  public final void setChar(String name, char value) throws JMSException { super.setChar(name, value); }
  public final long getLong(String name) throws JMSException { return super.getLong(name); }
  public final void setShort(String name, short value) throws JMSException { super.setShort(name, value); }
  public final short getShort(String name) throws JMSException { return super.getShort(name); }
  /**
   * Reports presence without reading a value, so a caller can test a name before choosing a typed
   * getter.
   */
  public final boolean itemExists(String name) throws JMSException { return super.itemExists(name); }

  // -- Message
  public final void setShortProperty(String name, short value) throws JMSException { super.setShortProperty(name, value); }
  public final long getJMSTimestamp() throws JMSException { return super.getJMSTimestamp(); }
  public final void setIntProperty(String name, int value) throws JMSException { super.setIntProperty(name, value); }
  public final boolean propertyExists(String name) throws JMSException { return super.propertyExists(name); }
  public final void setLongProperty(String name, long value) throws JMSException { super.setLongProperty(name, value); }
  public final void setJMSRedelivered(boolean redelivered) throws JMSException { super.setJMSRedelivered(redelivered); }
  /**
   * The destination is forwarded as given; no translation between the adapter's own destinations
   * and provider destinations happens in this class.
   */
  public final void setJMSDestination(Destination destination) throws JMSException { super.setJMSDestination(destination); }
  public final int getJMSPriority() throws JMSException { return super.getJMSPriority(); }
  public final long getJMSExpiration() throws JMSException { return super.getJMSExpiration(); }
  /**
   * Since this class caches nothing, clearing the body needs no local reset beyond what the base
   * does.
   */
  public final void clearBody() throws JMSException { super.clearBody(); }
  public final void setJMSCorrelationID(String correlationID) throws JMSException { super.setJMSCorrelationID(correlationID); }
  public final void setJMSTimestamp(long timestamp) throws JMSException { super.setJMSTimestamp(timestamp); }
  public final int getJMSDeliveryMode() throws JMSException { return super.getJMSDeliveryMode(); }
  public final Destination getJMSReplyTo() throws JMSException { return super.getJMSReplyTo(); }
  public final long getLongProperty(String name) throws JMSException { return super.getLongProperty(name); }
  public final float getFloatProperty(String name) throws JMSException { return super.getFloatProperty(name); }
  public final int getIntProperty(String name) throws JMSException { return super.getIntProperty(name); }
  public final void setJMSReplyTo(Destination replyTo) throws JMSException { super.setJMSReplyTo(replyTo); }
  public final void setJMSType(String type) throws JMSException { super.setJMSType(type); }
  public final short getShortProperty(String name) throws JMSException { return super.getShortProperty(name); }
  public final void setObjectProperty(String name, Object value) throws JMSException { super.setObjectProperty(name, value); }
  public final void setDoubleProperty(String name, double value) throws JMSException { super.setDoubleProperty(name, value); }
  public final String getStringProperty(String name) throws JMSException { return super.getStringProperty(name); }
  /**
   * As with clearBody, only the base holds properties, so nothing local has to be cleared.
   */
  public final void clearProperties() throws JMSException { super.clearProperties(); }
  public final void setJMSMessageID(String id) throws JMSException { super.setJMSMessageID(id); }
  /**
   * Acknowledgement goes through the base like every other call; this class keeps no session
   * bookkeeping of its own.
   */
  public final void acknowledge() throws JMSException { super.acknowledge(); }
  public final void setStringProperty(String name, String value) throws JMSException { super.setStringProperty(name, value); }
  public final Object getObjectProperty(String name) throws JMSException { return super.getObjectProperty(name); }
  public final void setByteProperty(String name, byte value) throws JMSException { super.setByteProperty(name, value); }
  public final String getJMSType() throws JMSException { return super.getJMSType(); }
  public final Destination getJMSDestination() throws JMSException { return super.getJMSDestination(); }
  public final String getJMSCorrelationID() throws JMSException { return super.getJMSCorrelationID(); }
  /**
   * The bytes and String forms of the correlation ID are forwarded separately and are not
   * reconciled here.
   */
  public final byte[] getJMSCorrelationIDAsBytes() throws JMSException { return super.getJMSCorrelationIDAsBytes(); }
  public final void setJMSPriority(int priority) throws JMSException { super.setJMSPriority(priority); }
  public final byte getByteProperty(String name) throws JMSException { return super.getByteProperty(name); }
  /**
   * Raw Enumeration again, matching the Message interface's own signature.
   */
  public final Enumeration getPropertyNames() throws JMSException { return super.getPropertyNames(); }
  public final void setFloatProperty(String name, float value) throws JMSException { super.setFloatProperty(name, value); }
  public final void setBooleanProperty(String name, boolean value) throws JMSException { super.setBooleanProperty(name, value); }
  public final double getDoubleProperty(String name) throws JMSException { return super.getDoubleProperty(name); }
  public final String getJMSMessageID() throws JMSException { return super.getJMSMessageID(); }
  public final boolean getBooleanProperty(String name) throws JMSException { return super.getBooleanProperty(name); }
  /**
   * The int is not range-checked here, so a value outside the DeliveryMode constants reaches the
   * base unchanged.
   */
  public final void setJMSDeliveryMode(int deliveryMode) throws JMSException { super.setJMSDeliveryMode(deliveryMode); }
  public final void setJMSExpiration(long expiration) throws JMSException { super.setJMSExpiration(expiration); }
  /**
   * The array is handed to the base by reference from this call.
   */
  public final void setJMSCorrelationIDAsBytes(byte[] correlationID) throws JMSException { super.setJMSCorrelationIDAsBytes(correlationID); }
  public final boolean getJMSRedelivered() throws JMSException { return super.getJMSRedelivered(); }
}
