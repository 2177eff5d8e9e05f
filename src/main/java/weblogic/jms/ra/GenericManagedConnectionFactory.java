package weblogic.jms.ra;

import java.io.PrintWriter;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ResourceAdapter;

/**
 * Every public method forwards to ManagedFactoryBase unchanged. createCF is the only method with
 * its own body. The class and each method are final.
 */
public final class GenericManagedConnectionFactory extends ManagedFactoryBase
{
    public GenericManagedConnectionFactory( ) {
        // The same "Generic" label is passed here as in GenericDestinationContext. The false flag
        // is handed to ManagedFactoryBase as is.
        super("Generic", false);
    }

    public final void enterMajor( String methodName, Object p ) {
        super.enterMajor( methodName, p );
    }

    public final void txdebug( String pattern, Object arg0, Object arg1 ) {
        super.txdebug( pattern, arg0, arg1 );
    }

    public final void createMsg( String message, Object msginfo ) {
        super.createMsg( message, msginfo );
    }

    /**
     * hashCode and equals both forward to ManagedFactoryBase. Equal objects must give equal hash
     * codes, so if either method gets its own logic, the other must change with it.
     */
    public final int hashCode() {
        return super.hashCode();
    }

    public final RALogger getLogger() {
        return super.getLogger();
    }

    /**
     * Subject and request info reach ManagedFactoryBase unchanged. Any ResourceException from
     * creating the managed connection propagates as is.
     */
    public final ManagedConnection createManagedConnection( javax.security.auth.Subject p1, ConnectionRequestInfo p2 ) throws ResourceException {
        return super.createManagedConnection( p1, p2 );
    }

    public final void config( String message, String value ) {
        super.config( message, value );
    }

    public final void txdebug( String pattern, Object arg0, Object arg1, Object arg2, Object arg3 ) {
        super.txdebug( pattern, arg0, arg1, arg2, arg3 );
    }

    public final void ltdebug( String message, Object p1, Object p2 ) {
        super.ltdebug( message, p1, p2 );
    }

    /**
     * The log writer is stored by the base. getLogWriter returns what the base holds, not a copy
     * made here.
     */
    public final void setLogWriter( java.io.PrintWriter p ) throws ResourceException {
        super.setLogWriter( p );
    }

    public final String getRpResourceLocation() {
        return super.getRpResourceLocation();
    }

    public final String getProviderCustomization() {
        return super.getProviderCustomization();
    }

    public final Object createConnectionFactory( ConnectionManager p ) throws ResourceException {
        return super.createConnectionFactory( p );
    }

    public final void condebug( String message, Object p1, Object p2 ) {
        super.condebug( message, p1, p2 );
    }

    public final void txdebug( String pattern, Object arg0, Object arg1, Object arg2 ) {
        super.txdebug( pattern, arg0, arg1, arg2 );
    }

    public final void debug( String message, Object p1, Object p2, Object p3 ) {
        super.debug( message, p1, p2, p3 );
    }

    public final String getGroup() {
        return super.getGroup();
    }

    public final void ltdebug( String message, Object p ) {
        super.ltdebug( message, p );
    }

    /**
     * The auto-close setting is forwarded. getAutoCloseSession reads it back from the base.
     */
    public final void setAutoCloseSession( boolean p ) throws ResourceException {
        super.setAutoCloseSession( p );
    }

    public final void enterMinor( String methodName, String p ) {
        super.enterMinor( methodName, p );
    }

    public final void setGroup( String p ) throws ResourceException {
        super.setGroup( p );
    }

    public final void debug( String message, Object p1, Object p2 ) {
        super.debug( message, p1, p2 );
    }

    /**
     * The client ID is forwarded unchecked, so null or empty values are handled by
     * ManagedFactoryBase.
     */
    public final void setClientId( String p ) throws ResourceException {
        super.setClientId( p );
    }

    public final void enterMajor( String methodName ) {
        super.enterMajor( methodName );
    }

    public final void txdebug( String pattern ) {
        super.txdebug( pattern );
    }

    public final void destroyMsg( String message, Object msginfo ) {
        super.destroyMsg( message, msginfo );
    }

    public final void throwing( String operation, Throwable e ) {
        super.throwing( operation, e );
    }

    public final Object createConnectionFactory() throws ResourceException {
        return super.createConnectionFactory();
    }

    public final boolean equals( Object p ) {
        return super.equals( p );
    }

    /**
     * The set is forwarded as given, and the returned set comes from ManagedFactoryBase.
     */
    public final java.util.Set getInvalidConnections( java.util.Set p ) throws ResourceException {
        return super.getInvalidConnections( p );
    }

    public final void enterMinor( String methodName ) {
        super.enterMinor( methodName );
    }

    public final void enterMinor( String methodName, Object p ) {
        super.enterMinor( methodName, p );
    }

    public final String toString() {
        return super.toString();
    }

    public final void debug( String pattern, Object arg ) {
        super.debug( pattern, arg );
    }

    public final void txdebug( String pattern, Object arg ) {
        super.txdebug( pattern, arg );
    }

    public final void enterMinor( String methodName, Object p1, Object p2 ) {
        super.enterMinor( methodName, p1, p2 );
    }

    /**
     * The candidate set, subject and request info are forwarded as given. The match result and its
     * null case are entirely the base's.
     */
    public final ManagedConnection matchManagedConnections( java.util.Set p1, javax.security.auth.Subject p2, ConnectionRequestInfo p3 ) throws ResourceException {
        return super.matchManagedConnections( p1, p2, p3 );
    }

    public final PrintWriter getLogWriter() throws ResourceException {
        return super.getLogWriter();
    }

    public final void exitMajor( String methodName ) {
        super.exitMajor( methodName );
    }

    public final void setRpResourceLocation( String p ) throws ResourceException {
        super.setRpResourceLocation( p );
    }

    public final void enterMajor( String methodName, Object p1, Object p2 ) {
        super.enterMajor( methodName, p1, p2 );
    }

    public final void exitMajor( String methodName, Object p ) {
        super.exitMajor( methodName, p );
    }

    public final void setProviderCustomization( String p ) throws ResourceException {
        super.setProviderCustomization( p );
    }

    public final boolean getAutoCloseSession() {
        return super.getAutoCloseSession();
    }

    public final void config( String message ) {
        super.config( message );
    }

    public final ResourceAdapter getResourceAdapter() {
        return super.getResourceAdapter();
    }

    public final void condebug( String message, Object p ) {
        super.condebug( message, p );
    }

    public final void warn( String message, Object p ) {
        super.warn( message, p );
    }

    public final void exitMinor( String methodName ) {
        super.exitMinor( methodName );
    }

    public final String getClientId() {
        return super.getClientId();
    }

    public final void condebug( String message, Object p1, Object p2, Object p3 ) {
        super.condebug( message, p1, p2, p3 );
    }

    public final void warn( String message, Object p1, Object p2 ) {
        super.warn( message, p1, p2 );
    }

    public final void exitMinor( String methodName, Object p ) {
        super.exitMinor( methodName, p );
    }

    public final void enterMajor( String methodName, String p ) {
        super.enterMajor( methodName, p );
    }

    public final void exdebug( String methodName, String pattern, Throwable rt ) {
        super.exdebug( methodName, pattern, rt );
    }

    public final void setResourceAdapter( ResourceAdapter p ) throws ResourceException {
        super.setResourceAdapter( p );
    }

    public final void debug( String message, Object p1, Object p2, Object p3, Object p4 ) {
        super.debug( message, p1, p2, p3, p4 );
    }

    /**
     * Package-private and not final. Each call builds a new GenericConnectionFactory bound to this
     * managed factory and the given ConnectionManager. Two calls never share a factory. cm is
     * passed on without a null check.
     */
    Object createCF( 
        ConnectionManager cm
    ) {
        return new GenericConnectionFactory( this, cm );
    }

}
