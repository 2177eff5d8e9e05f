/*
 * Adapts a wrapped JMS object message so that it also serves as a WebLogic WLMessage and
 * WLAcknowledgeInfo. The standard javax.jms methods are redeclared final and pass their arguments
 * and results unchanged to ObjectMessageBase. Each extension method works differently: it takes
 * the object returned by ra_unwrapObjectMessage(), casts it to the extension interface and calls
 * it there. Only code in this package can build an instance, from a WrapperFactoryBase and the
 * ObjectMessage it wraps.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;

import weblogic.jms.common.JMSMessageId;
import weblogic.jms.extensions.WLAcknowledgeInfo;
import weblogic.jms.extensions.WLMessage;

/**
 * The class is final and declares no fields, so any state of the body, headers and properties is
 * held by ObjectMessageBase or by the nested message, never here.
 */
final class WLObjectMessage extends ObjectMessageBase
  implements WLMessage, WLAcknowledgeInfo
{
  /**
   * The factory and nested message go straight to ObjectMessageBase with no check in this
   * constructor, so a null argument is left to the base class to deal with.
   */
  WLObjectMessage(WrapperFactoryBase wf, ObjectMessage nested)
  {
    super(wf, nested);
  }

  /**
   * Header and property methods such as this one add nothing beyond the base call, and any
   * JMSException raised there reaches the caller unchanged.
   */
  public final void setJMSMessageID(java.lang.String id)
    throws javax.jms.JMSException
  {
    super.setJMSMessageID(id);
  }

  /**
   * Acknowledgement goes through ObjectMessageBase rather than straight to the nested message, so
   * whatever the base class does on acknowledge also applies here.
   */
  public final void acknowledge()
    throws javax.jms.JMSException
  {
    super.acknowledge();
  }

  public final void setShortProperty(java.lang.String name,
    short value)
    throws javax.jms.JMSException
  {
    super.setShortProperty(name, value);
  }

  public final long getJMSTimestamp()
    throws javax.jms.JMSException
  {
    return super.getJMSTimestamp();
  }

  public final void setIntProperty(java.lang.String name,
    int value)
    throws javax.jms.JMSException
  {
    super.setIntProperty(name, value);
  }

  public final void setStringProperty(java.lang.String name,
    java.lang.String value)
    throws javax.jms.JMSException
  {
    super.setStringProperty(name, value);
  }

  public final boolean propertyExists(java.lang.String name)
    throws javax.jms.JMSException
  {
    return super.propertyExists(name);
  }

  public final void setLongProperty(java.lang.String name,
    long value)
    throws javax.jms.JMSException
  {
    super.setLongProperty(name, value);
  }

  public final java.lang.Object getObjectProperty(java.lang.String name)
    throws javax.jms.JMSException
  {
    return super.getObjectProperty(name);
  }

  public final void setByteProperty(java.lang.String name,
    byte value)
    throws javax.jms.JMSException
  {
    super.setByteProperty(name, value);
  }

  public final void setJMSRedelivered(boolean redelivered)
    throws javax.jms.JMSException
  {
    super.setJMSRedelivered(redelivered);
  }

  public final void setJMSDestination(javax.jms.Destination destination)
    throws javax.jms.JMSException
  {
    super.setJMSDestination(destination);
  }

  public final java.lang.String getJMSType()
    throws javax.jms.JMSException
  {
    return super.getJMSType();
  }

  public final javax.jms.Destination getJMSDestination()
    throws javax.jms.JMSException
  {
    return super.getJMSDestination();
  }

  public final int getJMSPriority()
    throws javax.jms.JMSException
  {
    return super.getJMSPriority();
  }

  public final java.lang.String getJMSCorrelationID()
    throws javax.jms.JMSException
  {
    return super.getJMSCorrelationID();
  }

  public final byte[] getJMSCorrelationIDAsBytes()
    throws javax.jms.JMSException
  {
    return super.getJMSCorrelationIDAsBytes();
  }

  public final long getJMSExpiration()
    throws javax.jms.JMSException
  {
    return super.getJMSExpiration();
  }

  public final void setJMSPriority(int priority)
    throws javax.jms.JMSException
  {
    super.setJMSPriority(priority);
  }

  public final byte getByteProperty(java.lang.String name)
    throws javax.jms.JMSException
  {
    return super.getByteProperty(name);
  }

  public final java.util.Enumeration getPropertyNames()
    throws javax.jms.JMSException
  {
    return super.getPropertyNames();
  }

  /**
   * clearBody, getObject and setObject all reach the serialised body only through the base class,
   * so this wrapper holds no copy of the body object.
   */
  public final void clearBody()
    throws javax.jms.JMSException
  {
    super.clearBody();
  }

  public final void setFloatProperty(java.lang.String name,
    float value)
    throws javax.jms.JMSException
  {
    super.setFloatProperty(name, value);
  }

  public final void setJMSCorrelationID(java.lang.String correlationID)
    throws javax.jms.JMSException
  {
    super.setJMSCorrelationID(correlationID);
  }

  /**
   * Any JMSException raised while the base class reads the body object reaches the caller as it
   * is.
   */
  public final java.io.Serializable getObject()
    throws javax.jms.JMSException
  {
    return super.getObject();
  }

  public final void setJMSTimestamp(long timestamp)
    throws javax.jms.JMSException
  {
    super.setJMSTimestamp(timestamp);
  }

  public final void setBooleanProperty(java.lang.String name,
    boolean value)
    throws javax.jms.JMSException
  {
    super.setBooleanProperty(name, value);
  }

  public final int getJMSDeliveryMode()
    throws javax.jms.JMSException
  {
    return super.getJMSDeliveryMode();
  }

  public final double getDoubleProperty(java.lang.String name)
    throws javax.jms.JMSException
  {
    return super.getDoubleProperty(name);
  }

  public final javax.jms.Destination getJMSReplyTo()
    throws javax.jms.JMSException
  {
    return super.getJMSReplyTo();
  }

  public final long getLongProperty(java.lang.String name)
    throws javax.jms.JMSException
  {
    return super.getLongProperty(name);
  }

  public final float getFloatProperty(java.lang.String name)
    throws javax.jms.JMSException
  {
    return super.getFloatProperty(name);
  }

  public final java.lang.String getJMSMessageID()
    throws javax.jms.JMSException
  {
    return super.getJMSMessageID();
  }

  public final int getIntProperty(java.lang.String name)
    throws javax.jms.JMSException
  {
    return super.getIntProperty(name);
  }

  public final void setJMSReplyTo(javax.jms.Destination replyTo)
    throws javax.jms.JMSException
  {
    super.setJMSReplyTo(replyTo);
  }

  public final void setJMSType(java.lang.String type)
    throws javax.jms.JMSException
  {
    super.setJMSType(type);
  }

  public final boolean getBooleanProperty(java.lang.String name)
    throws javax.jms.JMSException
  {
    return super.getBooleanProperty(name);
  }

  public final void setJMSDeliveryMode(int deliveryMode)
    throws javax.jms.JMSException
  {
    super.setJMSDeliveryMode(deliveryMode);
  }

  public final short getShortProperty(java.lang.String name)
    throws javax.jms.JMSException
  {
    return super.getShortProperty(name);
  }

  public final void setJMSExpiration(long expiration)
    throws javax.jms.JMSException
  {
    super.setJMSExpiration(expiration);
  }

  public final void setObjectProperty(java.lang.String name,
    java.lang.Object value)
    throws javax.jms.JMSException
  {
    super.setObjectProperty(name, value);
  }

  public final void setJMSCorrelationIDAsBytes(byte[] correlationID)
    throws javax.jms.JMSException
  {
    super.setJMSCorrelationIDAsBytes(correlationID);
  }

  public final void setDoubleProperty(java.lang.String name,
    double value)
    throws javax.jms.JMSException
  {
    super.setDoubleProperty(name, value);
  }

  public final boolean getJMSRedelivered()
    throws javax.jms.JMSException
  {
    return super.getJMSRedelivered();
  }

  public final java.lang.String getStringProperty(java.lang.String name)
    throws javax.jms.JMSException
  {
    return super.getStringProperty(name);
  }

  public final void setObject(java.io.Serializable object)
    throws javax.jms.JMSException
  {
    super.setObject(object);
  }

  /**
   * Clearing properties also goes through the base class, so getPropertyNames and the typed
   * getters above see the same result.
   */
  public final void clearProperties()
    throws javax.jms.JMSException
  {
    super.clearProperties();
  }

  /**
   * From here on the base class is bypassed: the unwrapped message is cast to WLAcknowledgeInfo,
   * so it must implement that interface or this call throws ClassCastException.
   */
  public final JMSMessageId getMessageId()
  {
    return ((WLAcknowledgeInfo)ra_unwrapObjectMessage()).getMessageId();
  }

  /**
   * Same pattern as getMessageId; the sequence number is read from the nested message at each
   * call, not cached in this wrapper.
   */
  public final long getSequenceNumber()
  {
    return ((WLAcknowledgeInfo)ra_unwrapObjectMessage()).getSequenceNumber();
  }

  /**
   * The acknowledge-responsibility flag is likewise read live from the nested message.
   */
  public final boolean getClientResponsibleForAcknowledge()
  {
    return ((WLAcknowledgeInfo)ra_unwrapObjectMessage()).getClientResponsibleForAcknowledge();
  }

  /**
   * The WLMessage extensions use the same unwrap and cast, now to WLMessage; a JMSException thrown
   * by the nested message reaches the caller as it is.
   */
  public final int getJMSRedeliveryLimit() throws JMSException
  {
    return ((WLMessage)
            ra_unwrapObjectMessage()).getJMSRedeliveryLimit();
  }

  /**
   * The limit is written to the nested message itself, so a later getJMSRedeliveryLimit on this
   * wrapper reads the same value back along the same path.
   */
  public final void setJMSRedeliveryLimit(int limit) throws JMSException
  {
    ((WLMessage)ra_unwrapObjectMessage()).setJMSRedeliveryLimit(limit);
  }

  /**
   * The XML document is built by the nested message and returned as it is.
   */
  public final org.w3c.dom.Document getJMSMessageDocument() throws JMSException
  {
    return ((WLMessage)ra_unwrapObjectMessage()).getJMSMessageDocument();
  }

  /**
   * Delivery time is read from the nested message, not from ObjectMessageBase, unlike
   * getJMSTimestamp and getJMSExpiration above.
   */
  public final long getJMSDeliveryTime() throws JMSException
  {
    return ((WLMessage)
            ra_unwrapObjectMessage()).getJMSDeliveryTime();
  }

  /**
   * The setter writes the same nested field that getJMSDeliveryTime reads.
   */
  public final void setJMSDeliveryTime(long deliveryTime) throws JMSException
  {
    ((WLMessage)ra_unwrapObjectMessage()).setJMSDeliveryTime(deliveryTime);
  }

  /**
   * Unlike the methods above, the store-and-forward and forwarding accessors declare no checked
   * exception.
   */
  public final boolean getDDForwarded()
  {
    return ((WLMessage)ra_unwrapObjectMessage()).getDDForwarded();
  }

  /**
   * The sequence name, like the sequence number below, lives on the nested message only.
   */
  public final String getSAFSequenceName()
  {
    return ((WLMessage)ra_unwrapObjectMessage()).getSAFSequenceName();
  }

  /**
   * Writes straight to the nested message, so getSAFSequenceName returns the new name afterwards.
   */
  public final void setSAFSequenceName(String name)
  {
    ((WLMessage)ra_unwrapObjectMessage()).setSAFSequenceName(name);
  }

  public final long getSAFSeqNumber()
  {
    return ((WLMessage)ra_unwrapObjectMessage()).getSAFSeqNumber();
  }

  /**
   * The number is stored on the nested message, so getSAFSeqNumber returns it afterwards.
   */
  public final void setSAFSeqNumber(long number)
  {
    ((WLMessage)ra_unwrapObjectMessage()).setSAFSeqNumber(number);
  }

  /**
   * Unit of order can only be read through this wrapper, since no matching setter is declared
   * here.
   */
  public final String getUnitOfOrder()
  {
    return ((WLMessage)ra_unwrapObjectMessage()).getUnitOfOrder();
  }
}
