/*
 * Gives client code a JMS connection factory bound to one managed factory and one
 * ConnectionManager. The package-private constructor hands both to ConnectionFactoryBase. In this
 * document it is called only from WLManagedConnectionFactory.createCF, which passes itself as the
 * managed factory. Each method below forwards its arguments to the superclass method with the same
 * signature and returns that result unchanged. Connection creation, naming-reference handling and
 * every tracing call therefore behave exactly as ConnectionFactoryBase defines them, and the class
 * adds no state of its own.
 */
package weblogic.jms.ra;

import javax.resource.spi.ConnectionManager;

public final class WLConnectionFactory
  extends ConnectionFactoryBase
  implements WLConnectionFactoryInterface {

  // ---- CONSTRUCTORS----

  WLConnectionFactory(ManagedFactoryBase myManagedFactory,
                      ConnectionManager cm) {
    // Both arguments go to the base as received; nothing here checks them for null, so any such
    // check is up to ConnectionFactoryBase.
    super(myManagedFactory, cm);
  }

  // ---Public final methods - can not be overridden --------------------------

    public final void enterMajor(String func, Object a) {
	    // The tracing overloads pass their func label and payload objects straight through without
	    // formatting or filtering: enterMajor, exitMajor, enterMinor, exitMinor, debug, txdebug,
	    // ltdebug, condebug, warn, config, throwing, exdebug, createMsg and destroyMsg.
	    super.enterMajor(func, a);
    }

    public final void enterMinor(String func, Object a, Object b) {
	    super.enterMinor(func, a, b);
    }

    public final void txdebug(String func, Object a, Object b, Object c, Object d) {
	    super.txdebug(func, a, b, c, d);
    }

    public final void createMsg(String func, Object created) {
	    super.createMsg(func, created);
    }

    /**
     * Returns the logger object the base supplies; this class keeps no logger field of its own.
     */
    public final RALogger getLogger() {
	    return super.getLogger();
    }

    public final void exitMajor(String func) {
	    super.exitMajor(func);
    }

    public final void config(String name, String value) {
	    super.config(name, value);
    }

    public final void txdebug(String func, Object a, Object b, Object c) {
	    super.txdebug(func, a, b, c);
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

    public final javax.jms.Connection createConnection(String userName,
                                                 String password) throws javax.jms.JMSException {
	    // Credentials reach the base exactly as given, and any JMSException it raises propagates
	    // to the caller without wrapping.
	    return super.createConnection(userName, password);
    }

    public final void txdebug(String func, Object a, Object b) {
	    super.txdebug(func, a, b);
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

    public final void enterMinor(String func, String msg) {
	    super.enterMinor(func, msg);
    }

    public final void debug(String func, Object a, Object b) {
	    super.debug(func, a, b);
    }

    public final void setReference(javax.naming.Reference reference) {
	    // setReference and getReference both go to ConnectionFactoryBase, so any Reference state
	    // they use is held there and not in this class.
	    super.setReference(reference);
    }

    public final void enterMajor(String func) {
	    super.enterMajor(func);
    }

    public final void txdebug(String func) {
	    super.txdebug(func);
    }

    public final javax.naming.Reference getReference() throws javax.naming.NamingException {
	    // A NamingException from the base reaches the caller unchanged.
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

    public final String toString() {
	    // Log lines that print this factory show the base's text, since nothing is added here.
	    return super.toString();
    }

    public final javax.jms.Connection createConnection() throws javax.jms.JMSException {
	    // This is a separate forward, not a call to createConnection(null, null), so any default
	    // credentials are chosen by the base.
	    return super.createConnection();
    }

    public final void txdebug(String func, Object a) {
	    super.txdebug(func, a);
    }

    public final void exdebug(String func, String msg, Throwable t) {
	    // The message and the Throwable are passed on together; nothing is rethrown here.
	    super.exdebug(func, msg, t);
    }

    public final void debug(String func, Object a, Object b, Object c, Object d) {
	    super.debug(func, a, b, c, d);
    }

}
