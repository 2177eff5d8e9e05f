package weblogic.jms.ra;

import javax.resource.spi.ConnectionManager;

/**
 * createCF gives a WLXAQueueConnectionFactory over the provider's XA connection factory.
 * Everything else is ManagedFactoryBase's.
 */
public final class WLManagedXAQueueConnectionFactory extends ManagedFactoryBase
{
  public WLManagedXAQueueConnectionFactory()
  {
    super("WL", true);
  }

  Object createCF(ConnectionManager cm)
  {
    return new WLXAQueueConnectionFactory(this, cm);
  }
}
