// Stand-in for the application server's own class of this name (test support, not packaged):
// only the members this project calls.
package weblogic.rmi.spi;

import java.io.Serializable;

/** Identifies a host (a server's virtual machine). */
public final class HostID implements Serializable
{
  private static final long serialVersionUID = 1L;
  private final String name;

  public HostID(String name) { this.name = name; }

  @Override public boolean equals(Object o) { return o instanceof HostID && name.equals(((HostID)o).name); }
  @Override public int hashCode() { return name.hashCode(); }
  @Override public String toString() { return name; }
}
