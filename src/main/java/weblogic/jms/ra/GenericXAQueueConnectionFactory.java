/*
 * Serves as the resource adapter's JMS XA queue connection factory, forwarding each method to the
 * same-named XAQueueConnectionFactoryBase method with identical arguments and returning its
 * result. It exposes four connection kinds: plain Connection, QueueConnection, XAConnection and
 * XAQueueConnection. Each kind has a no-argument form and a userName/password form, giving eight
 * creators in all, alongside the RALog logging overloads and the Reference accessors. The
 * ManagedFactoryBase and ConnectionManager from the constructor go straight to the superclass,
 * which keeps all state.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.XAConnection;
import javax.jms.XAQueueConnection;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.spi.ConnectionManager;

public final class GenericXAQueueConnectionFactory extends
		XAQueueConnectionFactoryBase implements
		GenericXAQueueConnectionFactoryInterface {




	/**
	 * Package-private; both arguments are passed to the superclass as given, with no checking
	 * here.
	 */
	GenericXAQueueConnectionFactory(ManagedFactoryBase mcf, ConnectionManager cm) {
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

	/**
	 * This is the no-credential QueueConnection; the overload taking userName and password appears
	 * further down and forwards on its own.
	 */
	public final QueueConnection createQueueConnection() throws JMSException {
		return super.createQueueConnection();
	}

	public final void config(String name, String value) {
		super.config(name, value);
	}
	
	/**
	 * Returns an XAQueueConnection, the queue-typed counterpart of createXAConnection below,
	 * straight from the superclass.
	 */
	public final XAQueueConnection createXAQueueConnection() throws JMSException {
		return super.createXAQueueConnection();
	}

	public final void txdebug(String func, Object a, Object b,
			Object c, Object d) {
		super.txdebug(func, a, b, c, d);
	}

	public final void ltdebug(String func, Object a, Object b) {
		super.ltdebug(func, a, b);
	}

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
	 * The credentials are neither checked nor stored here; they reach the superclass unchanged.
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

	public final QueueConnection createQueueConnection(String userName,
			String password) throws JMSException {
		return super.createQueueConnection(userName, password);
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
	 * The Reference is not kept in this class; it goes to the superclass, and getReference below
	 * also reads through the superclass.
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
	 * A NamingException thrown by the superclass propagates unchanged.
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

	/**
	 * As with every other userName/password creator in this class, the credentials pass through
	 * untouched.
	 */
	public final XAQueueConnection createXAQueueConnection(String userName,
			String password) throws JMSException {
		return super.createXAQueueConnection(userName, password);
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
	 * Declared to return Connection, not an XA or queue type; the narrower results come from the
	 * other creators.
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
	 * Unlike throwing, exdebug also carries a message string; both forward their arguments as
	 * received.
	 */
	public final void exdebug(String func, String msg, Throwable t) {
		super.exdebug(func, msg, t);
	}
	
	public final void debug(String func, Object a,
			Object b, Object c, Object d) {
		super.debug(func, a, b, c, d);
	}
	
	
}
