package weblogic.jms.ra;

import javax.jms.BytesMessage;
import javax.jms.JMSException;

import weblogic.jms.common.JMSMessageId;
import weblogic.jms.extensions.WLAcknowledgeInfo;

/**
 * Wraps a JMS BytesMessage and exposes it as a WebLogic message. The body, header and property
 * behaviour all comes from BytesMessageBase. The WLMessage and WLAcknowledgeInfo extension methods
 * at the end reach the underlying message directly.
 */
final class WLBytesMessage extends BytesMessageBase
	implements weblogic.jms.extensions.WLMessage, WLAcknowledgeInfo
{
	/**
	 * The factory and the raw message go unchanged to BytesMessageBase, which holds both. Nothing
	 * is checked here, so a message that does not implement the WebLogic interfaces fails only
	 * when an extension method is called.
	 */
	WLBytesMessage(WrapperFactoryBase wrapperFactory, 
		       BytesMessage message)
	{
		super (wrapperFactory, message);
	}

        /**
         * This override and every JMS override after it only forward to BytesMessageBase. To
         * change behaviour, change the base class; adding logic in one of these methods would
         * affect only this message type.
         */
        public final void setShortProperty(java.lang.String param0, 
                                           short param1)
          throws javax.jms.JMSException
        {
          super.setShortProperty(param0, 
                                 param1);
        }

        /**
         * Under the JMS contract this writes param2 bytes starting at offset param1. For example,
         * writeBytes(buf, 2, 3) writes buf[2], buf[3] and buf[4].
         */
        public final void writeBytes(byte[] param0, 
                                     int param1, 
                                     int param2)
          throws javax.jms.JMSException
        {
          super.writeBytes(param0, 
                           param1, 
                           param2);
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
          super.setIntProperty(param0, 
                               param1);
        }

        public final long getBodyLength()
          throws javax.jms.JMSException
        {
          return super.getBodyLength();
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
          super.setLongProperty(param0, 
                                param1);
        }

        /**
         * Returns the next byte as 0 to 255. A stored 0xFF reads as 255 here, but as -1 through
         * readByte.
         */
        public final int readUnsignedByte()
          throws javax.jms.JMSException
        {
          return super.readUnsignedByte();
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

        public final int getJMSPriority()
          throws javax.jms.JMSException
        {
          return super.getJMSPriority();
        }

        public final void writeBytes(byte[] param0)
          throws javax.jms.JMSException
        {
          super.writeBytes(param0);
        }

        public final long getJMSExpiration()
          throws javax.jms.JMSException
        {
          return super.getJMSExpiration();
        }

        /**
         * Under the JMS contract this makes the body read-only and moves the read position back to
         * the start. Reads after writes depend on this call.
         */
        public final void reset()
          throws javax.jms.JMSException
        {
          super.reset();
        }

        public final void clearBody()
          throws javax.jms.JMSException
        {
          super.clearBody();
        }

        public final byte readByte()
          throws javax.jms.JMSException
        {
          return super.readByte();
        }

        public final void setJMSCorrelationID(java.lang.String param0)
          throws javax.jms.JMSException
        {
          super.setJMSCorrelationID(param0);
        }

        public final long readLong()
          throws javax.jms.JMSException
        {
          return super.readLong();
        }

        public final void writeLong(long param0)
          throws javax.jms.JMSException
        {
          super.writeLong(param0);
        }

        public final void setJMSTimestamp(long param0)
          throws javax.jms.JMSException
        {
          super.setJMSTimestamp(param0);
        }

        public final int getJMSDeliveryMode()
          throws javax.jms.JMSException
        {
          return super.getJMSDeliveryMode();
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

        public final void writeDouble(double param0)
          throws javax.jms.JMSException
        {
          super.writeDouble(param0);
        }

        public final void writeFloat(float param0)
          throws javax.jms.JMSException
        {
          super.writeFloat(param0);
        }

        public final short readShort()
          throws javax.jms.JMSException
        {
          return super.readShort();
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

        public final short getShortProperty(java.lang.String param0)
          throws javax.jms.JMSException
        {
          return super.getShortProperty(param0);
        }

        public final void writeShort(short param0)
          throws javax.jms.JMSException
        {
          super.writeShort(param0);
        }

        public final void setObjectProperty(java.lang.String param0, 
                                            java.lang.Object param1)
          throws javax.jms.JMSException
        {
          super.setObjectProperty(param0, 
                                  param1);
        }

        public final void setDoubleProperty(java.lang.String param0, 
                                            double param1)
          throws javax.jms.JMSException
        {
          super.setDoubleProperty(param0, 
                                  param1);
        }

        public final java.lang.String getStringProperty(java.lang.String param0)
          throws javax.jms.JMSException
        {
          return super.getStringProperty(param0);
        }

        public final void clearProperties()
          throws javax.jms.JMSException
        {
          super.clearProperties();
        }

        public final int readInt()
          throws javax.jms.JMSException
        {
          return super.readInt();
        }

        /**
         * Under the JMS contract this reads at most param1 bytes into param0. param1 must not
         * exceed the array length, and the result is -1 once the body is exhausted.
         */
        public final int readBytes(byte[] param0, 
                                   int param1)
          throws javax.jms.JMSException
        {
          return super.readBytes(param0, 
                                 param1);
        }

        public final void setJMSMessageID(java.lang.String param0)
          throws javax.jms.JMSException
        {
          super.setJMSMessageID(param0);
        }

        public final void acknowledge()
          throws javax.jms.JMSException
        {
          super.acknowledge();
        }

        /**
         * Returns the number of bytes read, or -1 at the end of the body. A short count means the
         * body ended before the array was filled.
         */
        public final int readBytes(byte[] param0)
          throws javax.jms.JMSException
        {
          return super.readBytes(param0);
        }

        public final void setStringProperty(java.lang.String param0, 
                                            java.lang.String param1)
          throws javax.jms.JMSException
        {
          super.setStringProperty(param0, 
                                  param1);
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
          super.setByteProperty(param0, 
                                param1);
        }

        public final java.lang.String readUTF()
          throws javax.jms.JMSException
        {
          return super.readUTF();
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

        public final boolean readBoolean()
          throws javax.jms.JMSException
        {
          return super.readBoolean();
        }

        /**
         * Returns the next two bytes as 0 to 65535. A stored 0xFFFF reads as 65535 here, but as -1
         * through readShort.
         */
        public final int readUnsignedShort()
          throws javax.jms.JMSException
        {
          return super.readUnsignedShort();
        }

        public final void writeObject(java.lang.Object param0)
          throws javax.jms.JMSException
        {
          super.writeObject(param0);
        }

        public final char readChar()
          throws javax.jms.JMSException
        {
          return super.readChar();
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

        public final void writeByte(byte param0)
          throws javax.jms.JMSException
        {
          super.writeByte(param0);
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

        public final void writeInt(int param0)
          throws javax.jms.JMSException
        {
          super.writeInt(param0);
        }

        public final void setFloatProperty(java.lang.String param0, 
                                           float param1)
          throws javax.jms.JMSException
        {
          super.setFloatProperty(param0, 
                                 param1);
        }

        public final void writeUTF(java.lang.String param0)
          throws javax.jms.JMSException
        {
          super.writeUTF(param0);
        }

        public final void setBooleanProperty(java.lang.String param0, 
                                             boolean param1)
          throws javax.jms.JMSException
        {
          super.setBooleanProperty(param0, 
                                   param1);
        }

        public final double getDoubleProperty(java.lang.String param0)
          throws javax.jms.JMSException
        {
          return super.getDoubleProperty(param0);
        }

        public final java.lang.String getJMSMessageID()
          throws javax.jms.JMSException
        {
          return super.getJMSMessageID();
        }

        public final void writeChar(char param0)
          throws javax.jms.JMSException
        {
          super.writeChar(param0);
        }

        public final boolean getBooleanProperty(java.lang.String param0)
          throws javax.jms.JMSException
        {
          return super.getBooleanProperty(param0);
        }

        public final double readDouble()
          throws javax.jms.JMSException
        {
          return super.readDouble();
        }

        public final void setJMSDeliveryMode(int param0)
          throws javax.jms.JMSException
        {
          super.setJMSDeliveryMode(param0);
        }

        public final void setJMSExpiration(long param0)
          throws javax.jms.JMSException
        {
          super.setJMSExpiration(param0);
        }

        public final void setJMSCorrelationIDAsBytes(byte[] param0)
          throws javax.jms.JMSException
        {
          super.setJMSCorrelationIDAsBytes(param0);
        }

        public final boolean getJMSRedelivered()
          throws javax.jms.JMSException
        {
          return super.getJMSRedelivered();
        }

        public final float readFloat()
          throws javax.jms.JMSException
        {
          return super.readFloat();
        }

        public final void writeBoolean(boolean param0)
          throws javax.jms.JMSException
        {
          super.writeBoolean(param0);
        }


  //------------------- extension methods ------------------------

  public final long getSequenceNumber()
  {
    // Each extension method fetches the wrapped message again on every call and casts it. If that
    // message does not implement the required interface, the cast throws ClassCastException. This
    // method declares no checked exception, so such failures surface unchecked.
    BytesMessage bm = ra_unwrapBytesMessage();

    // The cast targets WLAcknowledgeInfo, not WLMessage, so only that interface is needed for this
    // call.
    return ((WLAcknowledgeInfo)bm).getSequenceNumber();
  }

  public final boolean getDDForwarded()
  {
    // Cast to WLMessage. The wrapper itself keeps no copy of the flag, so the value always comes
    // from the wrapped message.
    BytesMessage bm = ra_unwrapBytesMessage();

    return ((weblogic.jms.extensions.WLMessage)bm).getDDForwarded();
  }

  public final void setJMSDeliveryTime(long deliveryTime)
    throws JMSException
  {
    // The delivery time is written straight onto the wrapped message and bypasses
    // BytesMessageBase. Any checks the base class makes on its own setters do not apply here.
    BytesMessage bm = ra_unwrapBytesMessage();

    ((weblogic.jms.extensions.WLMessage)bm).setJMSDeliveryTime(deliveryTime);
  }

  public final void setSAFSequenceName(String name)
  {
    // Like the other SAF setters, this declares no JMSException. Anything it raises, including a
    // failed cast, is unchecked.
    BytesMessage bm = ra_unwrapBytesMessage();

    ((weblogic.jms.extensions.WLMessage)bm).setSAFSequenceName(name);
  }

  public final JMSMessageId getMessageId()
  {
    BytesMessage bm = ra_unwrapBytesMessage();

    return ((WLAcknowledgeInfo)bm).getMessageId();
  }

  public final long getSAFSeqNumber()
  {
    BytesMessage bm = ra_unwrapBytesMessage();

    return ((weblogic.jms.extensions.WLMessage)bm).getSAFSeqNumber();
  }

  public final String getSAFSequenceName()
  {
    BytesMessage bm = ra_unwrapBytesMessage();

    return ((weblogic.jms.extensions.WLMessage)bm).getSAFSequenceName();
  }

  /**
   * Built from the wrapped message. The wrapper adds nothing to the document and does not cache
   * it.
   */
  public final org.w3c.dom.Document getJMSMessageDocument()
    throws javax.jms.JMSException
  {
    BytesMessage bm = ra_unwrapBytesMessage();

    return ((weblogic.jms.extensions.WLMessage)bm).getJMSMessageDocument();
  }

  public final void setJMSRedeliveryLimit(int destRedeliveryLimit)
    throws JMSException
  {
    // The limit is passed through without a range check, so validation is left to the wrapped
    // message.
    BytesMessage bm = ra_unwrapBytesMessage();

    ((weblogic.jms.extensions.WLMessage)bm).setJMSRedeliveryLimit(destRedeliveryLimit);
  }

  public final void setSAFSeqNumber(long safSeqNumber)
  {
    BytesMessage bm = ra_unwrapBytesMessage();

    ((weblogic.jms.extensions.WLMessage)bm).setSAFSeqNumber(safSeqNumber);
  }

  public final long getJMSDeliveryTime()
    throws JMSException
  {
    BytesMessage bm = ra_unwrapBytesMessage();

    return ((weblogic.jms.extensions.WLMessage)bm).getJMSDeliveryTime();
  }

  public final String getUnitOfOrder()
  {
    BytesMessage bm = ra_unwrapBytesMessage();

    return ((weblogic.jms.extensions.WLMessage)bm).getUnitOfOrder();
  }

  public final int getJMSRedeliveryLimit()
    throws JMSException
  {
    BytesMessage bm = ra_unwrapBytesMessage();

    return ((weblogic.jms.extensions.WLMessage)bm).getJMSRedeliveryLimit();
  }

  public final boolean getClientResponsibleForAcknowledge()
  {
    // Reads acknowledge responsibility from the wrapped message. acknowledge() above, by contrast,
    // goes through BytesMessageBase.
    BytesMessage bm = ra_unwrapBytesMessage();

    return ((WLAcknowledgeInfo)bm).getClientResponsibleForAcknowledge();
  }
}
