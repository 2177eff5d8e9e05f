/*
 * Acts as the JCA managed connection factory for queue connections, built the same way as
 * WLManagedConnectionFactory. Its public no-argument constructor passes the tag "WL" and false to
 * ManagedFactoryBase, and each public method shown forwards to the base method with the same
 * signature, returning its result unchanged. Configuration, managed-connection creation, matching
 * and invalid-connection checks all live in the base. The one difference from the general variant
 * is createCF, which builds a WLQueueConnectionFactory around this instance and the supplied
 * ConnectionManager.
 */
package weblogic.jms.ra;

public final class WLManagedQueueConnectionFactory
  extends    ManagedFactoryBase {

  public WLManagedQueueConnectionFactory() {
    // The tag and flag are identical to those of the general variant, so only createCF tells the
    // two classes apart.
    super("WL", false);
  }


  // ---Public final methods - can not be overridden --------------------------

    public final void enterMajor(String func, Object a) {
	    super.enterMajor(func, a);
    }

    public final void txdebug(String func, Object a, Object b, Object c, Object d) {
	    super.txdebug(func, a, b, c, d);
    }

    public final void createMsg(String func, Object created) {
	    super.createMsg(func, created);
    }

    public final int hashCode() {
	    // equals and hashCode both defer to the base, keeping the two consistent for use in
	    // hash-based collections.
	    return super.hashCode();
    }

    public final RALogger getLogger() {
	    return super.getLogger();
    }

    public final javax.resource.spi.ManagedConnection createManagedConnection(javax.security.auth.Subject subject, javax.resource.spi.ConnectionRequestInfo cxRequestInfo) throws javax.resource.ResourceException {
	    // The Subject and the request info are forwarded untouched, and a ResourceException from
	    // the base propagates to the caller.
	    return super.createManagedConnection(subject, cxRequestInfo);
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

    public final void setLogWriter(java.io.PrintWriter writer) throws javax.resource.ResourceException {
	    // Both log-writer accessors forward, so no writer is kept in this class apart from the
	    // base's.
	    super.setLogWriter(writer);
    }

    public final String getRpResourceLocation() {
	    return super.getRpResourceLocation();
    }

    public final String getProviderCustomization() {
	    return super.getProviderCustomization();
    }

    public final Object createConnectionFactory(javax.resource.spi.ConnectionManager cm) throws javax.resource.ResourceException {
	    // With a caller-supplied ConnectionManager, the base builds the factory that clients
	    // receive.
	    return super.createConnectionFactory(cm);
    }


    public final void condebug(String func, Object a, Object b) {
	    super.condebug(func, a, b);
    }

    public final void setAutoCloseSession(boolean autoCloseSession) throws javax.resource.ResourceException {
	    // The auto-close flag is a primitive boolean with no unset state; the getter reads it back
	    // through the base.
	    super.setAutoCloseSession(autoCloseSession);
    }

    public final void txdebug(String func, Object a, Object b) {
	    super.txdebug(func, a, b);
    }

    public final void debug(String func, Object a, Object b, Object c) {
	    super.debug(func, a, b, c);
    }

    public final String getGroup() {
	    return super.getGroup();
    }

    public final void ltdebug(String func, Object a) {
	    super.ltdebug(func, a);
    }

    public final void enterMinor(String func, String msg) {
	    super.enterMinor(func, msg);
    }

    public final void setGroup(String group) throws javax.resource.ResourceException {
	    super.setGroup(group);
    }

    public final void debug(String func, Object a, Object b) {
	    super.debug(func, a, b);
    }

    public final void setClientId(String clientId) throws javax.resource.ResourceException {
	    // The client id string is passed on without trimming or checking; the base decides whether
	    // to reject it.
	    super.setClientId(clientId);
    }


    public final void enterMajor(String func) {
	    super.enterMajor(func);
    }

    public final void txdebug(String func) {
	    super.txdebug(func);
    }

    public final void destroyMsg(String func, Object destroyed) {
	    super.destroyMsg(func, destroyed);
    }

    public final void throwing(String func, Throwable t) {
	    super.throwing(func, t);
    }

    public final Object createConnectionFactory() throws javax.resource.ResourceException {
	    // No ConnectionManager is supplied in this overload, so any default used for it is chosen
	    // by the base.
	    return super.createConnectionFactory();
    }

    public final boolean equals(Object mcf) {
	    // Typed Object, so this overrides Object.equals, and comparisons between managed factories
	    // are decided in the base.
	    return super.equals(mcf);
    }

    /**
     * The returned set comes straight from the base class; this wrapper neither filters nor copies
     * connectionSet.
     */
    public final java.util.Set getInvalidConnections(java.util.Set connectionSet) throws javax.resource.ResourceException {
	    return super.getInvalidConnections(connectionSet);
    }

    public final void enterMinor(String func) {
	    super.enterMinor(func);
    }

    public final void enterMinor(String func, Object a) {
	    super.enterMinor(func, a);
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

    public final void enterMinor(String func, Object a, Object b) {
	    super.enterMinor(func, a, b);
    }

    public final javax.resource.spi.ManagedConnection matchManagedConnections(java.util.Set connectionSet, javax.security.auth.Subject subject, javax.resource.spi.ConnectionRequestInfo cxRequestInfo) throws javax.resource.ResourceException {
	    // The candidate set, Subject and request info go to the base as received; the
	    // ManagedConnection returned, or any exception, comes from there.
	    return super.matchManagedConnections(connectionSet, subject, cxRequestInfo);
    }

    public final java.io.PrintWriter getLogWriter() throws javax.resource.ResourceException {
	    return super.getLogWriter();
    }

    public final void exitMajor(String func) {
	    super.exitMajor(func);
    }

    public final void setRpResourceLocation(String rpResourceLocation) throws javax.resource.ResourceException {
	    // The resource location string is handed to the base unparsed, and any ResourceException
	    // it raises propagates.
	    super.setRpResourceLocation(rpResourceLocation);
    }

    public final void enterMajor(String func, Object a, Object b) {
	    super.enterMajor(func, a, b);
    }

    public final void exitMajor(String func, Object result) {
	    super.exitMajor(func, result);
    }


    public final void setProviderCustomization(String providerCustomization) throws javax.resource.ResourceException {
	    // The customization string is stored through the base with no parsing here.
	    super.setProviderCustomization(providerCustomization);
    }

    public final boolean getAutoCloseSession() {
	    return super.getAutoCloseSession();
    }

    public final void config(String msg) {
	    super.config(msg);
    }

    public final javax.resource.spi.ResourceAdapter getResourceAdapter() {
	    return super.getResourceAdapter();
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

    public final String getClientId() {
	    return super.getClientId();
    }

    public final void condebug(String func, Object a, Object b, Object c) {
	    super.condebug(func, a, b, c);
    }

    public final void warn(String func, Object a, Object b) {
	    super.warn(func, a, b);
    }


    public final void exitMinor(String func, Object result) {
	    super.exitMinor(func, result);
    }

    public final void enterMajor(String func, String msg) {
	    super.enterMajor(func, msg);
    }

    public final void exdebug(String func, String msg, Throwable t) {
	    super.exdebug(func, msg, t);
    }

    public final void setResourceAdapter(javax.resource.spi.ResourceAdapter ra) throws javax.resource.ResourceException {
	    // Links this factory to its ResourceAdapter through the base; getResourceAdapter reads it
	    // back the same way.
	    super.setResourceAdapter(ra);
    }

    public final void debug(String func, Object a, Object b, Object c, Object d) {
	    super.debug(func, a, b, c, d);
    }


     // Builds the client-facing queue connection factory bound to this managed factory
     Object createCF(javax.resource.spi.ConnectionManager cm) {
	      // Passing this gives the new WLQueueConnectionFactory this managed factory as its owner.
	      // Each call builds a fresh object and nothing is cached, so repeated calls yield
	      // distinct factories.
	      return new  WLQueueConnectionFactory(this,  cm);
      }
 }
