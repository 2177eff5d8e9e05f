/*
 * Adapts one physical JMS connection to the connector contract as a managed connection. It hands
 * out logical connection handles, tracks which are still open, and maps container, local and
 * simulated transactions onto the provider's XA resource. The constructor opens the physical
 * connection, plus an XA session and resource when the factory is XA-backed. getConnection wraps
 * that connection in handles, cleanup closes the handles and resets sharing, and destroy also
 * closes the session and the physical connection. Transaction state is shared through
 * transactionState and transactionXid under transactionStateLock. Every begin or start method
 * requires NO_TRANSACTION and moves to one other state. Connection events reach registered
 * listeners only through sendEvent.
 */
package weblogic.jms.ra;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.rmi.server.UID;
import java.security.AccessController;
import java.security.MessageDigest;
import java.security.PrivilegedExceptionAction;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Session;
import javax.jms.XAConnection;
import javax.jms.XASession;
import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.LazyEnlistableConnectionManager;
import javax.resource.spi.LazyEnlistableManagedConnection;
import javax.resource.spi.LocalTransaction;
import javax.resource.spi.LocalTransactionException;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.ManagedConnectionMetaData;
import javax.resource.spi.security.PasswordCredential;
import javax.security.auth.Subject;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import weblogic.jms.ra.api.NoEnlistmentXAResource;
import weblogic.jms.ra.api.XAResourceFactory;

final class ManagedConnectionImpl extends raObject implements ManagedConnection, LazyEnlistableManagedConnection {
   static final Events events;
   /**
    * Guards unshareable and shared; it is taken in associateConnection, getConnection, cleanup and
    * disableConnectionSharing, and always released before another connection's sharingLock is
    * taken.
    */
   final Object sharingLock = new Object();
   /**
    * Set only by disableConnectionSharing, and only while shared is false; once set, getConnection
    * refuses a second handle and associateConnection refuses to move handles in or out, until
    * cleanup clears it.
    */
   boolean unshareable = false;
   /**
    * Set once a second handle is issued or a handle is moved in; after that
    * disableConnectionSharing throws, so shared and unshareable are never both true.
    */
   boolean shared = false;
   /**
    * A set, so registering the same listener twice delivers each event to it once; sendEvent holds
    * this set's monitor while dispatching, so add and remove wait for a dispatch to finish.
    */
   private final HashSet<ConnectionEventListener> m_connectionEventListeners = new HashSet();
   /**
    * Starts true and only handleException sets it false; nothing in this class sets it back.
    */
   private boolean m_isValid = true;
   /**
    * The same instance is returned by every getLocalTransaction call; its begin, commit and
    * rollback presumably reach the local-transaction methods below.
    */
   final LocalResourceWrapper localResourceWrapper = new LocalResourceWrapper(this);
   final Object transactionStateLock;
   /**
    * Always one of the five state constants below; the default 0 is NO_TRANSACTION.
    */
   int transactionState;
   /**
    * Branch id passed to the provider's XA resource for the current transaction; cleared together
    * with transactionState.
    */
   Xid transactionXid;
   final Connection rpConnection;
   private final XASession rpXASession;
   /**
    * Null together with rpXASession when the factory is not XA-backed.
    */
   final XAResource rpXAResource;
   /**
    * Created lazily by getJMSSession and nulled by closeJMSSession or by destroy when
    * autoCloseSession is on.
    */
   private Session rpSession;
   final ManagedFactoryBase managedConnectionFactory;
   private final boolean xaBacked;
   private final PasswordCredential m_passwordCredential;
   /**
    * Logical handles issued and not yet closed, guarded by its own monitor rather than by this
    * object.
    */
   private final HashSet m_connectionHandles;
   private ConnectionManager m_connectionManager;
   private PrintWriter m_logWriter;
   /**
    * Built on first getXAResource and dropped by destroy, so a later call builds a fresh wrapper.
    */
   private XAResourceWrapper m_xaResourceWrapper;
   /**
    * closeConnectionHandle sends CONNECTION_CLOSED only while this is true.
    */
   private boolean m_fireConnectionClosed;
   final ExceptionSplitter m_exceptionSplitter;
   /**
    * NO_TRANSACTION is idle. startXA sets XA_MANAGED_TRANSACTION and beginLocalTransaction sets
    * LOCAL_MANAGED_TRANSACTION. associateTransaction sets LOCAL_NONMANAGED_TRANSACTION on a non-XA
    * connection and SINGLE_OP_TRANSACTION when it simulates one.
    */
   static final int NO_TRANSACTION = 0;
   static final int XA_MANAGED_TRANSACTION = 1;
   static final int LOCAL_MANAGED_TRANSACTION = 2;
   static final int LOCAL_NONMANAGED_TRANSACTION = 3;
   static final int SINGLE_OP_TRANSACTION = 4;

   /**
    * Opens the physical connection at once. When the factory is XA-backed it also opens an XA
    * session and resource; a failure there, a null XAResource from the provider among them, fails
    * construction and closes the physical connection.
    */
   ManagedConnectionImpl(ManagedFactoryBase mcf, PasswordCredential pc, ConnectionManager cm) throws ResourceException {
      this.transactionStateLock = new Object();
      this.m_connectionHandles = new HashSet();
      this.m_fireConnectionClosed = true;
      if (Contract.preconditions) {
         Contract.assertNotNull(mcf);
      }
      this.managedConnectionFactory = mcf;
      // Copied once; it fixes for this object's life whether an XA session exists and which
      // session getJMSSession hands out.
      this.xaBacked = mcf.xaBacked;

      try {
         this.rpConnection = this.managedConnectionFactory.createRPConnection("createManagedConnection", pc);
         if (this.xaBacked) {
            try {
               // The cast relies on the factory returning an XAConnection whenever xaBacked is
               // set; a ClassCastException here is caught below and the connection closed.
               this.rpXASession = Provider.createXASession(events, (XAConnection)this.rpConnection);
               XAResourceFactory hook = mcf.getProviderHooks().outboundXAResourceFactory;
               // A provider-supplied outbound factory, when configured, builds the resource;
               // otherwise the XA session's own resource is used.
               this.rpXAResource = hook == null ? Provider.getXAResource(events, this.rpXASession) : Provider.createXAResource(events, hook, null, this.rpXASession, mcf.getPrintWriterFactory());
               if (this.rpXAResource == null) {
                  throw new ResourceException("provider returned null XAResource");
               }
            } catch (JMSException | ResourceException | RuntimeException xaException) {
               // A failed construction closes the physical connection it opened.
               try {
                  Provider.close(events, this.rpConnection);
               } catch (JMSException closeException) {
               }

               // Rethrowing lets the outer catch turn a JMSException into a ResourceException
               // while ResourceException and RuntimeException pass unchanged; a failing close is
               // ignored so the original error is the one reported.
               throw xaException;
            }
         } else {
            // Without XA both stay null; sessions are then plain sessions created on demand and
            // the XA-resource wrapper wraps null.
            this.rpXASession = null;
            this.rpXAResource = null;
         }
      } catch (JMSException jmsEx) {
         throw RAUtils.toResourceException(this, "createManagedConnection", jmsEx);
      }

      this.m_passwordCredential = pc;
      this.m_connectionManager = cm;
      this.m_exceptionSplitter = new ExceptionSplitter(this);

      try {
         // A provider that rejects the listener only costs a debug line; the connection is still
         // built, but its errors will not reach the splitter.
         Provider.setExceptionListener(events, this.rpConnection, this.m_exceptionSplitter);
      } catch (JMSException jmsEx) {
         this.debug("createManagedConnection", jmsEx);
      }

      try {
         // A failure leaves m_logWriter null, which makes debug skip writer output.
         this.m_logWriter = mcf.ra_getLogWriter();
      } catch (ResourceException re) {
      }

      this.createMsg("constructor", this.toString());
   }

   public synchronized void associateConnection(Object object) throws ResourceException {
      Events events = this.managedConnectionFactory.events;
      // Every public method here uses this pattern: a trace frame exists only when listeners are
      // registered, leave runs only on success, and any throwable goes through abort.
      Events.Frame frame = events.anyListeners(Events.IN_ManagedConnection_associateConnection) ? events.enter(Events.IN_ManagedConnection_associateConnection, this, object) : null;

      try {
         if (this.isClient()) {
            throw new NotSupportedException(RAUtils.appClientUseError("associateConnection"));
         } else {
            ConnBase connection;
            try {
               // A null handle passes the cast and fails on getMC with a NullPointerException,
               // which the outer catch converts like any other throwable.
               connection = (ConnBase)object;
            } catch (ClassCastException cce) {
               throw new ResourceException("Logical connection handle is foreign");
            }

            ManagedConnectionImpl sourceMC = connection.getMC();
            // A handle already on this connection is left as it is and no sharing flag changes.
            if (sourceMC != this) {
               if (sourceMC.managedConnectionFactory != this.managedConnectionFactory) {
                  throw new ResourceException("wrong ManagedConnectionFactory instance");
               }

               // The source's flag is checked under its own lock and that lock is released before
               // this one is taken, so two connections' sharing locks are never held at once.
               synchronized(sourceMC.sharingLock) {
                  if (sourceMC.unshareable) {
                     throw new ResourceException("Source connection in unshareable state");
                  }
               }

               synchronized(this.sharingLock) {
                  if (this.unshareable) {
                     throw new ResourceException("Target connection in unshareable state");
                  }

                  // The target becomes shared even if it had no handles; the source's shared flag
                  // is left set.
                  this.shared = true;
               }

               // Order matters: the handle leaves the source's set before joining this one, and is
               // repointed only once this connection tracks it.
               sourceMC.removeConnectionHandle(connection);
               this.addConnectionHandle(connection);
               connection.associate(this);
            }
         }
      } catch (Throwable t) {
         throw Events.abortResourceException(frame, t);
      }

      if (frame != null) {
         frame.leave();
      }

   }

   public synchronized void cleanup() throws ResourceException {
      Events events = this.managedConnectionFactory.events;
      Events.Frame frame = events.anyListeners(Events.IN_ManagedConnection_cleanup) ? events.enter(Events.IN_ManagedConnection_cleanup, this) : null;

      try {
         // Only handles are closed; the physical connection, the session, the transaction state
         // and the event listeners are kept, so the connection can be reused.
         this.closeConnectionHandles();
         // Detaches the application's listener from the splitter, so a reused connection does not
         // report to the previous user.
         this.m_exceptionSplitter.setExceptionListener(null);
         synchronized(this.sharingLock) {
            this.unshareable = false;
            this.shared = false;
         }
      } catch (Throwable t) {
         throw Events.abortResourceException(frame, t);
      }

      if (frame != null) {
         frame.leave();
      }

   }

   public synchronized void destroy() throws ResourceException {
      Events events = this.managedConnectionFactory.events;
      Events.Frame frame = events.anyListeners(Events.IN_ManagedConnection_destroy) ? events.enter(Events.IN_ManagedConnection_destroy, this) : null;

      try {
         // Dropped first so that a later getXAResource cannot return a wrapper for the closed
         // connection.
         this.m_xaResourceWrapper = null;
         this.closeConnectionHandles();
         Throwable sessionException = null;
         // A session close failure is remembered rather than thrown, so the physical connection is
         // still closed before the error is reported.
         if (this.managedConnectionFactory.autoCloseSession && this.rpSession != null) {
            try {
               this.condebug("destroy:autoCloseSession", this);
               Provider.close(events, this.rpSession);
            } catch (Throwable t) {
               sessionException = t;
            } finally {
               this.rpSession = null;
            }
         }

         if (this.rpConnection != null) {
            RAUtils.doJMSOp(this, "connectionClose", new JMSOp() {
               public Object run() throws Exception {
                  // The splitter is detached before close, so anything the provider reports while
                  // closing no longer reaches this connection's listener chain.
                  Provider.setExceptionListener(events, ManagedConnectionImpl.this.rpConnection, null);
                  Provider.close(events, ManagedConnectionImpl.this.rpConnection);
                  return null;
               }
            });
         }

         if (sessionException != null) {
            throw RAUtils.toResourceException(this, "sessionClose", sessionException);
         }
      } catch (Throwable t) {
         throw Events.abortResourceException(frame, t);
      }

      if (frame != null) {
         frame.leave();
      }

   }

   public synchronized Object getConnection(Subject subject, ConnectionRequestInfo cxRequestInfo) throws ResourceException {
      Events events = this.managedConnectionFactory.events;
      Events.Frame frame = events.anyListeners(Events.IN_ManagedConnection_getConnection) ? events.enter(Events.IN_ManagedConnection_getConnection, this, subject, cxRequestInfo) : null;

      Object result;
      try {
         boolean aboutToShare;
         // Existing handles mean this request shares the connection; for example, with one open
         // handle and unshareable set, a second request fails here.
         synchronized(this.m_connectionHandles) {
            aboutToShare = !this.m_connectionHandles.isEmpty();
         }

         if (aboutToShare) {
            synchronized(this.sharingLock) {
               if (this.unshareable) {
                  throw new ResourceException("Connection in unshareable state");
               }

               this.shared = true;
            }
         }

         WrapperFactoryBase wrapperFactory = this.managedConnectionFactory.getWrapperFactory();
         ConnBase connection = null;
         int connectionType;
         // Only this adapter's own request info carries a type; any other or null request info
         // gets a plain or XA connection according to xaBacked.
         if (cxRequestInfo instanceof ConnectionRequestInfoImpl) {
            connectionType = ((ConnectionRequestInfoImpl)cxRequestInfo).getConnectionType();
         } else {
            connectionType = this.xaBacked ? ConnectionFactoryBase.XA_CONNECTION : ConnectionFactoryBase.CONNECTION;
         }

         switch (connectionType) {
            case ConnectionFactoryBase.CONNECTION:
               connection = wrapperFactory.createConnection(this.rpConnection, this);
               break;
            case ConnectionFactoryBase.QUEUE_CONNECTION:
               connection = wrapperFactory.createQueueConnection(this.rpConnection, this);
               break;
            case ConnectionFactoryBase.TOPIC_CONNECTION:
               connection = wrapperFactory.createTopicConnection(this.rpConnection, this);
               break;
            case ConnectionFactoryBase.XA_CONNECTION:
               connection = wrapperFactory.createXAConnection(this.rpConnection, this);
               break;
            case ConnectionFactoryBase.XA_QUEUE_CONNECTION:
               connection = wrapperFactory.createXAQueueConnection(this.rpConnection, this);
               break;
            case ConnectionFactoryBase.XA_TOPIC_CONNECTION:
               connection = wrapperFactory.createXATopicConnection(this.rpConnection, this);
         }

         // Recording the handle lets cleanup and destroy close it, and makes the next
         // getConnection count as sharing.
         this.addConnectionHandle(connection);
         result = connection;
      } catch (Throwable t) {
         throw Events.abortResourceException(frame, t);
      }

      if (frame != null) {
         frame.leave(result);
      }

      return result;
   }

   public synchronized PrintWriter getLogWriter() throws ResourceException {
      Events events = this.managedConnectionFactory.events;
      Events.Frame frame = events.anyListeners(Events.IN_ManagedConnection_getLogWriter) ? events.enter(Events.IN_ManagedConnection_getLogWriter, this) : null;

      PrintWriter result;
      try {
         result = this.m_logWriter;
      } catch (Throwable t) {
         throw Events.abortResourceException(frame, t);
      }

      if (frame != null) {
         frame.leave(result);
      }

      return result;
   }

   public synchronized ManagedConnectionMetaData getMetaData() throws ResourceException {
      Events events = this.managedConnectionFactory.events;
      Events.Frame frame = events.anyListeners(Events.IN_ManagedConnection_getMetaData) ? events.enter(Events.IN_ManagedConnection_getMetaData, this) : null;

      ManagedConnectionMetaData result;
      try {
         result = null;
      } catch (Throwable t) {
         throw Events.abortResourceException(frame, t);
      }

      if (frame != null) {
         frame.leave(result);
      }

      return result;
   }

   public synchronized XAResource getXAResource() throws ResourceException {
      Events events = this.managedConnectionFactory.events;
      Events.Frame frame = events.anyListeners(Events.IN_ManagedConnection_getXAResource) ? events.enter(Events.IN_ManagedConnection_getXAResource, this) : null;

      XAResource result;
      try {
         // The wrapper is cached, so every call until destroy returns the same object.
         result = this.getXAResourceWrapper();
      } catch (Throwable t) {
         throw Events.abortResourceException(frame, t);
      }

      if (frame != null) {
         frame.leave(result);
      }

      return result;
   }

   public synchronized void setLogWriter(PrintWriter writer) throws ResourceException {
      Events events = this.managedConnectionFactory.events;
      Events.Frame frame = events.anyListeners(Events.IN_ManagedConnection_setLogWriter) ? events.enter(Events.IN_ManagedConnection_setLogWriter, this, writer) : null;

      try {
         this.m_logWriter = writer;
      } catch (Throwable t) {
         throw Events.abortResourceException(frame, t);
      }

      if (frame != null) {
         frame.leave();
      }

   }

   /**
    * Not synchronized; a race can only resolve the logger twice, and each attempt resolves it the
    * same way, factory first, then the default.
    */
   public RALogger getLogger() {
      if (this.m_logger == null) {
         if (this.managedConnectionFactory != null) {
            this.m_logger = this.managedConnectionFactory.getLogger();
         }

         if (this.m_logger == null) {
            this.m_logger = RALogger.getDefaultLogger();
         }
      }

      return this.m_logger;
   }

   boolean isClient() {
      return this.managedConnectionFactory.isClient();
   }

   /**
    * Returns the state that will govern the caller's operation. A non-XA connection moves straight
    * to LOCAL_NONMANAGED_TRANSACTION. An XA one first asks a lazy-enlisting connection manager to
    * enlist, then optionally starts a simulated single-operation transaction, and otherwise
    * returns the current state, possibly NO_TRANSACTION.
    */
   int associateTransaction(boolean enableLocalTxnSim, ConnBase connection) throws ResourceException, XAException {
      boolean startingLocalNonmanaged = false;
      synchronized(this.transactionStateLock) {
         // Any state already in place wins, so a call during a container or local transaction
         // returns that state untouched.
         if (this.transactionState != NO_TRANSACTION) {
            return this.transactionState;
         }

         if (!this.xaBacked) {
            this.transactionState = LOCAL_NONMANAGED_TRANSACTION;
            startingLocalNonmanaged = true;
         }
      }

      if (startingLocalNonmanaged) {
         return LOCAL_NONMANAGED_TRANSACTION;
      } else {
         // The lock is released around the enlistment call; the state is read again afterwards in
         // case enlistment started a transaction.
         if (this.m_connectionManager instanceof LazyEnlistableConnectionManager) {
            Provider.lazyEnlist(events, (LazyEnlistableConnectionManager)this.m_connectionManager, this);
            synchronized(this.transactionStateLock) {
               if (this.transactionState != NO_TRANSACTION) {
                  return this.transactionState;
               }
            }
         }

         if (enableLocalTxnSim) {
            Xid xid;
            synchronized(this.transactionStateLock) {
               if (this.transactionState != NO_TRANSACTION) {
                  return this.transactionState;
               }

               // The state is claimed before start is called, so a concurrent caller sees
               // SINGLE_OP_TRANSACTION and returns it instead of starting a second branch.
               this.transactionState = SINGLE_OP_TRANSACTION;
               xid = new LocalXid();
               this.transactionXid = xid;
            }

            try {
               // start runs outside the lock; on failure the claim is undone so the next call can
               // try again.
               Provider.start(events, this.rpXAResource, xid, XAResource.TMNOFLAGS);
            } catch (XAException startException) {
               // A start that failed leaves no single-operation transaction behind.
               synchronized(this.transactionStateLock) {
                  this.transactionState = NO_TRANSACTION;
                  this.transactionXid = null;
               }

               throw startException;
            }

            return SINGLE_OP_TRANSACTION;
         } else {
            // With simulation off and no enlistment, the caller gets NO_TRANSACTION and works
            // outside any transaction.
            synchronized(this.transactionStateLock) {
               return this.transactionState;
            }
         }
      }
   }

   void simulateEnd() throws XAException {
      if (Contract.preconditions) {
         Contract.assertTrue(this.xaBacked);
         synchronized(this.transactionStateLock) {
            Contract.assertTrue(this.transactionState == SINGLE_OP_TRANSACTION);
         }
      }

      synchronized(this.transactionStateLock) {
         try {
            // The state and xid are reset in finally, so a failed commit still leaves the
            // connection idle; the lock is held across the provider calls.
            this.onePhaseCommit();
         } finally {
            this.transactionState = NO_TRANSACTION;
            this.transactionXid = null;
         }

      }
   }

   boolean isSimulatingTxn() {
      synchronized(this.transactionStateLock) {
         return this.transactionState == SINGLE_OP_TRANSACTION;
      }
   }

   Session getJMSSession(boolean transacted, int ackmode) throws JMSException {
      return this.getJMSSession(false, transacted, ackmode);
   }

   private Session getJMSXASession() throws JMSException {
      return this.getJMSSession(true, false, 0);
   }

   void closeJMSSession() throws JMSException {
      // Closing with no session open is reported as an error.
      if (this.rpSession == null) {
         throw RAUtils.toJMSException(this, RAErrors.getMessage("J2EE GJRA-01304"));
      } else {
         try {
            Provider.close(events, this.rpSession);
         } finally {
            // Nulled even when close throws, so the next getJMSSession does not reuse it.
            this.rpSession = null;
         }

      }
   }

   ManagedConnectionFactory getManagedConnectionFactory() {
      return this.managedConnectionFactory;
   }

   ResourceAdapterImpl getResourceAdapter() {
      return this.managedConnectionFactory != null && this.managedConnectionFactory instanceof ManagedFactoryBase ? (ResourceAdapterImpl)this.managedConnectionFactory.getResourceAdapter() : null;
   }

   PasswordCredential getPasswordCredential() {
      return this.m_passwordCredential;
   }

   void debug(String func, String msg) {
      // Output goes to the writer when one is set and always to the inherited debug path.
      if (this.m_logWriter != null) {
         this.m_logWriter.println(func + msg);
      }

      super.debug(func, msg);
   }

   boolean getUseJMX() {
      return this.managedConnectionFactory != null && this.managedConnectionFactory instanceof ManagedFactoryBase ? this.managedConnectionFactory.getUseJMX() : false;
   }

   private void addConnectionHandle(ConnBase connection) {
      synchronized(this.m_connectionHandles) {
         this.m_connectionHandles.add(connection);
      }
   }

   private void removeConnectionHandle(ConnBase connection) {
      synchronized(this.m_connectionHandles) {
         this.m_connectionHandles.remove(connection);
      }
   }

   /**
    * Removes the handle, then reports CONNECTION_CLOSED so listeners can return this connection,
    * except while closeConnectionHandles is running.
    */
   void closeConnectionHandle(ConnBase connection) {
      this.removeConnectionHandle(connection);
      if (this.m_fireConnectionClosed) {
         this.sendEvent(ConnectionEvent.CONNECTION_CLOSED, null, connection);
      }

      this.condebug("closeConnection", this, connection);
   }

   private void closeConnectionHandles() {
      List throwList = null;

      try {
         // suppress connection-closed events while handles are closed in bulk
         this.m_fireConnectionClosed = false;
         Iterator it;
         ConnBase connection;
         // The handle set is locked for the whole pass and each handle while its closed flag is
         // checked; close adds its errors to the list it is given and returns that list.
         synchronized(this.m_connectionHandles) {
            it = this.m_connectionHandles.iterator();

            while(it.hasNext()) {
               connection = (ConnBase)it.next();
               synchronized(connection) {
                  if (!connection.closed) {
                     throwList = connection.close(throwList);
                  }
               }
            }

            // Cleared once all handles have been visited, so the set ends empty however the
            // individual closes went.
            this.m_connectionHandles.clear();
         }
      } finally {
         this.m_fireConnectionClosed = true;
      }

      // Errors from closing handles are only logged as warnings, never thrown to the caller.
      if (throwList != null) {
         Iterator throwIt = throwList.iterator();

         while(throwIt.hasNext()) {
            Throwable t = (Throwable)throwIt.next();
            this.warn("closeConnectionHandles", "Exception closing connection handle: " + t);
         }
      }

   }

   private XAResourceWrapper getXAResourceWrapper() throws ResourceException {
      if (this.m_xaResourceWrapper == null) {
         XAResourceWrapper xaresWrapper = null;
         // A provider resource marked NoEnlistmentXAResource gets the no-enlistment wrapper; any
         // other resource, including null on a non-XA connection, gets the plain wrapper.
         if (this.rpXAResource instanceof NoEnlistmentXAResource) {
            try {
               xaresWrapper = new NoEnlistmentTransactionWrapper(this);
            } catch (XAException xae) {
               throw RAUtils.toResourceException(null, "Error in creating NoEnlistmentTransactionWrapper", xae);
            }
         } else {
            xaresWrapper = new XAResourceWrapper(this);
         }

         this.m_xaResourceWrapper = xaresWrapper;
      }

      return this.m_xaResourceWrapper;
   }

   /**
    * One session is created and then reused; transacted and ackmode matter only on the first call
    * and only when not XA-backed. An XA-backed caller gets the XA session itself when needxa is
    * set, otherwise the plain session obtained from it.
    */
   Session getJMSSession(boolean needxa, boolean transacted, int ackmode) throws JMSException {
      if (this.rpSession == null) {
         this.rpSession = this.localCreateSession(transacted, ackmode);
      }

      return this.xaBacked && !needxa ? Provider.getSession(events, (XASession)this.rpSession) : this.rpSession;
   }

   /**
    * An XA-backed connection reuses the XA session opened in the constructor; otherwise a new
    * session is created on the physical connection. A null session becomes a JMSException.
    */
   private Session localCreateSession(boolean transacted, int ackmode) throws JMSException {
      Session sess = null;
      this.debug("localCreateSession, xaBacked: ", this.xaBacked);
      if (this.xaBacked) {
         sess = this.rpXASession;
      } else {
         sess = Provider.createSession(events, this.rpConnection, transacted, ackmode);
      }

      if (sess == null) {
         throw new JMSException(RAErrors.getMessage("J2EE GJRA-02000", "javax.jms.Session"));
      } else {
         this.createMsg("localCreateSession", sess);
         return sess;
      }
   }

   /**
    * For example, after one getConnection, disableConnectionSharing succeeds and a second
    * getConnection then throws; after two getConnection calls, it throws instead.
    */
   void disableConnectionSharing() throws JMSException {
      synchronized(this.sharingLock) {
         if (this.shared) {
            throw new JMSException("Unshareable operation performed on shared connection.");
         }

         this.unshareable = true;
      }
   }

   void setConnectionManager(ConnectionManager cm) {
      this.m_connectionManager = cm;
   }

   ConnectionManager getConnectionManager() {
      return this.m_connectionManager;
   }

   synchronized boolean isValid() {
      return this.m_isValid;
   }

   void handleException(JMSException je) {
      // The invalid flag is set under this object's monitor, and the monitor is released before
      // listeners are called.
      synchronized(this) {
         this.m_isValid = false;
      }

      this.sendEvent(ConnectionEvent.CONNECTION_ERROR_OCCURRED, je, null);
   }

   public void addConnectionEventListener(ConnectionEventListener listener) {
      Events events = this.managedConnectionFactory.events;
      Events.Frame frame = events.anyListeners(Events.IN_ManagedConnection_addConnectionEventListener) ? events.enter(Events.IN_ManagedConnection_addConnectionEventListener, this, listener) : null;

      try {
         synchronized(this.m_connectionEventListeners) {
            this.m_connectionEventListeners.add(listener);
         }
      } catch (Throwable t) {
         // These two methods may not throw ResourceException, so failures surface as runtime
         // exceptions.
         throw Events.abortRuntimeException(frame, t);
      }

      if (frame != null) {
         frame.leave();
      }

   }

   public void removeConnectionEventListener(ConnectionEventListener listener) {
      Events events = this.managedConnectionFactory.events;
      Events.Frame frame = events.anyListeners(Events.IN_ManagedConnection_removeConnectionEventListener) ? events.enter(Events.IN_ManagedConnection_removeConnectionEventListener, this, listener) : null;

      try {
         synchronized(this.m_connectionEventListeners) {
            this.m_connectionEventListeners.remove(listener);
         }
      } catch (Throwable t) {
         throw Events.abortRuntimeException(frame, t);
      }

      if (frame != null) {
         frame.leave();
      }

   }

   /**
    * One event object is built and shared by all listeners; the listener set stays locked until
    * every listener has been called.
    */
   void sendEvent(int evtype, Exception ex, Object conhandle) {
      synchronized(this.m_connectionEventListeners) {
         ConnectionEvent ev;
         if (ex == null) {
            ev = new ConnectionEvent(this, evtype);
         } else {
            ev = new ConnectionEvent(this, evtype, ex);
         }

         if (conhandle != null) {
            ev.setConnectionHandle(conhandle);
         }

         Iterator it = this.m_connectionEventListeners.iterator();

         while(true) {
            ConnectionEventListener cel;
            while(it.hasNext()) {
               cel = (ConnectionEventListener)it.next();
               // The type is checked only inside the loop, so with no listeners an unknown type
               // returns quietly, and with listeners it throws before the first delivery.
               switch(evtype) {
               case ConnectionEvent.CONNECTION_CLOSED:
                  Provider.connectionClosed(events, cel, ev);
                  break;
               case ConnectionEvent.LOCAL_TRANSACTION_STARTED:
                  Provider.localTransactionStarted(events, cel, ev);
                  break;
               case ConnectionEvent.LOCAL_TRANSACTION_COMMITTED:
                  Provider.localTransactionCommitted(events, cel, ev);
                  break;
               case ConnectionEvent.LOCAL_TRANSACTION_ROLLEDBACK:
                  Provider.localTransactionRolledback(events, cel, ev);
                  break;
               case ConnectionEvent.CONNECTION_ERROR_OCCURRED:
                  Provider.connectionErrorOccurred(events, cel, ev);
                  break;
               default:
                  throw RAUtils.toIllegalArgumentException(this, "Bad event, type: " + evtype);
               }
            }

            return;
         }
      }
   }

   public LocalTransaction getLocalTransaction() throws ResourceException {
      Events events = this.managedConnectionFactory.events;
      Events.Frame frame = events.anyListeners(Events.IN_ManagedConnection_getLocalTransaction) ? events.enter(Events.IN_ManagedConnection_getLocalTransaction, this) : null;

      LocalTransaction result;
      try {
         result = this.localResourceWrapper;
      } catch (Throwable t) {
         throw Events.abortResourceException(frame, t);
      }

      if (frame != null) {
         frame.leave(result);
      }

      return result;
   }

   private static XAException notXABacked() {
      XAException e = new XAException(RAErrors.getMessage("J2EE GJRA-03002"));
      // XAER_PROTO marks a call the protocol does not allow on this connection, here any XA call
      // on a connection without an XA resource.
      e.errorCode = XAException.XAER_PROTO;
      return e;
   }

   void startXA(Xid xid, int flags) throws XAException {
      if (!this.xaBacked) {
         throw notXABacked();
      } else {
         synchronized(this.transactionStateLock) {
            // For example, a second start during a container transaction gets XAER_PROTO, while a
            // start during a local, non-managed or simulated transaction gets XAER_OUTSIDE.
            if (this.transactionState != NO_TRANSACTION) {
               XAException e = new XAException(RAErrors.getMessage("J2EE GJRA-01501"));
               e.errorCode = this.transactionState == XA_MANAGED_TRANSACTION ? XAException.XAER_PROTO : XAException.XAER_OUTSIDE;
               throw e;
            }

            // The state changes only after the provider accepts the start, and the lock is held
            // across the call, so no other transition can interleave.
            Provider.start(events, this.rpXAResource, xid, flags);
            this.transactionState = XA_MANAGED_TRANSACTION;
            this.transactionXid = xid;
         }

      }
   }

   void endXA(Xid xid, int flags) throws XAException {
      if (!this.xaBacked) {
         throw notXABacked();
      } else {
         synchronized(this.transactionStateLock) {
            // The state is cleared before end is called, so a failing end still leaves the
            // connection with no transaction. Neither the xid nor the current state is checked
            // here.
            this.transactionState = NO_TRANSACTION;
            this.transactionXid = null;
            Provider.end(events, this.rpXAResource, xid, flags);
         }

      }
   }

   private static ResourceException noLocalTransactions() {
      return new NotSupportedException(RAErrors.getMessage("J2EE GJRA-03000"));
   }

   void beginLocalTransaction() throws ResourceException {
      if (!this.xaBacked) {
         throw noLocalTransactions();
      } else {
         synchronized(this.transactionStateLock) {
            // Only an idle connection may begin; the fresh LocalXid is started with no flags, and
            // the state is set only after the start succeeds.
            if (this.transactionState != NO_TRANSACTION) {
               throw new LocalTransactionException(RAErrors.getMessage("J2EE GJRA-01501"));
            }

            Xid xid;
            try {
               xid = new LocalXid();
               Provider.start(events, this.rpXAResource, xid, XAResource.TMNOFLAGS);
            } catch (XAException xae) {
               throw new LocalTransactionException(xae);
            }

            this.transactionState = LOCAL_MANAGED_TRANSACTION;
            this.transactionXid = xid;
         }

      }
   }

   /**
    * True when the branch has already been finished by the resource manager: read-only (XA_RDONLY)
    * or any rollback code from XA_RBBASE to XA_RBEND. For example, XA_RBROLLBACK gives true and
    * XAER_RMERR gives false.
    */
   private static boolean transactionFinalized(XAException xae) {
      int errorCode = xae.errorCode;
      return errorCode == XAException.XA_RDONLY || errorCode >= XAException.XA_RBBASE && errorCode <= XAException.XA_RBEND;
   }

   /**
    * Requires the caller to hold transactionStateLock with transactionXid set. The branch is ended
    * with success, then committed in one phase. A read-only end means nothing is left to commit.
    * Any other end error triggers a best-effort rollback, unless the branch is already finished,
    * and that end error is rethrown.
    */
   private void onePhaseCommit() throws XAException {
      try {
         Provider.end(events, this.rpXAResource, this.transactionXid, XAResource.TMSUCCESS);
      } catch (XAException endException) {
         if (endException.errorCode == XAException.XA_RDONLY) {
            return;
         }

         if (!transactionFinalized(endException)) {
            try {
               Provider.rollback(events, this.rpXAResource, this.transactionXid);
            } catch (Throwable e) {
            }
         }

         throw endException;
      }

      Provider.commit(events, this.rpXAResource, this.transactionXid, true);
   }

   /**
    * Holds this object's monitor and then transactionStateLock, the same order
    * rollbackLocalTransaction uses.
    */
   synchronized void commitLocalTransaction() throws ResourceException {
      if (!this.xaBacked) {
         throw noLocalTransactions();
      } else {
         synchronized(this.transactionStateLock) {
            if (this.transactionState != LOCAL_MANAGED_TRANSACTION) {
               throw new LocalTransactionException(RAErrors.getMessage("J2EE GJRA-03003"));
            }

            try {
               this.onePhaseCommit();
            } catch (XAException xae) {
               throw new LocalTransactionException(xae);
            } finally {
               // The local transaction is over whether the commit succeeded or failed.
               this.transactionState = NO_TRANSACTION;
               this.transactionXid = null;
            }

         }
      }
   }

   synchronized void rollbackLocalTransaction() throws ResourceException {
      if (!this.xaBacked) {
         throw noLocalTransactions();
      } else {
         synchronized(this.transactionStateLock) {
            if (this.transactionState != LOCAL_MANAGED_TRANSACTION) {
               throw new LocalTransactionException(RAErrors.getMessage("J2EE GJRA-03003"));
            }

            try {
               try {
                  Provider.end(events, this.rpXAResource, this.transactionXid, XAResource.TMFAIL);
               } catch (XAException endException) {
                  // A finalized branch needs no rollback; the return still passes through finally,
                  // which resets the state.
                  if (transactionFinalized(endException)) {
                     return;
                  }

                  // Rollback is best effort and its own error is dropped, so the caller sees why
                  // end failed.
                  try {
                     Provider.rollback(events, this.rpXAResource, this.transactionXid);
                  } catch (Throwable e) {
                  }

                  throw endException;
               }

               Provider.rollback(events, this.rpXAResource, this.transactionXid);
            } catch (XAException xae) {
               throw new LocalTransactionException(xae);
            } finally {
               this.transactionState = NO_TRANSACTION;
               this.transactionXid = null;
            }

         }
      }
   }

   static {
      // Forces the Events class to finish initializing before the shared events instance is read.
      InitUtils.forceInit(Events.classInitializationComplete);
      events = Events.getGlobal();
   }

   private static class LocalXid implements Xid {
      /**
       * Shared by all LocalXid instances and read and incremented only under the class lock; the
       * first id is 0.
       */
      static long localTxid = 0L;
      /**
       * One zero byte shared by every LocalXid.
       */
      static byte[] branchQualifier = new byte[1];
      static byte[] xidPrefix;
      final byte[] globalTransactionId;
      static boolean initialized = false;

      // prefix layout: fixed tag (21 bytes), SHA-1 of the local host address (20 bytes), serialized UID (14 bytes)
      private static void initialize() throws Exception {
         // 55 bytes is 21 + 20 + 14; the hash fills offsets 21 to 40 and the UID bytes fill 41 to
         // 54.
         xidPrefix = new byte[55];
         byte[] prefix = new byte[]{111, 114, 97, 99, 108, 101, 46, 106, 50, 101, 101, 46, 114, 97, 46, 106, 109, 115, 46, 103, 48};
         System.arraycopy(prefix, 0, xidPrefix, 0, prefix.length);
         byte[] addr = getAddress();
         MessageDigest md = MessageDigest.getInstance("SHA-1");
         byte[] hashed = md.digest(addr);
         System.arraycopy(hashed, 0, xidPrefix, 21, hashed.length);
         UID uid = new UID();
         ByteArrayOutputStream out = new ByteArrayOutputStream(14);
         DataOutputStream dataOut = new DataOutputStream(out);
         uid.write(dataOut);
         dataOut.flush();
         byte[] uidbytes = out.toByteArray();
         System.arraycopy(uidbytes, 0, xidPrefix, 41, 14);
         // Set only after every step succeeds, so a failed setup is retried by the next
         // constructor; the id taken in that failed attempt is skipped.
         initialized = true;
      }

      LocalXid() throws XAException {
         long id;
         synchronized(LocalXid.class) {
            // The id is drawn and the prefix built under one lock, so no two instances share an id
            // and none sees a half-built prefix.
            id = localTxid++;
            if (!initialized) {
               try {
                  initialize();
               } catch (Exception e) {
                  // Any setup failure, such as an unresolvable local host, reaches the caller as
                  // an XAException with the cause attached.
                  XAException newExc = new XAException();
                  newExc.initCause(e);
                  throw newExc;
               }
            }
         }

         // 63 bytes is the 55-byte prefix plus the 8-byte counter; for example, id 1 ends in 01 00
         // 00 00 00 00 00 00.
         this.globalTransactionId = new byte[63];
         System.arraycopy(xidPrefix, 0, this.globalTransactionId, 0, xidPrefix.length);
         writeLong(this.globalTransactionId, xidPrefix.length, id);
      }

      public byte[] getBranchQualifier() {
         return branchQualifier;
      }

      public int getFormatId() {
         // Every LocalXid reports format id 0.
         return 0;
      }

      public byte[] getGlobalTransactionId() {
         return this.globalTransactionId;
      }

      // little-endian encoding of the counter
      private static void writeLong(byte[] b, int offset, long value) {
         // For example, 258 is written as 02 01 followed by six zero bytes; after eight shifts
         // every byte of the long has been written.
         for(int i = 0; i < 8; ++i) {
            b[offset + i] = (byte)value;
            value >>= 8;
         }

      }

      private static byte[] getAddress() throws Exception {
         // The host lookup runs as a privileged action, so it needs only this code's permissions
         // and not its callers'.
         return (byte[])AccessController.doPrivileged(new PrivilegedExceptionAction() {
            public Object run() throws Exception {
               return InetAddress.getLocalHost().getAddress();
            }
         });
      }
   }
}
