package weblogic.jms.ra.api;

/**
 * Common super-interface of the provider hook interfaces. A provider customization object
 * implements the hooks it offers; the adapter finds each one by its type.
 */
public interface ProviderCustomization {
}
