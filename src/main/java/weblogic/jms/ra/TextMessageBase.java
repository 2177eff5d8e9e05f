package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.TextMessage;

/**
 * Wrapper base for a TextMessage; the body calls delegate to the provider message.
 */
abstract class TextMessageBase extends MsgBase implements TextMessage
{
  final TextMessage rpTextMessage;

  TextMessageBase(WrapperFactoryBase wf, TextMessage rp) { super(wf, rp); rpTextMessage = rp; }

  final TextMessage ra_unwrapTextMessage() { return rpTextMessage; }

  public void setText(String text) throws JMSException { rpTextMessage.setText(text); }
  public String getText() throws JMSException { return rpTextMessage.getText(); }
}
