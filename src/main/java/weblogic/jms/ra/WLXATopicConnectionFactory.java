package weblogic.jms.ra;

import javax.resource.spi.ConnectionManager;

public final class WLXATopicConnectionFactory
   extends XATopicConnectionFactoryBase
   implements WLXATopicConnectionFactoryInterface
{
   /**
    * Package-private; WLManagedXATopicConnectionFactory.createCF builds it. All behaviour comes
    * from XATopicConnectionFactoryBase.
    */
   WLXATopicConnectionFactory(ManagedFactoryBase mf, ConnectionManager cm)
   {
      super(mf, cm);
   }
}
