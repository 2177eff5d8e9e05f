package weblogic.jms.ra;

import javax.resource.spi.ConnectionManager;

/**
 * createCF gives a GenericXAConnectionFactory over the provider's XA connection factory.
 * Everything else is ManagedFactoryBase's.
 */
public final class GenericManagedXAConnectionFactory extends ManagedFactoryBase
{
  public GenericManagedXAConnectionFactory()
  {
    super("Generic", true);
  }

  Object createCF(ConnectionManager cm)
  {
    return new GenericXAConnectionFactory(this, cm);
  }
}
