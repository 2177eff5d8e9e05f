/*
 * Managed factory whose createCF returns a GenericTopicConnectionFactory bound to this managed
 * factory and the caller's connection manager.
 */
package weblogic.jms.ra;

import javax.resource.spi.ConnectionManager;

/**
 * createCF gives a GenericTopicConnectionFactory.
 * Everything else is ManagedFactoryBase's.
 */
public final class GenericManagedTopicConnectionFactory extends ManagedFactoryBase
{
  public GenericManagedTopicConnectionFactory()
  {
    // Passes false, where the XA managed factories pass true.
    super("Generic", false);
  }

  Object createCF(ConnectionManager cm)
  {
    return new GenericTopicConnectionFactory(this, cm);
  }
}
