/*
 * Wraps a provider StreamMessage in the adapter's own message type. The same provider object goes
 * to the MsgBase constructor and into rpStreamMessage, so body access and everything MsgBase does
 * act on one underlying message. Each body read, write and reset is forwarded unchanged, and any
 * JMSException from the provider propagates as is.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.StreamMessage;

/**
 * Wrapper base for a StreamMessage; the body calls delegate to the provider message.
 */
abstract class StreamMessageBase extends MsgBase implements StreamMessage
{
  /**
   * Typed reference to the provider message also given to MsgBase, kept so the body calls need no
   * cast; final, so it never changes after construction.
   */
  final StreamMessage rpStreamMessage;

  StreamMessageBase(WrapperFactoryBase wf, StreamMessage rp) { super(wf, rp); rpStreamMessage = rp; }

  /**
   * Returns the provider message itself, bypassing this wrapper.
   */
  final StreamMessage ra_unwrapStreamMessage() { return rpStreamMessage; }

  public boolean readBoolean() throws JMSException { return rpStreamMessage.readBoolean(); }
  public byte readByte() throws JMSException { return rpStreamMessage.readByte(); }
  public short readShort() throws JMSException { return rpStreamMessage.readShort(); }
  public char readChar() throws JMSException { return rpStreamMessage.readChar(); }
  public int readInt() throws JMSException { return rpStreamMessage.readInt(); }
  public long readLong() throws JMSException { return rpStreamMessage.readLong(); }
  public float readFloat() throws JMSException { return rpStreamMessage.readFloat(); }
  public double readDouble() throws JMSException { return rpStreamMessage.readDouble(); }
  public String readString() throws JMSException { return rpStreamMessage.readString(); }
  /**
   * The provider's count passes straight through, including -1 at the end of a byte field as JMS
   * defines it.
   */
  public int readBytes(byte[] value) throws JMSException { return rpStreamMessage.readBytes(value); }
  public Object readObject() throws JMSException { return rpStreamMessage.readObject(); }
  public void writeBoolean(boolean value) throws JMSException { rpStreamMessage.writeBoolean(value); }
  public void writeByte(byte value) throws JMSException { rpStreamMessage.writeByte(value); }
  public void writeShort(short value) throws JMSException { rpStreamMessage.writeShort(value); }
  public void writeChar(char value) throws JMSException { rpStreamMessage.writeChar(value); }
  public void writeInt(int value) throws JMSException { rpStreamMessage.writeInt(value); }
  public void writeLong(long value) throws JMSException { rpStreamMessage.writeLong(value); }
  public void writeFloat(float value) throws JMSException { rpStreamMessage.writeFloat(value); }
  public void writeDouble(double value) throws JMSException { rpStreamMessage.writeDouble(value); }
  public void writeString(String value) throws JMSException { rpStreamMessage.writeString(value); }
  public void writeBytes(byte[] value) throws JMSException { rpStreamMessage.writeBytes(value); }
  /**
   * Any check of offset and length against value is left to the provider.
   */
  public void writeBytes(byte[] value, int offset, int length) throws JMSException { rpStreamMessage.writeBytes(value, offset, length); }
  public void writeObject(Object value) throws JMSException { rpStreamMessage.writeObject(value); }
  /**
   * JMS reset switches the message body from writing to reading; no position is kept here, so the
   * stream position lives only in the provider message.
   */
  public void reset() throws JMSException { rpStreamMessage.reset(); }
}
