package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Session;

/**
 * Every method below only forwards to the same method on ConnectionBase, so a connection's
 * behaviour, exceptions and logging are all ConnectionBase's. The class and each method are final,
 * so no subclass can change that.
 */
public final class GenericConnection extends ConnectionBase
    implements GenericConnectionInterface
{

    /**
    * For internal use.
    * @param connection the JMS connection
    * @param mc the managed connection
    */
    GenericConnection(
        Connection connection,
        ManagedConnectionImpl mc
    ) throws JMSException {
        // Package-private, so only code in weblogic.jms.ra can create a connection. If
        // ConnectionBase setup throws JMSException, it propagates unchanged and no partly built
        // object reaches the caller.
        super(connection, mc);
    }

    public final void enterMajor( String methodName, Object p ) {
        super.enterMajor( methodName, p );
    }

    public final void stop() throws javax.jms.JMSException {
        super.stop();
    }

    public final void enterMinor( String methodName, Object p1, Object p2 ) {
        super.enterMinor( methodName, p1, p2 );
    }

    /**
     * The listener is forwarded as given. getExceptionListener returns whatever ConnectionBase
     * keeps.
     */
    public final void setExceptionListener( javax.jms.ExceptionListener p ) throws javax.jms.JMSException {
        super.setExceptionListener( p );
    }

    public final javax.jms.ConnectionMetaData getMetaData() throws javax.jms.JMSException {
        return super.getMetaData();
    }

    public final javax.jms.ExceptionListener getExceptionListener() throws javax.jms.JMSException {
        return super.getExceptionListener();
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

    public final String getClientID() throws javax.jms.JMSException {
        return super.getClientID();
    }

    /**
     * Any JMSException from closing propagates to the caller. Nothing here catches it or retries.
     */
    public final void close() throws javax.jms.JMSException {
        super.close();
    }

    public final javax.jms.ConnectionConsumer createDurableConnectionConsumer( javax.jms.Topic p1, String p2, String p3, javax.jms.ServerSessionPool p4, int p5 ) throws javax.jms.JMSException {
        return super.createDurableConnectionConsumer( p1, p2, p3, p4, p5 );
    }

    public final void enterMajor( String methodName, Object p1, Object p2 ) {
        super.enterMajor( methodName, p1, p2 );
    }

    public final void condebug( String message, Object p1, Object p2 ) {
        super.condebug( message, p1, p2 );
    }

    public final void txdebug( String pattern, Object arg0, Object arg1, Object arg2 ) {
        super.txdebug( pattern, arg0, arg1, arg2 );
    }

    public final void exitMajor( String methodName, Object p ) {
        super.exitMajor( methodName, p );
    }

    public final void ltdebug( String message, Object p ) {
        super.ltdebug( message, p );
    }

    public final void debug( String message, Object p1, Object p2, Object p3 ) {
        super.debug( message, p1, p2, p3 );
    }

    /**
     * Overloads are chosen by the static argument type. enterMinor("m", "x") binds here, to the
     * String overload. enterMinor("m", (Object) "x") binds to the Object overload, so changing a
     * declared type can move calls to another overload.
     */
    public final void enterMinor( String methodName, String p ) {
        super.enterMinor( methodName, p );
    }

    public final void debug( String message, Object p1, Object p2 ) {
        super.debug( message, p1, p2 );
    }

    public final void enterMajor( String methodName ) {
        super.enterMajor( methodName );
    }

    public final void txdebug( String pattern ) {
        super.txdebug( pattern );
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

    public final void start() throws javax.jms.JMSException {
        super.start();
    }

    public final void warn( String message, Object p1, Object p2 ) {
        super.warn( message, p1, p2 );
    }

    /**
     * The transacted flag and acknowledge mode are forwarded unchanged. This layer does no range
     * check on the mode value.
     */
    public final Session createSession( boolean p1, int p2 ) throws javax.jms.JMSException {
        return super.createSession( p1, p2 );
    }

    public final javax.jms.ConnectionConsumer createConnectionConsumer( javax.jms.Destination p1, String p2, javax.jms.ServerSessionPool p3, int p4 ) throws javax.jms.JMSException {
        return super.createConnectionConsumer( p1, p2, p3, p4 );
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

    public final String toString() {
        return super.toString();
    }

    public final void debug( String pattern, Object arg ) {
        super.debug( pattern, arg );
    }

    public final void txdebug( String pattern, Object arg ) {
        super.txdebug( pattern, arg );
    }

    /**
     * The client ID is forwarded unchecked, so null and empty values are handled only by
     * ConnectionBase.
     */
    public final void setClientID( String p1 ) throws javax.jms.JMSException {
        super.setClientID( p1 );
    }

    public final void exdebug( String methodName, String pattern, Throwable rt ) {
        super.exdebug( methodName, pattern, rt );
    }

    public final void debug( String message, Object p1, Object p2, Object p3, Object p4 ) {
        super.debug( message, p1, p2, p3, p4 );
    }

}
