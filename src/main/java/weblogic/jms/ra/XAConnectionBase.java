/*
 * Base of the adapter's XA connection wrappers, giving subclasses typed access to the provider
 * connection.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.XAConnection;
import javax.jms.XASession;

/**
 * Unified-domain XA connection wrapper; createXASession forwards to ConnBase.
 */
abstract class XAConnectionBase extends ConnBase implements XAConnection {

  XAConnectionBase(Connection rpConnection, ManagedConnectionImpl mc) throws JMSException {
    super(rpConnection, mc);
  }

  /**
   * Throws ClassCastException if rpConnection does not implement XAConnection.
   */
  final XAConnection ra_unwrapXAConnection() {
    return (XAConnection) rpConnection;
  }

  public XASession createXASession() throws JMSException {
    return createXASessionImpl();
  }
}
