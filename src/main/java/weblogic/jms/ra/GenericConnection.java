/*
 * Presents a JMS Connection, together with the ManagedConnectionImpl it belongs to, through
 * GenericConnectionInterface. Each public method is final and passes its arguments unchanged to
 * the method of the same signature in ConnectionBase. It returns that method's result or lets its
 * exception through. Sessions, consumers, start, stop, close, the client ID, the exception
 * listener and the logging overloads therefore all behave as ConnectionBase defines them. The
 * class declares no fields of its own.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Session;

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
        // The constructor is package-private, so only code in weblogic.jms.ra can create one. A
        // JMSException thrown by the ConnectionBase constructor while taking connection and mc
        // reaches that caller, and no instance is produced.
        super(connection, mc);
    }

    /**
     * Each logging overload forwards to the ConnectionBase overload with the same parameter list,
     * so a call with func and one Object reaches the one-Object version. Adding an overload here
     * without a matching one in the base would not compile.
     */
    public final void enterMajor( String func, Object a ) {
        super.enterMajor( func, a );
    }

    /**
     * stop, start and close add no checks here, so any rule on the order of these calls comes from
     * ConnectionBase and the connection it wraps.
     */
    public final void stop() throws javax.jms.JMSException {
        super.stop();
    }

    public final void enterMinor( String func, Object a, Object b ) {
        super.enterMinor( func, a, b );
    }

    /**
     * The listener is handed on as given, null included; what a null listener does is decided in
     * ConnectionBase.
     */
    public final void setExceptionListener( javax.jms.ExceptionListener listener ) throws javax.jms.JMSException {
        super.setExceptionListener( listener );
    }

    public final javax.jms.ConnectionMetaData getMetaData() throws javax.jms.JMSException {
        return super.getMetaData();
    }

    public final javax.jms.ExceptionListener getExceptionListener() throws javax.jms.JMSException {
        return super.getExceptionListener();
    }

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

    public final String getClientID() throws javax.jms.JMSException {
        return super.getClientID();
    }

    public final void close() throws javax.jms.JMSException {
        super.close();
    }

    /**
     * All five arguments reach ConnectionBase unchanged. No null check on topic or
     * subscriptionName, and no range check on a zero or negative maxMessages, is made at this
     * level.
     */
    public final javax.jms.ConnectionConsumer createDurableConnectionConsumer( javax.jms.Topic topic, String subscriptionName, String messageSelector, javax.jms.ServerSessionPool sessionPool, int maxMessages ) throws javax.jms.JMSException {
        return super.createDurableConnectionConsumer( topic, subscriptionName, messageSelector, sessionPool, maxMessages );
    }

    public final void enterMajor( String func, Object a, Object b ) {
        super.enterMajor( func, a, b );
    }

    public final void condebug( String func, Object a, Object b ) {
        super.condebug( func, a, b );
    }

    public final void txdebug( String func, Object a, Object b, Object c ) {
        super.txdebug( func, a, b, c );
    }

    public final void exitMajor( String func, Object result ) {
        super.exitMajor( func, result );
    }

    public final void ltdebug( String func, Object a ) {
        super.ltdebug( func, a );
    }

    public final void debug( String func, Object a, Object b, Object c ) {
        super.debug( func, a, b, c );
    }

    public final void enterMinor( String func, String msg ) {
        super.enterMinor( func, msg );
    }

    public final void debug( String func, Object a, Object b ) {
        super.debug( func, a, b );
    }

    public final void enterMajor( String func ) {
        super.enterMajor( func );
    }

    public final void txdebug( String func ) {
        super.txdebug( func );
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

    public final void start() throws javax.jms.JMSException {
        super.start();
    }

    public final void warn( String func, Object a, Object b ) {
        super.warn( func, a, b );
    }

    /**
     * transacted and acknowledgeMode are not checked here; a mode outside the Session constants is
     * left for ConnectionBase or the provider to accept or reject.
     */
    public final Session createSession( boolean transacted, int acknowledgeMode ) throws javax.jms.JMSException {
        return super.createSession( transacted, acknowledgeMode );
    }

    /**
     * destination, messageSelector, sessionPool and maxMessages reach ConnectionBase unchanged,
     * nulls included, and any JMSException from it passes straight out.
     */
    public final javax.jms.ConnectionConsumer createConnectionConsumer( javax.jms.Destination destination, String messageSelector, javax.jms.ServerSessionPool sessionPool, int maxMessages ) throws javax.jms.JMSException {
        return super.createConnectionConsumer( destination, messageSelector, sessionPool, maxMessages );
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

    /**
     * The text comes from ConnectionBase's toString unchanged.
     */
    public final String toString() {
        return super.toString();
    }

    public final void debug( String func, Object a ) {
        super.debug( func, a );
    }

    public final void txdebug( String func, Object a ) {
        super.txdebug( func, a );
    }

    /**
     * clientID reaches ConnectionBase unchanged, null or empty included; any rule about when a
     * client ID may still be set is applied there.
     */
    public final void setClientID( String clientID ) throws javax.jms.JMSException {
        super.setClientID( clientID );
    }

    /**
     * This is the only logging forward that takes both a message and a Throwable; both reach
     * ConnectionBase's exdebug as given.
     */
    public final void exdebug( String func, String msg, Throwable t ) {
        super.exdebug( func, msg, t );
    }

    public final void debug( String func, Object a, Object b, Object c, Object d ) {
        super.debug( func, a, b, c, d );
    }

}
