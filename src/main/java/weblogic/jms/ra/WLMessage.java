/*
 * Wraps a JMS Message so it can be handed out as a WebLogic extension message that also reports
 * acknowledgement data. The constructor passes the factory and message to MessageBase, and every
 * standard javax.jms.Message method is redeclared final and forwarded to the MessageBase
 * implementation. The WebLogic-only methods work differently: each casts the object returned by
 * ra_unwrapMessage() to the matching extension interface and calls it directly. Those calls
 * therefore skip MessageBase entirely, and each one relies on the unwrapped object implementing
 * the interface it is cast to.
 */
package weblogic.jms.ra;

import java.util.Enumeration;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;

import org.w3c.dom.Document;

import weblogic.jms.common.JMSMessageId;
import weblogic.jms.extensions.WLAcknowledgeInfo;

final class WLMessage extends MessageBase
  implements weblogic.jms.extensions.WLMessage,
  WLAcknowledgeInfo
{

  /**
   * The factory and message are kept only through the MessageBase constructor; this class declares
   * no fields, so all state lives in the base and in the wrapped message.
   */
  WLMessage(WrapperFactoryBase msgFactory, Message message)
  { 
    super(msgFactory, message); 
  }

/**
 * The standard header and property methods from here through clearProperties resolve to
 * MessageBase, so their behaviour is whatever MessageBase defines and, being final, no subclass
 * can alter it.
 */
public final void setJMSMessageID(String id) throws JMSException { super.setJMSMessageID(id); }
public final void acknowledge() throws JMSException { super.acknowledge(); }
public final void setShortProperty(String name, short value) throws JMSException { super.setShortProperty(name, value); }
public final long getJMSTimestamp() throws JMSException { return super.getJMSTimestamp(); }
public final void setIntProperty(String name, int value) throws JMSException { super.setIntProperty(name, value); }
public final void setStringProperty(String name, String value) throws JMSException { super.setStringProperty(name, value); }
public final boolean propertyExists(String name) throws JMSException { return super.propertyExists(name); }
public final void setLongProperty(String name, long value) throws JMSException { super.setLongProperty(name, value); }
public final Object getObjectProperty(String name) throws JMSException { return super.getObjectProperty(name); }
public final void setByteProperty(String name, byte value) throws JMSException { super.setByteProperty(name, value); }
public final void setJMSRedelivered(boolean redelivered) throws JMSException { super.setJMSRedelivered(redelivered); }
public final void setJMSDestination(Destination destination) throws JMSException { super.setJMSDestination(destination); }
public final String getJMSType() throws JMSException { return super.getJMSType(); }
public final Destination getJMSDestination() throws JMSException { return super.getJMSDestination(); }
public final int getJMSPriority() throws JMSException { return super.getJMSPriority(); }
public final String getJMSCorrelationID() throws JMSException { return super.getJMSCorrelationID(); }
public final byte[] getJMSCorrelationIDAsBytes() throws JMSException { return super.getJMSCorrelationIDAsBytes(); }
public final long getJMSExpiration() throws JMSException { return super.getJMSExpiration(); }
public final void setJMSPriority(int priority) throws JMSException { super.setJMSPriority(priority); }
public final byte getByteProperty(String name) throws JMSException { return super.getByteProperty(name); }
public final Enumeration getPropertyNames() throws JMSException { return super.getPropertyNames(); }
public final void clearBody() throws JMSException { super.clearBody(); }

public final void setFloatProperty(String name, float value) throws JMSException { super.setFloatProperty(name, value); }
public final void setJMSCorrelationID(String correlationID) throws JMSException { super.setJMSCorrelationID(correlationID); }
public final void setJMSTimestamp(long timestamp) throws JMSException { super.setJMSTimestamp(timestamp); }
public final void setBooleanProperty(String name, boolean value) throws JMSException { super.setBooleanProperty(name, value); }
public final int getJMSDeliveryMode() throws JMSException { return super.getJMSDeliveryMode(); }
public final double getDoubleProperty(String name) throws JMSException { return super.getDoubleProperty(name); }
public final Destination getJMSReplyTo() throws JMSException { return super.getJMSReplyTo(); }
public final long getLongProperty(String name) throws JMSException { return super.getLongProperty(name); }
public final float getFloatProperty(String name) throws JMSException { return super.getFloatProperty(name); }
public final String getJMSMessageID() throws JMSException { return super.getJMSMessageID(); }
public final int getIntProperty(String name) throws JMSException { return super.getIntProperty(name); }
public final void setJMSReplyTo(Destination replyTo) throws JMSException { super.setJMSReplyTo(replyTo); }
public final void setJMSType(String type) throws JMSException { super.setJMSType(type); }
public final boolean getBooleanProperty(String name) throws JMSException { return super.getBooleanProperty(name); }
public final void setJMSDeliveryMode(int deliveryMode) throws JMSException { super.setJMSDeliveryMode(deliveryMode); }
public final short getShortProperty(String name) throws JMSException { return super.getShortProperty(name); }
public final void setJMSExpiration(long expiration) throws JMSException { super.setJMSExpiration(expiration); }
public final void setObjectProperty(String name, Object value) throws JMSException { super.setObjectProperty(name, value); }
public final void setJMSCorrelationIDAsBytes(byte[] correlationID) throws JMSException { super.setJMSCorrelationIDAsBytes(correlationID); }
public final void setDoubleProperty(String name, double value) throws JMSException { super.setDoubleProperty(name, value); }
public final boolean getJMSRedelivered() throws JMSException { return super.getJMSRedelivered(); }
public final String getStringProperty(String name) throws JMSException { return super.getStringProperty(name); }
public final void clearProperties() throws JMSException { super.clearProperties(); }
/**
 * Sequence number, message id and acknowledgement responsibility come from the unwrapped message
 * cast to WLAcknowledgeInfo. If that object does not implement the interface, the cast throws
 * ClassCastException, which is unchecked and so needs no throws clause.
 */
public final long getSequenceNumber()
  { return ((WLAcknowledgeInfo)ra_unwrapMessage()).getSequenceNumber(); }

/**
 * Extension getters such as this one declare no JMSException, so only unchecked exceptions from
 * the cast or from the delegate can reach the caller.
 */
public final boolean getDDForwarded()
  { return ((weblogic.jms.extensions.WLMessage)ra_unwrapMessage()).getDDForwarded(); }

/**
 * Delivery time is written straight onto the unwrapped message. Unlike setJMSTimestamp and the
 * other standard setters above, this setter bypasses MessageBase.
 */
public final void setJMSDeliveryTime(long deliveryTime) throws JMSException
  { ((weblogic.jms.extensions.WLMessage)ra_unwrapMessage()).setJMSDeliveryTime(deliveryTime); }

/**
 * The SAF sequence name and number setters also go straight to the unwrapped message and declare
 * no checked exception, so a failing delegate can only surface an unchecked one.
 */
public final void setSAFSequenceName(String name)
  { ((weblogic.jms.extensions.WLMessage)ra_unwrapMessage()).setSAFSequenceName(name); }

public final JMSMessageId getMessageId()
  { return ((WLAcknowledgeInfo)ra_unwrapMessage()).getMessageId(); }

public final long getSAFSeqNumber()
  { return ((weblogic.jms.extensions.WLMessage)ra_unwrapMessage()).getSAFSeqNumber(); }

public final String getSAFSequenceName()
  { return ((weblogic.jms.extensions.WLMessage)ra_unwrapMessage()).getSAFSequenceName(); }

/**
 * The DOM Document is whatever the unwrapped message returns. This wrapper neither builds nor
 * caches it, so each call goes back to the delegate.
 */
public final Document getJMSMessageDocument() throws JMSException
  { return ((weblogic.jms.extensions.WLMessage)ra_unwrapMessage()).getJMSMessageDocument(); }

/**
 * The redelivery limit is set on the unwrapped message, not through MessageBase.
 * getJMSRedeliveryLimit reads it back from that same object.
 */
public final void setJMSRedeliveryLimit(int limit) throws JMSException
  { ((weblogic.jms.extensions.WLMessage)ra_unwrapMessage()).setJMSRedeliveryLimit(limit); }

public final void setSAFSeqNumber(long number)
  { ((weblogic.jms.extensions.WLMessage)ra_unwrapMessage()).setSAFSeqNumber(number); }

public final long getJMSDeliveryTime() throws JMSException
  { return ((weblogic.jms.extensions.WLMessage)ra_unwrapMessage()).getJMSDeliveryTime(); }

public final String getUnitOfOrder()
  { return ((weblogic.jms.extensions.WLMessage)ra_unwrapMessage()).getUnitOfOrder(); }

public final int getJMSRedeliveryLimit() throws JMSException
  { return ((weblogic.jms.extensions.WLMessage)ra_unwrapMessage()).getJMSRedeliveryLimit(); }

/**
 * This method, like getSequenceNumber and getMessageId, uses the WLAcknowledgeInfo view, while the
 * other extension methods use the WLMessage extension view. The unwrapped message must therefore
 * implement both interfaces for all of this class's methods to work.
 */
public final boolean getClientResponsibleForAcknowledge()
  { return ((WLAcknowledgeInfo)ra_unwrapMessage()).
    getClientResponsibleForAcknowledge(); }

}
