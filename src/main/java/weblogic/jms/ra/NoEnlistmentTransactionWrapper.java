package weblogic.jms.ra;

import javax.transaction.xa.XAException;
import javax.transaction.xa.Xid;

/**
 * XAResource of a managed connection whose provider resource (a NoEnlistmentXAResource) enlists
 * itself in the container's transactions. The container's branch calls only keep the managed
 * connection's transaction state, so that work on it runs as transactional and no local
 * transaction is simulated; start, end, prepare, commit and rollback never reach the provider
 * resource. Recovery, forget, timeouts and isSameRM are passed on as by XAResourceWrapper.
 */
final class NoEnlistmentTransactionWrapper extends XAResourceWrapper {
  private final ManagedConnectionImpl mc;

  /** Declares XAException as the creation of a transaction wrapper may fail; this one does not. */
  NoEnlistmentTransactionWrapper(ManagedConnectionImpl mc) throws XAException {
    super(mc);
    this.mc = mc;
  }

  /** Like ManagedConnectionImpl.startXA, without the provider call. */
  @Override
  public synchronized void start(Xid xid, int flags) throws XAException {
    Events.Frame frame = events.anyListeners(Events.IN_XAResource_start)
      ? events.enter(Events.IN_XAResource_start, this, xid, Integer.valueOf(flags)) : null;
    try {
      synchronized (mc.transactionStateLock) {
        if (mc.transactionState != ManagedConnectionImpl.NO_TRANSACTION) {
          XAException e = new XAException(RAErrors.getMessage("J2EE GJRA-01501"));
          e.errorCode = mc.transactionState == ManagedConnectionImpl.XA_MANAGED_TRANSACTION
            ? XAException.XAER_PROTO : XAException.XAER_OUTSIDE;
          throw e;
        }
        mc.transactionState = ManagedConnectionImpl.XA_MANAGED_TRANSACTION;
        mc.transactionXid = xid;
      }
    } catch (Throwable t) {
      throw Events.abortXAException(frame, t);
    }
    if (frame != null) {
      frame.leave();
    }
  }

  @Override
  public synchronized void end(Xid xid, int flags) throws XAException {
    Events.Frame frame = events.anyListeners(Events.IN_XAResource_end)
      ? events.enter(Events.IN_XAResource_end, this, xid, Integer.valueOf(flags)) : null;
    synchronized (mc.transactionStateLock) {
      mc.transactionState = ManagedConnectionImpl.NO_TRANSACTION;
      mc.transactionXid = null;
    }
    if (frame != null) {
      frame.leave();
    }
  }

  /** This branch holds no work of its own: read-only, so no commit follows. */
  @Override
  public synchronized int prepare(Xid xid) throws XAException {
    Events.Frame frame = events.anyListeners(Events.IN_XAResource_prepare)
      ? events.enter(Events.IN_XAResource_prepare, this, xid) : null;
    if (frame != null) {
      frame.leave(Integer.valueOf(XA_RDONLY));
    }
    return XA_RDONLY;
  }

  @Override
  public synchronized void commit(Xid xid, boolean onePhase) throws XAException {
    Events.Frame frame = events.anyListeners(Events.IN_XAResource_commit)
      ? events.enter(Events.IN_XAResource_commit, this, xid, Boolean.valueOf(onePhase)) : null;
    if (frame != null) {
      frame.leave();
    }
  }

  @Override
  public synchronized void rollback(Xid xid) throws XAException {
    Events.Frame frame = events.anyListeners(Events.IN_XAResource_rollback)
      ? events.enter(Events.IN_XAResource_rollback, this, xid) : null;
    if (frame != null) {
      frame.leave();
    }
  }
}
