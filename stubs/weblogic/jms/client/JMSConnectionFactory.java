// Stand-in for the application server's own class of this name (test support, not packaged):
// only the members this project calls.
package weblogic.jms.client;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.XAConnection;
import javax.jms.XAConnectionFactory;
import javax.jms.XAQueueConnection;
import javax.jms.XAQueueConnectionFactory;
import javax.jms.XATopicConnection;
import javax.jms.XATopicConnectionFactory;

/**
 * The stand-in provider: hands every call on to a wrapped JMS connection factory (its XA forms need a
 * wrapped factory of that form) and returns its connections as WLConnectionImpl, whose sessions,
 * producers, messages and destinations also carry the extension interfaces.
 */
public class JMSConnectionFactory implements ConnectionFactory, QueueConnectionFactory, TopicConnectionFactory,
  XAConnectionFactory, XAQueueConnectionFactory, XATopicConnectionFactory
{
  private final ConnectionFactory factory;
  private final String serverName;
  private String fullyQualifiedName;
  private boolean containsSubject = true;

  public JMSConnectionFactory(ConnectionFactory factory) { this(factory, "server"); }

  /** serverName is what the connections report as their server. */
  public JMSConnectionFactory(ConnectionFactory factory, String serverName)
  {
    this.factory = factory;
    this.serverName = serverName;
    this.fullyQualifiedName = serverName + "." + factory.getClass().getName();
  }

  public String getFullyQualifiedName() { return fullyQualifiedName; }
  public void setFullyQualifiedName(String name) { fullyQualifiedName = name; }
  /** Whether the factory carries the subject it was looked up with (true unless set otherwise). */
  public boolean containsSubject() { return containsSubject; }
  public void setContainsSubject(boolean containsSubject) { this.containsSubject = containsSubject; }

  private WLConnectionImpl wrap(Connection c) { return new WLConnectionImpl(c, serverName); }

  @Override public Connection createConnection() throws JMSException { return wrap(factory.createConnection()); }
  @Override public Connection createConnection(String user, String password) throws JMSException
  { return wrap(factory.createConnection(user, password)); }

  @Override public QueueConnection createQueueConnection() throws JMSException
  { return wrap(ExtHandler.as(QueueConnectionFactory.class, factory).createQueueConnection()); }
  @Override public QueueConnection createQueueConnection(String user, String password) throws JMSException
  { return wrap(ExtHandler.as(QueueConnectionFactory.class, factory).createQueueConnection(user, password)); }

  @Override public TopicConnection createTopicConnection() throws JMSException
  { return wrap(ExtHandler.as(TopicConnectionFactory.class, factory).createTopicConnection()); }
  @Override public TopicConnection createTopicConnection(String user, String password) throws JMSException
  { return wrap(ExtHandler.as(TopicConnectionFactory.class, factory).createTopicConnection(user, password)); }

  @Override public XAConnection createXAConnection() throws JMSException
  { return wrap(ExtHandler.as(XAConnectionFactory.class, factory).createXAConnection()); }
  @Override public XAConnection createXAConnection(String user, String password) throws JMSException
  { return wrap(ExtHandler.as(XAConnectionFactory.class, factory).createXAConnection(user, password)); }

  @Override public XAQueueConnection createXAQueueConnection() throws JMSException
  { return wrap(ExtHandler.as(XAQueueConnectionFactory.class, factory).createXAQueueConnection()); }
  @Override public XAQueueConnection createXAQueueConnection(String user, String password) throws JMSException
  { return wrap(ExtHandler.as(XAQueueConnectionFactory.class, factory).createXAQueueConnection(user, password)); }

  @Override public XATopicConnection createXATopicConnection() throws JMSException
  { return wrap(ExtHandler.as(XATopicConnectionFactory.class, factory).createXATopicConnection()); }
  @Override public XATopicConnection createXATopicConnection(String user, String password) throws JMSException
  { return wrap(ExtHandler.as(XATopicConnectionFactory.class, factory).createXATopicConnection(user, password)); }
}
