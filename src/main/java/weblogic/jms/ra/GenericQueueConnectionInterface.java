/*
 * Joins the JMS QueueConnection and Connection types with RALog logging.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.QueueConnection;

public abstract interface GenericQueueConnectionInterface
  extends QueueConnection, Connection, RALog
{
}
