/*
 * Presents a wrapped JMS BytesMessage through BytesMessageBase, which receives the wrapper factory
 * and the message at construction. Every method here is final and forwards unchanged to the
 * superclass implementation, adding no logic of its own; the notes below state the BytesMessage
 * and Message contracts those calls answer to.
 */
package weblogic.jms.ra;

import java.util.Enumeration;

import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.JMSException;

final class GenericBytesMessage extends BytesMessageBase {
   /**
    * The factory and message are handed straight to the superclass, which holds them.
    */
   GenericBytesMessage(WrapperFactoryBase factory, BytesMessage message) {
      super(factory, message);
   }

   /**
    * Under the BytesMessage contract, this returns -1 once the body is exhausted. A result smaller
    * than value.length means the end of the body was reached.
    */
   public final int readBytes(byte[] value) throws JMSException {
      return super.readBytes(value);
   }

   /**
    * Under the JMS contract the timestamp is the send time in milliseconds since the epoch.
    */
   public final long getJMSTimestamp() throws JMSException {
      return super.getJMSTimestamp();
   }

   /**
    * Under the JMS contract, properties of a received message are read-only until clearProperties
    * is called, and setters then fail.
    */
   public final void setFloatProperty(String name, float value) throws JMSException {
      super.setFloatProperty(name, value);
   }

   /**
    * Under the JMS 1.1 contract the body length in bytes is available only in read-only mode,
    * which reset enters.
    */
   public final long getBodyLength() throws JMSException {
      return super.getBodyLength();
   }

   public final void setLongProperty(String name, long value) throws JMSException {
      super.setLongProperty(name, value);
   }

   public final boolean propertyExists(String name) throws JMSException {
      return super.propertyExists(name);
   }

   /**
    * Returns the next byte as 0..255 rather than as a signed value.
    */
   public final int readUnsignedByte() throws JMSException {
      return super.readUnsignedByte();
   }

   public final void setJMSDestination(Destination destination) throws JMSException {
      super.setJMSDestination(destination);
   }

   public final void setByteProperty(String name, byte value) throws JMSException {
      super.setByteProperty(name, value);
   }

   /**
    * JMS priorities range from 0 to 9.
    */
   public final int getJMSPriority() throws JMSException {
      return super.getJMSPriority();
   }

   public final void setJMSPriority(int priority) throws JMSException {
      super.setJMSPriority(priority);
   }

   /**
    * Under the JMS contract, 0 means the message never expires.
    */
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
    * Under the JMS contract, reset makes the body read-only and moves the read position to the
    * start, so it must precede reads on a message built locally.
    */
   public final void reset() throws JMSException {
      super.reset();
   }

   public final void writeInt(int value) throws JMSException {
      super.writeInt(value);
   }

   /**
    * Empties the body and makes it writable again; properties and headers are left alone.
    */
   public final void clearBody() throws JMSException {
      super.clearBody();
   }

   public final void setJMSCorrelationIDAsBytes(byte[] correlationID) throws JMSException {
      super.setJMSCorrelationIDAsBytes(correlationID);
   }

   /**
    * Under the JMS contract, reading past the end of the body raises MessageEOFException.
    */
   public final byte readByte() throws JMSException {
      return super.readByte();
   }

   public final void setJMSCorrelationID(String correlationID) throws JMSException {
      super.setJMSCorrelationID(correlationID);
   }

   public final long readLong() throws JMSException {
      return super.readLong();
   }

   /**
    * The value is DeliveryMode.PERSISTENT or DeliveryMode.NON_PERSISTENT.
    */
   public final int getJMSDeliveryMode() throws JMSException {
      return super.getJMSDeliveryMode();
   }

   public final Destination getJMSReplyTo() throws JMSException {
      return super.getJMSReplyTo();
   }

   /**
    * JMS converts compatible property types on read; reading a missing property as a number
    * behaves like parsing null.
    */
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

   public final void setObjectProperty(String name, Object value) throws JMSException {
      super.setObjectProperty(name, value);
   }

   public final String getStringProperty(String name) throws JMSException {
      return super.getStringProperty(name);
   }

   /**
    * The BytesMessage contract requires length not to exceed value.length.
    */
   public final int readBytes(byte[] value, int length) throws JMSException {
      return super.readBytes(value, length);
   }

   /**
    * Removes all properties and makes them writable again.
    */
   public final void clearProperties() throws JMSException {
      super.clearProperties();
   }

   public final int readInt() throws JMSException {
      return super.readInt();
   }

   /**
    * Under the JMS contract the provider assigns the message id when sending, replacing any value
    * set here.
    */
   public final void setJMSMessageID(String id) throws JMSException {
      super.setJMSMessageID(id);
   }

   /**
    * Under the JMS contract this acknowledges every message the session has consumed, and only
    * takes effect in CLIENT_ACKNOWLEDGE mode.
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

   /**
    * Reads a string written by writeUTF, stored in modified UTF-8.
    */
   public final String readUTF() throws JMSException {
      return super.readUTF();
   }

   public final String getJMSType() throws JMSException {
      return super.getJMSType();
   }

   public final void writeLong(long value) throws JMSException {
      super.writeLong(value);
   }

   public final void writeBoolean(boolean value) throws JMSException {
      super.writeBoolean(value);
   }

   public final Destination getJMSDestination() throws JMSException {
      return super.getJMSDestination();
   }

   public final boolean readBoolean() throws JMSException {
      return super.readBoolean();
   }

   /**
    * Returns the next two bytes as a value from 0 to 65535.
    */
   public final int readUnsignedShort() throws JMSException {
      return super.readUnsignedShort();
   }

   /**
    * Under the JMS contract only boxed primitives, String and byte[] are accepted; other types
    * raise MessageFormatException.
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

   public final Enumeration getPropertyNames() throws JMSException {
      return super.getPropertyNames();
   }

   public final void setShortProperty(String name, short value) throws JMSException {
      super.setShortProperty(name, value);
   }

   public final void writeDouble(double value) throws JMSException {
      super.writeDouble(value);
   }

   public final void writeUTF(String value) throws JMSException {
      super.writeUTF(value);
   }

   public final double getDoubleProperty(String name) throws JMSException {
      return super.getDoubleProperty(name);
   }

   public final String getJMSMessageID() throws JMSException {
      return super.getJMSMessageID();
   }

   /**
    * Writes length bytes of value starting at index offset.
    */
   public final void writeBytes(byte[] value, int offset, int length) throws JMSException {
      super.writeBytes(value, offset, length);
   }

   public final void writeBytes(byte[] value) throws JMSException {
      super.writeBytes(value);
   }

   /**
    * The provider sets this flag on delivery; the value reports whether the message may have been
    * delivered before.
    */
   public final void setJMSRedelivered(boolean redelivered) throws JMSException {
      super.setJMSRedelivered(redelivered);
   }

   /**
    * Under the JMS contract a missing property reads as false here, since parsing a null string
    * yields false.
    */
   public final boolean getBooleanProperty(String name) throws JMSException {
      return super.getBooleanProperty(name);
   }

   public final double readDouble() throws JMSException {
      return super.readDouble();
   }

   public final void setBooleanProperty(String name, boolean value) throws JMSException {
      super.setBooleanProperty(name, value);
   }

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
    * Reads four bytes as a float; like the other typed reads it fails at the end of the body.
    */
   public final float readFloat() throws JMSException {
      return super.readFloat();
   }
}
