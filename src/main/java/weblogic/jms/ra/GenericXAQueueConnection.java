/*
 * Gives the resource adapter a JMS XA queue connection in which each method only calls the
 * matching XAQueueConnectionBase method with the same arguments and returns its result. This
 * covers the Connection and XAQueueConnection operations as well as the RALog logging overloads.
 * The Connection and ManagedConnectionImpl from the constructor go to the superclass, which owns
 * all state. The class offers both generic sessions (createSession, createXASession) and
 * queue-typed ones (createQueueSession, createXAQueueSession). It also has two
 * createConnectionConsumer overloads, and Java chooses between them at compile time by whether a
 * Destination or a Queue is passed.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.ConnectionConsumer;
import javax.jms.ConnectionMetaData;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueSession;
import javax.jms.ServerSessionPool;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.XAQueueSession;
import javax.jms.XASession;

public final class GenericXAQueueConnection extends
		XAQueueConnectionBase implements GenericXAQueueConnectionInterface {

	/**
	 * Package-private, so only code in weblogic.jms.ra creates it; a JMSException from the
	 * superclass constructor propagates unchanged.
	 */
	GenericXAQueueConnection(Connection connection, ManagedConnectionImpl mc) throws JMSException {
		super(connection, mc);
	}

	public final void enterMajor(String func, Object a) {
		super.enterMajor(func, a);
	}

	/**
	 * Under the javax.jms.Connection contract, stop pauses delivery until start is called again;
	 * the call only forwards.
	 */
	public final void stop() throws JMSException {
		super.stop();
	}

	public final void enterMinor(String func, Object a, Object b) {
		super.enterMinor(func, a, b);
	}

	public final void setExceptionListener(ExceptionListener listener) throws JMSException {
		super.setExceptionListener(listener);
	}

	public final ExceptionListener getExceptionListener() throws JMSException {
		return super.getExceptionListener();
	}

	public final ConnectionMetaData getMetaData() throws JMSException {
		return super.getMetaData();
	}

	public final void txdebug(String func, Object a, Object b) {
		super.txdebug(func, a, b);
	}

	public final void createMsg(String func, Object created) {
		super.createMsg(func, created);
	}

	public final RALogger getLogger() {
		return super.getLogger();
	}

	/**
	 * This is the generic XASession path; createXAQueueSession at the end returns the queue-typed
	 * XA session, and both are produced by the superclass.
	 */
	public final XASession createXASession() throws JMSException {
		return super.createXASession();
	}

	public final void exitMajor(String func) {
		super.exitMajor(func);
	}

	public final void config(String name, String value) {
		super.config(name, value);
	}

	public final void txdebug(String func, Object a, Object b,
			Object c, Object d) {
		super.txdebug(func, a, b, c, d);
	}

	public final void ltdebug(String func, Object a, Object b) {
		super.ltdebug(func, a, b);
	}

	public final String getClientID() throws JMSException {
		return super.getClientID();
	}

	public final void close() throws JMSException {
		super.close();
	}

	/**
	 * This Topic-based durable consumer is inherited from Connection and forwarded like the rest,
	 * with the arguments in the same order.
	 */
	public final ConnectionConsumer createDurableConnectionConsumer(
			Topic topic, String subscriptionName, String messageSelector,
			ServerSessionPool sessionPool, int maxMessages)
			throws JMSException {
		return super.createDurableConnectionConsumer(topic, subscriptionName,
				messageSelector, sessionPool, maxMessages);
	}

	public final void enterMajor(String func, Object a, Object b) {
		super.enterMajor(func, a, b);
	}

	public final void condebug(String func, Object a, Object b) {
		super.condebug(func, a, b);
	}

	public final void txdebug(String func, Object a, Object b,
			Object c) {
		super.txdebug(func, a, b, c);
	}

	public final void exitMajor(String func, Object result) {
		super.exitMajor(func, result);
	}

	public final void ltdebug(String func, Object a) {
		super.ltdebug(func, a);
	}

	public final void debug(String func, Object a,
			Object b, Object c) {
		super.debug(func, a, b, c);
	}

	public final void enterMinor(String func, String msg) {
		super.enterMinor(func, msg);
	}

	
	public final void debug(String func, Object a, Object b) {
		super.debug(func, a, b);
	}

	public final void enterMajor(String func) {
		super.enterMajor(func);
	}

	public final void txdebug(String func) {
		super.txdebug(func);
	}

	public final void config(String msg) {
		super.config(msg);
	}

	public final void destroyMsg(String func, Object destroyed) {
		super.destroyMsg(func, destroyed);
	}

	public final void throwing(String func, Throwable t) {
		super.throwing(func, t);
	}

	public final void condebug(String func, Object a) {
		super.condebug(func, a);
	}

	public final void warn(String func, Object a) {
		super.warn(func, a);
	}

	public final void exitMinor(String func) {
		super.exitMinor(func);
	}

	public final void condebug(String func, Object a, Object b,
			Object c) {
		super.condebug(func, a, b, c);
	}

	/**
	 * Under JMS, acknowledgeMode is ignored when transacted is true; both values pass to the
	 * superclass as given.
	 */
	public final QueueSession createQueueSession(boolean transacted,
			int acknowledgeMode) throws JMSException {
		return super.createQueueSession(transacted, acknowledgeMode);
	}

	public final void start() throws JMSException {
		super.start();
	}

	public final void warn(String func, Object a, Object b) {
		super.warn(func, a, b);
	}

	/**
	 * Creates a generic Session from javax.jms.Connection, separate from createQueueSession above;
	 * both only forward.
	 */
	public final Session createSession(boolean transacted, int acknowledgeMode)
			throws JMSException {
		return super.createSession(transacted, acknowledgeMode);
	}

	/**
	 * This is the Destination overload; a call whose argument has the static type Queue binds to
	 * the Queue overload near the end instead, by Java's most-specific overload rule.
	 */
	public final ConnectionConsumer createConnectionConsumer(Destination destination,
			String messageSelector, ServerSessionPool sessionPool,
			int maxMessages) throws JMSException {
		return super.createConnectionConsumer(destination, messageSelector, sessionPool,
				maxMessages);
	}

	public final void enterMinor(String func) {
		super.enterMinor(func);
	}

	public final void enterMinor(String func, Object a) {
		super.enterMinor(func, a);
	}

	/**
	 * With a string literal as the second argument, for example enterMajor(func, "x"), Java
	 * selects this String msg form over the Object a form, since String is the more specific
	 * match.
	 */
	public final void enterMajor(String func, String msg) {
		super.enterMajor(func, msg);
	}

	public final void exitMinor(String func, Object result){
		super.exitMinor(func, result);
	}
	
	
	public final String toString() {
		return super.toString();
	}

	public final void debug(String func, Object a) {
		super.debug(func, a);
	}
	
	public final void txdebug(String func, Object a) {
		super.txdebug(func, a);
	}

	/**
	 * JMS expects the client ID to be set before other actions on a new connection; no ordering
	 * check is made in this class.
	 */
	public final void setClientID(String clientID) throws JMSException {
		super.setClientID(clientID);
	}

	public final void exdebug(String func, String msg, Throwable t) {
		super.exdebug(func, msg, t);
	}

	public final void debug(String func, Object a,
			Object b, Object c, Object d) {
		super.debug(func, a, b, c, d);
	}
	
	
	
	/**
	 * Chosen when the argument's static type is Queue; a Queue held in a variable declared as
	 * Destination still reaches the Destination overload above.
	 */
	public final ConnectionConsumer createConnectionConsumer(Queue queue,
			String messageSelector, ServerSessionPool sessionPool,
			int maxMessages) throws JMSException {
		return super.createConnectionConsumer(queue, messageSelector, sessionPool,
				maxMessages);
	}

	/**
	 * Returns the superclass's XAQueueSession, the queue-typed counterpart of createXASession.
	 */
	public final XAQueueSession createXAQueueSession() throws JMSException {
		return super.createXAQueueSession();
	}
	
}
