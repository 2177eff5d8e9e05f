/*
 * Public XA topic connection type that joins the JMS Connection, TopicConnection,
 * XATopicConnection and RALog surfaces on one object through GenericXATopicConnectionInterface. It
 * is built from a provider Connection and the ManagedConnectionImpl it belongs to. Its methods
 * fall into two groups: JMS connection calls (lifecycle, the four session factories, client id,
 * metadata, exception listener and connection consumers), and RALog tracing calls together with
 * getLogger. The class and every override are final, so any change in behavior has to be made in
 * XATopicConnectionBase.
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
import javax.jms.XASession;
import javax.jms.XATopicSession;

/**
 * Final topic variant in which every method is a final override that only calls
 * XATopicConnectionBase, so all behavior and state belong to the base.
 */
public final class GenericXATopicConnection extends XATopicConnectionBase
  implements GenericXATopicConnectionInterface {

  /**
   * Package-private, so only code in weblogic.jms.ra can create instances; any JMSException comes
   * from the base constructor working with the given provider connection and managed connection.
   */
  GenericXATopicConnection(Connection connection, ManagedConnectionImpl mc) throws JMSException {
    super(connection, mc);
  }

  public final void start() throws JMSException {
    super.start();
  }

  public final void stop() throws JMSException {
    super.stop();
  }

  public final void close() throws JMSException {
    super.close();
  }

  /**
   * createSession and createTopicSession take the transacted flag and acknowledge mode, while
   * createXATopicSession and createXASession take neither, because under JMS an XA session's work
   * is directed through its XAResource.
   */
  public final Session createSession(boolean transacted, int acknowledgeMode) throws JMSException {
    return super.createSession(transacted, acknowledgeMode);
  }

  public final TopicSession createTopicSession(boolean transacted, int acknowledgeMode) throws JMSException {
    return super.createTopicSession(transacted, acknowledgeMode);
  }

  public final XATopicSession createXATopicSession() throws JMSException {
    return super.createXATopicSession();
  }

  public final XASession createXASession() throws JMSException {
    return super.createXASession();
  }

  public final String getClientID() throws JMSException {
    return super.getClientID();
  }

  public final void setClientID(String clientID) throws JMSException {
    super.setClientID(clientID);
  }

  public final ConnectionMetaData getMetaData() throws JMSException {
    return super.getMetaData();
  }

  public final ExceptionListener getExceptionListener() throws JMSException {
    return super.getExceptionListener();
  }

  public final void setExceptionListener(ExceptionListener listener) throws JMSException {
    super.setExceptionListener(listener);
  }

  /**
   * Overload resolution happens at compile time: an argument with static type Destination reaches
   * this method, and a Topic-typed argument picks the overload below, though both pass the same
   * arguments to the base.
   */
  public final ConnectionConsumer createConnectionConsumer(Destination destination, String messageSelector,
                                                           ServerSessionPool sessionPool, int maxMessages)
    throws JMSException {
    return super.createConnectionConsumer(destination, messageSelector, sessionPool, maxMessages);
  }

  public final ConnectionConsumer createConnectionConsumer(Topic topic, String messageSelector,
                                                           ServerSessionPool sessionPool, int maxMessages)
    throws JMSException {
    return super.createConnectionConsumer(topic, messageSelector, sessionPool, maxMessages);
  }

  /**
   * Under JMS, subscriptionName identifies the durable subscription, and maxMessages caps how many
   * messages are assigned to a ServerSession at one time.
   */
  public final ConnectionConsumer createDurableConnectionConsumer(Topic topic, String subscriptionName,
                                                                  String messageSelector,
                                                                  ServerSessionPool sessionPool, int maxMessages)
    throws JMSException {
    return super.createDurableConnectionConsumer(topic, subscriptionName, messageSelector, sessionPool, maxMessages);
  }

  /**
   * The tracing overloads are required by RALog: enter and exit at major and minor levels, then
   * txdebug, debug, ltdebug and condebug with up to four extra values, and finally config,
   * createMsg, destroyMsg, throwing, warn and exdebug, each passing its exact arguments to the
   * base overload of the same shape.
   */
  public final void enterMajor(String func) {
    super.enterMajor(func);
  }

  public final void enterMajor(String func, Object a) {
    super.enterMajor(func, a);
  }

  public final void enterMajor(String func, Object a, Object b) {
    super.enterMajor(func, a, b);
  }

  /**
   * An argument with static type String binds here and not to enterMajor(String, Object); a string
   * held in an Object variable goes to the Object overload, which may log it differently.
   */
  public final void enterMajor(String func, String msg) {
    super.enterMajor(func, msg);
  }

  public final void enterMinor(String func) {
    super.enterMinor(func);
  }

  public final void enterMinor(String func, Object a) {
    super.enterMinor(func, a);
  }

  public final void enterMinor(String func, Object a, Object b) {
    super.enterMinor(func, a, b);
  }

  public final void enterMinor(String func, String msg) {
    super.enterMinor(func, msg);
  }

  public final void exitMajor(String func) {
    super.exitMajor(func);
  }

  public final void exitMajor(String func, Object result) {
    super.exitMajor(func, result);
  }

  public final void exitMinor(String func) {
    super.exitMinor(func);
  }

  public final void exitMinor(String func, Object result) {
    super.exitMinor(func, result);
  }

  public final void txdebug(String func) {
    super.txdebug(func);
  }

  public final void txdebug(String func, Object a) {
    super.txdebug(func, a);
  }

  public final void txdebug(String func, Object a, Object b) {
    super.txdebug(func, a, b);
  }

  public final void txdebug(String func, Object a, Object b, Object c) {
    super.txdebug(func, a, b, c);
  }

  public final void txdebug(String func, Object a, Object b, Object c, Object d) {
    super.txdebug(func, a, b, c, d);
  }

  public final void debug(String func, Object a) {
    super.debug(func, a);
  }

  public final void debug(String func, Object a, Object b) {
    super.debug(func, a, b);
  }

  public final void debug(String func, Object a, Object b, Object c) {
    super.debug(func, a, b, c);
  }

  public final void debug(String func, Object a, Object b, Object c, Object d) {
    super.debug(func, a, b, c, d);
  }

  public final void ltdebug(String func, Object a) {
    super.ltdebug(func, a);
  }

  public final void ltdebug(String func, Object a, Object b) {
    super.ltdebug(func, a, b);
  }

  public final void condebug(String func, Object a) {
    super.condebug(func, a);
  }

  public final void condebug(String func, Object a, Object b) {
    super.condebug(func, a, b);
  }

  public final void condebug(String func, Object a, Object b, Object c) {
    super.condebug(func, a, b, c);
  }

  public final void config(String msg) {
    super.config(msg);
  }

  public final void config(String name, String value) {
    super.config(name, value);
  }

  public final void createMsg(String func, Object created) {
    super.createMsg(func, created);
  }

  public final void destroyMsg(String func, Object destroyed) {
    super.destroyMsg(func, destroyed);
  }

  public final void throwing(String func, Throwable t) {
    super.throwing(func, t);
  }

  public final void warn(String func, Object a) {
    super.warn(func, a);
  }

  public final void warn(String func, Object a, Object b) {
    super.warn(func, a, b);
  }

  public final void exdebug(String func, String msg, Throwable t) {
    super.exdebug(func, msg, t);
  }

  /**
   * The RALogger comes from the base, so tracing through this connection and through the base
   * share one logger.
   */
  public final RALogger getLogger() {
    return super.getLogger();
  }

  public final String toString() {
    return super.toString();
  }
}
