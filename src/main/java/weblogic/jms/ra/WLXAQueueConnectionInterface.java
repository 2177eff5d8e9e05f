/*
 * Merges the queue, topic and XA JMS connection types with RALog and WLConnection into a single
 * type, declaring no members of its own.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.QueueConnection;
import javax.jms.TopicConnection;
import javax.jms.XAConnection;
import javax.jms.XAQueueConnection;

public interface WLXAQueueConnectionInterface extends
  QueueConnection,
  XAQueueConnection,
  Connection,
  RALog,
  XAConnection,
  TopicConnection,
  weblogic.jms.extensions.WLConnection
{
}
