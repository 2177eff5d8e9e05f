// Stand-in for the application server's own class of this name (test support, not packaged):
// only the members this project calls.
package weblogic.jms.extensions;

import javax.jms.Destination;
import javax.jms.JMSException;

public interface WLConnection
{
  void setReconnectPolicy(String policy);
  String getReconnectPolicy();
  void setSubscriptionSharingPolicy(String policy) throws JMSException;
  String getSubscriptionSharingPolicy();
  void setReconnectBlockingMillis(long millis);
  long getReconnectBlockingMillis();
  void setDispatchPolicy(String policy);
  void setTotalReconnectPeriodMillis(long millis);
  long getTotalReconnectPeriodMillis();
  void setClientID(String clientID, String clientIDPolicy) throws JMSException;
  String getClientIDPolicy();
  void setAcknowledgePolicy(int policy);
  int getAcknowledgePolicy();
  void setInboundDest(Destination destination) throws JMSException;
}
