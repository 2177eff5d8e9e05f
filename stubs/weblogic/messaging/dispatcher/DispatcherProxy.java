// Stand-in for the application server's own class of this name (test support, not packaged):
// only the members this project calls.
package weblogic.messaging.dispatcher;

import weblogic.rmi.spi.HostID;

/** A remote dispatcher, reached through the virtual machine of its host. */
public class DispatcherProxy
{
  private final RJVM rjvm;

  public DispatcherProxy(HostID hostID) { this.rjvm = new RJVM(hostID); }

  public RJVM getRJVM() { return rjvm; }

  /** The remote virtual machine the dispatcher lives in. */
  public static final class RJVM
  {
    private final HostID hostID;

    RJVM(HostID hostID) { this.hostID = hostID; }

    public HostID getHostID() { return hostID; }
  }
}
