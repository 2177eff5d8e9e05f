package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;

import weblogic.jms.common.JMSMessageId;
import weblogic.jms.extensions.WLAcknowledgeInfo;
import weblogic.jms.extensions.WLMessage;

/**
 * Object-message wrapper that also exposes the WebLogic message and acknowledge extensions.
 * Standard JMS calls go through ObjectMessageBase. Extension calls cast the nested message
 * instead, so that message must implement WLMessage and WLAcknowledgeInfo or each extension call
 * fails with ClassCastException.
 */
final class WLObjectMessage extends ObjectMessageBase
  implements WLMessage, WLAcknowledgeInfo
{
  /**
   * Package-private, so only code in weblogic.jms.ra can create this wrapper. Both arguments go to
   * the base class unchanged.
   */
  WLObjectMessage(WrapperFactoryBase wf, ObjectMessage nested)
  {
    super(wf, nested);
  }

  /**
   * The standard JMS header, property and body methods below only delegate to ObjectMessageBase.
   * They are redeclared final and add no behaviour, so any change to checks or wrapping belongs in
   * the base class.
   */
  public final void setJMSMessageID(java.lang.String param0)
    throws javax.jms.JMSException
  {
    super.setJMSMessageID(param0);
  }

  /**
   * Acknowledgement goes through the base class, not straight to the nested message.
   */
  public final void acknowledge()
    throws javax.jms.JMSException
  {
    super.acknowledge();
  }

  public final void setShortProperty(java.lang.String param0,
    short param1)
    throws javax.jms.JMSException
  {
    super.setShortProperty(param0, param1);
  }

  public final long getJMSTimestamp()
    throws javax.jms.JMSException
  {
    return super.getJMSTimestamp();
  }

  public final void setIntProperty(java.lang.String param0,
    int param1)
    throws javax.jms.JMSException
  {
    super.setIntProperty(param0, param1);
  }

  public final void setStringProperty(java.lang.String param0,
    java.lang.String param1)
    throws javax.jms.JMSException
  {
    super.setStringProperty(param0, param1);
  }

  public final boolean propertyExists(java.lang.String param0)
    throws javax.jms.JMSException
  {
    return super.propertyExists(param0);
  }

  public final void setLongProperty(java.lang.String param0,
    long param1)
    throws javax.jms.JMSException
  {
    super.setLongProperty(param0, param1);
  }

  public final java.lang.Object getObjectProperty(java.lang.String param0)
    throws javax.jms.JMSException
  {
    return super.getObjectProperty(param0);
  }

  public final void setByteProperty(java.lang.String param0,
    byte param1)
    throws javax.jms.JMSException
  {
    super.setByteProperty(param0, param1);
  }

  public final void setJMSRedelivered(boolean param0)
    throws javax.jms.JMSException
  {
    super.setJMSRedelivered(param0);
  }

  public final void setJMSDestination(javax.jms.Destination param0)
    throws javax.jms.JMSException
  {
    super.setJMSDestination(param0);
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

  public final void setJMSPriority(int param0)
    throws javax.jms.JMSException
  {
    super.setJMSPriority(param0);
  }

  public final byte getByteProperty(java.lang.String param0)
    throws javax.jms.JMSException
  {
    return super.getByteProperty(param0);
  }

  public final java.util.Enumeration getPropertyNames()
    throws javax.jms.JMSException
  {
    return super.getPropertyNames();
  }

  public final void clearBody()
    throws javax.jms.JMSException
  {
    super.clearBody();
  }

  public final void setFloatProperty(java.lang.String param0,
    float param1)
    throws javax.jms.JMSException
  {
    super.setFloatProperty(param0, param1);
  }

  public final void setJMSCorrelationID(java.lang.String param0)
    throws javax.jms.JMSException
  {
    super.setJMSCorrelationID(param0);
  }

  public final java.io.Serializable getObject()
    throws javax.jms.JMSException
  {
    return super.getObject();
  }

  public final void setJMSTimestamp(long param0)
    throws javax.jms.JMSException
  {
    super.setJMSTimestamp(param0);
  }

  public final void setBooleanProperty(java.lang.String param0,
    boolean param1)
    throws javax.jms.JMSException
  {
    super.setBooleanProperty(param0, param1);
  }

  public final int getJMSDeliveryMode()
    throws javax.jms.JMSException
  {
    return super.getJMSDeliveryMode();
  }

  public final double getDoubleProperty(java.lang.String param0)
    throws javax.jms.JMSException
  {
    return super.getDoubleProperty(param0);
  }

  public final javax.jms.Destination getJMSReplyTo()
    throws javax.jms.JMSException
  {
    return super.getJMSReplyTo();
  }

  public final long getLongProperty(java.lang.String param0)
    throws javax.jms.JMSException
  {
    return super.getLongProperty(param0);
  }

  public final float getFloatProperty(java.lang.String param0)
    throws javax.jms.JMSException
  {
    return super.getFloatProperty(param0);
  }

  public final java.lang.String getJMSMessageID()
    throws javax.jms.JMSException
  {
    return super.getJMSMessageID();
  }

  public final int getIntProperty(java.lang.String param0)
    throws javax.jms.JMSException
  {
    return super.getIntProperty(param0);
  }

  public final void setJMSReplyTo(javax.jms.Destination param0)
    throws javax.jms.JMSException
  {
    super.setJMSReplyTo(param0);
  }

  public final void setJMSType(java.lang.String param0)
    throws javax.jms.JMSException
  {
    super.setJMSType(param0);
  }

  public final boolean getBooleanProperty(java.lang.String param0)
    throws javax.jms.JMSException
  {
    return super.getBooleanProperty(param0);
  }

  public final void setJMSDeliveryMode(int param0)
    throws javax.jms.JMSException
  {
    super.setJMSDeliveryMode(param0);
  }

  public final short getShortProperty(java.lang.String param0)
    throws javax.jms.JMSException
  {
    return super.getShortProperty(param0);
  }

  public final void setJMSExpiration(long param0)
    throws javax.jms.JMSException
  {
    super.setJMSExpiration(param0);
  }

  public final void setObjectProperty(java.lang.String param0,
    java.lang.Object param1)
    throws javax.jms.JMSException
  {
    super.setObjectProperty(param0, param1);
  }

  public final void setJMSCorrelationIDAsBytes(byte[] param0)
    throws javax.jms.JMSException
  {
    super.setJMSCorrelationIDAsBytes(param0);
  }

  public final void setDoubleProperty(java.lang.String param0,
    double param1)
    throws javax.jms.JMSException
  {
    super.setDoubleProperty(param0, param1);
  }

  public final boolean getJMSRedelivered()
    throws javax.jms.JMSException
  {
    return super.getJMSRedelivered();
  }

  public final java.lang.String getStringProperty(java.lang.String param0)
    throws javax.jms.JMSException
  {
    return super.getStringProperty(param0);
  }

  public final void setObject(java.io.Serializable param0)
    throws javax.jms.JMSException
  {
    super.setObject(param0);
  }

  public final void clearProperties()
    throws javax.jms.JMSException
  {
    super.clearProperties();
  }

  /**
   * Acknowledge info is read from the nested message, not from wrapper state. These getters
   * declare no checked exception, so a failed cast surfaces as an unchecked ClassCastException.
   */
  public final JMSMessageId getMessageId()
  {
    return ((WLAcknowledgeInfo)ra_unwrapObjectMessage()).getMessageId();
  }

  public final long getSequenceNumber()
  {
    return ((WLAcknowledgeInfo)ra_unwrapObjectMessage()).getSequenceNumber();
  }

  public final boolean getClientResponsibleForAcknowledge()
  {
    return ((WLAcknowledgeInfo)ra_unwrapObjectMessage()).getClientResponsibleForAcknowledge();
  }

  /**
   * Redelivery limit and delivery time are read and written on the nested message itself,
   * bypassing ObjectMessageBase. A JMSException from the nested message reaches the caller
   * unchanged.
   */
  public final int getJMSRedeliveryLimit() throws JMSException
  {
    return ((WLMessage)
            ra_unwrapObjectMessage()).getJMSRedeliveryLimit();
  }

  public final void setJMSRedeliveryLimit(int value) throws JMSException
  {
    ((WLMessage)ra_unwrapObjectMessage()).setJMSRedeliveryLimit(value);
  }

  /**
   * The document view is produced by the nested message; the wrapper adds nothing.
   */
  public final org.w3c.dom.Document getJMSMessageDocument() throws JMSException
  {
    return ((WLMessage)ra_unwrapObjectMessage()).getJMSMessageDocument();
  }

  public final long getJMSDeliveryTime() throws JMSException
  {
    return ((WLMessage)
            ra_unwrapObjectMessage()).getJMSDeliveryTime();
  }

  public final void setJMSDeliveryTime(long value) throws JMSException
  {
    ((WLMessage)ra_unwrapObjectMessage()).setJMSDeliveryTime(value);
  }

  /**
   * Only a getter for this flag is declared in this class.
   */
  public final boolean getDDForwarded()
  {
    return ((WLMessage)ra_unwrapObjectMessage()).getDDForwarded();
  }

  /**
   * SAF sequence name and number go straight to the nested message. Unlike the redelivery methods,
   * they declare no JMSException.
   */
  public final String getSAFSequenceName()
  {
    return ((WLMessage)ra_unwrapObjectMessage()).getSAFSequenceName();
  }

  public final void setSAFSequenceName(String seqName)
  {
    ((WLMessage)ra_unwrapObjectMessage()).setSAFSequenceName(seqName);
  }

  public final long getSAFSeqNumber()
  {
    return ((WLMessage)ra_unwrapObjectMessage()).getSAFSeqNumber();
  }

  public final void setSAFSeqNumber(long seqNumber)
  {
    ((WLMessage)ra_unwrapObjectMessage()).setSAFSeqNumber(seqNumber);
  }

  /**
   * No matching setter is declared in this class.
   */
  public final String getUnitOfOrder()
  {
    return ((WLMessage)ra_unwrapObjectMessage()).getUnitOfOrder();
  }
}
