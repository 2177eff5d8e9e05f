package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.QueueConnection;
import javax.jms.TopicConnection;

/**
 *  This represents the super interface of a connection, combining the JMS, logging and
 * WebLogic connection interfaces.
 */
public interface WLQueueConnectionInterface extends QueueConnection,Connection,RALog,TopicConnection,weblogic.jms.extensions.WLConnection {
}
