package weblogic.jms.ra;

/**
 * Final managed factory whose public methods are final and forward to ManagedFactoryBase. Only
 * createCF is its own, and it decides which client-facing factory type gets produced.
 */
public final class WLManagedConnectionFactory
  extends    ManagedFactoryBase {


  /**
   * These base arguments match those in WLManagedQueueConnectionFactory. The two classes differ
   * only in what createCF builds, so changing the arguments here but not there would make their
   * base configuration diverge as well.
   */
  public WLManagedConnectionFactory() {
    super("WL", false);
  }


  // ---Public final methods - can not be overridden --------------------------

    public final void enterMajor(String currentMethod, Object arg1) {
	    super.enterMajor(currentMethod, arg1);
    }

    public final void txdebug(String currentMethod, Object arg1, Object arg2, Object arg3, Object arg4) {
	    super.txdebug(currentMethod, arg1, arg2, arg3, arg4);
    }

    public final void createMsg(String currentMethod, Object arg1) {
	    super.createMsg(currentMethod, arg1);
    }

    /**
     * hashCode and equals both defer to the base class and must stay paired. Overriding one alone
     * would break the rule that equal factories have equal hash codes, and any hash-based set or
     * map holding factories would misbehave.
     */
    public final int hashCode() {
	    return super.hashCode();
    }

    public final RALogger getLogger() {
	    return super.getLogger();
    }

    /**
     * Subject and request info reach the base class unchanged; all creation logic lives there.
     */
    public final javax.resource.spi.ManagedConnection createManagedConnection(javax.security.auth.Subject subject, javax.resource.spi.ConnectionRequestInfo info) throws javax.resource.ResourceException {
	    return super.createManagedConnection(subject, info);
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

    public final void setLogWriter(java.io.PrintWriter logWriter) throws javax.resource.ResourceException {
	    super.setLogWriter(logWriter);
    }

    public final String getRpResourceLocation() {
	    return super.getRpResourceLocation();
    }

    public final String getProviderCustomization() {
	    return super.getProviderCustomization();
    }

    public final Object createConnectionFactory(javax.resource.spi.ConnectionManager cm) throws javax.resource.ResourceException {
	    return super.createConnectionFactory(cm);
    }


    public final void condebug(String currentMethod, Object arg1, Object arg2) {
	    super.condebug(currentMethod, arg1, arg2);
    }

    /**
     * As with the other setters, ResourceException is declared here but not on the getter, so a
     * configuration failure shows up when the property is set.
     */
    public final void setAutoCloseSession(boolean autoCloseSession) throws javax.resource.ResourceException {
	    super.setAutoCloseSession(autoCloseSession);
    }

    public final void txdebug(String currentMethod, Object arg1, Object arg2) {
	    super.txdebug(currentMethod, arg1, arg2);
    }

    public final void debug(String currentMethod, Object arg1, Object arg2, Object arg3) {
	    super.debug(currentMethod, arg1, arg2, arg3);
    }

    public final String getGroup() {
	    return super.getGroup();
    }

    public final void ltdebug(String currentMethod, Object arg1) {
	    super.ltdebug(currentMethod, arg1);
    }

    public final void enterMinor(String currentMethod, String arg1) {
	    super.enterMinor(currentMethod, arg1);
    }

    public final void setGroup(String group) throws javax.resource.ResourceException {
	    super.setGroup(group);
    }

    public final void debug(String currentMethod, Object arg1, Object arg2) {
	    super.debug(currentMethod, arg1, arg2);
    }

    public final void setClientId(String clientId) throws javax.resource.ResourceException {
	    super.setClientId(clientId);
    }


    public final void enterMajor(String currentMethod) {
	    super.enterMajor(currentMethod);
    }

    public final void txdebug(String currentMethod) {
	    super.txdebug(currentMethod);
    }

    public final void destroyMsg(String currentMethod, Object arg1) {
	    super.destroyMsg(currentMethod, arg1);
    }

    public final void throwing(String currentMethod, Throwable error) {
	    super.throwing(currentMethod, error);
    }

    public final Object createConnectionFactory() throws javax.resource.ResourceException {
	    return super.createConnectionFactory();
    }

    public final boolean equals(Object obj) {
	    return super.equals(obj);
    }

    public final java.util.Set getInvalidConnections(java.util.Set allConnections) throws javax.resource.ResourceException {
	    return super.getInvalidConnections(allConnections);
    }

    public final void enterMinor(String currentMethod) {
	    super.enterMinor(currentMethod);
    }

    public final void enterMinor(String currentMethod, Object arg1) {
	    super.enterMinor(currentMethod, arg1);
    }

    public final String toString() {
	    return super.toString();
    }


    public final void debug(String currentMethod, Object arg1) {
	    super.debug(currentMethod, arg1);
    }

    public final void txdebug(String currentMethod, Object arg1) {
	    super.txdebug(currentMethod, arg1);
    }

    public final void enterMinor(String currentMethod, Object arg1, Object arg2) {
	    super.enterMinor(currentMethod, arg1, arg2);
    }

    /**
     * The candidate set, subject and request info are passed through untouched. Choosing a
     * connection from allConnections is done entirely by the base class.
     */
    public final javax.resource.spi.ManagedConnection matchManagedConnections(java.util.Set allConnections, javax.security.auth.Subject subject, javax.resource.spi.ConnectionRequestInfo info) throws javax.resource.ResourceException {
	    return super.matchManagedConnections(allConnections, subject, info);
    }

    public final java.io.PrintWriter getLogWriter() throws javax.resource.ResourceException {
	    return super.getLogWriter();
    }

    public final void exitMajor(String currentMethod) {
	    super.exitMajor(currentMethod);
    }

    public final void setRpResourceLocation(String rpResourceLocation) throws javax.resource.ResourceException {
	    super.setRpResourceLocation(rpResourceLocation);
    }

    public final void enterMajor(String currentMethod, Object arg1, Object arg2) {
	    super.enterMajor(currentMethod, arg1, arg2);
    }

    public final void exitMajor(String currentMethod, Object arg1) {
	    super.exitMajor(currentMethod, arg1);
    }


    public final void setProviderCustomization(String providerCustomization) throws javax.resource.ResourceException {
	    super.setProviderCustomization(providerCustomization);
    }

    public final boolean getAutoCloseSession() {
	    return super.getAutoCloseSession();
    }

    public final void config(String currentMethod) {
	    super.config(currentMethod);
    }

    public final javax.resource.spi.ResourceAdapter getResourceAdapter() {
	    return super.getResourceAdapter();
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

    public final String getClientId() {
	    return super.getClientId();
    }

    public final void condebug(String currentMethod, Object arg1, Object arg2, Object arg3) {
	    super.condebug(currentMethod, arg1, arg2, arg3);
    }

    public final void warn(String currentMethod, Object arg1, Object arg2) {
	    super.warn(currentMethod, arg1, arg2);
    }


    public final void exitMinor(String currentMethod, Object arg1) {
	    super.exitMinor(currentMethod, arg1);
    }

    public final void enterMajor(String currentMethod, String arg1) {
	    super.enterMajor(currentMethod, arg1);
    }

    public final void exdebug(String currentMethod, String arg1, Throwable exc) {
	    super.exdebug(currentMethod, arg1, exc);
    }

    public final void setResourceAdapter(javax.resource.spi.ResourceAdapter adapter) throws javax.resource.ResourceException {
	    super.setResourceAdapter(adapter);
    }

    public final void debug(String currentMethod, Object arg1, Object arg2, Object arg3, Object arg4) {
	    super.debug(currentMethod, arg1, arg2, arg3, arg4);
    }


     // Builds the client-facing connection factory bound to this managed factory
     Object createCF(javax.resource.spi.ConnectionManager cm) {
	      // Package-private, and returns a new WLConnectionFactory on every call. It passes this
	      // managed factory and the given manager on with no null check here, so each client
	      // factory stays tied to the managed factory that made it.
	      return new  WLConnectionFactory(this,  cm);
      }
 }
