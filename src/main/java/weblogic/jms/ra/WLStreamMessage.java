/*
 * Adapts a JMS StreamMessage for the resource adapter so that it also presents the WebLogic
 * WLMessage and WLAcknowledgeInfo interfaces. Standard header, property and stream-body calls are
 * restated as final methods that forward to StreamMessageBase, which holds the wrapped message.
 * The WebLogic extension calls instead take the message returned by ra_unwrapStreamMessage and
 * cast it to whichever extension interface declares the method, so their reads and writes act
 * directly on the wrapped message. Instances are built from a WrapperFactoryBase and the message
 * to wrap.
 */
package weblogic.jms.ra;

import java.util.Enumeration;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.StreamMessage;

import org.w3c.dom.Document;

import weblogic.jms.common.JMSMessageId;
import weblogic.jms.extensions.WLAcknowledgeInfo;

/**
 * The class and all its methods are final, so neither the forwards to StreamMessageBase nor the
 * direct extension calls can be overridden.
 */
final class WLStreamMessage extends StreamMessageBase implements weblogic.jms.extensions.WLMessage, WLAcknowledgeInfo {
   /**
    * Passes the factory and the message to StreamMessageBase unchanged; this class keeps no fields
    * of its own.
    */
   WLStreamMessage(WrapperFactoryBase factory, StreamMessage message) {
      super(factory, message);
   }

   /**
    * Restates the inherited StreamMessageBase method and forwards the same arguments, as do the
    * other one-line super calls in this class; results and JMSExceptions come back unchanged.
    */
   public final void setShortProperty(String name, short value) throws JMSException {
      super.setShortProperty(name, value);
   }

   /**
    * Under the JMS StreamMessage contract this writes length bytes starting at value[offset] as
    * one byte-array field, so writeBytes(b, 2, 3) stores b[2], b[3] and b[4]; the copying itself
    * is done by StreamMessageBase.
    */
   public final void writeBytes(byte[] value, int offset, int length) throws JMSException {
      super.writeBytes(value, offset, length);
   }

   public final long getJMSTimestamp() throws JMSException {
      return super.getJMSTimestamp();
   }

   public final void setIntProperty(String name, int value) throws JMSException {
      super.setIntProperty(name, value);
   }

   public final boolean propertyExists(String name) throws JMSException {
      return super.propertyExists(name);
   }

   public final void setLongProperty(String name, long value) throws JMSException {
      super.setLongProperty(name, value);
   }

   public final void writeString(String value) throws JMSException {
      super.writeString(value);
   }

   public final void setJMSRedelivered(boolean redelivered) throws JMSException {
      super.setJMSRedelivered(redelivered);
   }

   public final void setJMSDestination(Destination destination) throws JMSException {
      super.setJMSDestination(destination);
   }

   public final int getJMSPriority() throws JMSException {
      return super.getJMSPriority();
   }

   public final void writeBytes(byte[] value) throws JMSException {
      super.writeBytes(value);
   }

   public final long getJMSExpiration() throws JMSException {
      return super.getJMSExpiration();
   }

   /**
    * Under the JMS StreamMessage contract, reset makes the body read-only and moves the read
    * position to the first field, so it is needed between writing the body and reading it back.
    */
   public final void reset() throws JMSException {
      super.reset();
   }

   /**
    * Under the JMS contract, clearBody empties the body and puts the message back into write-only
    * mode, while header fields and properties stay as they are.
    */
   public final void clearBody() throws JMSException {
      super.clearBody();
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

   public final void writeLong(long value) throws JMSException {
      super.writeLong(value);
   }

   public final void setJMSTimestamp(long timestamp) throws JMSException {
      super.setJMSTimestamp(timestamp);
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

   public final void writeDouble(double value) throws JMSException {
      super.writeDouble(value);
   }

   public final void writeFloat(float value) throws JMSException {
      super.writeFloat(value);
   }

   public final short readShort() throws JMSException {
      return super.readShort();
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

   public final void writeShort(short value) throws JMSException {
      super.writeShort(value);
   }

   public final short getShortProperty(String name) throws JMSException {
      return super.getShortProperty(name);
   }

   public final void setObjectProperty(String name, Object value) throws JMSException {
      super.setObjectProperty(name, value);
   }

   public final void setDoubleProperty(String name, double value) throws JMSException {
      super.setDoubleProperty(name, value);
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
    * Acknowledgement goes through StreamMessageBase, not through the wrapped message's
    * WLAcknowledgeInfo methods further down.
    */
   public final void acknowledge() throws JMSException {
      super.acknowledge();
   }

   /**
    * Under the JMS contract, readBytes copies the next byte-array field into value and returns how
    * many bytes it copied, or -1 once the field is used up; a field longer than value needs
    * repeated calls. For an 8-byte field and a 4-byte array the calls return 4, 4, then -1.
    */
   public final int readBytes(byte[] value) throws JMSException {
      return super.readBytes(value);
   }

   public final void setStringProperty(String name, String value) throws JMSException {
      super.setStringProperty(name, value);
   }

   public final Object getObjectProperty(String name) throws JMSException {
      return super.getObjectProperty(name);
   }

   public final void setByteProperty(String name, byte value) throws JMSException {
      super.setByteProperty(name, value);
   }

   public final String getJMSType() throws JMSException {
      return super.getJMSType();
   }

   public final Destination getJMSDestination() throws JMSException {
      return super.getJMSDestination();
   }

   public final boolean readBoolean() throws JMSException {
      return super.readBoolean();
   }

   /**
    * Under the JMS contract, writeObject accepts only boxed primitives, String and byte[]; any
    * other type raises MessageFormatException from the implementation behind StreamMessageBase.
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

   public final byte[] getJMSCorrelationIDAsBytes() throws JMSException {
      return super.getJMSCorrelationIDAsBytes();
   }

   public final void writeByte(byte value) throws JMSException {
      super.writeByte(value);
   }

   public final void setJMSPriority(int priority) throws JMSException {
      super.setJMSPriority(priority);
   }

   public final byte getByteProperty(String name) throws JMSException {
      return super.getByteProperty(name);
   }

   public final Enumeration getPropertyNames() throws JMSException {
      return super.getPropertyNames();
   }

   public final void writeInt(int value) throws JMSException {
      super.writeInt(value);
   }

   public final void setFloatProperty(String name, float value) throws JMSException {
      super.setFloatProperty(name, value);
   }

   public final void setBooleanProperty(String name, boolean value) throws JMSException {
      super.setBooleanProperty(name, value);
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

   public final Object readObject() throws JMSException {
      return super.readObject();
   }

   public final void writeChar(char value) throws JMSException {
      super.writeChar(value);
   }

   public final boolean getBooleanProperty(String name) throws JMSException {
      return super.getBooleanProperty(name);
   }

   public final double readDouble() throws JMSException {
      return super.readDouble();
   }

   public final void setJMSDeliveryMode(int deliveryMode) throws JMSException {
      super.setJMSDeliveryMode(deliveryMode);
   }

   public final void setJMSExpiration(long expiration) throws JMSException {
      super.setJMSExpiration(expiration);
   }

   public final void setJMSCorrelationIDAsBytes(byte[] correlationID) throws JMSException {
      super.setJMSCorrelationIDAsBytes(correlationID);
   }

   public final boolean getJMSRedelivered() throws JMSException {
      return super.getJMSRedelivered();
   }

   public final float readFloat() throws JMSException {
      return super.readFloat();
   }

   public final void writeBoolean(boolean value) throws JMSException {
      super.writeBoolean(value);
   }

   /**
    * From here the extension methods cast the message returned by ra_unwrapStreamMessage to
    * WLAcknowledgeInfo or WLMessage, whichever declares the method, so the wrapped message must
    * implement that interface or the cast throws ClassCastException. Nothing is cached, and every
    * call reads or writes the wrapped message directly.
    */
   public final long getSequenceNumber() {
      return ((WLAcknowledgeInfo)this.ra_unwrapStreamMessage()).getSequenceNumber();
   }

   /**
    * Several extension methods, this one included, declare no JMSException, so the wrapped message
    * can raise only unchecked exceptions through them.
    */
   public final boolean getDDForwarded() {
      return ((weblogic.jms.extensions.WLMessage)this.ra_unwrapStreamMessage()).getDDForwarded();
   }

   /**
    * The delivery time and the redelivery limit are written straight to the wrapped message and
    * skip any handling StreamMessageBase gives the standard setters above; getJMSDeliveryTime then
    * reads the value back from that same message.
    */
   public final void setJMSDeliveryTime(long deliveryTime) throws JMSException {
      ((weblogic.jms.extensions.WLMessage)this.ra_unwrapStreamMessage()).setJMSDeliveryTime(deliveryTime);
   }

   /**
    * The SAF sequence name and number are set and read as separate calls on the wrapped message,
    * and this wrapper never links one to the other.
    */
   public final void setSAFSequenceName(String name) {
      ((weblogic.jms.extensions.WLMessage)this.ra_unwrapStreamMessage()).setSAFSequenceName(name);
   }

   public final JMSMessageId getMessageId() {
      return ((WLAcknowledgeInfo)this.ra_unwrapStreamMessage()).getMessageId();
   }

   public final long getSAFSeqNumber() {
      return ((weblogic.jms.extensions.WLMessage)this.ra_unwrapStreamMessage()).getSAFSeqNumber();
   }

   public final String getSAFSequenceName() {
      return ((weblogic.jms.extensions.WLMessage)this.ra_unwrapStreamMessage()).getSAFSequenceName();
   }

   /**
    * Returns whatever DOM Document the wrapped message builds, without any wrapping, unlike the
    * XML messages WLSession creates.
    */
   public final Document getJMSMessageDocument() throws JMSException {
      return ((weblogic.jms.extensions.WLMessage)this.ra_unwrapStreamMessage()).getJMSMessageDocument();
   }

   public final void setJMSRedeliveryLimit(int limit) throws JMSException {
      ((weblogic.jms.extensions.WLMessage)this.ra_unwrapStreamMessage()).setJMSRedeliveryLimit(limit);
   }

   public final void setSAFSeqNumber(long number) {
      ((weblogic.jms.extensions.WLMessage)this.ra_unwrapStreamMessage()).setSAFSeqNumber(number);
   }

   public final long getJMSDeliveryTime() throws JMSException {
      return ((weblogic.jms.extensions.WLMessage)this.ra_unwrapStreamMessage()).getJMSDeliveryTime();
   }

   public final String getUnitOfOrder() {
      return ((weblogic.jms.extensions.WLMessage)this.ra_unwrapStreamMessage()).getUnitOfOrder();
   }

   public final int getJMSRedeliveryLimit() throws JMSException {
      return ((weblogic.jms.extensions.WLMessage)this.ra_unwrapStreamMessage()).getJMSRedeliveryLimit();
   }

   /**
    * Reported as the wrapped message holds it, because this wrapper keeps no acknowledgement state
    * of its own.
    */
   public final boolean getClientResponsibleForAcknowledge() {
      return ((WLAcknowledgeInfo)this.ra_unwrapStreamMessage()).getClientResponsibleForAcknowledge();
   }
}
