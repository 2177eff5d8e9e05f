/*
 * Wraps a javax.jms.Connection together with its ManagedConnectionImpl through
 * TopicConnectionBase. It re-declares the JMS connection methods as final forwards to that
 * superclass, so session creation, consumer creation, start, stop, close and client-id handling
 * behave exactly as TopicConnectionBase implements them. It also re-declares the enter/exit,
 * debug, txdebug, condebug, ltdebug, exdebug, warn, throwing and config overloads, alongside
 * getLogger, which returns the RALogger. None of these keeps any state in this class.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.ConnectionConsumer;
import javax.jms.ConnectionMetaData;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.ServerSessionPool;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicSession;

public final class GenericTopicConnection 
extends TopicConnectionBase 
implements GenericTopicConnectionInterface {
	/**
	 * Package-private, so only code in weblogic.jms.ra can build one, and it must supply the
	 * ManagedConnectionImpl the connection is tied to. The superclass constructor may throw
	 * JMSException, which propagates to the caller.
	 */
	GenericTopicConnection(Connection conn, ManagedConnectionImpl mc) throws JMSException {
		super(conn, mc);
	}

	/**
	 * Each logging overload forwards its arguments unchanged. Any level check or formatting
	 * happens in the superclass, not here.
	 */
	public final void enterMajor(String func, Object a) {
		super.enterMajor(func, a);
	}

	/**
	 * start, stop and close go straight to TopicConnectionBase, so any ordering rules between
	 * them, such as use after close, are enforced there.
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

	/**
	 * Returns the superclass's logger, so log output from this connection and from
	 * TopicConnectionBase goes to the same RALogger.
	 */
	public final RALogger getLogger() {
		return super.getLogger();
	}

	public final void exitMajor(String func) {
		super.exitMajor(func);
	}

	public final void config(String name, String value) {
		super.config(name, value);
	}

	public final void txdebug(String func, Object a, Object b, Object c, Object d) {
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
	 * All five arguments pass through untouched. maxMessages is not range-checked and the
	 * subscription name is not validated at this level.
	 */
	public final ConnectionConsumer createDurableConnectionConsumer(
			Topic topic, 
			String subscriptionName, 
			String messageSelector, 
			ServerSessionPool sessionPool, 
			int maxMessages) throws JMSException {
		return super.createDurableConnectionConsumer(topic, subscriptionName, messageSelector, sessionPool, maxMessages);
	}

	public final void enterMajor(String func, Object a, Object b) {
		super.enterMajor(func, a, b);
	}

	public final void condebug(String func, Object a, Object b) {
		super.condebug(func, a, b);
	}

	public final void txdebug(String func, Object a, Object b, Object c) {
		super.txdebug(func, a, b, c);
	}

	public final void exitMajor(String func, Object result) {
		super.exitMajor(func, result);
	}

	public final void ltdebug(String func, Object a) {
		super.ltdebug(func, a);
	}

	public final void debug(String func, Object a, Object b, Object c) {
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

	public final void condebug(String func, Object a, Object b, Object c) {
		super.condebug(func, a, b, c);
	}

	public final void start() throws JMSException {
		super.start();
	}

	public final void warn(String func, Object a, Object b) {
		super.warn(func, a, b);
	}

	/**
	 * Generic session creation. createTopicSession below is the topic-specific form, and both pass
	 * the same transacted and acknowledgeMode pair to the superclass.
	 */
	public final Session createSession(boolean transacted, int acknowledgeMode) throws JMSException {
		return super.createSession(transacted, acknowledgeMode);
	}

	/**
	 * Overload taking a Destination. Java picks between this and the Topic overload at compile
	 * time from the static argument type: a variable declared as Destination lands here even if it
	 * holds a Topic.
	 */
	public final ConnectionConsumer createConnectionConsumer(
			Destination destination, 
			String messageSelector, 
			ServerSessionPool sessionPool, 
			int maxMessages) throws JMSException {
		return super.createConnectionConsumer(destination, messageSelector, sessionPool, maxMessages);
	}

	public final void enterMinor(String func) {
		super.enterMinor(func);
	}

	public final void enterMinor(String func, Object a) {
		super.enterMinor(func, a);
	}

	public final void enterMajor(String func, String msg) {
		super.enterMajor(func, msg);
	}

	public final void exitMinor(String func, Object result) {
		super.exitMinor(func, result);
	}

	/**
	 * Overridden only to make it final. The text comes from TopicConnectionBase.
	 */
	public final String toString() {
		return super.toString();
	}

	/**
	 * Overload chosen when the argument's static type is Topic. It forwards to the superclass's
	 * matching Topic overload, not the Destination one.
	 */
	public final ConnectionConsumer createConnectionConsumer(Topic topic, String messageSelector, ServerSessionPool sessionPool, int maxMessages) throws JMSException {
		return super.createConnectionConsumer(topic, messageSelector, sessionPool, maxMessages);
	}

	public final void debug(String func, Object a) {
		super.debug(func, a);
	}

	public final void txdebug(String func, Object a) {
		super.txdebug(func, a);
	}

	/**
	 * The client id is forwarded unchanged. Any rule about when it may still be set is decided by
	 * the superclass.
	 */
	public final void setClientID(String clientID) throws JMSException {
		super.setClientID(clientID);
	}

	/**
	 * The Throwable is passed on with its message and is never rethrown here.
	 */
	public final void exdebug(String func, String msg, Throwable t) {
		super.exdebug(func, msg, t);
	}

	public final TopicSession createTopicSession(boolean transacted, int acknowledgeMode) throws JMSException {
		return super.createTopicSession(transacted, acknowledgeMode);
	}

	public final void debug(String func, Object a, Object b, Object c, Object d) {
		super.debug(func, a, b, c, d);
	}
}
