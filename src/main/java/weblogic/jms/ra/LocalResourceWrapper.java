package weblogic.jms.ra;

import javax.resource.ResourceException;
import javax.resource.spi.LocalTransaction;

/**
 * The container's local transaction on a managed connection; the work is done by the managed
 * connection. Built while the managed connection is being constructed, so it only keeps the reference.
 */
final class LocalResourceWrapper implements LocalTransaction {
  private final ManagedConnectionImpl mc;

  LocalResourceWrapper(ManagedConnectionImpl mc) {
    this.mc = mc;
  }

  public void begin() throws ResourceException {
    mc.beginLocalTransaction();
  }

  public void commit() throws ResourceException {
    mc.commitLocalTransaction();
  }

  public void rollback() throws ResourceException {
    mc.rollbackLocalTransaction();
  }
}
