/*
 * Implements XAResource by passing each call to a provider XAResource through the Provider
 * helpers. That resource is either one given directly or the rpXAResource of a managed connection.
 * Each method wraps its call in an optional event frame: the frame is entered only when listeners
 * exist, left with the result on success, and handed to Events.abortXAException on any throwable,
 * so failures surface as XAException. All methods synchronize on the wrapper. start and end go to
 * the managed connection when there is one; otherwise the wrapper itself tracks the single
 * associated Xid.
 */
package weblogic.jms.ra;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
  *  This class wraps an XAResource. Either the rpXAResource of a managed
  *  connection is used (mc != null), or a given XAResource (res != null).
  *  getResource returns the wrapped rpXAResource in both cases.
  */
class XAResourceWrapper implements XAResource {

	/**
	 * Exactly one of m_mc and m_res is non-null, depending on which constructor built the wrapper.
	 */
	private final ManagedConnectionImpl m_mc;
	private final XAResource m_res;
	/**
	 * Event sink for every frame; in the managed-connection case it is the static
	 * ManagedConnectionImpl.events captured at construction.
	 */
	final Events events;

	/** 
	  *  Currently associated transaction or null.
	  */
	private Xid m_currXid;

	/**
	 * Managed-connection form; the XA resource is read from mc.rpXAResource on each call rather
	 * than stored, so it may still be null here.
	 */
	XAResourceWrapper(ManagedConnectionImpl mc) {
		if (Contract.preconditions) { Contract.assertNotNull(mc); }
		if (Contract.preconditions) { Contract.assertNotNull(ManagedConnectionImpl.events); }
		m_mc = mc;
		m_res = null;
		events = ManagedConnectionImpl.events;
	}

	/**
	 * Direct form; res is fixed for the wrapper's life and m_currXid guards start/end pairing.
	 */
	XAResourceWrapper(XAResource res,Events events) {
		if (Contract.preconditions) { Contract.assertNotNull(res); }
		if (Contract.preconditions) { Contract.assertNotNull(events); }
		m_mc = null;
		m_res = res;
		this.events = events;
	}

	@Override
    public synchronized void commit(Xid xid, boolean onePhase) throws XAException {
		// frame stays null when nobody listens, which is why every exit path checks it before
		// leave.
		Events.Frame frame = events.anyListeners(Events.IN_XAResource_commit) ?
			events.enter(Events.IN_XAResource_commit,this,xid,new Boolean(onePhase)) : null;
		try {
			Provider.commit(events,getResource(),xid,onePhase);
		} catch (Throwable e) {
			// Any failure, including runtime exceptions, is reported to the frame and rethrown as
			// an XAException.
			throw Events.abortXAException(frame,e);
		} 
		if (frame != null) { frame.leave(); }
	}

	@Override
    public synchronized void end(Xid xid, int flags) throws XAException {
		Events.Frame frame = events.anyListeners(Events.IN_XAResource_end) ?
			events.enter(Events.IN_XAResource_end,this,xid,new Integer(flags)) : null;
		try {
			// With a managed connection, association is handled by m_mc and m_currXid is left
			// untouched.
			if ( m_mc != null ) {
				m_mc.endXA(xid,flags);
			} else {
				// Cleared before the provider call, so even a failed end frees the wrapper for a
				// new start.
				m_currXid = null;
				Provider.end(events,getResource(),xid,flags);
			}
		} catch (Throwable e) {
			throw Events.abortXAException(frame,e);
		}
		if (frame != null) { frame.leave(); }
	}

	@Override
    public synchronized void forget(Xid xid) throws XAException {
		Events.Frame frame = events.anyListeners(Events.IN_XAResource_forget) ?
			events.enter(Events.IN_XAResource_forget,this,xid) : null;
		try {
			Provider.forget(events,getResource(),xid);
		} catch (Throwable e) {
			throw Events.abortXAException(frame,e);
		}
		if (frame != null) { frame.leave(); }
	}

	@Override
    public synchronized int getTransactionTimeout() throws XAException {
		Events.Frame frame = events.anyListeners(Events.IN_XAResource_getTransactionTimeout) ?
			events.enter(Events.IN_XAResource_getTransactionTimeout,this) : null;
		int result;
		try {
			result = Provider.getTransactionTimeout(events,getResource());
		} catch (Throwable e) {
			throw Events.abortXAException(frame,e);
		}
		if (frame != null) { frame.leave(new Integer(result)); }
		return result;
	}

	@Override
    public synchronized boolean isSameRM(XAResource res) throws XAException {
		Events.Frame frame = events.anyListeners(Events.IN_XAResource_isSameRM) ?
			events.enter(Events.IN_XAResource_isSameRM,this,res) : null;
		boolean result;
		try {
			// A managed connection without an rpXAResource cannot be compared by the provider, so
			// only identity with this wrapper counts as the same resource manager.
			XAResource ownRes = getResourceNullOK();
			if ( ownRes == null ) {
				if (frame != null) { frame.leave(new Boolean(res == this)); }
				return (res == this);
			}
			// Unwraps another wrapper so the provider compares raw resources; two wrappers over
			// the same m_res therefore compare as the same resource manager.
			if ( res instanceof XAResourceWrapper ) {
				res = ((XAResourceWrapper)res).getResource();
			}
			result = Provider.isSameRM(events,ownRes,res);
		} catch (Throwable e) {
			throw Events.abortXAException(frame,e);
		}
		if (frame != null) { frame.leave(new Boolean(result)); }
		return result;
	}

	@Override
    public synchronized int prepare(Xid xid) throws XAException {
		Events.Frame frame = events.anyListeners(Events.IN_XAResource_prepare) ?
			events.enter(Events.IN_XAResource_prepare,this,xid) : null;
		int result;
		try {
			result = Provider.prepare(events,getResource(),xid);			
		} catch (Throwable e) {
			throw Events.abortXAException(frame,e);
		}
		if (frame != null) { frame.leave(new Integer(result)); }
		return result;
	}

	@Override
    public synchronized Xid[] recover(int flags) throws XAException {
		Events.Frame frame = events.anyListeners(Events.IN_XAResource_recover) ?
			events.enter(Events.IN_XAResource_recover,this,Integer.valueOf(flags)) : null;
		Xid[] result;
		try {
			XAResource res = getResourceNullOK();
			// With no underlying resource there is nothing to recover, so an empty array is
			// returned instead of an error.
			result = res != null ? Provider.recover(events,res,flags) : new Xid[0];
			
		} catch (Throwable e) {
			throw Events.abortXAException(frame,e);
		}
		if (frame != null) { frame.leave(result); }
		return result;
	}

	@Override
    public synchronized void rollback(Xid xid) throws XAException { 
		Events.Frame frame = events.anyListeners(Events.IN_XAResource_rollback) ?
			events.enter(Events.IN_XAResource_rollback,this,xid) : null;
		try {
			Provider.rollback(events,getResource(),xid);			
		} catch (Throwable e) {
			throw Events.abortXAException(frame,e);
		}
		if (frame != null) { frame.leave(); }
	}

	@Override
    public synchronized boolean setTransactionTimeout(int seconds) throws XAException {
		Events.Frame frame = events.anyListeners(Events.IN_XAResource_setTransactionTimeout) ?
			events.enter(Events.IN_XAResource_setTransactionTimeout,this,new Integer(seconds)) : null;
		boolean result;
		try {
			result = Provider.setTransactionTimeout(events,getResource(),seconds);			
		} catch (Throwable e) {
			throw Events.abortXAException(frame,e);
		}
		if (frame != null) { frame.leave(new Boolean(result)); }
		return result;
	}

	@Override
    public synchronized void start(Xid xid, int flags) throws XAException {
		Events.Frame frame = events.anyListeners(Events.IN_XAResource_start) ?
			events.enter(Events.IN_XAResource_start,this,xid,new Integer(flags)) : null;
		try {
			if ( m_mc != null ) {
				m_mc.startXA(xid,flags);
			} else {
				// In direct mode only one transaction may be associated at a time; a second start
				// before end is a protocol error (XAER_PROTO).
				if ( m_currXid != null ) {
					RAUtils.toXAException(RAErrors.getMessage("J2EE GJRA-01501",m_currXid),XAException.XAER_PROTO);
				}
				Provider.start(events,getResource(),xid,flags);
				// Recorded only after the provider start succeeds, so a failed start leaves no
				// association.
				m_currXid = xid;	
			}
		} catch (Throwable e) {
			throw Events.abortXAException(frame,e);
		}
		if (frame != null) { frame.leave(); }
	}

	/**
	 * Lenient lookup used by isSameRM and recover: returns null instead of failing when no
	 * resource is available.
	 */
	private XAResource getResourceNullOK() {
		return m_res != null ? m_res :
			m_mc != null ? m_mc.rpXAResource :
				null;
	}

	/**
	 * Prefers m_res; otherwise requires both m_mc and its rpXAResource, and turns any failure of
	 * those checks into an XAException with XAER_PROTO and the cause attached.
	 */
	XAResource getResource() throws XAException {
		if ( m_res != null ) return m_res;
		try {
			RAUtils.assertNotNull(m_mc,"javax.resource.ManagedConnection");
			XAResource result = m_mc.rpXAResource;
			RAUtils.assertNotNull(result,"javax.transaction.xa.XAResource");
			return result;
		} catch (Exception ex) {
			RAUtils.toXAException(RAErrors.getMessage("J2EE GJRA-01502"),XAException.XAER_PROTO,ex);
			return null; // dummy statement to keep the compiler happy
		}
	}
} // XAResourceWrapper
