package weblogic.jms.ra;

import javax.resource.spi.ConnectionManager;

/**
 * Managed connection factory whose connection factories are WLTopicConnectionFactorys. Everything else is
 * ManagedFactoryBase's.
 */
public final class WLManagedTopicConnectionFactory extends ManagedFactoryBase
{
  public WLManagedTopicConnectionFactory()
  {
    super("WL", false);
  }

  Object createCF(ConnectionManager cm)
  {
    return new WLTopicConnectionFactory(this, cm);
  }
}
