package weblogic.jms.ra;

import javax.jms.Message;

/**
 * Wrapper base for a message without a typed body; all Message methods come from MsgBase.
 */
abstract class MessageBase extends MsgBase
{
  MessageBase(WrapperFactoryBase wf, Message rp) { super(wf, rp); }

  final Message ra_unwrapMessage() { return rpMessage; }
}
