/*
 * Combines the topic, queue, WebLogic connection and RALog logging methods into one connection
 * type.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.QueueConnection;
import javax.jms.TopicConnection;

public interface WLTopicConnectionInterface extends TopicConnection, Connection, RALog, QueueConnection, weblogic.jms.extensions.WLConnection
{
}
