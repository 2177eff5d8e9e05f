/*
 * Managed factory whose createCF returns a GenericQueueConnectionFactory bound to this managed
 * factory and the caller's connection manager.
 */
package weblogic.jms.ra;

import javax.resource.spi.ConnectionManager;

/**
 * createCF gives a GenericQueueConnectionFactory.
 * Everything else is ManagedFactoryBase's.
 */
public final class GenericManagedQueueConnectionFactory extends ManagedFactoryBase
{
  public GenericManagedQueueConnectionFactory()
  {
    // Passes false, where the XA managed factories pass true.
    super("Generic", false);
  }

  Object createCF(ConnectionManager cm)
  {
    return new GenericQueueConnectionFactory(this, cm);
  }
}
