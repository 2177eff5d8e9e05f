package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.QueueConnection;
import javax.jms.TopicConnection;

/**
 * Joins the plain, queue and topic JMS connection types with logging and the provider extension,
 * so one wrapper can be cast to any of them.
 */
public interface WLConnectionInterface
  extends Connection, RALog, QueueConnection, TopicConnection, weblogic.jms.extensions.WLConnection {
}
