/*
 * Presents a stream message whose header, property, body and acknowledgement methods each forward
 * unchanged to StreamMessageBase, which receives the factory and the StreamMessage at
 * construction. Reads and writes pass primitive values straight through, so conversion rules,
 * end-of-stream behavior and any required order of writes, reset and reads are set by the base,
 * not here. The class has no fields of its own.
 */
package weblogic.jms.ra;

import java.util.Enumeration;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.StreamMessage;

/**
 * Declared final, so these forwarding overrides cannot be overridden again.
 */
final class GenericStreamMessage extends StreamMessageBase {
   /**
    * Package-private and free of checked exceptions, unlike the session constructors; the factory
    * and message go to the base unchanged.
    */
   GenericStreamMessage(WrapperFactoryBase factory, StreamMessage message) {
      super(factory, message);
   }

   /**
    * Passes the caller's array to the base and returns the base's int result as is; at this layer
    * the array reference itself is passed, not copied.
    */
   public final int readBytes(byte[] value) throws JMSException {
      return super.readBytes(value);
   }

   public final long getJMSTimestamp() throws JMSException {
      return super.getJMSTimestamp();
   }

   /**
    * Primitive setters like this one pass the value without boxing, and the property name is
    * forwarded unchecked.
    */
   public final void setFloatProperty(String name, float value) throws JMSException {
      super.setFloatProperty(name, value);
   }

   public final void setLongProperty(String name, long value) throws JMSException {
      super.setLongProperty(name, value);
   }

   public final boolean propertyExists(String name) throws JMSException {
      return super.propertyExists(name);
   }

   public final void writeString(String value) throws JMSException {
      super.writeString(value);
   }

   /**
    * Takes any Destination subtype, queue or topic alike, and forwards it without inspection.
    */
   public final void setJMSDestination(Destination destination) throws JMSException {
      super.setJMSDestination(destination);
   }

   public final void setByteProperty(String name, byte value) throws JMSException {
      super.setByteProperty(name, value);
   }

   public final int getJMSPriority() throws JMSException {
      return super.getJMSPriority();
   }

   /**
    * The int is forwarded without range checking at this layer, so a value such as 42 reaches the
    * base as 42.
    */
   public final void setJMSPriority(int priority) throws JMSException {
      super.setJMSPriority(priority);
   }

   public final long getJMSExpiration() throws JMSException {
      return super.getJMSExpiration();
   }

   public final void writeByte(byte value) throws JMSException {
      super.writeByte(value);
   }

   public final void setJMSTimestamp(long timestamp) throws JMSException {
      super.setJMSTimestamp(timestamp);
   }

   /**
    * Forwarded with no state change here, because this class keeps no position or mode of its own.
    */
   public final void reset() throws JMSException {
      super.reset();
   }

   public final void writeInt(int value) throws JMSException {
      super.writeInt(value);
   }

   /**
    * A separate call from clearProperties further down; this class keeps no fields that either
    * would reset.
    */
   public final void clearBody() throws JMSException {
      super.clearBody();
   }

   /**
    * The correlation ID array is handed over by reference, and this layer makes no copy.
    */
   public final void setJMSCorrelationIDAsBytes(byte[] correlationID) throws JMSException {
      super.setJMSCorrelationIDAsBytes(correlationID);
   }

   public final byte readByte() throws JMSException {
      return super.readByte();
   }

   public final void setJMSCorrelationID(String correlationID) throws JMSException {
      super.setJMSCorrelationID(correlationID);
   }

   public final long readLong() throws JMSException {
      return super.readLong();
   }

   public final int getJMSDeliveryMode() throws JMSException {
      return super.getJMSDeliveryMode();
   }

   public final Destination getJMSReplyTo() throws JMSException {
      return super.getJMSReplyTo();
   }

   public final long getLongProperty(String name) throws JMSException {
      return super.getLongProperty(name);
   }

   public final float getFloatProperty(String name) throws JMSException {
      return super.getFloatProperty(name);
   }

   public final void setJMSExpiration(long expiration) throws JMSException {
      super.setJMSExpiration(expiration);
   }

   public final short readShort() throws JMSException {
      return super.readShort();
   }

   public final void writeShort(short value) throws JMSException {
      super.writeShort(value);
   }

   public final int getIntProperty(String name) throws JMSException {
      return super.getIntProperty(name);
   }

   public final void setJMSReplyTo(Destination replyTo) throws JMSException {
      super.setJMSReplyTo(replyTo);
   }

   public final void setJMSType(String type) throws JMSException {
      super.setJMSType(type);
   }

   public final short getShortProperty(String name) throws JMSException {
      return super.getShortProperty(name);
   }

   /**
    * The value is typed Object, so a boxed Integer and a String both pass through here unchanged;
    * whether the type is accepted is decided by the base.
    */
   public final void setObjectProperty(String name, Object value) throws JMSException {
      super.setObjectProperty(name, value);
   }

   public final String getStringProperty(String name) throws JMSException {
      return super.getStringProperty(name);
   }

   public final void clearProperties() throws JMSException {
      super.clearProperties();
   }

   public final int readInt() throws JMSException {
      return super.readInt();
   }

   public final void setJMSMessageID(String id) throws JMSException {
      super.setJMSMessageID(id);
   }

   /**
    * Acknowledgement is forwarded to the base; this class does not track whether the message was
    * already acknowledged.
    */
   public final void acknowledge() throws JMSException {
      super.acknowledge();
   }

   public final void setIntProperty(String name, int value) throws JMSException {
      super.setIntProperty(name, value);
   }

   public final void setStringProperty(String name, String value) throws JMSException {
      super.setStringProperty(name, value);
   }

   public final void setDoubleProperty(String name, double value) throws JMSException {
      super.setDoubleProperty(name, value);
   }

   public final Object getObjectProperty(String name) throws JMSException {
      return super.getObjectProperty(name);
   }

   public final String getJMSType() throws JMSException {
      return super.getJMSType();
   }

   public final void writeBoolean(boolean value) throws JMSException {
      super.writeBoolean(value);
   }

   public final void writeLong(long value) throws JMSException {
      super.writeLong(value);
   }

   public final Destination getJMSDestination() throws JMSException {
      return super.getJMSDestination();
   }

   public final boolean readBoolean() throws JMSException {
      return super.readBoolean();
   }

   /**
    * Unlike the typed writers, this takes any Object, so a call like writeObject(5) autoboxes to
    * Integer before reaching the base.
    */
   public final void writeObject(Object value) throws JMSException {
      super.writeObject(value);
   }

   public final char readChar() throws JMSException {
      return super.readChar();
   }

   public final String getJMSCorrelationID() throws JMSException {
      return super.getJMSCorrelationID();
   }

   public final void writeChar(char value) throws JMSException {
      super.writeChar(value);
   }

   public final byte[] getJMSCorrelationIDAsBytes() throws JMSException {
      return super.getJMSCorrelationIDAsBytes();
   }

   public final byte getByteProperty(String name) throws JMSException {
      return super.getByteProperty(name);
   }

   /**
    * Returns the base's raw, ungenerified Enumeration, so callers must cast each element
    * themselves.
    */
   public final Enumeration getPropertyNames() throws JMSException {
      return super.getPropertyNames();
   }

   public final void setShortProperty(String name, short value) throws JMSException {
      super.setShortProperty(name, value);
   }

   public final void writeDouble(double value) throws JMSException {
      super.writeDouble(value);
   }

   public final double getDoubleProperty(String name) throws JMSException {
      return super.getDoubleProperty(name);
   }

   public final String readString() throws JMSException {
      return super.readString();
   }

   public final String getJMSMessageID() throws JMSException {
      return super.getJMSMessageID();
   }

   /**
    * Returns the base's value as Object; the caller checks its runtime type to learn what was
    * read.
    */
   public final Object readObject() throws JMSException {
      return super.readObject();
   }

   /**
    * offset and length are forwarded without bounds checks at this layer; for a value array of
    * length 10, offset 8 and length 5 reach the base exactly as given.
    */
   public final void writeBytes(byte[] value, int offset, int length) throws JMSException {
      super.writeBytes(value, offset, length);
   }

   /**
    * Whole-array form with no offset or length parameters, so the base receives only the array.
    */
   public final void writeBytes(byte[] value) throws JMSException {
      super.writeBytes(value);
   }

   public final void setJMSRedelivered(boolean redelivered) throws JMSException {
      super.setJMSRedelivered(redelivered);
   }

   public final boolean getBooleanProperty(String name) throws JMSException {
      return super.getBooleanProperty(name);
   }

   public final double readDouble() throws JMSException {
      return super.readDouble();
   }

   public final void setBooleanProperty(String name, boolean value) throws JMSException {
      super.setBooleanProperty(name, value);
   }

   /**
    * The int mode is forwarded untranslated; no mapping to named constants happens here.
    */
   public final void setJMSDeliveryMode(int deliveryMode) throws JMSException {
      super.setJMSDeliveryMode(deliveryMode);
   }

   public final void writeFloat(float value) throws JMSException {
      super.writeFloat(value);
   }

   public final boolean getJMSRedelivered() throws JMSException {
      return super.getJMSRedelivered();
   }

   /**
    * Like readInt or readDouble, this returns the base's primitive result with no widening or
    * narrowing here.
    */
   public final float readFloat() throws JMSException {
      return super.readFloat();
   }
}
