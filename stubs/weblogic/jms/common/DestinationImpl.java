// Stand-in for the application server's own class of this name (test support, not packaged):
// only the members this project calls.
package weblogic.jms.common;

import java.io.Serializable;

import javax.jms.Destination;

import weblogic.jms.extensions.WLDestination;
import weblogic.messaging.dispatcher.DispatcherId;

/** A destination of a module, hosted on the server of its dispatcher. */
public class DestinationImpl implements Destination, WLDestination, Serializable
{
  private static final long serialVersionUID = 1L;
  private final String moduleName;
  private final String name;
  private final boolean topic;
  private final DispatcherId dispatcherId;
  private boolean oneCopyPerServer;
  private boolean replicated;

  public DestinationImpl(String moduleName, String name, boolean topic, DispatcherId dispatcherId)
  {
    this.moduleName = moduleName;
    this.name = name;
    this.topic = topic;
    this.dispatcherId = dispatcherId;
  }

  public String getModuleName() { return moduleName; }
  public String getName() { return name; }
  public boolean isOneCopyPerServer() { return oneCopyPerServer; }
  public boolean isReplicated() { return replicated; }

  @Override public DispatcherId getDispatcherId() { return dispatcherId; }
  @Override public void setReplicated(boolean replicated) { this.replicated = replicated; }
  @Override public void setOneCopyPerServer(boolean oneCopyPerServer) { this.oneCopyPerServer = oneCopyPerServer; }
  @Override public String getCreateDestinationArgument() { return name; }
  @Override public boolean isTopic() { return topic; }
  @Override public boolean isQueue() { return !topic; }
  @Override public String toString() { return moduleName + "/" + name; }
}
