/*
 * Wraps a JMS MapMessage for this resource adapter and exposes it through the standard MapMessage
 * API plus WebLogic's WLMessage and WLAcknowledgeInfo extensions. Standard JMS calls for headers,
 * properties, map entries, clearing and acknowledge pass through unchanged to MapMessageBase.
 * Calls from the two extension interfaces skip the base class: each casts the object returned by
 * ra_unwrapMapMessage() to the needed interface and invokes the same method on it. The cast
 * requires the unwrapped message to implement that interface; otherwise a ClassCastException is
 * thrown when the method is called.
 */
package weblogic.jms.ra;

import java.util.Enumeration;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MapMessage;

import org.w3c.dom.Document;

import weblogic.jms.common.JMSMessageId;
import weblogic.jms.extensions.WLAcknowledgeInfo;

final class WLMapMessage extends MapMessageBase implements weblogic.jms.extensions.WLMessage, WLAcknowledgeInfo {
   /**
    * Package-private, so instances are created only from code in weblogic.jms.ra; the wrapper
    * factory and message go straight to the base class.
    */
   WLMapMessage(WrapperFactoryBase factory, MapMessage message) {
      super(factory, message);
   }

   /**
    * Like the other map setters, writing an existing name replaces its value under JMS rules, and
    * a received message whose body is read-only rejects the write with
    * MessageNotWriteableException.
    */
   public final void setLong(String name, long value) throws JMSException {
      super.setLong(name, value);
   }

   public final void setShortProperty(String name, short value) throws JMSException {
      super.setShortProperty(name, value);
   }

   public final long getJMSTimestamp() throws JMSException {
      return super.getJMSTimestamp();
   }

   /**
    * Under the JMS API only value[offset] to value[offset+length-1] is stored; for example offset
    * 2 and length 3 on a 10-byte array store bytes 2, 3 and 4.
    */
   public final void setBytes(String name, byte[] value, int offset, int length) throws JMSException {
      super.setBytes(name, value, offset, length);
   }

   public final void setIntProperty(String name, int value) throws JMSException {
      super.setIntProperty(name, value);
   }

   /**
    * Checks message properties only; map body entries are checked with itemExists instead.
    */
   public final boolean propertyExists(String name) throws JMSException {
      return super.propertyExists(name);
   }

   public final void setLongProperty(String name, long value) throws JMSException {
      super.setLongProperty(name, value);
   }

   public final void setInt(String name, int value) throws JMSException {
      super.setInt(name, value);
   }

   public final float getFloat(String name) throws JMSException {
      return super.getFloat(name);
   }

   public final void setJMSRedelivered(boolean redelivered) throws JMSException {
      super.setJMSRedelivered(redelivered);
   }

   public final void setJMSDestination(Destination destination) throws JMSException {
      super.setJMSDestination(destination);
   }

   public final boolean getBoolean(String name) throws JMSException {
      return super.getBoolean(name);
   }

   public final int getJMSPriority() throws JMSException {
      return super.getJMSPriority();
   }

   public final void setFloat(String name, float value) throws JMSException {
      super.setFloat(name, value);
   }

   public final char getChar(String name) throws JMSException {
      return super.getChar(name);
   }

   public final long getJMSExpiration() throws JMSException {
      return super.getJMSExpiration();
   }

   public final double getDouble(String name) throws JMSException {
      return super.getDouble(name);
   }

   /**
    * Under JMS rules this empties the map body and makes it writable again, leaving headers and
    * properties as they are.
    */
   public final void clearBody() throws JMSException {
      super.clearBody();
   }

   public final void setJMSCorrelationID(String correlationID) throws JMSException {
      super.setJMSCorrelationID(correlationID);
   }

   public final Object getObject(String name) throws JMSException {
      return super.getObject(name);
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

   public final void setByte(String name, byte value) throws JMSException {
      super.setByte(name, value);
   }

   public final long getLongProperty(String name) throws JMSException {
      return super.getLongProperty(name);
   }

   public final float getFloatProperty(String name) throws JMSException {
      return super.getFloatProperty(name);
   }

   /**
    * Returns a raw Enumeration of body entry names; property names come from getPropertyNames
    * instead.
    */
   public final Enumeration getMapNames() throws JMSException {
      return super.getMapNames();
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

   public final byte getByte(String name) throws JMSException {
      return super.getByte(name);
   }

   public final short getShortProperty(String name) throws JMSException {
      return super.getShortProperty(name);
   }

   public final String getString(String name) throws JMSException {
      return super.getString(name);
   }

   public final void setObjectProperty(String name, Object value) throws JMSException {
      super.setObjectProperty(name, value);
   }

   public final void setBytes(String name, byte[] value) throws JMSException {
      super.setBytes(name, value);
   }

   public final void setDoubleProperty(String name, double value) throws JMSException {
      super.setDoubleProperty(name, value);
   }

   public final String getStringProperty(String name) throws JMSException {
      return super.getStringProperty(name);
   }

   /**
    * Under JMS rules this removes properties only and makes them writable; the map body stays.
    */
   public final void clearProperties() throws JMSException {
      super.clearProperties();
   }

   public final void setString(String name, String value) throws JMSException {
      super.setString(name, value);
   }

   public final void setJMSMessageID(String id) throws JMSException {
      super.setJMSMessageID(id);
   }

   /**
    * In client-acknowledge mode JMS acknowledges every message the session has consumed so far,
    * not just this one.
    */
   public final void acknowledge() throws JMSException {
      super.acknowledge();
   }

   public final void setDouble(String name, double value) throws JMSException {
      super.setDouble(name, value);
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

   public final int getInt(String name) throws JMSException {
      return super.getInt(name);
   }

   public final String getJMSCorrelationID() throws JMSException {
      return super.getJMSCorrelationID();
   }

   /**
    * The byte form and the String form of the correlation ID are separate accessors; both go
    * through the base class.
    */
   public final byte[] getJMSCorrelationIDAsBytes() throws JMSException {
      return super.getJMSCorrelationIDAsBytes();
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

   public final void setFloatProperty(String name, float value) throws JMSException {
      super.setFloatProperty(name, value);
   }

   public final byte[] getBytes(String name) throws JMSException {
      return super.getBytes(name);
   }

   public final void setBoolean(String name, boolean value) throws JMSException {
      super.setBoolean(name, value);
   }

   public final void setBooleanProperty(String name, boolean value) throws JMSException {
      super.setBooleanProperty(name, value);
   }

   public final void setObject(String name, Object value) throws JMSException {
      super.setObject(name, value);
   }

   public final double getDoubleProperty(String name) throws JMSException {
      return super.getDoubleProperty(name);
   }

   public final String getJMSMessageID() throws JMSException {
      return super.getJMSMessageID();
   }

   public final void setChar(String name, char value) throws JMSException {
      super.setChar(name, value);
   }

   public final long getLong(String name) throws JMSException {
      return super.getLong(name);
   }

   public final void setShort(String name, short value) throws JMSException {
      super.setShort(name, value);
   }

   public final boolean getBooleanProperty(String name) throws JMSException {
      return super.getBooleanProperty(name);
   }

   public final short getShort(String name) throws JMSException {
      return super.getShort(name);
   }

   public final void setJMSDeliveryMode(int deliveryMode) throws JMSException {
      super.setJMSDeliveryMode(deliveryMode);
   }

   /**
    * Looks in the map body, not in the properties.
    */
   public final boolean itemExists(String name) throws JMSException {
      return super.itemExists(name);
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

   /**
    * Declares no checked exception, so only unchecked exceptions from the unwrapped message can
    * escape; the same holds for the other extension methods here without a throws clause.
    */
   public final long getSequenceNumber() {
      return ((WLAcknowledgeInfo)this.ra_unwrapMapMessage()).getSequenceNumber();
   }

   /**
    * Casts to WLMessage rather than WLAcknowledgeInfo, so the unwrapped message must implement
    * WLMessage for this and the other WLMessage methods below.
    */
   public final boolean getDDForwarded() {
      return ((weblogic.jms.extensions.WLMessage)this.ra_unwrapMapMessage()).getDDForwarded();
   }

   /**
    * Unlike the standard setters above, this bypasses MapMessageBase and writes directly to the
    * unwrapped message.
    */
   public final void setJMSDeliveryTime(long deliveryTime) throws JMSException {
      ((weblogic.jms.extensions.WLMessage)this.ra_unwrapMapMessage()).setJMSDeliveryTime(deliveryTime);
   }

   /**
    * Paired with getSAFSequenceName below; both the set and the read act on the unwrapped message,
    * with nothing stored in this wrapper.
    */
   public final void setSAFSequenceName(String name) {
      ((weblogic.jms.extensions.WLMessage)this.ra_unwrapMapMessage()).setSAFSequenceName(name);
   }

   /**
    * Returns the JMSMessageId object taken from the unwrapped message through WLAcknowledgeInfo,
    * separate from the String form in getJMSMessageID.
    */
   public final JMSMessageId getMessageId() {
      return ((WLAcknowledgeInfo)this.ra_unwrapMapMessage()).getMessageId();
   }

   public final long getSAFSeqNumber() {
      return ((weblogic.jms.extensions.WLMessage)this.ra_unwrapMapMessage()).getSAFSeqNumber();
   }

   public final String getSAFSequenceName() {
      return ((weblogic.jms.extensions.WLMessage)this.ra_unwrapMapMessage()).getSAFSequenceName();
   }

   /**
    * Returns a DOM Document obtained from the unwrapped message; any JMSException it raises
    * propagates to the caller.
    */
   public final Document getJMSMessageDocument() throws JMSException {
      return ((weblogic.jms.extensions.WLMessage)this.ra_unwrapMapMessage()).getJMSMessageDocument();
   }

   /**
    * Bypasses the base class like setJMSDeliveryTime; the matching read is getJMSRedeliveryLimit
    * below.
    */
   public final void setJMSRedeliveryLimit(int limit) throws JMSException {
      ((weblogic.jms.extensions.WLMessage)this.ra_unwrapMapMessage()).setJMSRedeliveryLimit(limit);
   }

   /**
    * Paired with getSAFSeqNumber above; declares no JMSException, unlike the delivery-time and
    * redelivery-limit setters.
    */
   public final void setSAFSeqNumber(long number) {
      ((weblogic.jms.extensions.WLMessage)this.ra_unwrapMapMessage()).setSAFSeqNumber(number);
   }

   public final long getJMSDeliveryTime() throws JMSException {
      return ((weblogic.jms.extensions.WLMessage)this.ra_unwrapMapMessage()).getJMSDeliveryTime();
   }

   /**
    * Read straight from the unwrapped message through WLMessage; no setter for this value appears
    * in this class.
    */
   public final String getUnitOfOrder() {
      return ((weblogic.jms.extensions.WLMessage)this.ra_unwrapMapMessage()).getUnitOfOrder();
   }

   public final int getJMSRedeliveryLimit() throws JMSException {
      return ((weblogic.jms.extensions.WLMessage)this.ra_unwrapMapMessage()).getJMSRedeliveryLimit();
   }

   /**
    * Read through WLAcknowledgeInfo, like getSequenceNumber and getMessageId, so the unwrapped
    * message must implement that interface.
    */
   public final boolean getClientResponsibleForAcknowledge() {
      return ((WLAcknowledgeInfo)this.ra_unwrapMapMessage()).getClientResponsibleForAcknowledge();
   }
}
