package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.spi.ConnectionManager;

/**
 * Final queue connection factory that forwards every call unchanged to QueueConnectionFactoryBase.
 * Connection creation and logging behaviour live in the base class.
 */
public final class GenericQueueConnectionFactory
extends QueueConnectionFactoryBase
implements GenericQueueConnectionFactoryInterface
{
  /**
   * Package-private, so only weblogic.jms.ra code creates the factory. The managed factory and the
   * JCA ConnectionManager are handed to the base exactly as given.
   */
  GenericQueueConnectionFactory(ManagedFactoryBase jmsFact,
				ConnectionManager jmsConMgr)
  {
    super(jmsFact, jmsConMgr);
  }

  /**
   * This and the other logging overloads only forward their arguments to the base.
   */
  public final void enterMajor(String text, Object arg) {
    super.enterMajor(text, arg);
  }
  public final void enterMinor(String text, Object arg1, Object arg2) {
    super.enterMinor(text, arg1, arg2);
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
  /**
   * Creates a connection without explicit credentials. The overload taking a user name and
   * password passes them through to the base.
   */
  public final QueueConnection createQueueConnection() throws JMSException {
    return super.createQueueConnection();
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
  public final void enterMajor(String text, Object arg1, Object arg2) {
    super.enterMajor(text, arg1, arg2);
  }
  public final void condebug(String text, Object arg1, Object arg2) {
    super.condebug(text, arg1, arg2);
  }
  /**
   * Connection-typed variant required by javax.jms.ConnectionFactory. The credentials reach the
   * base unchanged.
   */
  public final Connection createConnection(String userName, String password) throws JMSException {
    return super.createConnection(userName, password);
  }
  public final void txdebug(String text, Object arg1, Object arg2, Object arg3) {
    super.txdebug(text, arg1, arg2, arg3);
  }
  public final void exitMajor(String text, Object arg) {
    super.exitMajor(text, arg);
  }
  public final void debug(String text, Object arg1, Object arg2, Object arg3) {
    super.debug(text, arg1, arg2, arg3);
  }
  public final void ltdebug(String text, Object arg) {
    super.ltdebug(text, arg);
  }
  public final QueueConnection createQueueConnection(String userName, String password) throws JMSException {
    return super.createQueueConnection(userName, password);
  }
  public final void enterMinor(String text, String extra) {
    super.enterMinor(text, extra);
  }
  public final void debug(String text, Object arg1, Object arg2) {
    super.debug(text, arg1, arg2);
  }
  /**
   * The JNDI Reference is stored and read back only through the base class.
   */
  public final void setReference(Reference reference) {
    super.setReference(reference);
  }
  public final void enterMajor(String text) {
    super.enterMajor(text);
  }
  public final void txdebug(String text) {
    super.txdebug(text);
  }
  /**
   * Can fail with NamingException, which reaches the caller unchanged.
   */
  public final Reference getReference() throws NamingException {
    return super.getReference();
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
  public final void warn(String text, Object arg1, Object arg2) {
    super.warn(text, arg1, arg2);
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
  public final void debug(String text, Object arg) {
    super.debug(text, arg);
  }
  public final String toString() {
    return super.toString();
  }
  public final Connection createConnection() throws JMSException {
    return super.createConnection();
  }
  public final void txdebug(String text, Object arg) {
    super.txdebug(text, arg);
  }
  public final void exdebug(String text, String extra, Throwable throwable) {
    super.exdebug(text, extra, throwable);
  }
  public final void debug(String text, Object arg1, Object arg2, Object arg3, Object arg4) {
    super.debug(text, arg1, arg2, arg3, arg4);
  }
}
