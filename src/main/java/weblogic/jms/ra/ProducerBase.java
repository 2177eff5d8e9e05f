/*
 * Wraps a provider MessageProducer for a resource adapter session, creating the provider producer
 * lazily and recording each default set through it. Each API method opens an Events frame only
 * when listeners exist, does its work under the session lock, and turns any Throwable into a
 * JMSException through Events.abortJMSException. ra_getRPProducer builds the provider producer
 * through the subclass's ra_associate and replays the recorded defaults, so a producer dropped by
 * ra_dissociate comes back with the same settings. Each send locks the managed connection and then
 * the session, prepares the transaction, calls the provider, and always runs ra_processAfterSend,
 * which keeps the first failure.
 */
package weblogic.jms.ra;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.resource.ResourceException;
import javax.transaction.xa.XAException;

//
// -- base class for producer objects
//
abstract class ProducerBase extends SessionChild
{
  //
  // -- RUNTIME PROVIDER REPRESENTATION
  //
  MessageProducer rpMessageProducer;
  
  // constants for flags
  static final int SET_DELIVERY_MODE   = 0x01;
  /**
   * Each constant is a distinct bit, so the setters can OR them into flags and ra_getRPProducer
   * can test each one on its own; the largest, 0x10, still fits in the byte field.
   */
  static final int SET_ID_DISABLE      = 0x02;
  static final int SET_TIMESTAMP_DISABLE = 0x04;
  static final int SET_PRIORITY        = 0x08;
  static final int SET_TIME_TO_LIVE    = 0x10;

  // used to keep track of which settings have been set
  private byte flags;

  /**
   * Last values passed to the setters; a value counts only while its bit in flags is set, and
   * ra_getRPProducer copies it onto each newly created provider producer.
   */
  private boolean disableMessageID;
  private boolean disableMessageTimestamp;
  private int deliveryMode;
  private int priority;
  private long timeToLive;

  //
  // -- constructors
  //
  ProducerBase(SessionBase ses, MessageProducer rpProducer)
    throws JMSException
  {
    super(ses);
    // The caller must already hold the session's monitor, because the constructor runs inside
    // session code that guards this state.
    if (Contract.preconditions)
    {
      Contract.assertNotNull(ses);
      Contract.assertLockHeld(ses);
    }
    // The provider producer may be null here; ra_getRPProducer then creates it on first use.
    rpMessageProducer = rpProducer;
  }

  //
  // -- API methods
  //
  public void close() throws JMSException
  {
    Events ev = session.events;
    // With no listeners the frame stays null, so no enter or leave event is raised; the same
    // pattern opens every API method below.
    Events.Frame f = 
      (ev.anyListeners(Events.IN_MessageProducer_close) != false)
      ? ev.enter(Events.IN_MessageProducer_close, this) : null;
    try
    {
      synchronized(session)
      {
        // The producer is marked closed only once, but the provider producer is still closed on
        // every call, so a second close() reaches ra_closeRP as well.
        if (!closed)
        {
          ra_markClosedAndRemove();
        }
        ra_closeRP();
      }
    }
    catch (Throwable t)
    {
      // Any Throwable, runtime errors included, comes back as a JMSException; the frame, possibly
      // null, is passed so listeners can see the abort.
      throw Events.abortJMSException(f, t);
    }

    if (f != null) f.leave();
  }

  void ra_closeRP() throws JMSException
  {
    if (Contract.preconditions)
    {
      Contract.assertLockHeld(session);
    }

    // Read under the session lock, so ra_dissociate cannot clear the field while this method is
    // using it.
    MessageProducer rpProd = rpMessageProducer;
    if (rpProd != null)
    {
      Provider.close(session.events, rpProd);
    }
  }

  public int getDeliveryMode() throws JMSException
  {
    Events ev = session.events;
    Events.Frame f =
      (ev.anyListeners(Events.IN_MessageProducer_getDeliveryMode) != false)
      ? ev.enter(Events.IN_MessageProducer_getDeliveryMode, this) : null;
    int rv = 0;
    try
    {
      synchronized(session)
      { 
        // ra_getRPProducer may create the provider producer here, so reading a default after a
        // dissociate re-creates the producer and replays the recorded settings first.
        rv = Provider.getDeliveryMode(ev, ra_getRPProducer());
      }
    }
    catch (Throwable t)
    {
      throw Events.abortJMSException(f, t);
    }
    
    // The primitive result is boxed only when a frame exists, for the listeners' leave event.
    if (f != null) f.leave(Integer.valueOf(rv));
    return rv;
  }

  public javax.jms.Destination getDestination() throws JMSException
  {
    Events ev = session.events;
    Events.Frame f =
      (ev.anyListeners(Events.IN_MessageProducer_getDestination) != false)
      ? ev.enter(Events.IN_MessageProducer_getDestination, this) : null;
    javax.jms.Destination rv = null;
    try
    {
      synchronized(session)
      { 
        // Unlike the other getters, this one rejects a closed producer before asking the subclass
        // for the destination.
        ra_checkOpen();
        rv = ra_getDestination();
      }
    }
    catch (Throwable t)
    {
      throw Events.abortJMSException(f, t);
    }
    
    if (f != null) f.leave(rv);
    return rv;
  }

  public boolean getDisableMessageID() throws JMSException
  {
    Events ev = session.events;
    Events.Frame f =
      (ev.anyListeners(Events.IN_MessageProducer_getDisableMessageID) != false)
      ? ev.enter(Events.IN_MessageProducer_getDisableMessageID, this) : null;
    boolean rv = false;
    try
    {
      synchronized(session)
      { 
        rv = Provider.getDisableMessageID(ev, ra_getRPProducer());
      }
    }
    catch (Throwable t)
    {
      throw Events.abortJMSException(f, t);
    }
    
    if (f != null) f.leave(Boolean.valueOf(rv));
    return rv;
  }

  public boolean getDisableMessageTimestamp() throws JMSException
  {
    Events ev = session.events;
    Events.Frame f =
      (ev.anyListeners(Events.IN_MessageProducer_getDisableMessageTimestamp) != false)
      ? ev.enter(Events.IN_MessageProducer_getDisableMessageTimestamp, this) 
      : null;
    boolean rv = false;
    try
    {
      synchronized(session)
      { 
        rv = Provider.getDisableMessageTimestamp(ev, ra_getRPProducer());
      }
    }
    catch (Throwable t)
    {
      throw Events.abortJMSException(f, t);
    }
    
    if (f != null) f.leave(Boolean.valueOf(rv));
    return rv;
  }

  public int getPriority() throws JMSException
  {
    Events ev = session.events;
    Events.Frame f =
      (ev.anyListeners(Events.IN_MessageProducer_getPriority) != false)
      ? ev.enter(Events.IN_MessageProducer_getPriority, this) : null;
    int rv = 0;
    try
    {
      synchronized(session)
      { 
        rv = Provider.getPriority(ev, ra_getRPProducer());
      }
    }
    catch (Throwable t)
    {
      throw Events.abortJMSException(f, t);
    }
    
    if (f != null) f.leave(Integer.valueOf(rv));
    return rv;
  }

  public long getTimeToLive() throws JMSException
  {
    Events ev = session.events;
    Events.Frame f =
      (ev.anyListeners(Events.IN_MessageProducer_getTimeToLive) != false)
      ? ev.enter(Events.IN_MessageProducer_getTimeToLive, this) : null;
    long rv = 0L;
    try
    {
      synchronized(session)
      { 
         rv = Provider.getTimeToLive(ev, ra_getRPProducer());
      }
    }
    catch (Throwable t)
    {
      throw Events.abortJMSException(f, t);
    }
    
    if (f != null) f.leave(Long.valueOf(rv));
    return rv;
  }

  public void send(javax.jms.Destination destination, javax.jms.Message message)
    throws JMSException
  {
    Events ev = session.events;
    Events.Frame f =
      (ev.anyListeners(Events.IN_MessageProducer_sendDest) != false)
      ? ev.enter(Events.IN_MessageProducer_sendDest, this, destination, message) : null;
    try
    {
      // Conversion and the group check run before any lock is taken, so a failure there skips
      // ra_processAfterSend and goes straight to the outer catch.
      DestinationBase omsDest = RAUtils.acceptNull(destination);
      RAUtils.validateGroupMatching(session, omsDest);

      // The managed connection's monitor is taken before the session's, in the same order in all
      // four send overloads.
      synchronized(session.getManagedConnection())
      {
        synchronized(session)
        {
          // The failure is kept rather than thrown at once, so the finally block can still end a
          // simulated transaction and then rethrow it.
          Throwable before = null;
          try
          {
            ra_prepareForSend(message);
            // The provider receives its own destination and message objects, unwrapped from the
            // adapter's wrappers.
            Provider.send(ev, ra_getRPProducer(), RAUtils.unwrap(omsDest),
                          ra_unwrapMessage(message));
          }
          catch (Throwable t)
          {
            before = t;
          }
          finally
          {
            ra_processAfterSend(before);
          }
        }
      }
    }
    catch (Throwable t)
    {
      throw Events.abortJMSException(f, t);
    }

    if (f != null) f.leave();
  }

  public void send(javax.jms.Destination destination, javax.jms.Message message,
                   int deliveryMode, int priority, long timeToLive)
    throws JMSException
  {
    Events ev = session.events;
    Events.Frame f = 
      (ev.anyListeners(Events.IN_MessageProducer_sendDestMisc) != false)
      ? ev.enter(Events.IN_MessageProducer_sendDestMisc, this, destination, message,
                 Integer.valueOf(deliveryMode),
                 Integer.valueOf(priority), Long.valueOf(timeToLive))
      : null;
    try
    {
      DestinationBase omsDest = RAUtils.acceptNull(destination);
      RAUtils.validateGroupMatching(session, omsDest);

      synchronized(session.getManagedConnection())
      {
        synchronized(session)
        {
          Throwable before = null;
          try
          {
            ra_prepareForSend(message);
            // The per-call delivery mode, priority and time to live go straight to the provider;
            // the recorded defaults and flags are left unchanged.
            Provider.send(ev, ra_getRPProducer(), RAUtils.unwrap(omsDest),
                          ra_unwrapMessage(message), deliveryMode, priority,
                          timeToLive);
          }  
          catch (Throwable t)
          {
            before = t;
          }
          finally
          {
            ra_processAfterSend(before);
          }
        }
      }
    }
    catch (Throwable t)
    {
      throw Events.abortJMSException(f, t);
    }
    if (f != null) f.leave();
  }

  public void send(javax.jms.Message message) throws JMSException
  {
    Events ev = session.events;
    Events.Frame f =
      (ev.anyListeners(Events.IN_MessageProducer_send) != false)
      ? ev.enter(Events.IN_MessageProducer_send, this, message) : null;
    try
    {
      synchronized(session.getManagedConnection())
      {
        synchronized(session)
        {
          Throwable before = null;
          try
          {
            ra_prepareForSend(message);
            // Without a destination argument the provider producer sends to the destination it was
            // created for.
            Provider.send(ev, ra_getRPProducer(),
                          ra_unwrapMessage(message));
          }
          catch (Throwable t) 
          {
            before = t;
          }
          finally
          {
            ra_processAfterSend(before);
          }
        }
      }
    }
    catch (Throwable t)
    {
      throw Events.abortJMSException(f, t);
    }
    if (f != null) f.leave();
  }

  public void send(javax.jms.Message message, int deliveryMode, int priority,
                   long timeToLive)
    throws JMSException
  {
    Events ev = session.events;
    Events.Frame f =
      (ev.anyListeners(Events.IN_MessageProducer_sendMisc) != false)
      ? ev.enter(Events.IN_MessageProducer_sendMisc, this, message,
                 Integer.valueOf(deliveryMode), Integer.valueOf(priority),
                 Long.valueOf(timeToLive))
      : null;
    try
    {
      synchronized(session.getManagedConnection())
      {
        synchronized(session) 
        {
          Throwable before = null;
          try 
          {
            ra_prepareForSend(message);
            Provider.send(ev, ra_getRPProducer(), ra_unwrapMessage(message),
                          deliveryMode, priority, timeToLive);
          }
          catch (Throwable t)
          {
            before = t;
          }
          finally
          {
            ra_processAfterSend(before);
          }
        }
      }
    }
    catch (Throwable t)
    {
      throw Events.abortJMSException(f, t);
    }
    if (f != null) f.leave();
  }

  public void setDeliveryMode(int deliveryMode) throws JMSException
  {
    Events ev = session.events;
    Events.Frame f =
      (ev.anyListeners(Events.IN_MessageProducer_setDeliveryMode) != false)
      ? ev.enter(Events.IN_MessageProducer_setDeliveryMode, this,
                 Integer.valueOf(deliveryMode))
      : null;
    try
    {
      synchronized(session)
      {
        // The provider is updated first; if that throws, neither the flag nor the stored value
        // changes, so a rejected value is never replayed.
        Provider.setDeliveryMode(ev, ra_getRPProducer(),
                                 deliveryMode);
        flags |= SET_DELIVERY_MODE;
        this.deliveryMode = deliveryMode;
      }
    }
    catch (Throwable t)
    {
      throw Events.abortJMSException(f, t);
    }
    if (f != null) f.leave();
  }

  public void setDisableMessageID(boolean value) throws JMSException
  {
    Events ev = session.events;
    Events.Frame f =
      (ev.anyListeners(Events.IN_MessageProducer_setDisableMessageID) != false)
      ? ev.enter(Events.IN_MessageProducer_setDisableMessageID, this,
                 Boolean.valueOf(value))
      : null;
    try
    {
      synchronized(session)
      {
        Provider.setDisableMessageID(ev, ra_getRPProducer(), value);
        // Setting the bit marks the value for replay after the provider producer is re-created,
        // for example after ra_dissociate.
        flags |= SET_ID_DISABLE;
        this.disableMessageID = value;
      }
    }
    catch (Throwable t)
    {
      throw Events.abortJMSException(f, t);
    }
    if (f != null) f.leave();
  }

  public void setDisableMessageTimestamp(boolean value) throws JMSException
  {
    Events ev = session.events;
    Events.Frame f = 
      (ev.anyListeners(Events.IN_MessageProducer_setDisableMessageTimestamp) != 
       false) ? 
      ev.enter(Events.IN_MessageProducer_setDisableMessageTimestamp, this, 
               Boolean.valueOf(value)) 
      : null;
    try
    {
      synchronized(session)
      {
        Provider.setDisableMessageTimestamp(ev, ra_getRPProducer(), value);
        // mark that this flag was set
        flags |= SET_TIMESTAMP_DISABLE;
        this.disableMessageTimestamp = value;
      }
    }
    catch (Throwable t)
    {
      throw Events.abortJMSException(f, t);
    }
    if (f != null) f.leave();
  }

  public void setPriority(int defaultPriority) throws JMSException
  {
    Events ev = session.events;
    Events.Frame f = 
      (ev.anyListeners(Events.IN_MessageProducer_setPriority) != false)
      ? ev.enter(Events.IN_MessageProducer_setPriority, this, 
                 Integer.valueOf(defaultPriority)) 
      : null;
    try
    {
      synchronized(session)
      {
        // Priority is applied to the live provider producer, which ra_getRPProducer creates here
        // if needed.
        Provider.setPriority(ev, ra_getRPProducer(),
                             defaultPriority);
        // mark that this flag was set
        flags |= SET_PRIORITY;
        this.priority = defaultPriority;
      }
    }
    catch (Throwable t)
    {
      throw Events.abortJMSException(f, t);
    }
    if (f != null) f.leave();
  }

  /**
   * This setter also holds the producer's own monitor, taken before the session's, which the other
   * setters do not.
   */
  public synchronized void setTimeToLive(long timeToLive) throws JMSException
  {
    Events ev = session.events;
    Events.Frame f = 
      (ev.anyListeners(Events.IN_MessageProducer_setTimeToLive) != false)
      ? ev.enter(Events.IN_MessageProducer_setTimeToLive, this, 
                 Long.valueOf(timeToLive)) 
      : null;
    try
    {
      synchronized(session)
      {
        Provider.setTimeToLive(ev, ra_getRPProducer(), timeToLive);
        // mark that this flag was set
        flags |= SET_TIME_TO_LIVE;
        this.timeToLive = timeToLive;
      }
    }
    catch (Throwable t)
    {
      throw Events.abortJMSException(f, t);
    }
    if (f != null) f.leave();
  }

  //
  // -- RA methods
  //
  abstract void ra_associate(Session rpSession)
    throws JMSException;

  abstract Destination ra_getDestination() throws JMSException;

  /**
   * Releases the provider producer while keeping the recorded defaults, so a later call to
   * ra_getRPProducer can rebuild it.
   */
  final void ra_dissociate() throws ResourceException
  {
    if (Contract.preconditions)
    {
      Contract.assertLockHeld(session);
    }

    MessageProducer rpProd = rpMessageProducer;
    if (rpProd != null)
    { 
      try
      {
        // The field is cleared in the finally block even when close throws, so the next
        // ra_getRPProducer always builds a new producer instead of reusing a half-closed one.
        Provider.close(session.events, rpProd);
      }
      catch (JMSException e)
      {
        throwing("dissociate", e);
      }
      finally
      {
        rpMessageProducer = null;
      }
    }
  }

  //
  // -- static helpers
  //
  static final Message ra_unwrapMessage(Message msg)
  {
    // Anything that is not a MsgBase, null included, is passed through unchanged, so provider
    // messages can be sent directly.
    if (msg instanceof MsgBase)
    {
      msg = ((MsgBase) msg).ra_getRPMessage();
    }
    return msg;
  }

  // 
  // -- helper methods
  //
  final MessageProducer ra_getRPProducer() throws JMSException
  {
    if (Contract.preconditions)
    {
      Contract.assertLockHeld(session);
    }

    // The provider producer is created only on demand; a closed producer fails in ra_checkOpen
    // before any association is attempted.
    if (rpMessageProducer == null)
    {
      ra_checkOpen();
      // ra_associate is expected to set rpMessageProducer as a side effect; the null check after
      // it turns a provider that returned nothing into a JMSException.
      ra_associate(session.getRPSession());
      if (rpMessageProducer == null)
      {
        throw new JMSException("provider returned null message producer");
      }

      // re-apply the settings made before the provider producer existed
      Events ev = session.events;
      // Settings are replayed in bit order. For example, if setPriority(7) ran and then
      // ra_dissociate, flags holds 0x08 and the new producer gets priority 7 while the others keep
      // the provider's defaults.
      if ((flags & SET_DELIVERY_MODE) != 0)
      {
        Provider.setDeliveryMode(ev, rpMessageProducer, deliveryMode);
      }
      if ((flags & SET_ID_DISABLE) != 0)
      {
        Provider.setDisableMessageID(ev, rpMessageProducer, disableMessageID);
      }
      if ((flags & SET_TIMESTAMP_DISABLE) != 0)
      {
        Provider.setDisableMessageTimestamp(ev, rpMessageProducer, 
                                            disableMessageTimestamp);
      }
      if ((flags & SET_PRIORITY) != 0)
      {
        Provider.setPriority(ev, rpMessageProducer, priority);
      }
      if ((flags & SET_TIME_TO_LIVE) != 0)
      {
        Provider.setTimeToLive(ev, rpMessageProducer, timeToLive);
      }
    }
    return rpMessageProducer;
  }

  final void ra_prepareForSend(Message msg) throws JMSException
  {
    if(Contract.preconditions)
    {
      Contract.assertLockHeld(session);
    }
	
    // make sure the provider producer exists before sending
    ra_getRPProducer();

    // Only sessions that are not client sessions take part in managed-connection transactions;
    // client sessions just need the producer to exist.
    if (!session.isClient())
    {
      try
      {
        ManagedConnectionImpl mc = session.getManagedConnection();

        // a transaction state of 0 means the association failed
        if (mc.associateTransaction( 
              session.isFalseZeroSession, session.connection )
              == ManagedConnectionImpl.NO_TRANSACTION )
        {
          throw new JMSException(RAErrors.getMessage("J2EE GJRA-03001"));
        }
      }
      catch (ResourceException re)
      {
        // Both checked exceptions become JMSExceptions so send() reports a single exception type.
        throw Except.wrapWithJMSException(re);
      }
      catch (XAException xae)
      {
        throw Except.wrapWithJMSException(xae);
      }
    }
  }

  final void ra_processAfterSend(Throwable prevThrowable)
    throws JMSException
  {
    if(Contract.preconditions)
    {
      Contract.assertLockHeld(session);
    }

    // Starts with the send's failure, if any, so a later error here cannot hide it.
    Throwable throwable = prevThrowable;

    try
    {
      if (!session.isClient())
      { 
        try
        {
          ManagedConnectionImpl mc = session.getManagedConnection();
    
          // A simulated transaction on the managed connection is ended after every send, whether
          // or not the send succeeded.
          if (mc.isSimulatingTxn() == true)
          {
            mc.simulateEnd();
          }
        }
        catch (XAException xe)
        {
          throw Except.wrapWithJMSException(xe);
        }
      }
    }
    catch (Throwable t)
    {
      // An error from ending the transaction is kept only when the send itself succeeded.
      if (throwable == null)
      {
        throwable = t;
      }
    }
    finally 
    {
      // the earlier failure takes precedence over one raised here
      if (throwable != null)
      {
        // Rethrown as a JMSException; when both the send and simulateEnd fail, the caller sees the
        // send's error.
        throw Except.rethrowJMSException(throwable);
      }
    }
  }

}
