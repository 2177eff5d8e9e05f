/*
 * Acts as the resource adapter's JMS XA connection factory by forwarding every call to the
 * same-named XAConnectionFactoryBase method with identical arguments. This covers the connection
 * creators and the RALog logging methods alike. The ManagedFactoryBase and the JCA
 * ConnectionManager given to the constructor are handed to the superclass, which holds all state.
 * Creation results and exceptions come back from the superclass unchanged.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.XAConnection;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.spi.ConnectionManager;

public final class GenericXAConnectionFactory extends XAConnectionFactoryBase
		implements GenericXAConnectionFactoryInterface {

	/**
	 * Package-private; the mcf and the javax.resource.spi ConnectionManager are passed on as
	 * given, with no null check here.
	 */
	GenericXAConnectionFactory(ManagedFactoryBase mcf, ConnectionManager cm) {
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

	public final void txdebug(String func, Object a, Object b,
			Object c, Object d) {
		super.txdebug(func, a, b, c, d);
	}

	public final void ltdebug(String func, Object a, Object b) {
		super.ltdebug(func, a, b);
	}

	/**
	 * This no-argument form and the userName/password overload below forward separately, so each
	 * keeps its own superclass path.
	 */
	public final XAConnection createXAConnection() throws JMSException {
		return super.createXAConnection();
	}

	public final void enterMajor(String func, Object a, Object b) {
		super.enterMajor(func, a, b);
	}

	public final void condebug(String func, Object a, Object b) {
		super.condebug(func, a, b);
	}

	/**
	 * userName and password go to the superclass unchanged, with no null or empty check in this
	 * class.
	 */
	public final Connection createConnection(String userName, String password)
			throws JMSException {
		return super.createConnection(userName, password);
	}

	public final void txdebug(String func, Object a, Object b,
			Object c) {
		super.txdebug(func, a, b, c);
	}

	public final void exitMajor(String func, Object result) {
		super.exitMajor(func, result);
	}

	public final void debug(String func, Object a,
			Object b, Object c) {
		super.debug(func, a, b, c);
	}

	public final void ltdebug(String func, Object a) {
		super.ltdebug(func, a);
	}

	public final XAConnection createXAConnection(String userName, String password)
			throws JMSException {
		return super.createXAConnection(userName, password);
	}

	public final void enterMinor(String func, String msg) {
		super.enterMinor(func, msg);
	}

	
	public final void debug(String func, Object a, Object b) {
		super.debug(func, a, b);
	}

	/**
	 * Keeps nothing itself; the Reference is handed to the superclass, and getReference below
	 * likewise asks the superclass.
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

	/**
	 * Any NamingException from the superclass reaches the caller untouched.
	 */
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

	public final void condebug(String func, Object a, Object b,
			Object c) {
		super.condebug(func, a, b, c);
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

	public final void exitMinor(String func, Object result){
		super.exitMinor(func, result);
	}
	
	
	public final String toString() {
		return super.toString();
	}

	/**
	 * Declared to return Connection rather than XAConnection; the XA-typed result comes from
	 * createXAConnection instead.
	 */
	public final Connection createConnection() throws JMSException {
		return super.createConnection();
	}

	public final void debug(String func, Object a) {
		super.debug(func, a);
	}
	
	public final void txdebug(String func, Object a) {
		super.txdebug(func, a);
	}
	
	/**
	 * exdebug takes a message and a Throwable, whereas throwing takes only the Throwable; both
	 * forward their arguments unchanged.
	 */
	public final void exdebug(String func, String msg, Throwable t) {
		super.exdebug(func, msg, t);
	}
	
	public final void debug(String func, Object a,
			Object b, Object c, Object d) {
		super.debug(func, a, b, c, d);
	}
}
