/*
 * Wraps a JMS BytesMessage so that resource-adapter callers get the standard BytesMessage API plus
 * the WebLogic WLMessage and WLAcknowledgeInfo extension calls. Every standard BytesMessage and
 * Message method is declared again as final and passes its arguments straight to BytesMessageBase,
 * so body, header and property behavior all come from that base. The extension methods at the end
 * take a different route. Each one fetches the underlying message with ra_unwrapBytesMessage,
 * casts it to the WebLogic interface it needs and calls that directly, so each works only when the
 * underlying message implements that interface.
 */
package weblogic.jms.ra;

import javax.jms.BytesMessage;
import javax.jms.JMSException;

import weblogic.jms.common.JMSMessageId;
import weblogic.jms.extensions.WLAcknowledgeInfo;

/**
 * Declaring WLMessage and WLAcknowledgeInfo here is what lets callers cast this wrapper to those
 * interfaces; the class declares no fields of its own.
 */
final class WLBytesMessage extends BytesMessageBase
	implements weblogic.jms.extensions.WLMessage, WLAcknowledgeInfo
{
	/**
	 * Both arguments go to BytesMessageBase unchanged and nothing is checked here, so a message
	 * lacking the WebLogic interfaces is accepted and only raises ClassCastException later, when
	 * an extension method casts it.
	 */
	WLBytesMessage(WrapperFactoryBase wrapperFactory, 
		       BytesMessage message)
	{
		super (wrapperFactory, message);
	}

        /**
         * Under the JMS contract a short property can later be read as short, int, long or String;
         * for example setShortProperty("n", (short) 5) followed by getIntProperty("n") yields 5,
         * while reading an int property through getShortProperty throws MessageFormatException.
         */
        public final void setShortProperty(java.lang.String name, 
                                           short value)
          throws javax.jms.JMSException
        {
          super.setShortProperty(name, 
                                 value);
        }

        /**
         * Under the JMS contract this writes length bytes starting at offset. For example,
         * writeBytes(buf, 2, 3) writes buf[2], buf[3] and buf[4].
         */
        public final void writeBytes(byte[] value, 
                                     int offset, 
                                     int length)
          throws javax.jms.JMSException
        {
          super.writeBytes(value, 
                           offset, 
                           length);
        }

        /**
         * Under the JMS contract this is a time in milliseconds that the provider stamps when the
         * message is sent.
         */
        public final long getJMSTimestamp()
          throws javax.jms.JMSException
        {
          return super.getJMSTimestamp();
        }

        public final void setIntProperty(java.lang.String name, 
                                         int value)
          throws javax.jms.JMSException
        {
          super.setIntProperty(name, 
                               value);
        }

        /**
         * Under the JMS contract the length is only available while the body is read-only, after
         * reset() or on a received message; for example writeInt then writeLong then reset gives 4
         * + 8 = 12.
         */
        public final long getBodyLength()
          throws javax.jms.JMSException
        {
          return super.getBodyLength();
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
          super.setLongProperty(name, 
                                value);
        }

        /**
         * Under the JMS contract the result lies in 0 to 255, so a stored byte 0xFF reads as 255
         * here but as -1 through readByte.
         */
        public final int readUnsignedByte()
          throws javax.jms.JMSException
        {
          return super.readUnsignedByte();
        }

        /**
         * Under the JMS contract the provider itself sets JMSRedelivered, JMSDestination,
         * JMSMessageID, JMSTimestamp, JMSExpiration, JMSDeliveryMode and JMSPriority when sending
         * or delivering, so values a client puts in these headers are replaced on send.
         */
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

        /**
         * Under the JMS contract priority runs from 0 (lowest) to 9, with 4 as the default.
         */
        public final int getJMSPriority()
          throws javax.jms.JMSException
        {
          return super.getJMSPriority();
        }

        public final void writeBytes(byte[] value)
          throws javax.jms.JMSException
        {
          super.writeBytes(value);
        }

        /**
         * Under the JMS contract an expiration of 0 means the message never expires.
         */
        public final long getJMSExpiration()
          throws javax.jms.JMSException
        {
          return super.getJMSExpiration();
        }

        /**
         * Under the JMS contract reset makes the body read-only and moves the read position to the
         * start; it is needed between writing and reading the same message, since reading a
         * write-only body throws MessageNotReadableException.
         */
        public final void reset()
          throws javax.jms.JMSException
        {
          super.reset();
        }

        /**
         * Under the JMS contract this empties the body and returns it to write-only mode, while
         * headers and properties are kept.
         */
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

        public final void setJMSCorrelationID(java.lang.String correlationID)
          throws javax.jms.JMSException
        {
          super.setJMSCorrelationID(correlationID);
        }

        /**
         * Under the JMS contract this consumes 8 bytes, so reads must follow the write order:
         * after writeInt(1) a readLong takes those 4 bytes plus the next 4, or throws
         * MessageEOFException if fewer remain.
         */
        public final long readLong()
          throws javax.jms.JMSException
        {
          return super.readLong();
        }

        public final void writeLong(long value)
          throws javax.jms.JMSException
        {
          super.writeLong(value);
        }

        public final void setJMSTimestamp(long timestamp)
          throws javax.jms.JMSException
        {
          super.setJMSTimestamp(timestamp);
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

        /**
         * Under the JMS contract reading an unset property as a primitive acts like the wrapper
         * type's valueOf(null), so this throws NumberFormatException, whereas getBooleanProperty
         * returns false and getStringProperty and getObjectProperty return null.
         */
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

        public final void writeDouble(double value)
          throws javax.jms.JMSException
        {
          super.writeDouble(value);
        }

        public final void writeFloat(float value)
          throws javax.jms.JMSException
        {
          super.writeFloat(value);
        }

        public final short readShort()
          throws javax.jms.JMSException
        {
          return super.readShort();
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

        public final short getShortProperty(java.lang.String name)
          throws javax.jms.JMSException
        {
          return super.getShortProperty(name);
        }

        public final void writeShort(short value)
          throws javax.jms.JMSException
        {
          super.writeShort(value);
        }

        /**
         * Under the JMS contract only boxed primitives and String are accepted; any other value
         * type throws MessageFormatException.
         */
        public final void setObjectProperty(java.lang.String name, 
                                            java.lang.Object value)
          throws javax.jms.JMSException
        {
          super.setObjectProperty(name, 
                                  value);
        }

        public final void setDoubleProperty(java.lang.String name, 
                                            double value)
          throws javax.jms.JMSException
        {
          super.setDoubleProperty(name, 
                                  value);
        }

        public final java.lang.String getStringProperty(java.lang.String name)
          throws javax.jms.JMSException
        {
          return super.getStringProperty(name);
        }

        /**
         * Under the JMS contract this removes every property but leaves body and headers alone; it
         * is also how a received message, whose properties are read-only, becomes writable again.
         */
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
         * Under the JMS contract this reads at most length bytes into value. length must not
         * exceed the array length, and the result is -1 once the body is exhausted.
         */
        public final int readBytes(byte[] value, 
                                   int length)
          throws javax.jms.JMSException
        {
          return super.readBytes(value, 
                                 length);
        }

        public final void setJMSMessageID(java.lang.String id)
          throws javax.jms.JMSException
        {
          super.setJMSMessageID(id);
        }

        /**
         * Under the JMS contract in client-acknowledge mode this acknowledges every message the
         * session has consumed so far, not only this one, and in other modes it is ignored.
         */
        public final void acknowledge()
          throws javax.jms.JMSException
        {
          super.acknowledge();
        }

        /**
         * Under the JMS contract this fills at most value.length bytes; with 10 bytes left and a
         * 4-byte array it returns 4, leaving 6 for the next call.
         */
        public final int readBytes(byte[] value)
          throws javax.jms.JMSException
        {
          return super.readBytes(value);
        }

        public final void setStringProperty(java.lang.String name, 
                                            java.lang.String value)
          throws javax.jms.JMSException
        {
          super.setStringProperty(name, 
                                  value);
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
          super.setByteProperty(name, 
                                value);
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
         * Under the JMS contract the result lies in 0 to 65535, so a short written as -1 reads
         * back as 65535.
         */
        public final int readUnsignedShort()
          throws javax.jms.JMSException
        {
          return super.readUnsignedShort();
        }

        /**
         * Under the JMS contract only boxed primitives, String and byte[] are accepted; other
         * types throw MessageFormatException and null throws NullPointerException.
         */
        public final void writeObject(java.lang.Object value)
          throws javax.jms.JMSException
        {
          super.writeObject(value);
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

        public final void writeByte(byte value)
          throws javax.jms.JMSException
        {
          super.writeByte(value);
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

        public final void writeInt(int value)
          throws javax.jms.JMSException
        {
          super.writeInt(value);
        }

        public final void setFloatProperty(java.lang.String name, 
                                           float value)
          throws javax.jms.JMSException
        {
          super.setFloatProperty(name, 
                                 value);
        }

        public final void writeUTF(java.lang.String value)
          throws javax.jms.JMSException
        {
          super.writeUTF(value);
        }

        public final void setBooleanProperty(java.lang.String name, 
                                             boolean value)
          throws javax.jms.JMSException
        {
          super.setBooleanProperty(name, 
                                   value);
        }

        public final double getDoubleProperty(java.lang.String name)
          throws javax.jms.JMSException
        {
          return super.getDoubleProperty(name);
        }

        public final java.lang.String getJMSMessageID()
          throws javax.jms.JMSException
        {
          return super.getJMSMessageID();
        }

        public final void writeChar(char value)
          throws javax.jms.JMSException
        {
          super.writeChar(value);
        }

        public final boolean getBooleanProperty(java.lang.String name)
          throws javax.jms.JMSException
        {
          return super.getBooleanProperty(name);
        }

        public final double readDouble()
          throws javax.jms.JMSException
        {
          return super.readDouble();
        }

        /**
         * Under the JMS contract the value is DeliveryMode.NON_PERSISTENT (1) or
         * DeliveryMode.PERSISTENT (2).
         */
        public final void setJMSDeliveryMode(int deliveryMode)
          throws javax.jms.JMSException
        {
          super.setJMSDeliveryMode(deliveryMode);
        }

        public final void setJMSExpiration(long expiration)
          throws javax.jms.JMSException
        {
          super.setJMSExpiration(expiration);
        }

        public final void setJMSCorrelationIDAsBytes(byte[] correlationID)
          throws javax.jms.JMSException
        {
          super.setJMSCorrelationIDAsBytes(correlationID);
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

        /**
         * Under the JMS contract this writes one byte: 1 for true and 0 for false.
         */
        public final void writeBoolean(boolean value)
          throws javax.jms.JMSException
        {
          super.writeBoolean(value);
        }


  //------------------- extension methods ------------------------

  public final long getSequenceNumber()
  {
    // The extension methods bypass BytesMessageBase and work on the unwrapped message; the cast
    // needs that message to implement WLAcknowledgeInfo, or it throws ClassCastException, which is
    // unchecked.
    BytesMessage bm = ra_unwrapBytesMessage();

    return ((WLAcknowledgeInfo)bm).getSequenceNumber();
  }

  public final boolean getDDForwarded()
  {
    BytesMessage bm = ra_unwrapBytesMessage();

    // The same rule holds for WLMessage: without that interface on the unwrapped message, this
    // cast throws ClassCastException.
    return ((weblogic.jms.extensions.WLMessage)bm).getDDForwarded();
  }

  public final void setJMSDeliveryTime(long deliveryTime)
    throws JMSException
  {
    // The new value is written to the unwrapped message directly, so whatever it stores is what
    // getJMSDeliveryTime below reads back.
    BytesMessage bm = ra_unwrapBytesMessage();

    ((weblogic.jms.extensions.WLMessage)bm).setJMSDeliveryTime(deliveryTime);
  }

  public final void setSAFSequenceName(String name)
  {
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

  public final org.w3c.dom.Document getJMSMessageDocument()
    throws javax.jms.JMSException
  {
    BytesMessage bm = ra_unwrapBytesMessage();

    // The result comes from the unwrapped message unchanged; this wrapper does not build or alter
    // the document.
    return ((weblogic.jms.extensions.WLMessage)bm).getJMSMessageDocument();
  }

  public final void setJMSRedeliveryLimit(int limit)
    throws JMSException
  {
    BytesMessage bm = ra_unwrapBytesMessage();

    ((weblogic.jms.extensions.WLMessage)bm).setJMSRedeliveryLimit(limit);
  }

  public final void setSAFSeqNumber(long number)
  {
    BytesMessage bm = ra_unwrapBytesMessage();

    ((weblogic.jms.extensions.WLMessage)bm).setSAFSeqNumber(number);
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
    BytesMessage bm = ra_unwrapBytesMessage();

    // Like getSequenceNumber and getMessageId, this needs the unwrapped message to implement
    // WLAcknowledgeInfo rather than WLMessage.
    return ((WLAcknowledgeInfo)bm).getClientResponsibleForAcknowledge();
  }
}
