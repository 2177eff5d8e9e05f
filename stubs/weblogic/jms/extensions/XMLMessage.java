// Stand-in for the application server's own class of this name (test support, not packaged):
// only the members this project calls.
package weblogic.jms.extensions;

import javax.jms.JMSException;
import javax.jms.TextMessage;

import org.w3c.dom.Document;

/** A text message whose text is an XML document. */
public interface XMLMessage extends TextMessage
{
  void setDocument(Document document) throws JMSException;
  Document getDocument() throws JMSException;
}
