// Stand-in for the application server's own class of this name (test support, not packaged):
// only the members this project calls.
package weblogic.jms.extensions;

import weblogic.jms.common.JMSMessageId;

public interface WLAcknowledgeInfo
{
  JMSMessageId getMessageId();
  /** The order in which the session consumed the message (0 if it was not consumed). */
  long getSequenceNumber();
  boolean getClientResponsibleForAcknowledge();
}
