// Stand-in for the application server's own class of this name (test support, not packaged):
// only the members this project calls.
package weblogic.jms.extensions;

import javax.jms.JMSException;

import org.w3c.dom.Document;

public interface WLMessage
{
  boolean getDDForwarded();
  void setJMSDeliveryTime(long deliveryTime) throws JMSException;
  long getJMSDeliveryTime() throws JMSException;
  void setJMSRedeliveryLimit(int limit) throws JMSException;
  int getJMSRedeliveryLimit() throws JMSException;
  /** The message (header fields, properties, text body) as an XML document. */
  Document getJMSMessageDocument() throws JMSException;
  void setSAFSequenceName(String name);
  String getSAFSequenceName();
  void setSAFSeqNumber(long number);
  long getSAFSeqNumber();
  String getUnitOfOrder();
}
