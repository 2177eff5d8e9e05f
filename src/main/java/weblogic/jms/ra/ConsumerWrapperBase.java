/*
 * Wraps a provider MessageConsumer for a resource-adapter session, forwarding listener, selector
 * and receive calls to the consumer returned by getRPConsumer() and wrapping each received message
 * with the session's wrapper factory. Every public method opens an Events frame only when
 * listeners exist for its event, leaves it on success and routes any failure through
 * Events.abortJMSException. Each receive first runs prepareForReceive() under the
 * managed-connection and session locks, which for non-client sessions associates a transaction. It
 * may then block in blockReceive() until the connection is started, and it always finishes in
 * processAfterReceive(). The isWaiting flag, guarded by this object's monitor, links a blocked
 * receiver to close(), which clears it and notifies. The provider consumer is fetched through
 * associate() whenever rpConsumer is null and is dropped by ra_dissociate().
 */
package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.resource.ResourceException;
import javax.transaction.xa.XAException;

/** Base Consumer wraps JMS MessageConsumer. */
abstract class ConsumerWrapperBase
    extends SessionChild
{
    //////////////////
    // CONSTRUCTORS //
    //////////////////

    ConsumerWrapperBase( final SessionBase session )
        throws JMSException
    {
        super( session );

        //========================================================================================
        if( Contract.preconditions ) {
            Contract.assertNotNull( session );
            // Construction must happen while the caller holds the session monitor; these checks
            // run only when Contract.preconditions is on, so otherwise the rule is not enforced.
            Contract.assertLockHeld( session );
        }
    }

    ///////////////////////////////////
    // CLOSEABLE AND CLOSEABLERPLIST //
    ///////////////////////////////////

    public final void
    close()
        throws JMSException
    {
        // Reading events once means the frame opened here and the abort path below refer to the
        // same event source.
        final Events events = this.session.events;
        // A frame is opened only when some listener watches this event, so with no listeners frame
        // stays null, leave() is skipped and abortJMSException is handed a null frame.
        final Events.Frame frame =
            (
                events.anyListeners
                (
                    Events.IN_MessageConsumer_close
                )
                ? events.enter
                (
                    Events.IN_MessageConsumer_close, this
                )
                : null
            );

        try {
            //========================================================================================
            synchronized( this.session ) {
                // Marking closed and clearing isWaiting happen under the session lock, the same
                // lock blockReceive holds when it tests closed and sets isWaiting. Either the
                // receiver sees closed and never waits, or it set isWaiting before this point and
                // has it cleared here.
                if( !this.closed ) {
                    this.ra_markClosedAndRemove();

                    // notify() requires holding this object's monitor, the one blockReceive waits
                    // on; the flag is cleared first so the woken waiter's loop exits instead of
                    // waiting again.
                    synchronized( this ) {
                        if( this.isWaiting ) {
                            this.isWaiting = false;
                            this.notify();
                        }
                    }
                }

                // The provider consumer is closed even when this wrapper was already marked
                // closed, so a repeated close() still reaches ra_closeRP().
                this.ra_closeRP();
            }
            //========================================================================================
        }
        catch( final Throwable throwable ) {
            //==============================================================
            throw Events.abortJMSException( frame, throwable );
            //==============================================================
        }

        //================================
        if( frame != null ) frame.leave();
        //================================
    }

    /**
     * Closes the current provider consumer, if any, through Provider.close; the caller must hold
     * the session lock.
     */
    void
    ra_closeRP()
        throws JMSException
    {
        //========================================================================================
        if( Contract.preconditions ) {
            Contract.assertLockHeld( this.session );
        }

        // The volatile field is read once into a local, so the null check and the close act on the
        // same reference.
        final MessageConsumer consumer = this.rpConsumer;

        if( consumer != null ) {
            Provider.close
            (
                this.session.events, consumer
            );
        }
    }

    //////////////////////
    // JMS: SELF-ACCESS //
    //////////////////////

    public final MessageListener
    getMessageListener()
        throws JMSException
    {
        //========================================================================================
        final Events events = this.session.events;
        final Events.Frame frame =
            (
                events.anyListeners
                (
                    Events.IN_MessageConsumer_getMessageListener
                )
                ? events.enter
                (
                    Events.IN_MessageConsumer_getMessageListener, this
                )
                : null
            );

        final MessageListener result;
        try {
            // Message listeners are served only for application-client sessions; any other session
            // is passed to RAUtils.methodIsForAppClientUseOnlyError with the method name before
            // the provider is asked.
            if( ! this.session.isClient() ) {
                RAUtils.methodIsForAppClientUseOnlyError
                (
                    this, "getMessageListener"
                );
            }

            // The listener read from the provider goes through MessageListenerWrapper.unwrap, the
            // counterpart of the wrap applied in setMessageListener.
            result =
                MessageListenerWrapper.unwrap
                (
                    Provider.getMessageListener
                    (
                        events,
                        this.getRPConsumer()
                    )
                );
        }
        catch( final Throwable throwable ) {
               //=================================================================
               throw Events.abortJMSException( frame, throwable );
               //=================================================================
        }

        //================================
        if( frame != null ) frame.leave( result );
        //================================

        return result;
    }

    public final String
    getMessageSelector()
        throws JMSException
    {
        //========================================================================================
        final Events events = this.session.events;
        final Events.Frame frame =
            (
                events.anyListeners
                (
                    Events.IN_MessageConsumer_getMessageSelector
                )
                ? events.enter
                (
                    Events.IN_MessageConsumer_getMessageSelector, this
                )
                : null
            );

        final String result;
        try {
            // getRPConsumer() may have to fetch the provider consumer on first use, so even
            // reading the selector can run the open check and associate().
            result =
                Provider.getMessageSelector
                (
                    events,
                    this.getRPConsumer()
                );
        }
        catch( final Throwable throwable ) {
            //=================================================================
            throw Events.abortJMSException( frame, throwable );
            //=================================================================
        }

        //================================
        if( frame != null ) frame.leave( result );
        //================================

        return result;
    }

    ////////////////////////////////
    // JMS: ACCESS AND INVOCATION //
    ////////////////////////////////
    private final long
    blockReceive
    (
        long timeout
    )
    {
        //========================================================================================
        final ConnBase conn = this.session.connection;

        //========================================================================================
        synchronized( conn ) {
            // Returns how long the caller spent blocked, in milliseconds. The result is zero when
            // the connection is already started or this consumer is closed; otherwise it is the
            // time until isWaiting is cleared or the timeout runs out. Seeing a started connection
            // also clears needStartCheck, so later receives skip this path.
            if( conn.isStarted() ) {
                //================================================================================
                synchronized( this.session ) {
                    // needStartCheck is session-guarded state, hence the session lock nested
                    // inside the connection lock.
                    this.needStartCheck = false;
                }
                //================================================================================
                return 0L;
            }
            else {
                //================================================================================
                synchronized( this.session ) {
                    // A closed consumer must not start waiting, because close() has already run
                    // its wake-up step.
                    if( this.closed ) return 0L;

                    synchronized( this ) {
                        // isWaiting is set while the connection lock is still held and before
                        // addBlockedConsumer registers this consumer, so it is already true
                        // whenever the connection can see this consumer.
                        this.isWaiting = true;
                    }
                }
                //================================================================================

                conn.addBlockedConsumer( this );
            }
        }

        //========================================================================================
        final long startTime = System.currentTimeMillis();
        // Example: timeout 1000 with startTime 10000 gives stopTime 11000; a wake-up at 10400
        // recomputes the remaining wait as 600.
        final long stopTime  = startTime + timeout;

        //========================================================================================
        synchronized( this ) {
            while( this.isWaiting ) {
                // A zero timeout skips the deadline, so the loop ends only when another thread
                // clears isWaiting, as close() does.
                if( timeout != 0L ) {
                    timeout = ( stopTime - System.currentTimeMillis() );
                    if( timeout <= 0L ) {
                        // On expiry the flag is cleared here, since no other thread will do it for
                        // a waiter that gave up.
                        this.isWaiting = false;
                        break;
                    }
                }

                // isWaiting is re-tested after every return from Time.wait, so an early or
                // spurious wake-up just waits again for what is left.
                Time.wait( this, timeout );
            }
        }

        //========================================================================================
        conn.removeBlockedConsumer( this );
        //========================================================================================
        return ( System.currentTimeMillis() - startTime );
    }

    public final Message
    receive()
        throws JMSException
    {
        //========================================================================================
        final Events events = this.session.events;
        final Events.Frame frame =
            (
                events.anyListeners
                (
                    Events.IN_MessageConsumer_receive
                )
                ? events.enter
                (
                    Events.IN_MessageConsumer_receive, this
                )
                : null
            );

        Message result;
        try {
        // msg and throwable collect the outcome of the inner try, so the finally block can always
        // run processAfterReceive, which ends any simulated transaction and then rethrows the
        // first failure.
        Message msg = null;
        Throwable throwable = null;
        try {
            MessageConsumer consumer;
            boolean checkStart;

            // The managed-connection lock is taken before the session lock, the order all three
            // receive methods use. The consumer and needStartCheck are read together under both
            // locks, while the provider receive runs outside them so a blocking receive does not
            // hold them.
            synchronized( this.session.getManagedConnection() ) {
                synchronized( this.session ) {
                    consumer = this.prepareForReceive(); // throws JMSException
                    checkStart = this.needStartCheck;
                }
            }

            if( checkStart ) {
                // With a zero timeout blockReceive has no deadline and waits until isWaiting is
                // cleared.
                this.blockReceive( 0L );
            }

            msg = Provider.receive( events, consumer );
        }
        catch( final Throwable caught ) {
            throwable = caught;
        }
        finally {
        // If processAfterReceive throws, the wrap below is skipped and the error reaches the outer
        // catch; otherwise a null msg, as after a failed or empty receive, is still passed to
        // wrapMessage.
        processAfterReceive( msg, throwable );
        result = RAUtils.wrapMessage( this.session.wrapperFactory, msg );
        }
        } // try
        catch( final Throwable throwable ) {
            //=====================================================================
            throw Events.abortJMSException( frame, throwable );
            //=====================================================================
        }

        //================================
        if( frame != null ) frame.leave( result );
        //================================

        return result;
    }

    public final Message
    receive
    (
        long timeout
    )
        throws JMSException
    {
        //========================================================================================
        final Events events = this.session.events;
        final Events.Frame frame =
            (
                events.anyListeners
                (
                    Events.IN_MessageConsumer_receive_long
                )
                ? events.enter
                (
                    Events.IN_MessageConsumer_receive_long, this
                )
                : null
            );

        Message result;
        try {
        Message msg = null;
        Throwable throwable = null;
        receiving:
        try {
            MessageConsumer consumer;
            boolean checkStart;

            synchronized( this.session.getManagedConnection() ) {
                synchronized( this.session ) {
                    consumer = this.prepareForReceive(); // throws JMSException
                    checkStart = this.needStartCheck;
                }
            }

            if( checkStart ) {
                // Time spent blocked comes out of the caller's budget: with timeout 5000 and 3000
                // ms blocked, the provider receive gets 2000. If 5000 or more was spent, break
                // receiving skips the provider call and msg stays null.
                final long timeSpentWaiting = this.blockReceive( timeout );

                // Under JMS a zero timeout means no limit, so it is left unchanged rather than
                // reduced.
                if( timeout != 0L ) {
                    timeout -= timeSpentWaiting;
                    if( timeout <= 0L )
                        break receiving; // finally calls 'processAfterReceive'
                }
            }

            msg = Provider.receive
                  (
                      events, consumer, timeout
                  );
        }
        catch( final Throwable caught ) {
            throwable = caught;
        }
        finally {
        processAfterReceive( msg, throwable );
        result = RAUtils.wrapMessage( this.session.wrapperFactory, msg );
        }
        } // try
        catch( final Throwable throwable ) {
            //=====================================================================
            throw Events.abortJMSException( frame, throwable );
            //=====================================================================
        }

        //================================
        if( frame != null ) frame.leave( result );
        //================================

        return result;
    }

    public final Message
    receiveNoWait()
        throws JMSException
    {
        //========================================================================================
        final Events events = this.session.events;
        final Events.Frame frame =
            (
                events.anyListeners
                (
                    Events.IN_MessageConsumer_receiveNoWait
                )
                ? events.enter
                (
                    Events.IN_MessageConsumer_receiveNoWait, this
                )
                : null
            );

        Message result;
        try {
        Message msg = null;
        Throwable throwable = null;
        receiving:
        try {
            MessageConsumer consumer;
            boolean checkStart;

            synchronized( this.session.getManagedConnection() ) {
                synchronized( this.session ) {
                    consumer = this.prepareForReceive(); // throws JMSException
                    checkStart = this.needStartCheck;
                }
            }

            if( checkStart ) {
                final ConnBase conn = this.session.connection;
                synchronized( conn ) { // See blockReceive(long)
                    // Instead of blocking, a stopped connection ends the call at once with no
                    // provider receive, giving a null message; a started connection clears
                    // needStartCheck just as blockReceive does.
                    if( ! conn.isStarted() )
                        break receiving; // finally calls 'processAfterReceive'
                    synchronized( this.session ) {
                        this.needStartCheck = false;
                    }
                }
            }

            msg = Provider.receiveNoWait
                  (
                      events, consumer
                  );
        }
        catch( final Throwable caught ) {
            throwable = caught;
        }
        finally {
        processAfterReceive( msg, throwable );
        result = RAUtils.wrapMessage( this.session.wrapperFactory, msg );
        }
        } // try
        catch( final Throwable throwable ) {
            //=====================================================================
            throw Events.abortJMSException( frame, throwable );
            //=====================================================================
        }

        //================================
        if( frame != null ) frame.leave( result );
        //================================

        return result;
    }

    public final void
    setMessageListener
    (
        final MessageListener listener
    )
        throws JMSException
    {
        //========================================================================================
        final Events events = this.session.events;
        final Events.Frame frame =
            (
                events.anyListeners
                (
                    Events.IN_MessageConsumer_setMessageListener
                )
                ? events.enter
                (
                    Events.IN_MessageConsumer_setMessageListener, this, listener
                )
                : null
            );

        try {
            // As in getMessageListener, only application-client sessions may set a listener.
            if( ! this.session.isClient() ) {
                RAUtils.methodIsForAppClientUseOnlyError
                (
                    this, "setMessageListener"
                );
            }

            // The listener is wrapped together with this session before it reaches the provider.
            Provider.setMessageListener
            (
                events,
                this.getRPConsumer(),
                MessageListenerWrapper.wrap
                (
                    listener, this.session
                )
            );
        }
        catch( final Throwable throwable ) {
            //=====================================================================
            throw Events.abortJMSException( frame, throwable );
            //=====================================================================
        }

        //================================
        if( frame != null ) frame.leave();
        //================================
    }

    //////////////////////////////
    // Associate and Dissociate //
    //////////////////////////////

    MessageConsumer
    associate()
        throws JMSException
    {
        //========================================================================================
        if( Contract.preconditions ) {
            // The base version only checks that the session lock is held and returns null, so
            // getRPConsumer() yields null unless associate() is overridden.
            Contract.assertLockHeld( this.session );
        }

        //========================================================================================
        return null;
    }

    void
    ra_dissociate()
        throws ResourceException
    {
        //========================================================================================
        if( Contract.preconditions ) {
            Contract.assertLockHeld( this.session );
        }

        // Read once, as in ra_closeRP. A close failure is reported through throwing("dissociate",
        // ...), and the finally still drops the reference.
        final MessageConsumer consumer = this.rpConsumer;

        if( consumer != null ) {
            try {
                Provider.close
                (
                    this.session.events, consumer
                );
            }
            catch( final JMSException jmsException ) {
                //====================================================================
                this.throwing( "dissociate", jmsException );
                //====================================================================
            }
            finally {
                /*
                 *  We don't do this in closeRP because closeRP does not necessarily
                 *  imply the underlying resource/handle is no longer valid. Allows
                 *  us to open RP handle in associate() when necessary.
                 */
                this.rpConsumer = null;
            }
        }
    }

    ///////////////////////
    // Service Utilities //
    ///////////////////////
    final MessageConsumer
    getRPConsumer()
        throws JMSException
    {
        //========================================================================================
        MessageConsumer result = this.rpConsumer;

        // The fast path reads the volatile field without locking. Only when it is null is the
        // session lock taken, the wrapper checked to be open and associate() called, which
        // requires that lock.
        if( result == null ) {
            synchronized( this.session ) {
                this.ra_checkOpen();

                result = this.associate();
            }
        }

        return result;
    }

    private final MessageConsumer
    prepareForReceive()
        throws JMSException
    {
        //========================================================================================
        this.ra_checkOpen();
        // ra_checkOpen runs first, so a closed wrapper fails before any provider consumer is
        // fetched.
        final MessageConsumer result = this.getRPConsumer();

        if( ! this.session.isClient() ) {
            try {
                final ManagedConnectionImpl mc =
                    this.session.getManagedConnection();

                // Container sessions must have a transaction associated before receiving. A
                // NO_TRANSACTION result becomes the GJRA-03001 error, and ResourceException or
                // XAException from the association are wrapped as JMSException.
                if
                (
                    mc.associateTransaction
                    (
                        this.session.isFalseZeroSession, this.session.connection
                    )
                    == ManagedConnectionImpl.NO_TRANSACTION
                )
                {
                    //==============================================================
                    throw new JMSException( RAErrors.getMessage("J2EE GJRA-03001") );
                    //==============================================================
                }
            }
            catch( final ResourceException resource ) {
                //==============================================================
                throw Except.wrapWithJMSException( resource );
                //==============================================================
            }
            catch( final XAException xa ) {
                //======================================================
                throw Except.wrapWithJMSException( xa );
                //======================================================
            }
        }

        return result;
    }

    private final void
    processAfterReceive
    (
        final Message   msg,
        final Throwable prevThrowable
    )
        throws JMSException
    {
        //========================================================================================
        Throwable t = prevThrowable;
        // Runs after every receive, whether it succeeded or not; for container sessions whose
        // managed connection is simulating a transaction, it ends that simulation with
        // simulateEnd().
        try {
            if (!this.session.isClient()) {
                try {
                    final ManagedConnectionImpl mc = this.session.getManagedConnection();

                    if (mc.isSimulatingTxn()) {
                        // If the Txn is being simulated
                        mc.simulateEnd();
                    }
                }
                catch( final XAException xe ) {
                    //////////////////////////////////////////////
                    throw Except.wrapWithJMSException( xe );
                    //////////////////////////////////////////////
                }
            }
        }
        catch( final Throwable throwable ) {
            // An error from this step is kept only when the receive itself succeeded, so the
            // receive's own failure takes priority. The return is overridden whenever the finally
            // block throws.
            if( t == null ) t = throwable;
            //========================
            return;
            //========================
        }
        finally {
            // Whatever failure remains, from the receive or from ending the simulation, is
            // rethrown through Except.rethrowJMSException; with none, the method returns normally.
            if( t != null ) {
                //===================================
                throw Except.rethrowJMSException( t );
                //===================================
            }
        }
    }

    /////////////////////////////////
    // DATA MEMBERS AND CONSTANTS  //
    /////////////////////////////////
    private boolean needStartCheck = true;
    /**
     * isWaiting is read and written only under this object's monitor and is true while a receiver
     * is blocked, or about to block, in blockReceive. needStartCheck, above, starts true and is
     * set false, under the session lock, once a receive has seen the connection started.
     */
    boolean isWaiting = false;

    /**
     * Volatile, so the unlocked read in getRPConsumer sees a consumer reference cleared under the
     * session lock by another thread.
     */
    volatile MessageConsumer rpConsumer;
}
