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

/**
 * Final connection wrapper. Each method, including the logging overloads, only forwards to
 * TopicConnectionBase, so state, errors and null handling come from there.
 */
public final class GenericTopicConnection 
extends TopicConnectionBase 
implements GenericTopicConnectionInterface {
	/**
	 * Package-private constructor. It declares JMSException, so the base constructor may fail
	 * while taking the given Connection.
	 */
	GenericTopicConnection(Connection conn, ManagedConnectionImpl mcf) throws JMSException {
		super(conn, mcf);
	}

	/**
	 * Overloads are chosen at compile time from argument types. For example, enterMajor("m", "x")
	 * binds to the String overload, while enterMajor("m", (Object) "x") binds to this one. Keep
	 * both signatures when renaming.
	 */
	public final void enterMajor(String method, Object param) {
		super.enterMajor(method, param);
	}

	public final void stop() throws JMSException {
		super.stop();
	}

	public final void enterMinor(String method, Object param1, Object param2) {
		super.enterMinor(method, param1, param2);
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

	public final String getClientID() throws JMSException {
		return super.getClientID();
	}

	/**
	 * Forwards once per call; the result of closing twice is decided by the base.
	 */
	public final void close() throws JMSException {
		super.close();
	}

	/**
	 * All five arguments, including a null selector or pool, reach the base unchanged.
	 */
	public final ConnectionConsumer createDurableConnectionConsumer(
			Topic topic, 
			String name, 
			String selector, 
			ServerSessionPool pool, 
			int messages) throws JMSException {
		return super.createDurableConnectionConsumer(topic, name, selector, pool, messages);
	}

	public final void enterMajor(String method, Object param1, Object param2) {
		super.enterMajor(method, param1, param2);
	}

	public final void condebug(String message, Object param1, Object param2) {
		super.condebug(message, param1, param2);
	}

	public final void txdebug(String message, Object param1, Object param2, Object param3) {
		super.txdebug(message, param1, param2, param3);
	}

	public final void exitMajor(String method, Object param) {
		super.exitMajor(method, param);
	}

	public final void ltdebug(String message, Object param) {
		super.ltdebug(message, param);
	}

	public final void debug(String message, Object param1, Object param2, Object param3) {
		super.debug(message, param1, param2, param3);
	}

	public final void enterMinor(String method, String param) {
		super.enterMinor(method, param);
	}

	public final void debug(String message, Object param1, Object param2) {
		super.debug(message, param1, param2);
	}

	public final void enterMajor(String method) {
		super.enterMajor(method);
	}

	public final void txdebug(String message) {
		super.txdebug(message);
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

	public final void start() throws JMSException {
		super.start();
	}

	public final void warn(String message, Object param1, Object param2) {
		super.warn(message, param1, param2);
	}

	/**
	 * createSession and createTopicSession each forward to their own base method; neither calls
	 * the other here.
	 */
	public final Session createSession(boolean transacted, int acknowledgeMode) throws JMSException {
		return super.createSession(transacted, acknowledgeMode);
	}

	/**
	 * A Topic held in a variable of type Destination selects this overload, not the Topic one
	 * below, because the choice is made from the static type.
	 */
	public final ConnectionConsumer createConnectionConsumer(
			Destination destination, 
			String selector, 
			ServerSessionPool pool, 
			int messages) throws JMSException {
		return super.createConnectionConsumer(destination, selector, pool, messages);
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

	public final void exitMinor(String method, Object param) {
		super.exitMinor(method, param);
	}

	/**
	 * Final, so the text comes only from the base toString.
	 */
	public final String toString() {
		return super.toString();
	}

	/**
	 * Chosen only when the first argument's static type is Topic.
	 */
	public final ConnectionConsumer createConnectionConsumer(Topic topic, String selector, ServerSessionPool pool, int messages) throws JMSException {
		return super.createConnectionConsumer(topic, selector, pool, messages);
	}

	public final void debug(String message, Object param) {
		super.debug(message, param);
	}

	public final void txdebug(String message, Object param) {
		super.txdebug(message, param);
	}

	public final void setClientID(String id) throws JMSException {
		super.setClientID(id);
	}

	public final void exdebug(String message, String param, Throwable e) {
		super.exdebug(message, param, e);
	}

	public final TopicSession createTopicSession(boolean transacted, int acknowledgeMode) throws JMSException {
		return super.createTopicSession(transacted, acknowledgeMode);
	}

	public final void debug(String message, Object param1, Object param2, Object param3, Object param4) {
		super.debug(message, param1, param2, param3, param4);
	}
}
