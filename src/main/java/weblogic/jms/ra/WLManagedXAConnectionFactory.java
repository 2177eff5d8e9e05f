package weblogic.jms.ra;

import javax.resource.spi.ConnectionManager;

/**
 * createCF gives a WLXAConnectionFactory over the provider's XA connection factory.
 * Everything else is ManagedFactoryBase's.
 */
public final class WLManagedXAConnectionFactory extends ManagedFactoryBase
{
  public WLManagedXAConnectionFactory()
  {
    super("WL", true);
  }

  Object createCF(ConnectionManager cm)
  {
    return new WLXAConnectionFactory(this, cm);
  }
}
