package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.QueueConnection;
import javax.jms.TopicConnection;
import javax.jms.XAConnection;
import javax.jms.XATopicConnection;

/**
 * Lets one wrapper type serve topic, queue, XA and provider extension callers.
 */
public interface WLXATopicConnectionInterface
  extends TopicConnection, XATopicConnection, Connection, RALog, XAConnection, QueueConnection,
          weblogic.jms.extensions.WLConnection {
}
