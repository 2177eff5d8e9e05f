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
import javax.jms.XASession;

/**
 * Final connection handle whose every method is a final override that only calls XAConnectionBase.
 * All behavior, state and errors come from the base, and a change made here affects this class
 * alone.
 */
public final class GenericXAConnection extends XAConnectionBase implements
		GenericXAConnectionInterface {

	/**
	 * Package-private, so only code in weblogic.jms.ra can create one. It pairs the physical
	 * Connection with the ManagedConnectionImpl it belongs to, and any JMSException from the base
	 * constructor propagates.
	 */
	GenericXAConnection(Connection connection, ManagedConnectionImpl mc) throws JMSException {
		super(connection, mc);
	}

	public final void enterMajor(String methodName, Object param) {
		super.enterMajor(methodName, param);
	}

	public final void stop() throws JMSException {
		super.stop();
	}

	public final void enterMinor(String methodName, Object param1, Object param2) {
		super.enterMinor(methodName, param1, param2);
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

	/**
	 * The txdebug overloads take one to five trailing arguments, and each passes them on unchanged
	 * and in the same order.
	 */
	public final void txdebug(String methodName, Object param1, Object param2) {
		super.txdebug(methodName, param1, param2);
	}

	public final void createMsg(String localizedString, Object param1) {
		super.createMsg(localizedString, param1);
	}

	public final RALogger getLogger() {
		return super.getLogger();
	}

	public final XASession createXASession() throws JMSException {
		return super.createXASession();
	}

	public final void exitMajor(String methodName) {
		super.exitMajor(methodName);
	}

	public final void config(String localizedString, String param1) {
		super.config(localizedString, param1);
	}

	public final void txdebug(String methodName, Object param1, Object param2,
			Object param3, Object param4) {
		super.txdebug(methodName, param1, param2, param3, param4);
	}

	public final void ltdebug(String localizedString, Object param1, Object param2) {
		super.ltdebug(localizedString, param1, param2);
	}

	public final String getClientID() throws JMSException {
		return super.getClientID();
	}

	public final void close() throws JMSException {
		super.close();
	}

	/**
	 * maxMessages and the selector are passed through unchanged, and this class does no range or
	 * null check on them.
	 */
	public final ConnectionConsumer createDurableConnectionConsumer(
			Topic theTopic, String subscriptionName, String messageSelector,
			ServerSessionPool sessionPool, int maxMessages)
			throws JMSException {
		return super.createDurableConnectionConsumer(theTopic, subscriptionName,
				messageSelector, sessionPool, maxMessages);
	}

	public final void enterMajor(String methodName, Object param1, Object param2) {
		super.enterMajor(methodName, param1, param2);
	}

	public final void condebug(String methodName, Object param1, Object param2) {
		super.condebug(methodName, param1, param2);
	}

	public final void txdebug(String methodName, Object param1, Object param2,
			Object param3) {
		super.txdebug(methodName, param1, param2, param3);
	}

	public final void exitMajor(String methodName, Object param) {
		super.exitMajor(methodName, param);
	}

	public final void ltdebug(String localizedString, Object param) {
		super.ltdebug(localizedString, param);
	}

	public final void debug(String localizedString, Object param1,
			Object param2, Object param3) {
		super.debug(localizedString, param1, param2, param3);
	}

	/**
	 * Same compile-time choice as enterMajor: a String msg reaches this overload, and any other
	 * static type reaches enterMinor(String, Object).
	 */
	public final void enterMinor(String methodName, String msg) {
		super.enterMinor(methodName, msg);
	}

	public final void debug(String localizedString, Object param1, Object param2) {
		super.debug(localizedString, param1, param2);
	}

	public final void enterMajor(String methodName) {
		super.enterMajor(methodName);
	}

	public final void txdebug(String methodName) {
		super.txdebug(methodName);
	}

	public final void config(String localizedString) {
		super.config(localizedString);
	}

	public final void destroyMsg(String localizedString, Object param) {
		super.destroyMsg(localizedString, param);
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

	public final void start() throws JMSException {
		super.start();
	}

	public final void warn(String methodName, Object param1, Object param2) {
		super.warn(methodName, param1, param2);
	}

	/**
	 * The JMS API ignores acknowledgeMode when transacted is true, and this override adds no check
	 * of its own.
	 */
	public final Session createSession(boolean transacted, int acknowledgeMode)
			throws JMSException {
		return super.createSession(transacted, acknowledgeMode);
	}

	public final ConnectionConsumer createConnectionConsumer(Destination destination,
			String messageSelector, ServerSessionPool sessionPool,
			int maxMessages) throws JMSException {
		return super.createConnectionConsumer(destination, messageSelector, sessionPool,
				maxMessages);
	}

	public final void enterMinor(String methodName) {
		super.enterMinor(methodName);
	}

	public final void enterMinor(String methodName, Object param1) {
		super.enterMinor(methodName, param1);
	}

	/**
	 * A String second argument binds to this overload at compile time: enterMajor("m", "x") lands
	 * here, while enterMajor("m", (Object) "x") goes to enterMajor(String, Object).
	 */
	public final void enterMajor(String methodName, String msg) {
		super.enterMajor(methodName, msg);
	}
	
	public final void exitMinor(String methodName, Object param){
		super.exitMinor(methodName, param);
	}
	

	/**
	 * Returns the base's text unchanged, so anything that prints this connection reads the same as
	 * for the base.
	 */
	public final String toString() {
		return super.toString();
	}

	public final void debug(String localizedString, Object param) {
		super.debug(localizedString, param);
	}

	public final void txdebug(String methodName, Object param) {
		super.txdebug(methodName, param);
	}

	/**
	 * JMS expects the client ID to be set before any other use of the connection. This override
	 * only forwards, so any ordering check is the base's.
	 */
	public final void setClientID(String clientID) throws JMSException {
		super.setClientID(clientID);
	}

	public final void exdebug(String methodName, String localizedString, Throwable t) {
		super.exdebug(methodName, localizedString, t);
	}

	public final void debug(String localizedString, Object param1,
			Object param2, Object param3, Object param4) {
		super.debug(localizedString, param1, param2, param3, param4);
	}


}
