// Stand-in for the application server's own class of this name (test support, not packaged):
// only the members this project calls.
package weblogic.jms.common;

public final class JMSConstants
{
  public static final String RECONNECT_POLICY_NONE = "none";

  private JMSConstants() { }
}
