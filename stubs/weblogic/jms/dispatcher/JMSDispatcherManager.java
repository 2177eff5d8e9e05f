// Stand-in for the application server's own class of this name (test support, not packaged):
// only the members this project calls.
package weblogic.jms.dispatcher;

import weblogic.messaging.dispatcher.DispatcherId;

public final class JMSDispatcherManager
{
  private JMSDispatcherManager() { }

  /** The JNDI name under which the DispatcherWrapper of the id's server is bound (one flat component). */
  public static String getDispatcherJNDIName(DispatcherId id) { return "JMSDispatcher_" + id.getName(); }
}
