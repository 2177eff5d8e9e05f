package weblogic.jms.ra;

import java.io.Serializable;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.Referenceable;
import javax.resource.spi.ConnectionManager;

/**
 * Root of the connection factories handed to applications. Every create method builds a request
 * info of its connection type and allocates a handle through the connection manager, or, with no
 * connection manager (non-managed use), straight from a new managed connection.
 */
abstract class ConnectionFactoryBase extends raObject
  implements ConnectionFactory, Referenceable, Serializable
{
  static final Events events;
  static {
    InitUtils.forceInit(Events.classInitializationComplete);
    InitUtils.forceInit(Trace.classInitializationComplete);
    events = Events.getGlobal();
  }

  // Connection types of ConnectionRequestInfoImpl.
  static final int CONNECTION = 1;
  static final int QUEUE_CONNECTION = 2;
  static final int TOPIC_CONNECTION = 4;
  static final int XA_CONNECTION = 9;
  static final int XA_QUEUE_CONNECTION = 10;
  static final int XA_TOPIC_CONNECTION = 12;

  final ManagedFactoryBase mcf;
  final ConnectionManager cm;
  private Reference reference;

  ConnectionFactoryBase(ManagedFactoryBase mcf, ConnectionManager cm)
  {
    this.mcf = mcf;
    this.cm = cm;
  }

  /**
   * Allocates a connection handle of the given type. The user name is traced when credentials are
   * given, the password never. A ResourceException becomes a JMSException with the cause linked.
   */
  final Object ra_createConnection(String id, int type, boolean withCredentials,
                                   String userName, String password)
    throws JMSException
  {
    Events.Frame frame = events.anyListeners(id)
              ? (withCredentials ? events.enter(id, this, userName) : events.enter(id, this))
              : null;
    Object result;
    try {
      ConnectionRequestInfoImpl cri = new ConnectionRequestInfoImpl(cm, type, userName, password);
      if (cm == null) {
        result = mcf.createManagedConnection(null, cri).getConnection(null, cri);
        ((ConnBase) result).destroyOnClose = true;
      } else {
        result = cm.allocateConnection(mcf, cri);
      }
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public Connection createConnection() throws JMSException
  {
    return (Connection) ra_createConnection(Events.IN_ConnectionFactory_createConnection,
                                            CONNECTION, false, null, null);
  }

  public Connection createConnection(String userName, String password) throws JMSException
  {
    return (Connection) ra_createConnection(Events.IN_ConnectionFactory_createConnectionUP,
                                            CONNECTION, true, userName, password);
  }

  /////////////////////////////////////////////////////////////////////////////
  //
  //  javax.resource.Referenceable implementation.
  //
  /////////////////////////////////////////////////////////////////////////////

  public synchronized void setReference(Reference reference)
  {
    Events.Frame frame = events.anyListeners(Events.IN_Referenceable_setReference)
              ? events.enter(Events.IN_Referenceable_setReference, this, reference)
              : null;
    try {
      this.reference = reference;
    } catch (Throwable t) { throw Events.abortRuntimeException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

  public synchronized Reference getReference() throws NamingException
  {
    Events.Frame frame = events.anyListeners(Events.IN_Referenceable_getReference)
              ? events.enter(Events.IN_Referenceable_getReference, this)
              : null;
    Reference result;
    try {
      // The container sets the reference before it binds the factory.
      result = reference;
    } catch (Throwable t) { throw Events.abortNamingException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }
}
