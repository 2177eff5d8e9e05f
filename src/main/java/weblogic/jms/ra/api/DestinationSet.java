package weblogic.jms.ra.api;

import java.util.Map;

import javax.resource.ResourceException;

/**
 * Watches the availability of a set of provider destinations, reporting to the listener; the
 * returned handle is passed to closeDestinationSet to stop watching.
 */
public interface DestinationSet extends ProviderCustomization {
  Object createDestinationSet(Object endpoint, String[] providerDestinationJNDILocations,
    Map<String, String> jndiProperties, DestinationSetListener listener, PrintWriterFactory pwf)
    throws ResourceException;

  void closeDestinationSet(Object destinationSet, PrintWriterFactory pwf) throws ResourceException;
}
