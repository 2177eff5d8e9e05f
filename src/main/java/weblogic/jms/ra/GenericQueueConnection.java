/*
 * Wraps a JMS queue connection for the resource adapter. Each method it declares is final, and its
 * only step is to call the same method of QueueConnectionBase with the same arguments, returning
 * the base result where there is one. All state, ordering rules and error handling therefore live
 * in the base class. This class adds no fields and no logic of its own.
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

/**
 * The class and all of its methods are final, so no subclass can change how a call reaches the
 * base. Through GenericQueueConnectionInterface, callers see the QueueConnection, Connection and
 * RALog methods as one type.
 */
public final class GenericQueueConnection
extends QueueConnectionBase
implements GenericQueueConnectionInterface
{
  /**
   * Package-private, so only code in weblogic.jms.ra can build one. It hands the underlying
   * Connection and its ManagedConnectionImpl straight to the base, and any JMSException from the
   * base constructor reaches the caller unchanged.
   */
  GenericQueueConnection(Connection conn,
			 ManagedConnectionImpl managedConn)
    throws JMSException
  {
    super(conn, managedConn);
  }

  /**
   * The enterMajor, enterMinor, exitMajor, exitMinor, debug, txdebug, ltdebug, condebug, warn,
   * config, createMsg, destroyMsg, throwing and exdebug overloads differ only in how many
   * arguments they take. Each hands its arguments unchanged to the base logging methods.
   */
  public final void enterMajor(String func, Object a) {
    super.enterMajor(func, a);
  }
  /**
   * Stopping is done entirely by the base, and a JMSException from it propagates as is.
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
   * The durable topic consumer method from Connection is still reachable on this queue connection
   * and goes to the base like the rest. The selector and maxMessages are not checked here.
   */
  public final ConnectionConsumer createDurableConnectionConsumer(Topic topic, String subscriptionName, String messageSelector, ServerSessionPool sessionPool, int maxMessages) throws JMSException {
    return super.createDurableConnectionConsumer(topic, subscriptionName, messageSelector, sessionPool, maxMessages);
  }
  /**
   * Java picks between this overload and the Destination overload at compile time, by the
   * argument's static type. A variable declared Queue binds here. The same queue held in a
   * Destination variable binds to the other overload. So which base method runs depends on how the
   * caller typed the argument.
   */
  public final ConnectionConsumer createConnectionConsumer(Queue queue, String messageSelector, ServerSessionPool sessionPool, int maxMessages) throws JMSException {
    return super.createConnectionConsumer(queue, messageSelector, sessionPool, maxMessages);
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
  /**
   * The transacted flag and acknowledgeMode reach the base as given, with no check of the mode
   * value here. The QueueSession returned is whatever the base builds.
   */
  public final QueueSession createQueueSession(boolean transacted, int acknowledgeMode) throws JMSException {
    return super.createQueueSession(transacted, acknowledgeMode);
  }
  public final void start() throws JMSException {
    super.start();
  }
  public final void warn(String func, Object a, Object b) {
    super.warn(func, a, b);
  }
  public final Session createSession(boolean transacted, int acknowledgeMode) throws JMSException {
    return super.createSession(transacted, acknowledgeMode);
  }
  public final ConnectionConsumer createConnectionConsumer(Destination destination, String messageSelector, ServerSessionPool sessionPool, int maxMessages) throws JMSException {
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
   * The client ID is passed to the base exactly as given, null included, and is not kept here.
   */
  public final void setClientID(String clientID) throws JMSException {
    super.setClientID(clientID);
  }
  public final void exdebug(String func, String msg, Throwable t) {
    super.exdebug(func, msg, t);
  }
  public final void debug(String func, Object a, Object b, Object c, Object d) {
    super.debug(func, a, b, c, d);
  }
}
