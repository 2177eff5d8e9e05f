/*
 * Works out once, by interface tests on a single customization object, which hook each inbound,
 * outbound or recovery path should call. Later code then checks a field for null instead of
 * repeating instanceof tests.
 */
package weblogic.jms.ra;

import java.io.Serializable;

import weblogic.jms.ra.api.ConnectionConfigurator;
import weblogic.jms.ra.api.ConnectionFactoryTakingDestination;
import weblogic.jms.ra.api.DestinationSet;
import weblogic.jms.ra.api.EndpointHook;
import weblogic.jms.ra.api.ProviderCustomization;
import weblogic.jms.ra.api.XAConnectionFactoryTakingDestination;
import weblogic.jms.ra.api.XAResourceFactory;
import weblogic.jms.ra.api.XAResourceFactoryTakingDestination;

/**
 * The hooks of a provider customization, each the customization object itself when it implements
 * that hook's interface, else null. One object serves as both the inbound and the recovery (and
 * outbound) hook of the same interface.
 */
final class ProviderHooks implements Serializable {
  /**
   * Serializing an instance also serializes the customization object held in its fields, so a
   * non-null customization must itself be Serializable.
   */
  private static final long serialVersionUID = 1L;

  /** No customization: every hook is null. */
  static final ProviderHooks DEFAULT = new ProviderHooks(null);

  public final ConnectionFactoryTakingDestination inboundConnectionFactoryTakingDestination;
  public final DestinationSet inboundDestinationSet;
  public final EndpointHook inboundEndpointHook;
  public final EndpointHook recoveryEndpointHook;
  public final XAConnectionFactoryTakingDestination inboundXAConnectionFactoryTakingDestination;
  public final XAResourceFactory inboundXAResourceFactory;
  public final XAResourceFactory outboundXAResourceFactory;
  public final XAResourceFactory recoveryXAResourceFactory;
  public final XAResourceFactoryTakingDestination inboundXAResourceFactoryTakingDestination;
  public final ConnectionConfigurator outboundConnectionConfigurator;

  /**
   * A null pc passes no instanceof test and leaves all ten fields null, as in DEFAULT; a
   * customization implementing only XAResourceFactory fills the three XAResourceFactory fields
   * with itself and leaves the other seven null.
   */
  ProviderHooks(ProviderCustomization pc) {
    inboundConnectionFactoryTakingDestination =
      pc instanceof ConnectionFactoryTakingDestination ? (ConnectionFactoryTakingDestination) pc : null;
    inboundDestinationSet = pc instanceof DestinationSet ? (DestinationSet) pc : null;
    inboundEndpointHook = pc instanceof EndpointHook ? (EndpointHook) pc : null;
    // Copied from the inbound field, not tested again, so the two are always the same object or
    // both null.
    recoveryEndpointHook = inboundEndpointHook;
    inboundXAConnectionFactoryTakingDestination =
      pc instanceof XAConnectionFactoryTakingDestination ? (XAConnectionFactoryTakingDestination) pc : null;
    inboundXAResourceFactory = pc instanceof XAResourceFactory ? (XAResourceFactory) pc : null;
    outboundXAResourceFactory = inboundXAResourceFactory;
    recoveryXAResourceFactory = inboundXAResourceFactory;
    inboundXAResourceFactoryTakingDestination =
      pc instanceof XAResourceFactoryTakingDestination ? (XAResourceFactoryTakingDestination) pc : null;
    outboundConnectionConfigurator = pc instanceof ConnectionConfigurator ? (ConnectionConfigurator) pc : null;
  }
}
