/*
 * Acts as the JCA managed connection factory for the "WL" tag. Its public no-argument constructor
 * passes that tag and false to ManagedFactoryBase, and each public method shown forwards to the
 * base method with the same signature. The configuration setters and the connection lifecycle
 * calls createManagedConnection, matchManagedConnections and getInvalidConnections are all handled
 * in the base. The only behaviour this class adds is the package-private createCF, which builds a
 * WLConnectionFactory around this instance and a given ConnectionManager.
 * WLManagedQueueConnectionFactory follows the same pattern but builds a WLQueueConnectionFactory.
 */
package weblogic.jms.ra;

public final class WLManagedConnectionFactory
  extends    ManagedFactoryBase {


  public WLManagedConnectionFactory() {
    // The queue variant passes the same "WL" and false; what the boolean controls is defined by
    // ManagedFactoryBase.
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
	    // hashCode and equals both defer to the base, so they stay paired. Overriding only one of
	    // them here would break this factory's use as a key in hash-based collections.
	    return super.hashCode();
    }

    public final RALogger getLogger() {
	    return super.getLogger();
    }

    public final javax.resource.spi.ManagedConnection createManagedConnection(javax.security.auth.Subject subject, javax.resource.spi.ConnectionRequestInfo cxRequestInfo) throws javax.resource.ResourceException {
	    // The Subject and the request info pass through untouched, and any ResourceException the
	    // base raises reaches the caller unwrapped.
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
	    // setLogWriter and getLogWriter both forward, so this class holds no separate writer that
	    // could drift from the base's.
	    super.setLogWriter(writer);
    }

    public final String getRpResourceLocation() {
	    return super.getRpResourceLocation();
    }

    public final String getProviderCustomization() {
	    return super.getProviderCustomization();
    }

    public final Object createConnectionFactory(javax.resource.spi.ConnectionManager cm) throws javax.resource.ResourceException {
	    // This overload receives the caller's ConnectionManager, while the no-argument overload
	    // receives none, so any default manager for that case is chosen by the base.
	    return super.createConnectionFactory(cm);
    }


    public final void condebug(String func, Object a, Object b) {
	    super.condebug(func, a, b);
    }

    public final void setAutoCloseSession(boolean autoCloseSession) throws javax.resource.ResourceException {
	    // The flag is a primitive boolean and so has no unset state; getAutoCloseSession reads it
	    // back through the base.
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
	    // The client id is neither trimmed nor checked here, and any ResourceException from the
	    // base propagates.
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
	    return super.createConnectionFactory();
    }

    /**
     * The parameter is typed Object, so this overrides Object.equals rather than overloading it,
     * and a comparison of two factories reaches the base's logic.
     */
    public final boolean equals(Object mcf) {
	    return super.equals(mcf);
    }

    public final java.util.Set getInvalidConnections(java.util.Set connectionSet) throws javax.resource.ResourceException {
	    // The set passed in goes to the base as it is, and the set returned is whatever the base
	    // builds.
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

    /**
     * The candidate set, subject and request info are passed through untouched. Choosing a
     * connection from connectionSet is done entirely by the base class.
     */
    public final javax.resource.spi.ManagedConnection matchManagedConnections(java.util.Set connectionSet, javax.security.auth.Subject subject, javax.resource.spi.ConnectionRequestInfo cxRequestInfo) throws javax.resource.ResourceException {
	    return super.matchManagedConnections(connectionSet, subject, cxRequestInfo);
    }

    public final java.io.PrintWriter getLogWriter() throws javax.resource.ResourceException {
	    return super.getLogWriter();
    }

    public final void exitMajor(String func) {
	    super.exitMajor(func);
    }

    public final void setRpResourceLocation(String rpResourceLocation) throws javax.resource.ResourceException {
	    // The resource location and the provider customization are plain strings handed to the
	    // base; this class does not parse or validate them.
	    super.setRpResourceLocation(rpResourceLocation);
    }

    public final void enterMajor(String func, Object a, Object b) {
	    super.enterMajor(func, a, b);
    }

    public final void exitMajor(String func, Object result) {
	    super.exitMajor(func, result);
    }


    public final void setProviderCustomization(String providerCustomization) throws javax.resource.ResourceException {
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
	    // Both ResourceAdapter accessors go to the base; a ResourceException from it reaches the
	    // caller unchanged.
	    super.setResourceAdapter(ra);
    }

    public final void debug(String func, Object a, Object b, Object c, Object d) {
	    super.debug(func, a, b, c, d);
    }


     // Builds the client-facing connection factory bound to this managed factory
     Object createCF(javax.resource.spi.ConnectionManager cm) {
	      // Passing this gives the new WLConnectionFactory its managed-factory back-reference. A
	      // new factory is built on every call and none is cached here, so two calls with the same
	      // cm yield two distinct objects.
	      return new  WLConnectionFactory(this,  cm);
      }
 }
