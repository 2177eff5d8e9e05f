package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.JMSException;

/**
 * Unified-domain connection wrapper; all Connection methods live in ConnBase.
 */
abstract class ConnectionBase extends ConnBase implements Connection {

  ConnectionBase(Connection rpConnection, ManagedConnectionImpl mc) throws JMSException {
    super(rpConnection, mc);
  }

  /**
   * Returns the provider connection directly, without an open check.
   */
  final Connection ra_unwrapConnection() {
    return rpConnection;
  }
}
