package weblogic.jms.ra;

import javax.resource.spi.ConnectionManager;

/**
 * Managed connection factory whose connection factories are GenericQueueConnectionFactorys. Everything else is
 * ManagedFactoryBase's.
 */
public final class GenericManagedQueueConnectionFactory extends ManagedFactoryBase
{
  public GenericManagedQueueConnectionFactory()
  {
    super("Generic", false);
  }

  Object createCF(ConnectionManager cm)
  {
    return new GenericQueueConnectionFactory(this, cm);
  }
}
