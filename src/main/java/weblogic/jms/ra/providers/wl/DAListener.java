package weblogic.jms.ra.providers.wl;

import java.io.PrintWriter;

import weblogic.jms.extensions.DestinationAvailabilityListener;
import weblogic.jms.ra.api.DestinationSetListener;

/**
 * Availability listener of one registered JNDI name: forwards each availability change to the
 * destination set's listener and logs it to the customization's log writer.
 */
class DAListener implements DestinationAvailabilityListener {
  private final PrintWriter logWriter;
  private final String providerUrl;
  private final boolean isOneCopyPerServer;
  private final DestinationSetListener listener;

  DAListener(PrintWriter logWriter, String providerUrl, boolean isOneCopyPerServer, DestinationSetListener listener) {
    this.logWriter = logWriter;
    this.providerUrl = providerUrl;
    this.isOneCopyPerServer = isOneCopyPerServer;
    this.listener = listener;
  }

  public void onDestinationsAvailable(String jndiName) {
    info(jndiName, "available");
    listener.onDestinationAvailable(jndiName);
  }

  public void onDestinationsUnavailable(String jndiName) {
    info(jndiName, "unavailable");
    listener.onDestinationUnavailable(jndiName);
  }

  /** Same line format as WLProviderCustomization.log. */
  private void info(String jndiName, String state) {
    if (logWriter != null) {
      logWriter.println("[INFO] [WL-JMS-RA] destination " + jndiName + " is " + state + " at " + providerUrl
        + (isOneCopyPerServer ? " (one copy per server)" : ""));
      logWriter.flush();
    }
  }
}
