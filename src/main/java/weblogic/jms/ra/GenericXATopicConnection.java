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

  public final ConnectionConsumer createDurableConnectionConsumer(Topic topic, String subscriptionName,
                                                                  String messageSelector,
                                                                  ServerSessionPool sessionPool, int maxMessages)
    throws JMSException {
    return super.createDurableConnectionConsumer(topic, subscriptionName, messageSelector, sessionPool, maxMessages);
  }

  public final void enterMajor(String methodName) {
    super.enterMajor(methodName);
  }

  public final void enterMajor(String methodName, Object param) {
    super.enterMajor(methodName, param);
  }

  public final void enterMajor(String methodName, Object param1, Object param2) {
    super.enterMajor(methodName, param1, param2);
  }

  public final void enterMajor(String methodName, String msg) {
    super.enterMajor(methodName, msg);
  }

  public final void enterMinor(String methodName) {
    super.enterMinor(methodName);
  }

  public final void enterMinor(String methodName, Object param) {
    super.enterMinor(methodName, param);
  }

  public final void enterMinor(String methodName, Object param1, Object param2) {
    super.enterMinor(methodName, param1, param2);
  }

  public final void enterMinor(String methodName, String msg) {
    super.enterMinor(methodName, msg);
  }

  public final void exitMajor(String methodName) {
    super.exitMajor(methodName);
  }

  public final void exitMajor(String methodName, Object param) {
    super.exitMajor(methodName, param);
  }

  public final void exitMinor(String methodName) {
    super.exitMinor(methodName);
  }

  public final void exitMinor(String methodName, Object param) {
    super.exitMinor(methodName, param);
  }

  public final void txdebug(String methodName) {
    super.txdebug(methodName);
  }

  public final void txdebug(String methodName, Object param1) {
    super.txdebug(methodName, param1);
  }

  public final void txdebug(String methodName, Object param1, Object param2) {
    super.txdebug(methodName, param1, param2);
  }

  public final void txdebug(String methodName, Object param1, Object param2, Object param3) {
    super.txdebug(methodName, param1, param2, param3);
  }

  public final void txdebug(String methodName, Object param1, Object param2, Object param3, Object param4) {
    super.txdebug(methodName, param1, param2, param3, param4);
  }

  public final void debug(String localizedString, Object param1) {
    super.debug(localizedString, param1);
  }

  public final void debug(String localizedString, Object param1, Object param2) {
    super.debug(localizedString, param1, param2);
  }

  public final void debug(String localizedString, Object param1, Object param2, Object param3) {
    super.debug(localizedString, param1, param2, param3);
  }

  public final void debug(String localizedString, Object param1, Object param2, Object param3, Object param4) {
    super.debug(localizedString, param1, param2, param3, param4);
  }

  public final void ltdebug(String localizedString, Object param) {
    super.ltdebug(localizedString, param);
  }

  public final void ltdebug(String localizedString, Object param1, Object param2) {
    super.ltdebug(localizedString, param1, param2);
  }

  public final void condebug(String methodName, Object param1) {
    super.condebug(methodName, param1);
  }

  public final void condebug(String methodName, Object param1, Object param2) {
    super.condebug(methodName, param1, param2);
  }

  public final void condebug(String methodName, Object param1, Object param2, Object param3) {
    super.condebug(methodName, param1, param2, param3);
  }

  public final void config(String localizedString) {
    super.config(localizedString);
  }

  public final void config(String localizedString, String param1) {
    super.config(localizedString, param1);
  }

  public final void createMsg(String localizedString, Object param1) {
    super.createMsg(localizedString, param1);
  }

  public final void destroyMsg(String localizedString, Object param) {
    super.destroyMsg(localizedString, param);
  }

  public final void throwing(String methodName, Throwable t) {
    super.throwing(methodName, t);
  }

  public final void warn(String methodName, Object param) {
    super.warn(methodName, param);
  }

  public final void warn(String methodName, Object param1, Object param2) {
    super.warn(methodName, param1, param2);
  }

  public final void exdebug(String methodName, String localizedString, Throwable t) {
    super.exdebug(methodName, localizedString, t);
  }

  public final RALogger getLogger() {
    return super.getLogger();
  }

  public final String toString() {
    return super.toString();
  }
}
