package weblogic.jms.ra;

import java.io.PrintWriter;
import java.util.Set;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ResourceAdapter;
import javax.security.auth.Subject;

/**
 * Every override here only forwards to ManagedFactoryBase, so behaviour lives in the base class.
 * createCF is the one member with logic of its own, and it ties this managed factory to the XA
 * topic connection factory type.
 */
public final class WLManagedXATopicConnectionFactory extends ManagedFactoryBase {
   public WLManagedXATopicConnectionFactory() {
      // The prefix and flag are the same for every instance, and nothing in this class changes
      // them later. A factory needing other values has to be its own subclass.
      super("WL", true);
   }

   public final void enterMajor(String name, Object arg1) {
      super.enterMajor(name, arg1);
   }

   public final void txdebug(String message, Object arg1, Object arg2) {
      super.txdebug(message, arg1, arg2);
   }

   public final void createMsg(String message, Object arg1) {
      super.createMsg(message, arg1);
   }

   /**
    * hashCode and equals must keep forwarding to the same base. Then factories that are equal also
    * hash alike. Overriding only one of them would break that contract for any hash-based
    * collection keyed on the factory.
    */
   public final int hashCode() {
      return super.hashCode();
   }

   public final RALogger getLogger() {
      return super.getLogger();
   }

   /**
    * Under the connector contract this builds a new physical connection for the given subject and
    * request info.
    */
   public final ManagedConnection createManagedConnection(Subject subject, ConnectionRequestInfo requestInfo) throws ResourceException {
      return super.createManagedConnection(subject, requestInfo);
   }

   public final void config(String message, String detail) {
      super.config(message, detail);
   }

   public final void txdebug(String message, Object arg1, Object arg2, Object arg3, Object arg4) {
      super.txdebug(message, arg1, arg2, arg3, arg4);
   }

   public final void ltdebug(String message, Object arg1, Object arg2) {
      super.ltdebug(message, arg1, arg2);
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

   public final Object createConnectionFactory(ConnectionManager connectionManager) throws ResourceException {
      return super.createConnectionFactory(connectionManager);
   }

   public final void condebug(String message, Object arg1, Object arg2) {
      super.condebug(message, arg1, arg2);
   }

   public final void setAutoCloseSession(boolean autoClose) throws ResourceException {
      super.setAutoCloseSession(autoClose);
   }

   public final void txdebug(String message, Object arg1, Object arg2, Object arg3) {
      super.txdebug(message, arg1, arg2, arg3);
   }

   public final void debug(String message, Object arg1, Object arg2, Object arg3) {
      super.debug(message, arg1, arg2, arg3);
   }

   public final String getGroup() {
      return super.getGroup();
   }

   public final void ltdebug(String message, Object arg1) {
      super.ltdebug(message, arg1);
   }

   public final void enterMinor(String name, String detail) {
      super.enterMinor(name, detail);
   }

   public final void setGroup(String group) throws ResourceException {
      super.setGroup(group);
   }

   public final void debug(String message, Object arg1, Object arg2) {
      super.debug(message, arg1, arg2);
   }

   public final void setClientId(String clientId) throws ResourceException {
      super.setClientId(clientId);
   }

   public final void enterMajor(String name) {
      super.enterMajor(name);
   }

   public final void txdebug(String message) {
      super.txdebug(message);
   }

   public final void destroyMsg(String message, Object arg1) {
      super.destroyMsg(message, arg1);
   }

   public final void throwing(String message, Throwable throwable) {
      super.throwing(message, throwable);
   }

   /**
    * The no-argument form is the connector entry point for use outside a managed container. The
    * one-argument form takes the container's ConnectionManager instead.
    */
   public final Object createConnectionFactory() throws ResourceException {
      return super.createConnectionFactory();
   }

   public final boolean equals(Object other) {
      return super.equals(other);
   }

   /**
    * Returns the members of the given set judged no longer usable, so the container can discard
    * them.
    */
   public final Set getInvalidConnections(Set connections) throws ResourceException {
      return super.getInvalidConnections(connections);
   }

   public final void enterMinor(String name) {
      super.enterMinor(name);
   }

   public final void enterMinor(String name, Object arg1) {
      super.enterMinor(name, arg1);
   }

   public final String toString() {
      return super.toString();
   }

   public final void debug(String message, Object arg1) {
      super.debug(message, arg1);
   }

   public final void txdebug(String message, Object arg1) {
      super.txdebug(message, arg1);
   }

   public final void enterMinor(String name, Object arg1, Object arg2) {
      super.enterMinor(name, arg1, arg2);
   }

   /**
    * Under the connector contract this returns one connection from the candidate set that fits the
    * subject and request info. It returns null when none fits, and the container then creates a
    * new one.
    */
   public final ManagedConnection matchManagedConnections(Set connections, Subject subject, ConnectionRequestInfo requestInfo) throws ResourceException {
      return super.matchManagedConnections(connections, subject, requestInfo);
   }

   public final PrintWriter getLogWriter() throws ResourceException {
      return super.getLogWriter();
   }

   public final void exitMajor(String name) {
      super.exitMajor(name);
   }

   public final void setRpResourceLocation(String location) throws ResourceException {
      super.setRpResourceLocation(location);
   }

   public final void enterMajor(String name, Object arg1, Object arg2) {
      super.enterMajor(name, arg1, arg2);
   }

   public final void exitMajor(String name, Object arg1) {
      super.exitMajor(name, arg1);
   }

   public final void setProviderCustomization(String customization) throws ResourceException {
      super.setProviderCustomization(customization);
   }

   public final boolean getAutoCloseSession() {
      return super.getAutoCloseSession();
   }

   public final void config(String message) {
      super.config(message);
   }

   public final ResourceAdapter getResourceAdapter() {
      return super.getResourceAdapter();
   }

   public final void condebug(String message, Object arg1) {
      super.condebug(message, arg1);
   }

   public final void warn(String message, Object arg1) {
      super.warn(message, arg1);
   }

   public final void exitMinor(String name) {
      super.exitMinor(name);
   }

   public final String getClientId() {
      return super.getClientId();
   }

   public final void condebug(String message, Object arg1, Object arg2, Object arg3) {
      super.condebug(message, arg1, arg2, arg3);
   }

   public final void warn(String message, Object arg1, Object arg2) {
      super.warn(message, arg1, arg2);
   }

   public final void exitMinor(String name, Object arg1) {
      super.exitMinor(name, arg1);
   }

   public final void enterMajor(String name, String detail) {
      super.enterMajor(name, detail);
   }

   public final void exdebug(String message, String detail, Throwable throwable) {
      super.exdebug(message, detail, throwable);
   }

   public final void setResourceAdapter(ResourceAdapter adapter) throws ResourceException {
      super.setResourceAdapter(adapter);
   }

   public final void debug(String message, Object arg1, Object arg2, Object arg3, Object arg4) {
      super.debug(message, arg1, arg2, arg3, arg4);
   }

   /**
    * Package-private hook that builds a new client-facing XA topic factory on each call. The
    * factory is bound to this managed factory and to the given manager.
    */
   Object createCF(ConnectionManager connectionManager) {
      return new WLXATopicConnectionFactory(this, connectionManager);
   }
}
