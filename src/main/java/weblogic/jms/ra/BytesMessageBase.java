/*
 * Lets the adapter hand out a BytesMessage whose body operations all run on the provider's own
 * message. The constructor passes the provider message to MsgBase and also keeps it here as a
 * BytesMessage. Every body method then forwards to it unchanged and returns its result, letting
 * provider exceptions propagate.
 */
package weblogic.jms.ra;

import javax.jms.BytesMessage;
import javax.jms.JMSException;

/**
 * Wrapper base for a BytesMessage; the body calls delegate to the provider message.
 */
abstract class BytesMessageBase extends MsgBase implements BytesMessage
{
  /**
   * Same object that MsgBase receives, kept with its BytesMessage type so the body calls below
   * need no cast; set once in the constructor.
   */
  final BytesMessage rpBytesMessage;

  BytesMessageBase(WrapperFactoryBase wf, BytesMessage rp) { super(wf, rp); rpBytesMessage = rp; }

  /**
   * Gives back the provider message itself, for code that must pass the real message to the
   * provider.
   */
  final BytesMessage ra_unwrapBytesMessage() { return rpBytesMessage; }

  /**
   * The wrapper keeps no read position or mode of its own, so the reads, writes and reset below
   * all move the single stream inside the provider message.
   */
  public long getBodyLength() throws JMSException { return rpBytesMessage.getBodyLength(); }
  public boolean readBoolean() throws JMSException { return rpBytesMessage.readBoolean(); }
  public byte readByte() throws JMSException { return rpBytesMessage.readByte(); }
  public int readUnsignedByte() throws JMSException { return rpBytesMessage.readUnsignedByte(); }
  public short readShort() throws JMSException { return rpBytesMessage.readShort(); }
  public int readUnsignedShort() throws JMSException { return rpBytesMessage.readUnsignedShort(); }
  public char readChar() throws JMSException { return rpBytesMessage.readChar(); }
  public int readInt() throws JMSException { return rpBytesMessage.readInt(); }
  public long readLong() throws JMSException { return rpBytesMessage.readLong(); }
  public float readFloat() throws JMSException { return rpBytesMessage.readFloat(); }
  public double readDouble() throws JMSException { return rpBytesMessage.readDouble(); }
  public String readUTF() throws JMSException { return rpBytesMessage.readUTF(); }
  /**
   * The count is the provider's, so -1 at the end of the stream reaches the caller unchanged, as
   * JMS defines.
   */
  public int readBytes(byte[] value) throws JMSException { return rpBytesMessage.readBytes(value); }
  public int readBytes(byte[] value, int length) throws JMSException { return rpBytesMessage.readBytes(value, length); }
  public void writeBoolean(boolean value) throws JMSException { rpBytesMessage.writeBoolean(value); }
  public void writeByte(byte value) throws JMSException { rpBytesMessage.writeByte(value); }
  public void writeShort(short value) throws JMSException { rpBytesMessage.writeShort(value); }
  public void writeChar(char value) throws JMSException { rpBytesMessage.writeChar(value); }
  public void writeInt(int value) throws JMSException { rpBytesMessage.writeInt(value); }
  public void writeLong(long value) throws JMSException { rpBytesMessage.writeLong(value); }
  public void writeFloat(float value) throws JMSException { rpBytesMessage.writeFloat(value); }
  public void writeDouble(double value) throws JMSException { rpBytesMessage.writeDouble(value); }
  public void writeUTF(String value) throws JMSException { rpBytesMessage.writeUTF(value); }
  public void writeBytes(byte[] value) throws JMSException { rpBytesMessage.writeBytes(value); }
  public void writeBytes(byte[] value, int offset, int length) throws JMSException { rpBytesMessage.writeBytes(value, offset, length); }
  public void writeObject(Object value) throws JMSException { rpBytesMessage.writeObject(value); }
  /**
   * Puts the provider message into read-only mode at the start of its stream; reads made through
   * this wrapper follow at once.
   */
  public void reset() throws JMSException { rpBytesMessage.reset(); }
}
