/*
 * Exposes the WebLogic session extensions on an outbound queue session by forwarding to the
 * session it wraps. Each forwarding method fetches the underlying session with
 * ra_unwrapQueueSession and casts it to WLSession, so that session must implement WLSession or the
 * cast fails with ClassCastException. Messages and topics passed in are unwrapped with
 * RAUtils.acceptAndUnwrap before forwarding. XML messages coming back are wrapped by
 * wrapperFactory before being returned.
 */
package weblogic.jms.ra;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.transaction.xa.XAResource;

import org.w3c.dom.Document;

import weblogic.jms.extensions.WLAcknowledgeInfo;
import weblogic.jms.extensions.WLSession;
import weblogic.jms.extensions.XMLMessage;

/**
 * This class configures the WLSession implementation to
 * be used
 * for an outbound queue session.
 */
final class WLQueueSession
  extends
  QueueSessionBase
  implements
  weblogic.jms.extensions.WLQueueSession,
  WLSession
{
  // constructors ..............................................................

  WLQueueSession(ConnBase connBase, Session wrapped, boolean isFalseZeroSession)
    throws JMSException
  {
    // All connection and wrapped-session state is kept by the base class; this subclass adds no
    // fields.
    super(connBase, wrapped, isFalseZeroSession);
  }

  // public instance methods ...................................................

  public  void acknowledge() throws JMSException {
    ((WLSession) ra_unwrapQueueSession()).acknowledge();
  }

  /**
   * Acknowledging by WLAcknowledgeInfo is refused rather than forwarded; only the no-argument and
   * Message forms reach the underlying session.
   */
  public void acknowledge(WLAcknowledgeInfo acknowledgeInfo)
                   throws JMSException {
    throw RAUtils.notSupported();
  }

  /**
   * The caller's message may be an adapter wrapper, so it is unwrapped first and the underlying
   * session receives the object it can act on.
   */
  public void acknowledge(Message message) throws JMSException {
    ((WLSession) ra_unwrapQueueSession()).acknowledge(RAUtils.acceptAndUnwrap(message));
  }


  public long getRedeliveryDelay () throws JMSException {
    return(((WLSession) ra_unwrapQueueSession()).getRedeliveryDelay());
  }

  public int getMessagesMaximum () throws JMSException {
    return(((WLSession) ra_unwrapQueueSession()).getMessagesMaximum());
  }

  public int getOverrunPolicy () throws JMSException {
    return(((WLSession) ra_unwrapQueueSession()).getOverrunPolicy());
  }

  public void setRedeliveryDelay (long newRedeliveryDelay) throws
                                                      JMSException {
    ((WLSession) ra_unwrapQueueSession()).setRedeliveryDelay(newRedeliveryDelay);
  }

  public void setMessagesMaximum (int newMessagesMax) throws
                                                   JMSException {
    ((WLSession) ra_unwrapQueueSession()).setMessagesMaximum(newMessagesMax);
  }

  public void setOverrunPolicy (int newPolicy) throws
                                               JMSException {
    ((WLSession) ra_unwrapQueueSession()).setOverrunPolicy(newPolicy);
  }

  public void unsubscribe (Topic topic,
               String durableSubName) throws JMSException {
    ((WLSession) ra_unwrapQueueSession()).unsubscribe(RAUtils.acceptAndUnwrap(topic), durableSubName);
  }

  public XMLMessage createXMLMessage()
                               throws JMSException
  {
    // The same create-then-wrap steps are repeated in the String and Document overloads below.
    TextMessage textMessage = ((WLSession) ra_unwrapQueueSession()).createXMLMessage();
    // A null from the underlying session is returned as null without being wrapped.
    if (textMessage != null)
      textMessage = wrapperFactory.createTextMessage(wrapperFactory, textMessage);
    // The cast requires the wrapper built by wrapperFactory.createTextMessage to also implement
    // XMLMessage.
    return (XMLMessage) textMessage;
  }

  public XMLMessage createXMLMessage(String text) throws JMSException {
    TextMessage textMessage = ((WLSession) ra_unwrapQueueSession()).createXMLMessage(text);
    if (textMessage != null)
      textMessage = wrapperFactory.createTextMessage(wrapperFactory, textMessage);
    return (XMLMessage) textMessage;
  }

  public XMLMessage createXMLMessage(Document document)
                               throws JMSException {
    TextMessage textMessage = ((WLSession) ra_unwrapQueueSession()).createXMLMessage(document);
    if (textMessage != null)
      textMessage = wrapperFactory.createTextMessage(wrapperFactory, textMessage);
    return (XMLMessage) textMessage;
  }

  /**
   * Listener registration is refused here, so no listener reaches the wrapped session through this
   * method.
   */
  public void setExceptionListener (ExceptionListener listener)
                            throws JMSException {
    throw RAUtils.notSupported();
  }

  /**
   * No throws clause is declared, so the exception from RAUtils.notSupported must be unchecked for
   * this to compile.
   */
  public XAResource getXAResource(String serverName) {
    throw RAUtils.notSupported();
  }
}
