/*
 * Configures and produces the pieces of the Generic connection path. It exposes setters and
 * getters for client ID, group, provider customization, resource location, auto-close-session, log
 * writer and resource adapter. It also has methods that create, match and check managed
 * connections and create connection factories. Each public method is final and forwards unchanged
 * to the same-signature method of ManagedFactoryBase. The one method with a body of its own,
 * createCF, builds a GenericConnectionFactory around this instance and a given ConnectionManager,
 * which ties this class to that factory's package-private constructor.
 */
package weblogic.jms.ra;

import java.io.PrintWriter;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ResourceAdapter;

public final class GenericManagedConnectionFactory extends ManagedFactoryBase
{
    /**
     * The constructor is public and takes no arguments, so it can be created by reflection and
     * then configured through the setters below. "Generic" matches the string
     * GenericDestinationContext passes, and the meaning of false is set by ManagedFactoryBase.
     */
    public GenericManagedConnectionFactory( ) {
        super("Generic", false);
    }

    public final void enterMajor( String func, Object a ) {
        super.enterMajor( func, a );
    }

    public final void txdebug( String func, Object a, Object b ) {
        super.txdebug( func, a, b );
    }

    public final void createMsg( String func, Object created ) {
        super.createMsg( func, created );
    }

    /**
     * hashCode and equals both forward to ManagedFactoryBase, so they stay consistent with each
     * other; overriding only one of them here could let two equal factories report different hash
     * codes.
     */
    public final int hashCode() {
        return super.hashCode();
    }

    public final RALogger getLogger() {
        return super.getLogger();
    }

    /**
     * subject and cxRequestInfo pass through unchanged, nulls included; any ResourceException from
     * creating the connection reaches the caller.
     */
    public final ManagedConnection createManagedConnection( javax.security.auth.Subject subject, ConnectionRequestInfo cxRequestInfo ) throws ResourceException {
        return super.createManagedConnection( subject, cxRequestInfo );
    }

    public final void config( String name, String value ) {
        super.config( name, value );
    }

    public final void txdebug( String func, Object a, Object b, Object c, Object d ) {
        super.txdebug( func, a, b, c, d );
    }

    public final void ltdebug( String func, Object a, Object b ) {
        super.ltdebug( func, a, b );
    }

    /**
     * The writer is handed on as given, null included. This class keeps no field for it, and
     * getLogWriter also goes to ManagedFactoryBase.
     */
    public final void setLogWriter( java.io.PrintWriter writer ) throws ResourceException {
        super.setLogWriter( writer );
    }

    public final String getRpResourceLocation() {
        return super.getRpResourceLocation();
    }

    public final String getProviderCustomization() {
        return super.getProviderCustomization();
    }

    /**
     * The ConnectionManager form forwards to ManagedFactoryBase. Neither it nor the no-argument
     * form below calls createCF directly here, so any link between them lies in the base.
     */
    public final Object createConnectionFactory( ConnectionManager cm ) throws ResourceException {
        return super.createConnectionFactory( cm );
    }

    public final void condebug( String func, Object a, Object b ) {
        super.condebug( func, a, b );
    }

    public final void txdebug( String func, Object a, Object b, Object c ) {
        super.txdebug( func, a, b, c );
    }

    public final void debug( String func, Object a, Object b, Object c ) {
        super.debug( func, a, b, c );
    }

    public final String getGroup() {
        return super.getGroup();
    }

    public final void ltdebug( String func, Object a ) {
        super.ltdebug( func, a );
    }

    public final void setAutoCloseSession( boolean autoCloseSession ) throws ResourceException {
        super.setAutoCloseSession( autoCloseSession );
    }

    public final void enterMinor( String func, String msg ) {
        super.enterMinor( func, msg );
    }

    public final void setGroup( String group ) throws ResourceException {
        super.setGroup( group );
    }

    public final void debug( String func, Object a, Object b ) {
        super.debug( func, a, b );
    }

    /**
     * The setters for these settings declare ResourceException, through which ManagedFactoryBase
     * can refuse a value; their getters declare no exception, while getLogWriter does.
     */
    public final void setClientId( String clientId ) throws ResourceException {
        super.setClientId( clientId );
    }

    public final void enterMajor( String func ) {
        super.enterMajor( func );
    }

    public final void txdebug( String func ) {
        super.txdebug( func );
    }

    public final void destroyMsg( String func, Object destroyed ) {
        super.destroyMsg( func, destroyed );
    }

    public final void throwing( String func, Throwable t ) {
        super.throwing( func, t );
    }

    public final Object createConnectionFactory() throws ResourceException {
        return super.createConnectionFactory();
    }

    public final boolean equals( Object mcf ) {
        return super.equals( mcf );
    }

    /**
     * connectionSet is a raw Set, passed on as given; the Set returned is whatever
     * ManagedFactoryBase produces.
     */
    public final java.util.Set getInvalidConnections( java.util.Set connectionSet ) throws ResourceException {
        return super.getInvalidConnections( connectionSet );
    }

    public final void enterMinor( String func ) {
        super.enterMinor( func );
    }

    public final void enterMinor( String func, Object a ) {
        super.enterMinor( func, a );
    }

    public final String toString() {
        return super.toString();
    }

    public final void debug( String func, Object a ) {
        super.debug( func, a );
    }

    public final void txdebug( String func, Object a ) {
        super.txdebug( func, a );
    }

    public final void enterMinor( String func, Object a, Object b ) {
        super.enterMinor( func, a, b );
    }

    /**
     * All three arguments reach ManagedFactoryBase unchanged, and its result, a null one included,
     * is returned as is.
     */
    public final ManagedConnection matchManagedConnections( java.util.Set connectionSet, javax.security.auth.Subject subject, ConnectionRequestInfo cxRequestInfo ) throws ResourceException {
        return super.matchManagedConnections( connectionSet, subject, cxRequestInfo );
    }

    public final PrintWriter getLogWriter() throws ResourceException {
        return super.getLogWriter();
    }

    public final void exitMajor( String func ) {
        super.exitMajor( func );
    }

    public final void setRpResourceLocation( String rpResourceLocation ) throws ResourceException {
        super.setRpResourceLocation( rpResourceLocation );
    }

    public final void enterMajor( String func, Object a, Object b ) {
        super.enterMajor( func, a, b );
    }

    public final void exitMajor( String func, Object result ) {
        super.exitMajor( func, result );
    }

    public final void setProviderCustomization( String providerCustomization ) throws ResourceException {
        super.setProviderCustomization( providerCustomization );
    }

    public final boolean getAutoCloseSession() {
        return super.getAutoCloseSession();
    }

    public final void config( String msg ) {
        super.config( msg );
    }

    public final ResourceAdapter getResourceAdapter() {
        return super.getResourceAdapter();
    }

    public final void condebug( String func, Object a ) {
        super.condebug( func, a );
    }

    public final void warn( String func, Object a ) {
        super.warn( func, a );
    }

    public final void exitMinor( String func ) {
        super.exitMinor( func );
    }

    public final String getClientId() {
        return super.getClientId();
    }

    public final void condebug( String func, Object a, Object b, Object c ) {
        super.condebug( func, a, b, c );
    }

    public final void warn( String func, Object a, Object b ) {
        super.warn( func, a, b );
    }

    public final void exitMinor( String func, Object result ) {
        super.exitMinor( func, result );
    }

    public final void enterMajor( String func, String msg ) {
        super.enterMajor( func, msg );
    }

    public final void exdebug( String func, String msg, Throwable t ) {
        super.exdebug( func, msg, t );
    }

    public final void setResourceAdapter( ResourceAdapter ra ) throws ResourceException {
        super.setResourceAdapter( ra );
    }

    public final void debug( String func, Object a, Object b, Object c, Object d ) {
        super.debug( func, a, b, c, d );
    }

    /**
     * createCF is package-private, so only weblogic.jms.ra code can call it. Each call builds a
     * new GenericConnectionFactory and nothing is cached, so two calls with the same cm give two
     * distinct factories. This instance is passed as mcf, and cm is passed as given, null
     * included.
     */
    Object createCF( 
        ConnectionManager cm
    ) {
        return new GenericConnectionFactory( this, cm );
    }

}
