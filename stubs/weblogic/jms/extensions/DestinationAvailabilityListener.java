// Stand-in for the application server's own class of this name (test support, not packaged):
// only the members this project calls.
package weblogic.jms.extensions;

/** Told by JMSDestinationAvailabilityHelper when a registered JNDI name becomes available or unavailable. */
public interface DestinationAvailabilityListener
{
  void onDestinationsAvailable(String jndiName);
  void onDestinationsUnavailable(String jndiName);
}
