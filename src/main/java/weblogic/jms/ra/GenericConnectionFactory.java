package weblogic.jms.ra;

import javax.resource.spi.ConnectionManager;

/**
 * Each method forwards to ConnectionFactoryBase unchanged. The class and each method are final, so
 * connection creation and logging behave exactly as in the base.
 */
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
            // Package-private. GenericManagedConnectionFactory.createCF builds it, passing itself
            // as mcf along with its own ConnectionManager. Neither argument is checked for null
            // here.
            super(mcf, cm);
    }

    public final void enterMajor( String methodName, Object p ) {
        super.enterMajor( methodName, p );
    }

    public final void enterMinor( String methodName, Object p1, Object p2 ) {
        super.enterMinor( methodName, p1, p2 );
    }

    public final void txdebug( String pattern, Object arg0, Object arg1 ) {
        super.txdebug( pattern, arg0, arg1 );
    }

    public final void createMsg( String message, Object msginfo ) {
        super.createMsg( message, msginfo );
    }

    public final RALogger getLogger() {
        return super.getLogger();
    }

    public final void exitMajor( String methodName ) {
        super.exitMajor( methodName );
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

    public final void enterMajor( String methodName, Object p1, Object p2 ) {
        super.enterMajor( methodName, p1, p2 );
    }

    public final void condebug( String message, Object p1, Object p2 ) {
        super.condebug( message, p1, p2 );
    }

    /**
     * User name and password are forwarded as given. The no-argument form is a separate method, so
     * changes must be made to both.
     */
    public final javax.jms.Connection createConnection( String p1, String p2 ) throws javax.jms.JMSException {
        return super.createConnection( p1, p2 );
    }

    public final void txdebug( String pattern, Object arg0, Object arg1, Object arg2 ) {
        super.txdebug( pattern, arg0, arg1, arg2 );
    }

    public final void exitMajor( String methodName, Object p ) {
        super.exitMajor( methodName, p );
    }

    public final void debug( String message, Object p1, Object p2, Object p3 ) {
        super.debug( message, p1, p2, p3 );
    }

    public final void ltdebug( String message, Object p ) {
        super.ltdebug( message, p );
    }

    /**
     * The String and Object overloads of enterMinor are separate methods. A call with a String
     * argument binds here, not to the Object form.
     */
    public final void enterMinor( String methodName, String p ) {
        super.enterMinor( methodName, p );
    }

    public final void debug( String message, Object p1, Object p2 ) {
        super.debug( message, p1, p2 );
    }

    public final void setReference( javax.naming.Reference p ) {
        super.setReference( p );
    }

    public final void enterMajor( String methodName ) {
        super.enterMajor( methodName );
    }

    public final void txdebug( String pattern ) {
        super.txdebug( pattern );
    }

    /**
     * getReference declares NamingException but setReference throws nothing. A failure in building
     * the reference surfaces only on read.
     */
    public final javax.naming.Reference getReference() throws javax.naming.NamingException {
        return super.getReference();
    }

    public final void config( String message ) {
        super.config( message );
    }

    public final void destroyMsg( String message, Object msginfo ) {
        super.destroyMsg( message, msginfo );
    }

    public final void throwing( String operation, Throwable e ) {
        super.throwing( operation, e );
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

    public final void condebug( String message, Object p1, Object p2, Object p3 ) {
        super.condebug( message, p1, p2, p3 );
    }

    public final void warn( String message, Object p1, Object p2 ) {
        super.warn( message, p1, p2 );
    }

    public final void enterMinor( String methodName ) {
        super.enterMinor( methodName );
    }

    public final void enterMinor( String methodName, Object p ) {
        super.enterMinor( methodName, p );
    }

    public final void enterMajor( String methodName, String p ) {
        super.enterMajor( methodName, p );
    }

    public final void exitMinor( String methodName, Object p ) {
        super.exitMinor( methodName, p );
    }

    public final void debug( String pattern, Object arg ) {
        super.debug( pattern, arg );
    }

    public final String toString() {
        return super.toString();
    }

    public final javax.jms.Connection createConnection() throws javax.jms.JMSException {
        return super.createConnection();
    }

    public final void txdebug( String pattern, Object arg ) {
        super.txdebug( pattern, arg );
    }

    public final void exdebug( String methodName, String pattern, Throwable rt ) {
        super.exdebug( methodName, pattern, rt );
    }

    public final void debug( String message, Object p1, Object p2, Object p3, Object p4 ) {
        super.debug( message, p1, p2, p3, p4 );
    }

}
