/*
 * Acts as a JCA managed connection factory for this resource adapter, built on ManagedFactoryBase,
 * whose client-facing factory is a WLXATopicConnectionFactory. Every public method is a final
 * override that passes its arguments unchanged to the base class and returns its result.
 * Configuration, logging, connection matching and validation therefore all happen in the base
 * class. The one method with its own body, createCF, builds the client-facing factory from this
 * instance and a ConnectionManager.
 */
package weblogic.jms.ra;

import java.io.PrintWriter;
import java.util.Set;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ResourceAdapter;
import javax.security.auth.Subject;

public final class WLManagedXATopicConnectionFactory extends ManagedFactoryBase {
   public WLManagedXATopicConnectionFactory() {
      // Passes a fixed "WL" string and true to the base constructor, so this class needs only a
      // no-argument constructor; what the two values select is decided in ManagedFactoryBase.
      super("WL", true);
   }

   /**
    * This and the other tracing overloads (txdebug, ltdebug, condebug, debug, warn, enterMinor,
    * exitMajor and the rest) only forward to the base-class method with the same name; overloads
    * differ just in how many values they pass along.
    */
   public final void enterMajor(String func, Object a) {
      super.enterMajor(func, a);
   }

   public final void txdebug(String func, Object a, Object b) {
      super.txdebug(func, a, b);
   }

   public final void createMsg(String func, Object created) {
      super.createMsg(func, created);
   }

   /**
    * Delegates together with equals below, so two factories the base class treats as equal also
    * hash alike.
    */
   public final int hashCode() {
      return super.hashCode();
   }

   public final RALogger getLogger() {
      return super.getLogger();
   }

   /**
    * The Subject and request info reach the base class exactly as received, including null, with
    * no check here.
    */
   public final ManagedConnection createManagedConnection(Subject subject, ConnectionRequestInfo cxRequestInfo) throws ResourceException {
      return super.createManagedConnection(subject, cxRequestInfo);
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

   public final void setLogWriter(PrintWriter writer) throws ResourceException {
      super.setLogWriter(writer);
   }

   public final String getRpResourceLocation() {
      return super.getRpResourceLocation();
   }

   public final String getProviderCustomization() {
      return super.getProviderCustomization();
   }

   /**
    * In JCA this overload serves the managed case, where the application server supplies the
    * ConnectionManager; the no-argument overload further down serves the non-managed case.
    */
   public final Object createConnectionFactory(ConnectionManager cm) throws ResourceException {
      return super.createConnectionFactory(cm);
   }

   public final void condebug(String func, Object a, Object b) {
      super.condebug(func, a, b);
   }

   public final void setAutoCloseSession(boolean autoCloseSession) throws ResourceException {
      super.setAutoCloseSession(autoCloseSession);
   }

   public final void txdebug(String func, Object a, Object b, Object c) {
      super.txdebug(func, a, b, c);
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

   /**
    * Any validation, and any ResourceException it raises, comes from the base-class setter; the
    * same holds for setClientId, setAutoCloseSession and setRpResourceLocation.
    */
   public final void setGroup(String group) throws ResourceException {
      super.setGroup(group);
   }

   public final void debug(String func, Object a, Object b) {
      super.debug(func, a, b);
   }

   public final void setClientId(String clientId) throws ResourceException {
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

   public final Object createConnectionFactory() throws ResourceException {
      return super.createConnectionFactory();
   }

   public final boolean equals(Object mcf) {
      return super.equals(mcf);
   }

   /**
    * Returns whatever subset of connectionSet the base class judges invalid; the set's raw element
    * type is unchanged.
    */
   public final Set getInvalidConnections(Set connectionSet) throws ResourceException {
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
    * In JCA, a null result here tells the connection manager that no pooled connection fits and a
    * new one must be created.
    */
   public final ManagedConnection matchManagedConnections(Set connectionSet, Subject subject, ConnectionRequestInfo cxRequestInfo) throws ResourceException {
      return super.matchManagedConnections(connectionSet, subject, cxRequestInfo);
   }

   public final PrintWriter getLogWriter() throws ResourceException {
      return super.getLogWriter();
   }

   public final void exitMajor(String func) {
      super.exitMajor(func);
   }

   public final void setRpResourceLocation(String rpResourceLocation) throws ResourceException {
      super.setRpResourceLocation(rpResourceLocation);
   }

   public final void enterMajor(String func, Object a, Object b) {
      super.enterMajor(func, a, b);
   }

   public final void exitMajor(String func, Object result) {
      super.exitMajor(func, result);
   }

   public final void setProviderCustomization(String providerCustomization) throws ResourceException {
      super.setProviderCustomization(providerCustomization);
   }

   public final boolean getAutoCloseSession() {
      return super.getAutoCloseSession();
   }

   public final void config(String msg) {
      super.config(msg);
   }

   public final ResourceAdapter getResourceAdapter() {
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

   public final void setResourceAdapter(ResourceAdapter ra) throws ResourceException {
      super.setResourceAdapter(ra);
   }

   public final void debug(String func, Object a, Object b, Object c, Object d) {
      super.debug(func, a, b, c, d);
   }

   /**
    * Package-private, so only code in weblogic.jms.ra can call it; the new factory receives this
    * managed factory as well as the given connection manager.
    */
   Object createCF(ConnectionManager connectionManager) {
      return new WLXATopicConnectionFactory(this, connectionManager);
   }
}
