// Stand-in for the application server's own class of this name (test support, not packaged):
// only the members this project calls.
package weblogic.messaging.dispatcher;

import java.io.Serializable;

/** Names a server's dispatcher. */
public final class DispatcherId implements Serializable
{
  private static final long serialVersionUID = 1L;
  private final String name;

  public DispatcherId(String name) { this.name = name; }

  public String getName() { return name; }

  @Override public boolean equals(Object o) { return o instanceof DispatcherId && name.equals(((DispatcherId)o).name); }
  @Override public int hashCode() { return name.hashCode(); }
  @Override public String toString() { return name; }
}
