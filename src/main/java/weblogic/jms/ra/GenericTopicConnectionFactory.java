package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.TopicConnection;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.spi.ConnectionManager;

/**
 * Final factory wrapper. Every method forwards to TopicConnectionFactoryBase, so errors and
 * returned objects come from there.
 */
public final class GenericTopicConnectionFactory 
extends TopicConnectionFactoryBase 
implements GenericTopicConnectionFactoryInterface {
	/**
	 * Package-private. The ManagedFactoryBase and the ConnectionManager both go to the base
	 * unchanged.
	 */
	GenericTopicConnectionFactory(ManagedFactoryBase managedCtor, ConnectionManager conMgr) {
		super(managedCtor, conMgr);
	}

	/**
	 * Logging overloads bind at compile time by static argument types. Passing a String as the
	 * second argument picks enterMajor(String, String), not this Object form.
	 */
	public final void enterMajor(String method, Object param) {
		super.enterMajor(method, param);
	}

	public final void enterMinor(String method, Object param1, Object param2) {
		super.enterMinor(method, param1, param2);
	}

	public final void txdebug(String message, Object param1, Object param2) {
		super.txdebug(message, param1, param2);
	}

	public final void createMsg(String message, Object param) {
		super.createMsg(message, param);
	}

	public final RALogger getLogger() {
		return super.getLogger();
	}

	public final void exitMajor(String method) {
		super.exitMajor(method);
	}

	public final void config(String message, String param) {
		super.config(message, param);
	}

	public final void txdebug(String message, Object param1, Object param2, Object param3, Object param4) {
		super.txdebug(message, param1, param2, param3, param4);
	}

	public final void ltdebug(String message, Object param1, Object param2) {
		super.ltdebug(message, param1, param2);
	}

	public final void enterMajor(String method, Object param1, Object param2) {
		super.enterMajor(method, param1, param2);
	}

	public final void condebug(String message, Object param1, Object param2) {
		super.condebug(message, param1, param2);
	}

	/**
	 * User name and password are passed on as given, null included, with no check made here.
	 */
	public final Connection createConnection(String userName, String password) throws JMSException {
		return super.createConnection(userName, password);
	}

	public final void txdebug(String message, Object param1, Object param2, Object param3) {
		super.txdebug(message, param1, param2, param3);
	}

	public final void exitMajor(String method, Object param) {
		super.exitMajor(method, param);
	}

	public final void debug(String message, Object param1, Object param2, Object param3) {
		super.debug(message, param1, param2, param3);
	}

	public final void ltdebug(String message, Object param) {
		super.ltdebug(message, param);
	}

	public final void enterMinor(String method, String param) {
		super.enterMinor(method, param);
	}

	public final void debug(String message, Object param1, Object param2) {
		super.debug(message, param1, param2);
	}

	public final void setReference(Reference reference) {
		super.setReference(reference);
	}

	public final void enterMajor(String method) {
		super.enterMajor(method);
	}

	public final void txdebug(String message) {
		super.txdebug(message);
	}

	/**
	 * Declares NamingException, so failures while building the Reference surface as that rather
	 * than as JMSException.
	 */
	public final Reference getReference() throws NamingException {
		return super.getReference();
	}

	public final void config(String message) {
		super.config(message);
	}

	public final void destroyMsg(String message, Object param) {
		super.destroyMsg(message, param);
	}

	public final void throwing(String message, Throwable param) {
		super.throwing(message, param);
	}

	public final void condebug(String message, Object param) {
		super.condebug(message, param);
	}

	public final void warn(String message, Object param) {
		super.warn(message, param);
	}

	public final void exitMinor(String method) {
		super.exitMinor(method);
	}

	public final void condebug(String message, Object param1, Object param2, Object param3) {
		super.condebug(message, param1, param2, param3);
	}

	/**
	 * Returns a TopicConnection, whereas createConnection returns the plain Connection type. Both
	 * are separate base calls.
	 */
	public final TopicConnection createTopicConnection() throws JMSException {
		return super.createTopicConnection();
	}

	public final void warn(String message, Object param1, Object param2) {
		super.warn(message, param1, param2);
	}

	public final void enterMinor(String method) {
		super.enterMinor(method);
	}

	public final void enterMinor(String method, Object param) {
		super.enterMinor(method, param);
	}

	public final void enterMajor(String method, String param) {
		super.enterMajor(method, param);
	}

	public final TopicConnection createTopicConnection(String userName, String password) throws JMSException {
		return super.createTopicConnection(userName, password);
	}

	public final void exitMinor(String method, Object param) {
		super.exitMinor(method, param);
	}

	public final void debug(String message, Object param) {
		super.debug(message, param);
	}

	/**
	 * Final, so the text comes only from the base toString.
	 */
	public final String toString() {
		return super.toString();
	}

	/**
	 * The no-argument forms take a separate base path from the credential forms. This class does
	 * not route one into the other.
	 */
	public final Connection createConnection() throws JMSException {
		return super.createConnection();
	}

	public final void txdebug(String message, Object param) {
		super.txdebug(message, param);
	}

	public final void exdebug(String message, String param, Throwable e) {
		super.exdebug(message, param, e);
	}

	public final void debug(String message, Object param1, Object param2, Object param3, Object param4) {
		super.debug(message, param1, param2, param3, param4);
	}
}
