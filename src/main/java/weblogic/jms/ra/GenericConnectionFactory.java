/*
 * Exposes a connection factory through GenericConnectionFactoryInterface, built from a
 * ManagedFactoryBase and a ConnectionManager. Each public method is final and forwards its
 * arguments unchanged to the same-signature method of ConnectionFactoryBase. Both createConnection
 * forms, the JNDI Reference accessors and the logging overloads therefore keep that class's
 * behaviour and exceptions. GenericManagedConnectionFactory.createCF constructs it, passing itself
 * as mcf.
 */
package weblogic.jms.ra;

import javax.resource.spi.ConnectionManager;

public final class GenericConnectionFactory extends ConnectionFactoryBase
    implements GenericConnectionFactoryInterface
{

    /**
     * For internal uses.
     */
    GenericConnectionFactory(
            ManagedFactoryBase mcf,
            ConnectionManager cm
    ) {
            // The constructor is package-private, and in the code here only
            // GenericManagedConnectionFactory.createCF calls it. mcf and cm go to
            // ConnectionFactoryBase as given, with no null check at this level.
            super(mcf, cm);
    }

    public final void enterMajor( String func, Object a ) {
        super.enterMajor( func, a );
    }

    public final void enterMinor( String func, Object a, Object b ) {
        super.enterMinor( func, a, b );
    }

    /**
     * The logging overloads carry no logic here. Each resolves by parameter list to the matching
     * ConnectionFactoryBase overload, so every txdebug arity, from func alone up to four Objects,
     * stays distinct.
     */
    public final void txdebug( String func, Object a, Object b ) {
        super.txdebug( func, a, b );
    }

    public final void createMsg( String func, Object created ) {
        super.createMsg( func, created );
    }

    public final RALogger getLogger() {
        return super.getLogger();
    }

    public final void exitMajor( String func ) {
        super.exitMajor( func );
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

    public final void enterMajor( String func, Object a, Object b ) {
        super.enterMajor( func, a, b );
    }

    public final void condebug( String func, Object a, Object b ) {
        super.condebug( func, a, b );
    }

    /**
     * userName and password pass through as given, nulls included; the result is whatever
     * ConnectionFactoryBase builds, typed here only as javax.jms.Connection.
     */
    public final javax.jms.Connection createConnection( String userName, String password ) throws javax.jms.JMSException {
        return super.createConnection( userName, password );
    }

    public final void txdebug( String func, Object a, Object b, Object c ) {
        super.txdebug( func, a, b, c );
    }

    public final void exitMajor( String func, Object result ) {
        super.exitMajor( func, result );
    }

    public final void debug( String func, Object a, Object b, Object c ) {
        super.debug( func, a, b, c );
    }

    public final void ltdebug( String func, Object a ) {
        super.ltdebug( func, a );
    }

    public final void enterMinor( String func, String msg ) {
        super.enterMinor( func, msg );
    }

    public final void debug( String func, Object a, Object b ) {
        super.debug( func, a, b );
    }

    /**
     * Neither setReference nor getReference keeps a copy of the Reference in this class. Both
     * reach ConnectionFactoryBase, and a NamingException from getReference goes straight to the
     * caller.
     */
    public final void setReference( javax.naming.Reference reference ) {
        super.setReference( reference );
    }

    public final void enterMajor( String func ) {
        super.enterMajor( func );
    }

    public final void txdebug( String func ) {
        super.txdebug( func );
    }

    public final javax.naming.Reference getReference() throws javax.naming.NamingException {
        return super.getReference();
    }

    public final void config( String msg ) {
        super.config( msg );
    }

    public final void destroyMsg( String func, Object destroyed ) {
        super.destroyMsg( func, destroyed );
    }

    public final void throwing( String func, Throwable t ) {
        super.throwing( func, t );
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

    public final void condebug( String func, Object a, Object b, Object c ) {
        super.condebug( func, a, b, c );
    }

    public final void warn( String func, Object a, Object b ) {
        super.warn( func, a, b );
    }

    public final void enterMinor( String func ) {
        super.enterMinor( func );
    }

    public final void enterMinor( String func, Object a ) {
        super.enterMinor( func, a );
    }

    public final void enterMajor( String func, String msg ) {
        super.enterMajor( func, msg );
    }

    public final void exitMinor( String func, Object result ) {
        super.exitMinor( func, result );
    }

    public final void debug( String func, Object a ) {
        super.debug( func, a );
    }

    /**
     * The text comes from ConnectionFactoryBase's toString unchanged.
     */
    public final String toString() {
        return super.toString();
    }

    /**
     * The no-argument form forwards to ConnectionFactoryBase's own no-argument createConnection,
     * not to the two-argument method above, so the two paths stay as separate as the base class
     * makes them.
     */
    public final javax.jms.Connection createConnection() throws javax.jms.JMSException {
        return super.createConnection();
    }

    public final void txdebug( String func, Object a ) {
        super.txdebug( func, a );
    }

    /**
     * message and Throwable both go to ConnectionFactoryBase's exdebug as given.
     */
    public final void exdebug( String func, String msg, Throwable t ) {
        super.exdebug( func, msg, t );
    }

    public final void debug( String func, Object a, Object b, Object c, Object d ) {
        super.debug( func, a, b, c, d );
    }

}
