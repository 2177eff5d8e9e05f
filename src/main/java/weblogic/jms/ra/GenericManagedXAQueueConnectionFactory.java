package weblogic.jms.ra;

import javax.resource.spi.ConnectionManager;

/**
 * createCF gives a GenericXAQueueConnectionFactory over the provider's XA connection factory.
 * Everything else is ManagedFactoryBase's.
 */
public final class GenericManagedXAQueueConnectionFactory extends ManagedFactoryBase
{
  public GenericManagedXAQueueConnectionFactory()
  {
    super("Generic", true);
  }

  Object createCF(ConnectionManager cm)
  {
    return new GenericXAQueueConnectionFactory(this, cm);
  }
}
