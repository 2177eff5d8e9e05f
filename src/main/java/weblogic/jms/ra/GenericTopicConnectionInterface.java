/*
 * Public type combining JMS TopicConnection with the adapter's RALog contract.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.TopicConnection;

public interface GenericTopicConnectionInterface 
extends TopicConnection, 
Connection, 
RALog {
}
