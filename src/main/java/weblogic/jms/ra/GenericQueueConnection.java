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

/**
 * Final JMS queue connection in which every method only passes its arguments to
 * QueueConnectionBase and returns its result. Behaviour changes belong in the base class, not
 * here. Through GenericQueueConnectionInterface, one reference serves as both a QueueConnection
 * and an RALog.
 */
public final class GenericQueueConnection
extends QueueConnectionBase
implements GenericQueueConnectionInterface
{
  /**
   * Package-private, so only code in weblogic.jms.ra can create one. If the base constructor
   * throws JMSException, no connection object results.
   */
  GenericQueueConnection(Connection conn,
			 ManagedConnectionImpl managedConn)
    throws JMSException
  {
    super(conn, managedConn);
  }

  /**
   * This and the other logging overloads forward their arguments to the base unchanged.
   */
  public final void enterMajor(String text, Object arg) {
    super.enterMajor(text, arg);
  }
  public final void stop() throws JMSException {
    super.stop();
  }
  public final void enterMinor(String text, Object arg1, Object arg2) {
    super.enterMinor(text, arg1, arg2);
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
  public final void txdebug(String text, Object arg1, Object arg2) {
    super.txdebug(text, arg1, arg2);
  }
  public final void createMsg(String text, Object arg) {
    super.createMsg(text, arg);
  }
  public final RALogger getLogger() {
    return super.getLogger();
  }
  public final void exitMajor(String text) {
    super.exitMajor(text);
  }
  public final void config(String text, String extra) {
    super.config(text, extra);
  }
  public final void txdebug(String text, Object arg1, Object arg2, Object arg3, Object arg4) {
    super.txdebug(text, arg1, arg2, arg3, arg4);
  }
  public final void ltdebug(String text, Object arg1, Object arg2) {
    super.ltdebug(text, arg1, arg2);
  }
  public final String getClientID() throws JMSException {
    return super.getClientID();
  }
  public final void close() throws JMSException {
    super.close();
  }
  /**
   * This topic-based method is declared by javax.jms.Connection, which QueueConnection extends, so
   * a queue connection still has to provide it. Any result or exception comes from the base class.
   */
  public final ConnectionConsumer createDurableConnectionConsumer(Topic topic, String subscriptionName, String messageSelector, ServerSessionPool sessionPool, int maxMessages) throws JMSException {
    return super.createDurableConnectionConsumer(topic, subscriptionName, messageSelector, sessionPool, maxMessages);
  }
  /**
   * When the argument's static type is Queue, Java binds the call to this overload at compile
   * time. An argument typed only as Destination goes to the Destination overload instead.
   */
  public final ConnectionConsumer createConnectionConsumer(Queue queue, String messageSelector, ServerSessionPool sessionPool, int maxMessages) throws JMSException {
    return super.createConnectionConsumer(queue, messageSelector, sessionPool, maxMessages);
  }
  public final void enterMajor(String text, Object arg1, Object arg2) {
    super.enterMajor(text, arg1, arg2);
  }
  public final void condebug(String text, Object arg1, Object arg2) {
    super.condebug(text, arg1, arg2);
  }
  public final void txdebug(String text, Object arg1, Object arg2, Object arg3) {
    super.txdebug(text, arg1, arg2, arg3);
  }
  public final void exitMajor(String text, Object arg) {
    super.exitMajor(text, arg);
  }
  public final void ltdebug(String text, Object arg) {
    super.ltdebug(text, arg);
  }
  public final void debug(String text, Object arg1, Object arg2, Object arg3) {
    super.debug(text, arg1, arg2, arg3);
  }
  public final void enterMinor(String text, String extra) {
    super.enterMinor(text, extra);
  }
  public final void debug(String text, Object arg1, Object arg2) {
    super.debug(text, arg1, arg2);
  }
  public final void enterMajor(String text) {
    super.enterMajor(text);
  }
  public final void txdebug(String text) {
    super.txdebug(text);
  }
  public final void config(String text) {
    super.config(text);
  }
  public final void destroyMsg(String text, Object arg) {
    super.destroyMsg(text, arg);
  }
  public final void throwing(String text, Throwable throwable) {
    super.throwing(text, throwable);
  }
  public final void condebug(String text, Object arg) {
    super.condebug(text, arg);
  }
  public final void warn(String text, Object arg) {
    super.warn(text, arg);
  }
  public final void exitMinor(String text) {
    super.exitMinor(text);
  }
  public final void condebug(String text, Object arg1, Object arg2, Object arg3) {
    super.condebug(text, arg1, arg2, arg3);
  }
  /**
   * Per the JMS contract, acknowledgeMode is ignored when transacted is true.
   */
  public final QueueSession createQueueSession(boolean transacted, int acknowledgeMode) throws JMSException {
    return super.createQueueSession(transacted, acknowledgeMode);
  }
  public final void start() throws JMSException {
    super.start();
  }
  public final void warn(String text, Object arg1, Object arg2) {
    super.warn(text, arg1, arg2);
  }
  /**
   * Generic JMS 1.1 session factory method with the same rule: acknowledgeMode is ignored for a
   * transacted session.
   */
  public final Session createSession(boolean transacted, int acknowledgeMode) throws JMSException {
    return super.createSession(transacted, acknowledgeMode);
  }
  /**
   * Destination-typed counterpart of the Queue overload. The argument's static type decides which
   * one runs.
   */
  public final ConnectionConsumer createConnectionConsumer(Destination destination, String messageSelector, ServerSessionPool sessionPool, int maxMessages) throws JMSException {
    return super.createConnectionConsumer(destination, messageSelector, sessionPool, maxMessages);
  }
  public final void enterMinor(String text) {
    super.enterMinor(text);
  }
  public final void enterMinor(String text, Object arg) {
    super.enterMinor(text, arg);
  }
  public final void enterMajor(String text, String extra) {
    super.enterMajor(text, extra);
  }
  public final void exitMinor(String text, Object arg) {
    super.exitMinor(text, arg);
  }
  public final String toString() {
    return super.toString();
  }
  public final void debug(String text, Object arg) {
    super.debug(text, arg);
  }
  public final void txdebug(String text, Object arg) {
    super.txdebug(text, arg);
  }
  /**
   * The JMS contract expects the client ID to be set right after the connection is created, before
   * any other use of the connection.
   */
  public final void setClientID(String clientID) throws JMSException {
    super.setClientID(clientID);
  }
  public final void exdebug(String text, String extra, Throwable throwable) {
    super.exdebug(text, extra, throwable);
  }
  public final void debug(String text, Object arg1, Object arg2, Object arg3, Object arg4) {
    super.debug(text, arg1, arg2, arg3, arg4);
  }
}
