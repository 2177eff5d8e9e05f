package weblogic.jms.ra;

import java.io.Serializable;

import javax.naming.Context;
import javax.resource.spi.ResourceAdapterAssociation;

import weblogic.jms.ra.api.events.DestinationContext;

/**
 * A naming context over the provider's JNDI that is also the adapter's destination context.
 */
public interface WLDestinationContextInterface
  extends Context, DestinationContext, ResourceAdapterAssociation,
          javax.resource.Referenceable, javax.naming.Referenceable, Serializable
{
}
