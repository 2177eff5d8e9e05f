/*
 * Abstract topic connection that adds the XATopicConnection entry points on top of ConnBase. Each
 * one forwards to the matching ConnBase helper, and the wrapped provider connection can be read
 * back as an XAConnection.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.ConnectionConsumer;
import javax.jms.JMSException;
import javax.jms.ServerSessionPool;
import javax.jms.Topic;
import javax.jms.TopicSession;
import javax.jms.XAConnection;
import javax.jms.XASession;
import javax.jms.XATopicConnection;
import javax.jms.XATopicSession;

abstract class XATopicConnectionBase extends ConnBase implements XATopicConnection {
	XATopicConnectionBase(Connection rpConnection, ManagedConnectionImpl mc) throws JMSException {
		super(rpConnection, mc);
	}
	/**
	 * Casts the wrapped provider connection; this fails with ClassCastException if rpConnection is
	 * not an XAConnection.
	 */
	final XAConnection ra_unwrapXATopicConnection() {
		return (XAConnection)rpConnection;
	}
	/**
	 * Uses the topic-specific ConnBase helper rather than the generic destination one.
	 */
	public ConnectionConsumer createConnectionConsumer(Topic topic, String messageSelector, ServerSessionPool sessionPool, int maxMessages) throws JMSException {
		return createConnectionConsumerT(topic, messageSelector, sessionPool, maxMessages);
	}
	public TopicSession createTopicSession(boolean transacted, int acknowledgeMode) throws JMSException {
		return createTopicSessionImpl(transacted, acknowledgeMode);
	}
	public XATopicSession createXATopicSession() throws JMSException {
		return createXATopicSessionImpl();
	}
	public XASession createXASession() throws JMSException {
		return createXASessionImpl();
	}
}
