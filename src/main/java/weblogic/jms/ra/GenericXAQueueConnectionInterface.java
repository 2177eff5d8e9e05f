/*
 * Merges QueueConnection, XAQueueConnection, Connection, RALog and XAConnection into the one type
 * that GenericXAQueueConnection implements; listing Connection and XAConnection again adds no
 * members.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.QueueConnection;
import javax.jms.XAConnection;
import javax.jms.XAQueueConnection;

public interface GenericXAQueueConnectionInterface extends QueueConnection,
		XAQueueConnection, Connection, RALog, XAConnection {

}
