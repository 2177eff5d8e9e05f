// Stand-in for the application server's own class of this name (test support, not packaged):
// only the members this project calls.
package weblogic.jms.common;

import java.io.Serializable;

/** A message id (the JMSMessageID text). */
public final class JMSMessageId implements Serializable
{
  private static final long serialVersionUID = 1L;
  private final String id;

  public JMSMessageId(String id) { this.id = id; }

  @Override public boolean equals(Object o) { return o instanceof JMSMessageId && id.equals(((JMSMessageId)o).id); }
  @Override public int hashCode() { return id.hashCode(); }
  @Override public String toString() { return id; }
}
