/*
 * Adds the map body to MsgBase: each typed get, set and itemExists call goes straight to the
 * provider MapMessage with no conversion of its own, so the JMS type-conversion rules,
 * MessageFormatException and NumberFormatException on mismatched reads all come from the provider.
 * Headers and properties come from MsgBase, and they act on the same provider object as the body
 * calls here.
 */
package weblogic.jms.ra;

import java.util.Enumeration;

import javax.jms.JMSException;
import javax.jms.MapMessage;

/**
 * Wrapper base for a MapMessage; the body calls delegate to the provider message.
 */
abstract class MapMessageBase extends MsgBase implements MapMessage
{
  /**
   * This is the same object as MsgBase.rpMessage, held with the MapMessage type so that the body
   * calls need no cast.
   */
  final MapMessage rpMapMessage;

  /**
   * Both references are set from the one argument, so rpMessage and rpMapMessage can never point
   * at different provider messages.
   */
  MapMessageBase(WrapperFactoryBase wf, MapMessage rp) { super(wf, rp); rpMapMessage = rp; }

  final MapMessage ra_unwrapMapMessage() { return rpMapMessage; }

  public boolean getBoolean(String name) throws JMSException { return rpMapMessage.getBoolean(name); }
  public byte getByte(String name) throws JMSException { return rpMapMessage.getByte(name); }
  public short getShort(String name) throws JMSException { return rpMapMessage.getShort(name); }
  public char getChar(String name) throws JMSException { return rpMapMessage.getChar(name); }
  public int getInt(String name) throws JMSException { return rpMapMessage.getInt(name); }
  public long getLong(String name) throws JMSException { return rpMapMessage.getLong(name); }
  public float getFloat(String name) throws JMSException { return rpMapMessage.getFloat(name); }
  public double getDouble(String name) throws JMSException { return rpMapMessage.getDouble(name); }
  public String getString(String name) throws JMSException { return rpMapMessage.getString(name); }
  public byte[] getBytes(String name) throws JMSException { return rpMapMessage.getBytes(name); }
  public Object getObject(String name) throws JMSException { return rpMapMessage.getObject(name); }
  /**
   * This is the provider's Enumeration, returned as it is under the raw type that the MapMessage
   * interface declares.
   */
  public Enumeration getMapNames() throws JMSException { return rpMapMessage.getMapNames(); }
  public void setBoolean(String name, boolean value) throws JMSException { rpMapMessage.setBoolean(name, value); }
  public void setByte(String name, byte value) throws JMSException { rpMapMessage.setByte(name, value); }
  public void setShort(String name, short value) throws JMSException { rpMapMessage.setShort(name, value); }
  public void setChar(String name, char value) throws JMSException { rpMapMessage.setChar(name, value); }
  public void setInt(String name, int value) throws JMSException { rpMapMessage.setInt(name, value); }
  public void setLong(String name, long value) throws JMSException { rpMapMessage.setLong(name, value); }
  public void setFloat(String name, float value) throws JMSException { rpMapMessage.setFloat(name, value); }
  public void setDouble(String name, double value) throws JMSException { rpMapMessage.setDouble(name, value); }
  public void setString(String name, String value) throws JMSException { rpMapMessage.setString(name, value); }
  public void setBytes(String name, byte[] value) throws JMSException { rpMapMessage.setBytes(name, value); }
  /**
   * Under JMS only the slice value[offset, offset+length) is stored; for example, offset 2 and
   * length 3 store the bytes at indexes 2, 3 and 4.
   */
  public void setBytes(String name, byte[] value, int offset, int length) throws JMSException { rpMapMessage.setBytes(name, value, offset, length); }
  /**
   * The value reaches the provider as it was given, with no adapter unwrapping, unlike the
   * destination headers in MsgBase.
   */
  public void setObject(String name, Object value) throws JMSException { rpMapMessage.setObject(name, value); }
  public boolean itemExists(String name) throws JMSException { return rpMapMessage.itemExists(name); }
}
