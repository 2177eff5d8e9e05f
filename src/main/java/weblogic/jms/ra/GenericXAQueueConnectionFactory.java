package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.XAConnection;
import javax.jms.XAQueueConnection;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.spi.ConnectionManager;

/**
 * Final factory whose final overrides only call XAQueueConnectionFactoryBase. It adds no state, so
 * every connection it returns comes from the base.
 */
public final class GenericXAQueueConnectionFactory extends
		XAQueueConnectionFactoryBase implements
		GenericXAQueueConnectionFactoryInterface {




	/**
	 * Package-private. The ManagedFactoryBase and ConnectionManager are handed to the base, which
	 * keeps them.
	 */
	GenericXAQueueConnectionFactory(ManagedFactoryBase mcf, ConnectionManager cm) {
		super(mcf, cm);
	}

	public final void enterMajor(String methodName, Object param) {
		super.enterMajor(methodName, param);
	}

	public final void enterMinor(String methodName, Object param1, Object param2) {
		super.enterMinor(methodName, param1, param2);
	}

	public final void txdebug(String methodName, Object param1, Object param2) {
		super.txdebug(methodName, param1, param2);
	}

	public final void createMsg(String localizedString, Object param1) {
		super.createMsg(localizedString, param1);
	}

	public final RALogger getLogger() {
		return super.getLogger();
	}

	public final void exitMajor(String methodName) {
		super.exitMajor(methodName);
	}

	/**
	 * Connection, QueueConnection, XAConnection and XAQueueConnection each have a create method
	 * with and without credentials. All eight are plain pass-throughs that differ only in declared
	 * return type.
	 */
	public final QueueConnection createQueueConnection() throws JMSException {
		return super.createQueueConnection();
	}

	public final void config(String localizedString, String param1) {
		super.config(localizedString, param1);
	}
	
	public final XAQueueConnection createXAQueueConnection() throws JMSException {
		return super.createXAQueueConnection();
	}

	public final void txdebug(String methodName, Object param1, Object param2,
			Object param3, Object param4) {
		super.txdebug(methodName, param1, param2, param3, param4);
	}

	public final void ltdebug(String localizedString, Object param1, Object param2) {
		super.ltdebug(localizedString, param1, param2);
	}

	public final XAConnection createXAConnection() throws JMSException {
		return super.createXAConnection();
	}

	public final void enterMajor(String methodName, Object param1, Object param2) {
		super.enterMajor(methodName, param1, param2);
	}

	public final void condebug(String methodName, Object param1, Object param2) {
		super.condebug(methodName, param1, param2);
	}

	public final Connection createConnection(String username, String password)
			throws JMSException {
		return super.createConnection(username, password);
	}

	public final void txdebug(String methodName, Object param1, Object param2,
			Object param3) {
		super.txdebug(methodName, param1, param2, param3);
	}

	public final void exitMajor(String methodName, Object param) {
		super.exitMajor(methodName, param);
	}

	public final void debug(String localizedString, Object param1,
			Object param2, Object param3) {
		super.debug(localizedString, param1, param2, param3);
	}

	public final void ltdebug(String localizedString, Object param) {
		super.ltdebug(localizedString, param);
	}

	/**
	 * Credentials reach the base exactly as given, and this class neither checks nor logs them.
	 */
	public final QueueConnection createQueueConnection(String userName,
			String password) throws JMSException {
		return super.createQueueConnection(userName, password);
	}
	
	public final XAConnection createXAConnection(String userName, String password)
			throws JMSException {
		return super.createXAConnection(userName, password);
	}

	public final void enterMinor(String methodName, String msg) {
		super.enterMinor(methodName, msg);
	}

	
	public final void debug(String localizedString, Object param1, Object param2) {
		super.debug(localizedString, param1, param2);
	}

	public final void setReference(Reference reference) {
		super.setReference(reference);
	}

	public final void enterMajor(String methodName) {
		super.enterMajor(methodName);
	}

	public final void txdebug(String methodName) {
		super.txdebug(methodName);
	}

	/**
	 * Pairs with setReference. The Reference lives in the base, and a NamingException from it
	 * propagates.
	 */
	public final Reference getReference() throws NamingException {
		return super.getReference();
	}

	public final void config(String localizedString) {
		super.config(localizedString);
	}

	public final void destroyMsg(String localizedString, Object param) {
		super.destroyMsg(localizedString, param);
	}

	/**
	 * This has the most specific return type of the eight create methods, giving callers both the
	 * queue and the XA methods.
	 */
	public final XAQueueConnection createXAQueueConnection(String userName,
			String password) throws JMSException {
		return super.createXAQueueConnection(userName, password);
	}

	public final void throwing(String methodName, Throwable t) {
		super.throwing(methodName, t);
	}

	public final void condebug(String methodName, Object param) {
		super.condebug(methodName, param);
	}

	public final void warn(String methodName, Object param) {
		super.warn(methodName, param);
	}

	public final void exitMinor(String methodName) {
		super.exitMinor(methodName);
	}

	public final void condebug(String methodName, Object param1, Object param2,
			Object param3) {
		super.condebug(methodName, param1, param2, param3);
	}

	public final void warn(String methodName, Object param1, Object param2) {
		super.warn(methodName, param1, param2);
	}

	public final void enterMinor(String methodName) {
		super.enterMinor(methodName);
	}

	public final void enterMinor(String methodName, Object param1) {
		super.enterMinor(methodName, param1);
	}

	/**
	 * A String msg binds here at compile time; cast to Object to reach enterMajor(String, Object).
	 */
	public final void enterMajor(String methodName, String msg) {
		super.enterMajor(methodName, msg);
	}

	public final void exitMinor(String methodName, Object param){
		super.exitMinor(methodName, param);
	}
	
	
	
	public final String toString() {
		return super.toString();
	}

	public final Connection createConnection() throws JMSException {
		return super.createConnection();
	}

	public final void debug(String localizedString, Object param) {
		super.debug(localizedString, param);
	}
	
	public final void txdebug(String methodName, Object param) {
		super.txdebug(methodName, param);
	}
	
	/**
	 * Method name and message are both Strings, so swapping them still compiles.
	 */
	public final void exdebug(String methodName, String localizedstring, Throwable t) {
		super.exdebug(methodName, localizedstring, t);
	}
	
	public final void debug(String localizedString, Object param1,
			Object param2, Object param3, Object param4) {
		super.debug(localizedString, param1, param2, param3, param4);
	}
	
	
}
