/*
 * Factory for topic connections, built from a ManagedFactoryBase and a ConnectionManager that are
 * both passed to TopicConnectionFactoryBase. It re-declares the connection-creation, JNDI
 * Reference and logging methods as final forwards. The four creation methods cover the generic
 * Connection and TopicConnection forms, each with and without user name and password, and return
 * whatever the superclass produces. No credentials are inspected or stored here.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.TopicConnection;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.spi.ConnectionManager;

/**
 * The class is public while its constructor is not, so other packages can use instances but cannot
 * create them directly.
 */
public final class GenericTopicConnectionFactory 
extends TopicConnectionFactoryBase 
implements GenericTopicConnectionFactoryInterface {
	/**
	 * Only code in weblogic.jms.ra can construct one. The managed factory and connection manager
	 * are passed on without null checks at this level.
	 */
	GenericTopicConnectionFactory(ManagedFactoryBase mcf, ConnectionManager cm) {
		super(mcf, cm);
	}

	public final void enterMajor(String func, Object a) {
		super.enterMajor(func, a);
	}

	public final void enterMinor(String func, Object a, Object b) {
		super.enterMinor(func, a, b);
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

	public final void enterMajor(String func, Object a, Object b) {
		super.enterMajor(func, a, b);
	}

	public final void condebug(String func, Object a, Object b) {
		super.condebug(func, a, b);
	}

	/**
	 * Credentials go to the superclass exactly as given, null included. This class neither logs
	 * nor keeps them.
	 */
	public final Connection createConnection(String userName, String password) throws JMSException {
		return super.createConnection(userName, password);
	}

	public final void txdebug(String func, Object a, Object b, Object c) {
		super.txdebug(func, a, b, c);
	}

	public final void exitMajor(String func, Object result) {
		super.exitMajor(func, result);
	}

	public final void debug(String func, Object a, Object b, Object c) {
		super.debug(func, a, b, c);
	}

	public final void ltdebug(String func, Object a) {
		super.ltdebug(func, a);
	}

	public final void enterMinor(String func, String msg) {
		super.enterMinor(func, msg);
	}

	public final void debug(String func, Object a, Object b) {
		super.debug(func, a, b);
	}

	/**
	 * Reference storage lives in the superclass. A Reference set here is returned by getReference
	 * only as far as TopicConnectionFactoryBase keeps it.
	 */
	public final void setReference(Reference reference) {
		super.setReference(reference);
	}

	public final void enterMajor(String func) {
		super.enterMajor(func);
	}

	public final void txdebug(String func) {
		super.txdebug(func);
	}

	public final Reference getReference() throws NamingException {
		return super.getReference();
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

	/**
	 * No-argument form. Which identity the connection uses when none is supplied is decided by the
	 * superclass.
	 */
	public final TopicConnection createTopicConnection() throws JMSException {
		return super.createTopicConnection();
	}

	public final void warn(String func, Object a, Object b) {
		super.warn(func, a, b);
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

	/**
	 * Topic-typed counterpart of createConnection(String, String). The same credential
	 * pass-through applies.
	 */
	public final TopicConnection createTopicConnection(String userName, String password) throws JMSException {
		return super.createTopicConnection(userName, password);
	}

	public final void exitMinor(String func, Object result) {
		super.exitMinor(func, result);
	}

	public final void debug(String func, Object a) {
		super.debug(func, a);
	}

	/**
	 * Overridden only to make it final. The text comes from TopicConnectionFactoryBase.
	 */
	public final String toString() {
		return super.toString();
	}

	/**
	 * Returns the generic Connection type. Callers needing TopicConnection methods have
	 * createTopicConnection available instead.
	 */
	public final Connection createConnection() throws JMSException {
		return super.createConnection();
	}

	public final void txdebug(String func, Object a) {
		super.txdebug(func, a);
	}

	public final void exdebug(String func, String msg, Throwable t) {
		super.exdebug(func, msg, t);
	}

	public final void debug(String func, Object a, Object b, Object c, Object d) {
		super.debug(func, a, b, c, d);
	}
}
