package weblogic.jms.ra.api;

/**
 * Told when a destination of a destination set, named by its JNDI name, becomes available or
 * unavailable.
 */
public interface DestinationSetListener {
  void onDestinationAvailable(String jndiName);

  void onDestinationUnavailable(String jndiName);
}
