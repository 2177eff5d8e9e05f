/*
 * Adds no behaviour of its own: the constructor hands the managed factory and ConnectionManager to
 * XAQueueConnectionFactoryBase, which supplies the connection-creation logic.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.XAConnection;
import javax.jms.XAQueueConnection;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.spi.ConnectionManager;

public final class WLXAQueueConnectionFactory
   extends XAQueueConnectionFactoryBase
   implements WLXAQueueConnectionFactoryInterface
{
   WLXAQueueConnectionFactory(ManagedFactoryBase mf,
                            ConnectionManager cm)
   {
      super(mf, cm);
   }
}
