// Stand-in for the application server's own class of this name (test support, not packaged):
// only the members this project calls.
package weblogic.jms.client;

import javax.jms.Connection;
import javax.jms.ConnectionConsumer;
import javax.jms.ConnectionMetaData;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSession;
import javax.jms.ServerSessionPool;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;
import javax.jms.XAConnection;
import javax.jms.XAQueueConnection;
import javax.jms.XAQueueSession;
import javax.jms.XASession;
import javax.jms.XATopicConnection;
import javax.jms.XATopicSession;

import weblogic.jms.extensions.WLConnection;

/**
 * A connection of the stand-in provider: hands the JMS calls on to the wrapped connection (the
 * queue, topic and XA forms need a wrapped connection of that form), returns its sessions with the
 * extension interfaces, and keeps the extension settings.
 */
public class WLConnectionImpl implements WLConnection, QueueConnection, TopicConnection, XAConnection,
  XAQueueConnection, XATopicConnection
{
  private final Connection connection;
  private final String serverName;
  private String reconnectPolicy;
  private String subscriptionSharingPolicy;
  private long reconnectBlockingMillis;
  private String dispatchPolicy;
  private long totalReconnectPeriodMillis;
  private String clientIDPolicy;
  private int acknowledgePolicy;
  private Destination inboundDest;

  WLConnectionImpl(Connection connection, String serverName)
  {
    this.connection = connection;
    this.serverName = serverName;
  }

  /** The server the connection was made to. */
  public String getWLSServerName() { return serverName; }
  public String getDispatchPolicy() { return dispatchPolicy; }
  public Destination getInboundDest() { return inboundDest; }

  private <T> T session(Object s) { return ExtHandler.wrap(s, this, null); }

  // Connection, queue, topic and XA connections
  @Override public Session createSession(boolean transacted, int ack) throws JMSException
  { return session(connection.createSession(transacted, ack)); }
  @Override public QueueSession createQueueSession(boolean transacted, int ack) throws JMSException
  { return session(ExtHandler.as(QueueConnection.class, connection).createQueueSession(transacted, ack)); }
  @Override public TopicSession createTopicSession(boolean transacted, int ack) throws JMSException
  { return session(ExtHandler.as(TopicConnection.class, connection).createTopicSession(transacted, ack)); }
  @Override public XASession createXASession() throws JMSException
  { return session(ExtHandler.as(XAConnection.class, connection).createXASession()); }
  @Override public XAQueueSession createXAQueueSession() throws JMSException
  { return session(ExtHandler.as(XAQueueConnection.class, connection).createXAQueueSession()); }
  @Override public XATopicSession createXATopicSession() throws JMSException
  { return session(ExtHandler.as(XATopicConnection.class, connection).createXATopicSession()); }

  @Override public String getClientID() throws JMSException { return connection.getClientID(); }
  @Override public void setClientID(String clientID) throws JMSException { connection.setClientID(clientID); }
  @Override public ConnectionMetaData getMetaData() throws JMSException { return connection.getMetaData(); }
  @Override public ExceptionListener getExceptionListener() throws JMSException { return connection.getExceptionListener(); }
  @Override public void setExceptionListener(ExceptionListener l) throws JMSException { connection.setExceptionListener(l); }
  @Override public void start() throws JMSException { connection.start(); }
  @Override public void stop() throws JMSException { connection.stop(); }
  @Override public void close() throws JMSException { connection.close(); }

  @Override public ConnectionConsumer createConnectionConsumer(Destination d, String selector, ServerSessionPool pool,
    int max) throws JMSException
  { return connection.createConnectionConsumer(ExtHandler.unwrap(d), selector, pool, max); }
  @Override public ConnectionConsumer createConnectionConsumer(Queue q, String selector, ServerSessionPool pool,
    int max) throws JMSException
  { return ExtHandler.as(QueueConnection.class, connection).createConnectionConsumer(ExtHandler.unwrap(q), selector, pool, max); }
  @Override public ConnectionConsumer createConnectionConsumer(Topic t, String selector, ServerSessionPool pool,
    int max) throws JMSException
  { return ExtHandler.as(TopicConnection.class, connection).createConnectionConsumer(ExtHandler.unwrap(t), selector, pool, max); }
  @Override public ConnectionConsumer createDurableConnectionConsumer(Topic t, String name, String selector,
    ServerSessionPool pool, int max) throws JMSException
  { return connection.createDurableConnectionConsumer(ExtHandler.unwrap(t), name, selector, pool, max); }

  // WLConnection
  @Override public void setReconnectPolicy(String policy) { reconnectPolicy = policy; }
  @Override public String getReconnectPolicy() { return reconnectPolicy; }
  @Override public void setSubscriptionSharingPolicy(String policy) { subscriptionSharingPolicy = policy; }
  @Override public String getSubscriptionSharingPolicy() { return subscriptionSharingPolicy; }
  /**
   * The reconnect settings are only stored here. Nothing reconnects when the wrapped connection
   * fails, unlike WebLogic's automatic client reconnect, which these settings govern.
   */
  @Override public void setReconnectBlockingMillis(long millis) { reconnectBlockingMillis = millis; }
  @Override public long getReconnectBlockingMillis() { return reconnectBlockingMillis; }
  @Override public void setDispatchPolicy(String policy) { dispatchPolicy = policy; }
  @Override public void setTotalReconnectPeriodMillis(long millis) { totalReconnectPeriodMillis = millis; }
  @Override public long getTotalReconnectPeriodMillis() { return totalReconnectPeriodMillis; }
  @Override public void setClientID(String clientID, String policy) throws JMSException
  {
    connection.setClientID(clientID);
    clientIDPolicy = policy;
  }
  @Override public String getClientIDPolicy() { return clientIDPolicy; }
  /**
   * The policy is stored, but nothing here reads it. In WebLogic it chooses whether acknowledging
   * a message covers all consumed messages or only those up to that message.
   */
  @Override public void setAcknowledgePolicy(int policy) { acknowledgePolicy = policy; }
  @Override public int getAcknowledgePolicy() { return acknowledgePolicy; }
  @Override public void setInboundDest(Destination destination) { inboundDest = destination; }
}
