// Stand-in for the application server's own class of this name (test support, not packaged):
// only the members this project calls.
package weblogic.jms.dispatcher;

import weblogic.messaging.dispatcher.DispatcherProxy;

/** What is bound under JMSDispatcherManager.getDispatcherJNDIName: a server's dispatcher. */
public class DispatcherWrapper
{
  private final DispatcherProxy remoteDispatcher;

  public DispatcherWrapper(DispatcherProxy remoteDispatcher) { this.remoteDispatcher = remoteDispatcher; }

  public DispatcherProxy getRemoteDispatcher() { return remoteDispatcher; }
}
