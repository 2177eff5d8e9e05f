package weblogic.jms.ra;

import java.io.Serializable;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;

/**
 * Wrapper base for an ObjectMessage; the body calls delegate to the provider message.
 */
abstract class ObjectMessageBase extends MsgBase implements ObjectMessage
{
  final ObjectMessage rpObjectMessage;

  ObjectMessageBase(WrapperFactoryBase wf, ObjectMessage rp) { super(wf, rp); rpObjectMessage = rp; }

  final ObjectMessage ra_unwrapObjectMessage() { return rpObjectMessage; }

  public void setObject(Serializable object) throws JMSException { rpObjectMessage.setObject(object); }
  public Serializable getObject() throws JMSException { return rpObjectMessage.getObject(); }
}
