// Stand-in for the application server's own class of this name (test support, not packaged):
// only the members this project calls.
package weblogic.jms.extensions;

import javax.jms.JMSException;

import weblogic.messaging.dispatcher.DispatcherId;

public interface WLDestination
{
  /** The dispatcher of the server hosting the destination. */
  DispatcherId getDispatcherId();
  void setReplicated(boolean replicated);
  void setOneCopyPerServer(boolean oneCopyPerServer);
  /** The name to pass to createQueue/createTopic to get this destination again. */
  String getCreateDestinationArgument() throws JMSException;
  boolean isTopic();
  boolean isQueue();
}
