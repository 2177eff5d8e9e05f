/*
 * Exposes a queue connection factory for the resource adapter. It creates queue and plain
 * connections, with or without a user name and password, holds a JNDI Reference, and writes log
 * entries. Every method it declares is final and only calls the same method of
 * QueueConnectionFactoryBase with the same arguments. Connection creation, credential handling and
 * logging therefore all happen in the base class.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.spi.ConnectionManager;

public final class GenericQueueConnectionFactory
extends QueueConnectionFactoryBase
implements GenericQueueConnectionFactoryInterface
{
  /**
   * Package-private, so only code in weblogic.jms.ra can build one. The ManagedFactoryBase and the
   * JCA ConnectionManager are handed straight to the base, with no null check here.
   */
  GenericQueueConnectionFactory(ManagedFactoryBase mcf,
				ConnectionManager cm)
  {
    super(mcf, cm);
  }

  /**
   * Every logging overload below forwards its function name and arguments unchanged to the base.
   * The overloads differ only in how many values each logs.
   */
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
   * The no-argument form and the user name and password form are separate overloads.
   * createQueueConnection is typed to return QueueConnection, while createConnection returns the
   * wider Connection type. Which object each one builds is decided by the base.
   */
  public final QueueConnection createQueueConnection() throws JMSException {
    return super.createQueueConnection();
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
  public final void enterMajor(String func, Object a, Object b) {
    super.enterMajor(func, a, b);
  }
  public final void condebug(String func, Object a, Object b) {
    super.condebug(func, a, b);
  }
  /**
   * The user name and password go to the base as given; this layer neither checks nor stores them.
   */
  public final Connection createConnection(String userName, String password) throws JMSException {
    return super.createConnection(userName, password);
  }
  public final void txdebug(String func, Object a, Object b, Object c) {
    super.txdebug(func, a, b, c);
  }
  public final void exitMajor(String func, Object result) {
    super.exitMajor(func, result);
  }
  public final void debug(String func, Object a, Object b, Object c) {
    super.debug(func, a, b, c);
  }
  public final void ltdebug(String func, Object a) {
    super.ltdebug(func, a);
  }
  public final QueueConnection createQueueConnection(String userName, String password) throws JMSException {
    return super.createQueueConnection(userName, password);
  }
  public final void enterMinor(String func, String msg) {
    super.enterMinor(func, msg);
  }
  public final void debug(String func, Object a, Object b) {
    super.debug(func, a, b);
  }
  /**
   * setReference and getReference pass a javax.naming.Reference to and from the base. getReference
   * can fail with NamingException, which propagates to the caller.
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
  public final void condebug(String func, Object a, Object b, Object c) {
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
  public final void exitMinor(String func, Object result) {
    super.exitMinor(func, result);
  }
  public final void debug(String func, Object a) {
    super.debug(func, a);
  }
  /**
   * Returns the base text unchanged, so a factory prints the same as its base would.
   */
  public final String toString() {
    return super.toString();
  }
  public final Connection createConnection() throws JMSException {
    return super.createConnection();
  }
  public final void txdebug(String func, Object a) {
    super.txdebug(func, a);
  }
  public final void exdebug(String func, String msg, Throwable t) {
    super.exdebug(func, msg, t);
  }
  public final void debug(String func, Object a, Object b, Object c, Object d) {
    super.debug(func, a, b, c, d);
  }
}
