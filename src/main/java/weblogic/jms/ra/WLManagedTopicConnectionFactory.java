package weblogic.jms.ra;

import javax.resource.spi.ConnectionManager;

/**
 * createCF gives a WLTopicConnectionFactory.
 * Everything else is ManagedFactoryBase's.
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
