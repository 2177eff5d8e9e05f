// Stand-in for the application server's own class of this name (test support, not packaged):
// only the members this project calls.
package weblogic.jms.extensions;

/** Returned by JMSDestinationAvailabilityHelper.register. */
public interface RegistrationHandle
{
  /** Ends the registration: a listener told that its name is available is told once that it no longer is. */
  void unregister();
}
