package weblogic.jms.ra;

import javax.resource.spi.ConnectionManager;

/**
 * Final class whose public methods are all final and only forward to ConnectionFactoryBase.
 * Behavior changes belong in the base class; this class only fixes the concrete type that clients
 * receive.
 */
public final class WLConnectionFactory
  extends ConnectionFactoryBase
  implements WLConnectionFactoryInterface {

  // ---- CONSTRUCTORS----

  WLConnectionFactory(ManagedFactoryBase myManagedFactory,
                      ConnectionManager cm) {
    // The constructor is package-private, so only code in weblogic.jms.ra can build one. createCF
    // in the managed factory does so, passing itself, which keeps each instance bound to the
    // managed factory and connection manager that created it.
    super(myManagedFactory, cm);
  }

  // ---Public final methods - can not be overridden --------------------------

    public final void enterMajor(String currentMethod, Object arg1) {
	    super.enterMajor(currentMethod, arg1);
    }

    public final void enterMinor(String currentMethod, Object arg1, Object arg2) {
	    super.enterMinor(currentMethod, arg1, arg2);
    }

    public final void txdebug(String currentMethod, Object arg1, Object arg2, Object arg3, Object arg4) {
	    super.txdebug(currentMethod, arg1, arg2, arg3, arg4);
    }

    public final void createMsg(String currentMethod, Object arg1) {
	    super.createMsg(currentMethod, arg1);
    }

    public final RALogger getLogger() {
	    return super.getLogger();
    }

    public final void exitMajor(String currentMethod) {
	    super.exitMajor(currentMethod);
    }

    public final void config(String currentMethod, String arg1) {
	    super.config(currentMethod, arg1);
    }

    public final void txdebug(String currentMethod, Object arg1, Object arg2, Object arg3) {
	    super.txdebug(currentMethod, arg1, arg2, arg3);
    }

    public final void ltdebug(String currentMethod, Object arg1, Object arg2) {
	    super.ltdebug(currentMethod, arg1, arg2);
    }

    public final void enterMajor(String currentMethod, Object arg1, Object arg2) {
	    super.enterMajor(currentMethod, arg1, arg2);
    }

    public final void condebug(String currentMethod, Object arg1, Object arg2) {
	    super.condebug(currentMethod, arg1, arg2);
    }

    /**
     * Both strings go to the base class untouched; any checking of them happens there, not in this
     * wrapper.
     */
    public final javax.jms.Connection createConnection(String arg1,
                                                 String arg2) throws javax.jms.JMSException {
	    return super.createConnection(arg1, arg2);
    }

    public final void txdebug(String currentMethod, Object arg1, Object arg2) {
	    super.txdebug(currentMethod, arg1, arg2);
    }

    public final void exitMajor(String currentMethod, Object arg1) {
	    super.exitMajor(currentMethod, arg1);
    }

    public final void debug(String currentMethod, Object arg1, Object arg2, Object arg3) {
	    super.debug(currentMethod, arg1, arg2, arg3);
    }

    public final void ltdebug(String currentMethod, Object arg1) {
	    super.ltdebug(currentMethod, arg1);
    }

    public final void enterMinor(String currentMethod, String arg1) {
	    super.enterMinor(currentMethod, arg1);
    }

    public final void debug(String currentMethod, Object arg1, Object arg2) {
	    super.debug(currentMethod, arg1, arg2);
    }

    /**
     * setReference and getReference form a pair for binding and looking up the factory through
     * JNDI as a javax.naming.Reference. Only the getter declares NamingException.
     */
    public final void setReference(javax.naming.Reference reference) {
	    super.setReference(reference);
    }

    public final void enterMajor(String currentMethod) {
	    super.enterMajor(currentMethod);
    }

    public final void txdebug(String currentMethod) {
	    super.txdebug(currentMethod);
    }

    public final javax.naming.Reference getReference() throws javax.naming.NamingException {
	    return super.getReference();
    }

    public final void config(String currentMethod) {
	    super.config(currentMethod);
    }

    public final void destroyMsg(String currentMethod, Object arg1) {
	    super.destroyMsg(currentMethod, arg1);
    }

    public final void throwing(String currentMethod, Throwable error) {
	    super.throwing(currentMethod, error);
    }

    public final void condebug(String currentMethod, Object arg1) {
	    super.condebug(currentMethod, arg1);
    }

    public final void warn(String currentMethod, Object arg1) {
	    super.warn(currentMethod, arg1);
    }

    public final void exitMinor(String currentMethod) {
	    super.exitMinor(currentMethod);
    }

    public final void condebug(String currentMethod, Object arg1, Object arg2, Object arg3) {
	    super.condebug(currentMethod, arg1, arg2, arg3);
    }

    public final void warn(String currentMethod, Object arg1, Object arg2) {
	    super.warn(currentMethod, arg1, arg2);
    }

    public final void enterMinor(String currentMethod) {
	    super.enterMinor(currentMethod);
    }

    public final void enterMinor(String currentMethod, Object arg1) {
	    super.enterMinor(currentMethod, arg1);
    }

    public final void enterMajor(String currentMethod, String arg1) {
	    super.enterMajor(currentMethod, arg1);
    }


    public final void exitMinor(String currentMethod, Object arg1) {
	    super.exitMinor(currentMethod, arg1);
    }

    public final void debug(String currentMethod, Object arg1) {
	    super.debug(currentMethod, arg1);
    }

    /**
     * toString is final as well, so the printed form of this type can change only in the base
     * class.
     */
    public final String toString() {
	    return super.toString();
    }

    public final javax.jms.Connection createConnection() throws javax.jms.JMSException {
	    return super.createConnection();
    }

    public final void txdebug(String currentMethod, Object arg1) {
	    super.txdebug(currentMethod, arg1);
    }

    public final void exdebug(String currentMethod, String arg1, Throwable exc) {
	    super.exdebug(currentMethod, arg1, exc);
    }

    public final void debug(String currentMethod, Object arg1, Object arg2, Object arg3, Object arg4) {
	    super.debug(currentMethod, arg1, arg2, arg3, arg4);
    }

}
