// Stand-in for the application server's own class of this name (test support, not packaged):
// only the members this project calls.
package weblogic.jms.extensions;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;

public interface WLMessageProducer
{
  int getCompressionThreshold() throws JMSException;
  void setCompressionThreshold(int threshold) throws JMSException;
  long getSendTimeout() throws JMSException;
  void setSendTimeout(long timeout) throws JMSException;
  long getTimeToDeliver() throws JMSException;
  void setTimeToDeliver(long timeToDeliver) throws JMSException;
  int getRedeliveryLimit() throws JMSException;
  void setRedeliveryLimit(int limit) throws JMSException;
  void setUnitOfOrder(String name) throws JMSException;
  /** Sets a newly generated unit-of-order name. */
  void setUnitOfOrder() throws JMSException;
  String getUnitOfOrder() throws JMSException;
  /** The forward calls send a (received) message on, as it is. */
  void forward(Message message) throws JMSException;
  void forward(Message message, int deliveryMode, int priority, long timeToLive) throws JMSException;
  void forward(Destination destination, Message message) throws JMSException;
  void forward(Destination destination, Message message, int deliveryMode, int priority, long timeToLive)
    throws JMSException;
}
