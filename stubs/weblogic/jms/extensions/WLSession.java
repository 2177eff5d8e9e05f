// Stand-in for the application server's own class of this name (test support, not packaged):
// only the members this project calls.
package weblogic.jms.extensions;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Topic;
import javax.transaction.xa.XAResource;

import org.w3c.dom.Document;

public interface WLSession
{
  /** Acknowledges every message the session has consumed so far. */
  void acknowledge() throws JMSException;
  void acknowledge(Message message) throws JMSException;
  long getRedeliveryDelay() throws JMSException;
  void setRedeliveryDelay(long delay) throws JMSException;
  int getMessagesMaximum() throws JMSException;
  void setMessagesMaximum(int maximum) throws JMSException;
  int getOverrunPolicy() throws JMSException;
  void setOverrunPolicy(int policy) throws JMSException;
  void unsubscribe(Topic topic, String name) throws JMSException;
  XMLMessage createXMLMessage() throws JMSException;
  XMLMessage createXMLMessage(String text) throws JMSException;
  XMLMessage createXMLMessage(Document document) throws JMSException;
  /** The XA session's resource for work on the named server. */
  XAResource getXAResource(String serverName);
}
