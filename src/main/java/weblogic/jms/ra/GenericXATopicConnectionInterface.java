package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.TopicConnection;
import javax.jms.XAConnection;
import javax.jms.XATopicConnection;

/**
 * XATopicConnection already extends TopicConnection and XAConnection, which extend Connection, so
 * the other names add no methods.
 */
public interface GenericXATopicConnectionInterface
  extends TopicConnection, XATopicConnection, Connection, RALog, XAConnection {
}
