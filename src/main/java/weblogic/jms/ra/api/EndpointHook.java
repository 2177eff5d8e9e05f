package weblogic.jms.ra.api;

import java.util.Map;

import javax.resource.ResourceException;

/**
 * Opens and closes the provider's handle for an endpoint; the handle returned by createEndpoint is
 * passed back to the other hooks as their endpoint argument.
 */
public interface EndpointHook extends ProviderCustomization {
  Object createEndpoint(Object endpoint, Map<String, String> adapterProperties, Map<String, String> providerProperties,
    PrintWriterFactory pwf) throws ResourceException;

  void closeEndpoint(Object endpoint, PrintWriterFactory pwf) throws ResourceException;
}
