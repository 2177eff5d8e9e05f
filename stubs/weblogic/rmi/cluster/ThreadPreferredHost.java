// Stand-in for the application server's own class of this name (test support, not packaged):
// only the members this project calls.
package weblogic.rmi.cluster;

import weblogic.rmi.spi.HostID;

/** The host the current thread prefers for new connections (null: none). */
public final class ThreadPreferredHost
{
  private static final ThreadLocal<HostID> PREFERRED = new ThreadLocal<>();

  private ThreadPreferredHost() { }

  public static HostID get() { return PREFERRED.get(); }

  public static void set(HostID host) { PREFERRED.set(host); }
}
