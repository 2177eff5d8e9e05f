/*
 * Adapts a provider's JMS connection factory to the JCA managed-connection contract. It holds
 * configuration (group, provider location, client ID, session auto-close, provider customization),
 * creates client-facing factories through the abstract createCF, and creates and matches
 * ManagedConnectionImpl instances for the pool. Physical connections come from createRPConnection.
 * That method uses the provider factory that getFactory looks up lazily and caches, then applies
 * the client ID and the outbound configurator from the lazily built ProviderHooks. Most public
 * methods wrap their work in an Events frame, and the setters and factory methods refuse to run
 * once the associated resource adapter is stopped. Mutable state is guarded by this object's
 * monitor, and equality rests on a per-instance factory number.
 */
package weblogic.jms.ra;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.XAConnectionFactory;
import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.ResourceAdapter;
import javax.resource.spi.ResourceAdapterAssociation;
import javax.resource.spi.ValidatingManagedConnectionFactory;
import javax.resource.spi.security.PasswordCredential;
import javax.security.auth.Subject;

import weblogic.jms.ra.api.ConnectionConfigurator;
import weblogic.jms.ra.api.ProviderCustomization;

/** Factory class */
abstract class ManagedFactoryBase extends raObject
    implements Serializable, ManagedConnectionFactory,
               ResourceAdapterAssociation, ValidatingManagedConnectionFactory,
               weblogic.jms.ra.api.events.ManagedConnectionFactory
{
  /**
   * Reads the adapter's stopped flag under the adapter's own monitor, so a value written by
   * another thread is seen. With no adapter set (client mode, or after deserialization, since the
   * reference is transient) the check passes. The message is the caller's name prefixed to the
   * localized text, and the exception is logged through throwing before it is thrown.
   */
  private void assertNotRAStopped(String func)
    throws ResourceException
  {
    if (m_resourceAdapter != null) {
      boolean raStopped;

      synchronized (m_resourceAdapter) {
        raStopped = m_resourceAdapter.stopped;
      }

      if (raStopped) {
        javax.resource.spi.IllegalStateException exc = new javax.resource.spi.IllegalStateException(func + RAErrors.getMessage("J2EE GJRA-02004", getID()));
        throwing(func, exc);
        throw exc;
      }
    }
  }

  /**
   * The factory number is drawn from the static counter before debug runs, so the instance already
   * has the identity that equals and hashCode use. xaBacked fixes for the object's life whether
   * getFactory demands an XAConnectionFactory or a plain ConnectionFactory.
   */
  ManagedFactoryBase(String wrapperSet, boolean xaBacked)
  {
    this.wrapperSet = wrapperSet;
    m_factoryID     = nextFactoryID();
    this.xaBacked   = xaBacked;
    debug(toString(), "ctor");

  }

  /**
   * The class-level lock serializes increments of m_factoryCounter, so two factories built on
   * different threads never get the same number; the first factory gets 0.
   */
  private static synchronized int nextFactoryID()
  {
    return m_factoryCounter++;
  }

  /**
   * A null group means the default empty group. The group is validated against the current adapter
   * before it is stored, so a rejected group leaves the previous value in place. Changing it after
   * getFactory has resolved the location leaves the cached resolved location and factory
   * unchanged.
   */
  public synchronized void setGroup(String group)
    throws ResourceException
  {
    // The frame is created only when a listener is registered for this event, so frame may be
    // null. On success leave closes it; on any failure the throwable and the possibly null frame
    // go to Events.abortResourceException, whose result is thrown. The same pattern recurs in the
    // methods below.
    Events.Frame frame;
    if (events.anyListeners(Events.IN_ManagedConnectionFactory_setGroup)) {
      frame = events.enter(Events.IN_ManagedConnectionFactory_setGroup,
                           this, group);
    } else {
      frame = null;
    }

    try {
      assertNotRAStopped("setGroup");
      if (group == null) {
        group = "";
      }

      RAUtils.checkValidGroup(m_resourceAdapter, group);
      m_group = group;
    } catch (final Throwable t) {
      throw Events.abortResourceException(frame, t);
    }

    if (frame != null) {
      frame.leave();
    }
  }

  /**
   * Reads under the same monitor as setGroup. Failures go through abortRuntimeException because
   * this getter declares no checked exception.
   */
  public synchronized String getGroup()
  {
    Events.Frame frame;
    if (events.anyListeners(Events.IN_ManagedConnectionFactory_getGroup)) {
      frame = events.enter(Events.IN_ManagedConnectionFactory_getGroup,
                           this);
    } else {
      frame = null;
    }

    String result;

    try {
      result = m_group;

    } catch (final Throwable t) {
      throw Events.abortRuntimeException(frame, t);
    }

    if (frame != null) {
      frame.leave(result);
    }

    return result;
  }

  // == IN_ManagedConnectionFactory_setRpResourceLocation == //

  public synchronized void setRpResourceLocation(String rpResourceLocation)
    throws ResourceException
  {
    Events.Frame frame;
    if (events.anyListeners(Events.IN_ManagedConnectionFactory_setRpResourceLocation)) {
      frame = events.enter(Events.IN_ManagedConnectionFactory_setRpResourceLocation,
                           this, rpResourceLocation);
    } else {
      frame = null;
    }

    try {
      assertNotRAStopped("setRpResourceLocation");
      // Null is stored as given, and privateCreateCF then refuses to create factories until a
      // location is set. getFactory reads this raw value only until it has resolved it once.
      m_rpResourceLocation = rpResourceLocation;

    } catch (final Throwable t) {
      throw Events.abortResourceException(frame, t);
    }

    if (frame != null) {
      frame.leave();
    }
  }

  /**
   * Returns the raw value as configured; macros are expanded only in getFactory, into
   * m_rpResourceLocationResolved.
   */
  public synchronized String getRpResourceLocation()
  {
    Events.Frame frame;
    if (events.anyListeners(Events.IN_ManagedConnectionFactory_getRpResourceLocation)) {
      frame = events.enter(Events.IN_ManagedConnectionFactory_getRpResourceLocation,
                           this);
    } else {
      frame = null;
    }

    String result;

    try {
      result = m_rpResourceLocation;

    } catch (final Throwable t) {
      throw Events.abortRuntimeException(frame, t);
    }

    if (frame != null) {
      frame.leave(result);
    }

    return result;
  }

  public synchronized void setClientId(String clientId)
    throws ResourceException
  {
    Events.Frame frame;
    if (events.anyListeners(Events.IN_ManagedConnectionFactory_setClientId)) {
      frame = events.enter(Events.IN_ManagedConnectionFactory_setClientId,
                           this, clientId);
    } else {
      frame = null;
    }

    try {
      assertNotRAStopped("setClientId");
      // checkClientID applies this value to each physical connection created afterwards. Null
      // means no client ID is set, and connections created earlier keep whatever they received.
      m_clientID = clientId;

    } catch (final Throwable t) {
      throw Events.abortResourceException(frame, t);
    }

    if (frame != null) {
      frame.leave();
    }
  }

  public synchronized String getClientId()
  {
    Events.Frame frame;
    if (events.anyListeners(Events.IN_ManagedConnectionFactory_getClientId)) {
      frame = events.enter(Events.IN_ManagedConnectionFactory_getClientId,
                           this);
    } else {
      frame = null;
    }

    String result;

    try {
      result = m_clientID;

    } catch (final Throwable t) {
      throw Events.abortRuntimeException(frame, t);
    }

    if (frame != null) {
      frame.leave(result);
    }

    return result;
  }

  public synchronized void setAutoCloseSession(boolean value)
    throws ResourceException
  {
    Events.Frame frame;
    if (events.anyListeners(Events.IN_ManagedConnectionFactory_setAutoCloseSession)) {
      frame = events.enter(Events.IN_ManagedConnectionFactory_setAutoCloseSession,
                           this, Boolean.valueOf(value));
    } else {
      frame = null;
    }

    try {
      assertNotRAStopped("setAutoCloseSession");
      // Only the stored flag changes here; the setting takes effect wherever autoCloseSession is
      // read.
      autoCloseSession = value;

    } catch (final Throwable t) {
      throw Events.abortResourceException(frame, t);
    }

    if (frame != null) {
      frame.leave();
    }
  }

  public synchronized boolean getAutoCloseSession()
  {
    Events.Frame frame;
    if (events.anyListeners(Events.IN_ManagedConnectionFactory_getAutoCloseSession)) {
      frame = events.enter(Events.IN_ManagedConnectionFactory_getAutoCloseSession,
                           this);
    } else {
      frame = null;
    }

    boolean result;

    try {
      result = autoCloseSession;

    } catch (final Throwable t) {
      throw Events.abortRuntimeException(frame, t);
    }

    if (frame != null) {
      // The primitive result is boxed only for the listener; the caller still receives the plain
      // boolean.
      frame.leave(Boolean.valueOf(result));
    }

    return result;
  }

  public synchronized void setProviderCustomization(String providerCustomization)
    throws ResourceException
  {
    Events.Frame frame;
    if (events.anyListeners(Events.IN_ManagedConnectionFactory_setProviderCustomization)) {
      frame = events.enter(Events.IN_ManagedConnectionFactory_setProviderCustomization,
                           this, providerCustomization);
    } else {
      frame = null;
    }

    try {
      assertNotRAStopped("setProviderCustomization");
      // Blank and null both become null, which makes getProviderHooks fall back to asking the
      // looked-up factory. For example, "  a.B  " is stored as "a.B". The value is read only while
      // providerHooks is still unset.
      providerCustomizationClassName =
        (providerCustomization == null  ||  "".equals(providerCustomization.trim()))
        ? null : providerCustomization.trim();

    } catch (final Throwable t) {
      throw Events.abortResourceException(frame, t);
    }

    if (frame != null) {
      frame.leave();
    }
  }

  public synchronized String getProviderCustomization()
  {
    Events.Frame frame;
    if (events.anyListeners(Events.IN_ManagedConnectionFactory_getProviderCustomization)) {
      frame = events.enter(Events.IN_ManagedConnectionFactory_getProviderCustomization,
                           this);
    } else {
      frame = null;
    }

    String result;

    try {
      // The result is always either null or a trimmed, non-blank class name, because the setter
      // normalizes it.
      result = providerCustomizationClassName;

    } catch (final Throwable t) {
      throw Events.abortRuntimeException(frame, t);
    }

    if (frame != null) {
      frame.leave(result);
    }

    return result;
  }

  /**
   * Subclasses build the client-facing factory here. A null cm comes from
   * createConnectionFactory() with no argument and stands for the non-managed case.
   */
  abstract Object createCF(ConnectionManager cm);

  private Object privateCreateCF(ConnectionManager cm)
    throws ResourceException
  {
    // Both callers are synchronized, so the monitor is already held when createCF reads
    // configuration.
    if (Contract.preconditions) {
      Contract.assertLockHeld(this);
    }

    assertNotRAStopped("privateCreateCF");

    if (m_resourceAdapter == null) {
      RAUtils.toIllegalStateException(this, RAErrors.getMessage("J2EE GJRA-01200"));
    }

    // rpResourceLocation is required here because getFactory later resolves and looks it up to
    // reach the provider.
    if (m_rpResourceLocation == null) {
      RAUtils.toInvalidPropertyException(this, RAErrors.getMessage("J2EE GJRA-01000", "rpResourceLocation"));
    }

    return createCF(cm);
  }

  public synchronized Object createConnectionFactory()
     throws ResourceException
  {
    Events.Frame frame;
    if (events.anyListeners(Events.IN_ManagedConnectionFactory_createConnectionFactory)) {
      frame = events.enter(Events.IN_ManagedConnectionFactory_createConnectionFactory,
                                                   this);
    } else {
      frame = null;
    }

    Object result;

    try {
      // The no-argument form passes a null ConnectionManager through to createCF.
      result = privateCreateCF(null);

    } catch (final Throwable t) {
      throw Events.abortResourceException(frame, t);
    }

    if (frame != null) {
      frame.leave(result);
    }

    return result;
  }

  public synchronized Object createConnectionFactory(ConnectionManager cm)
    throws ResourceException
  {
    Events.Frame frame;
    if (events.anyListeners(Events.IN_ManagedConnectionFactory_createConnectionFactoryCM)) {
      frame = events.enter(Events.IN_ManagedConnectionFactory_createConnectionFactoryCM,
                                           this, cm);
    } else {
      frame = null;
    }

    Object result;

    try {
      result = privateCreateCF(cm);

    } catch (final Throwable t) {
      throw Events.abortResourceException(frame, t);
    }

    if (frame != null) {
      frame.leave(result);
    }

    return result;
  }

  // ==========================================================================
  // implementation of ManagedConnectionFactory

  public synchronized ManagedConnection createManagedConnection(
    Subject                      subject,
    ConnectionRequestInfo        cxRequestInfo)
    throws ResourceException
  {
    Events.Frame frame;
    if (events.anyListeners(Events.IN_ManagedConnectionFactory_createManagedConnection)) {
      frame = events.enter(Events.IN_ManagedConnectionFactory_createManagedConnection,
                                         this, subject, cxRequestInfo);
    } else {
      frame = null;
    }

    ManagedConnection result;

    try {
      assertNotRAStopped("createManagedConnection");
      // Null request info is accepted and yields a null cri; any type other than
      // ConnectionRequestInfoImpl is rejected.
      ConnectionRequestInfoImpl cri = acceptCRI(cxRequestInfo);
      // RAUtils chooses the credential from the subject and the request info. The connection keeps
      // it, so matchManagedConnections can later compare against it.
      PasswordCredential        pc  = RAUtils.getPasswordCredential(this, subject, cri);

      ConnectionManager         cm;

      // Without request info the managed connection gets no ConnectionManager.
      if (cri == null) {
        cm = null;
      } else {
        cm = cri.getConnectionManager();
      }

      result = new ManagedConnectionImpl(this, pc, cm);

    } catch (final Throwable t) {
      throw Events.abortResourceException(frame, t);
    }

    if (frame != null) {
      frame.leave(result);
    }

    return result;
  }

  /**
   * Returns the first candidate created by this factory (same factory number) whose stored
   * credential equals the one derived from subject and request info. Returns null when there is no
   * match or when the set is null, which tells the pool to create a new connection.
   */
  public synchronized ManagedConnection matchManagedConnections(
    Set                       connectionSet,
    Subject                   subject,
    ConnectionRequestInfo     cxRequestInfo)
    throws ResourceException
  {
    Events.Frame frame;
    if (events.anyListeners(Events.IN_ManagedConnectionFactory_matchManagedConnections)) {
      frame = events.enter(Events.IN_ManagedConnectionFactory_matchManagedConnections,
                                         this, connectionSet, subject, cxRequestInfo);
    } else {
      frame = null;
    }

    ManagedConnection result;

    try {
      assertNotRAStopped("matchManagedConnections");

      // A null set is not an error here: it is logged as a warning and the result is no match.
      if (connectionSet != null) {
        ConnectionRequestInfoImpl cri = acceptCRI(cxRequestInfo);
        Iterator                  it  = connectionSet.iterator();

        result = null;

        while (it.hasNext()) {
          Object candidate = it.next();

          // Entries that are not ManagedConnectionImpl belong to some other factory type and are
          // skipped silently.
          if (candidate instanceof ManagedConnectionImpl) {
            ManagedConnectionImpl mc  = (ManagedConnectionImpl)candidate;
            ManagedConnectionFactory mcf = mc.getManagedConnectionFactory();

            // Two MCF match if they have the same ID
            if (mcf.equals(this)) {
              debug("matchManagedConnections", "matchManagedConnections: MCF matched, check credentials");
              // The requested credential depends only on subject and cri, so each matching candidate
              // yields the same value.
              PasswordCredential pc = RAUtils.getPasswordCredential(this, subject, cri);

              // RAUtils.isEqual decides credential equality, and the loop stops at the first hit,
              // so iteration order of the set decides which of several equal candidates is
              // returned.
              if (RAUtils.isEqual(pc, mc.getPasswordCredential())) {
                result = mc;
                break;
              }
            }
          }
        }
      } else {
        warn("matchManagedConnections", JCA_NULL_CONNECTION_SET_WARNING);
        result = null;
      }
    } catch (final Throwable t) {
      throw Events.abortResourceException(frame, t);
    }

    if (frame != null) {
      frame.leave(result);
    }

    return result;
  }

  /**
   * Package-private accessor used without event tracing. It still refuses once the adapter has
   * stopped.
   */
  synchronized PrintWriter ra_getLogWriter()
    throws ResourceException
  {
    assertNotRAStopped("getLogWriter");
    return m_logWriter;
  }

  /**
   * Not synchronized: the monitor is held only inside ra_getLogWriter, so frame handling and
   * listeners run without the factory lock.
   */
  public PrintWriter getLogWriter()
    throws ResourceException
  {
    Events.Frame frame;
    if (events.anyListeners(Events.IN_ManagedConnectionFactory_getLogWriter)) {
      frame = events.enter(Events.IN_ManagedConnectionFactory_getLogWriter,
                                this);
    } else {
      frame = null;
    }

    PrintWriter w;

    try {
      w = ra_getLogWriter();

    } catch (final Throwable t) {
      throw Events.abortResourceException(frame, t);
    }

    if (frame != null) {
      frame.leave(w);
    }

    return w;
  }

  public synchronized void setLogWriter(PrintWriter writer)
    throws ResourceException
  {
    Events.Frame frame;
    if (events.anyListeners(Events.IN_ManagedConnectionFactory_setLogWriter)) {
      frame = events.enter(Events.IN_ManagedConnectionFactory_setLogWriter,
                                this, writer);
    } else {
      frame = null;
    }

    try {
      assertNotRAStopped("setLogWriter");
      m_logWriter          = writer;
      // The print-writer factory is replaced on every call to wrap the new writer. The System.out
      // default in getPrintWriterFactory therefore applies only before the first setLogWriter.
      m_printWriterFactory = new PrintWriterFactoryImpl(writer);

    } catch (final Throwable t) {
      throw Events.abortResourceException(frame, t);
    }

    if (frame != null) {
      frame.leave();
    }
  }

  // == IN_ResourceAdapterAssociation_setResourceAdapter == //

  public synchronized void setResourceAdapter(ResourceAdapter ra)
    throws ResourceException
  {
    Events.Frame frame;
    if (events.anyListeners(Events.IN_ResourceAdapterAssociation_setResourceAdapter)) {
      frame = events.enter(Events.IN_ResourceAdapterAssociation_setResourceAdapter,
                                this, ra);
    } else {
      frame = null;
    }

    try {
      // The stop check looks at the previously associated adapter, if any; the new one is not
      // checked.
      assertNotRAStopped("setResourceAdapter");
      // A null ra fails here with a NullPointerException, which reaches the caller through
      // abortResourceException.
      config("resourceAdapter", ra.toString());
      // Only ResourceAdapterImpl is accepted, and any other type fails the cast. The field is
      // assigned before addFactory, so it stays set even if registration fails.
      m_resourceAdapter = (ResourceAdapterImpl)ra;

      try {
        m_resourceAdapter.addFactory(this);
      } catch (JMSException jex) {
        // A JMSException from registration is converted into a ResourceException with a localized
        // message.
        throw RAUtils.toResourceException(this, RAErrors.getMessage("J2EE GJRA-02200", jex));
      }

    } catch (final Throwable t) {
      throw Events.abortResourceException(frame, t);
    }

    if (frame != null) {
      frame.leave();
    }
  }

  public synchronized ResourceAdapter getResourceAdapter()
  {
    Events.Frame frame;
    if (events.anyListeners(Events.IN_ResourceAdapterAssociation_getResourceAdapter)) {
      frame = events.enter(Events.IN_ResourceAdapterAssociation_getResourceAdapter,
                                this);
    } else {
      frame = null;
    }

    ResourceAdapter result;

    try {
      result = m_resourceAdapter;

    } catch (final Throwable t) {
      throw Events.abortRuntimeException(frame, t);
    }

    if (frame != null) {
      frame.leave(result);
    }

    return result;
  }

  /**
   * Not synchronized. Each call builds a fresh set holding only the entries whose isValid returns
   * false; an empty set means all are valid.
   */
  public Set getInvalidConnections(Set connectionSet)
    throws ResourceException
  {
    Events.Frame frame;
    if (events.anyListeners(Events.IN_ValidatingManagedConnectionFactory_getInvalidConnections)) {
      frame = events.enter(Events.IN_ValidatingManagedConnectionFactory_getInvalidConnections,
                                this, connectionSet);
    } else {
      frame = null;
    }

    Set result;

    try {
      assertNotRAStopped("getInvalidConnections");
      result = new HashSet();

      if (connectionSet == null) {
        // A null set yields the warning and an empty result rather than an exception.
        warn("getInvalidConnections", JCA_NULL_CONNECTION_SET_WARNING);
      } else {
        Iterator it = connectionSet.iterator();

        while (it.hasNext()) {
          // Each element is cast to ManagedConnectionImpl, and its isValid alone decides whether
          // it is reported.
          ManagedConnectionImpl mc  = (ManagedConnectionImpl)it.next();

          if (!mc.isValid()) {
            result.add(mc);
          }
        }
      }
    } catch (final Throwable t) {
      throw Events.abortResourceException(frame, t);
    }

    if (frame != null) {
      frame.leave(result);
    }

    return result;
  }

  // ==========================================================================
  // implementation of ManagedFactoryBase

  public boolean equals(Object mcf)
  {
    // The factory number is final and not transient, so a deserialized copy equals the instance it
    // was written from, while two separately constructed factories never compare equal.
    if (mcf instanceof ManagedFactoryBase) {
      return getFactoryID() == ((ManagedFactoryBase)mcf).getFactoryID();
    } else {
      return false;
    }
  }

  // we compute hashCode from ID because it is constant
  public int hashCode()
  {
    return getFactoryID();
  }

  /**
   * Not synchronized. Only the adapter's logger is cached; once it is, a resource adapter set later no
   * longer affects it.
   */
  public RALogger getLogger()
  {
    // defer initialization until we actually need it
    // because a user could set 'resourceAdapter' after this MCF is created.
    if (m_logger == null) {
      if (m_resourceAdapter != null) {
        m_logger = m_resourceAdapter.getLogger();
      }

      if (m_logger == null) {
        // not cached: the constructor already logs, before any resource adapter can be set
        return RALogger.getDefaultLogger();
      }
    }

    return m_logger;
  }

  synchronized String group()              {return m_group;             }
  synchronized String rpResourceLocation() {return m_rpResourceLocation;}
  /**
   * Falls back to System.out only while no log writer has been set; the default is created once
   * and cached.
   */
  synchronized PrintWriterFactoryImpl getPrintWriterFactory()
  {
    if (m_printWriterFactory == null) {
      m_printWriterFactory = new PrintWriterFactoryImpl(System.out);
    }

    return m_printWriterFactory;
  }
  /**
   * With no adapter the factory counts as a client; otherwise the adapter decides.
   */
  boolean isClient()       {return (m_resourceAdapter == null) ? true : m_resourceAdapter.isClient();}

  /**
   * Resolution order: a configured class name wins. Otherwise the provider factory must offer a
   * public static method that names a customization class; if that method is absent,
   * ProviderHooks.DEFAULT is cached. The named class must offer static getSingleton returning a
   * ProviderCustomization. The result is cached once built.
   */
  synchronized ProviderHooks getProviderHooks()
    throws ResourceException
  {
    if (providerHooks == null) {
      Object factory   = null;
      String className = null;

      try {
        if (providerCustomizationClassName != null) {
          className = providerCustomizationClassName;
        }
        else {
          factory   = getFactory();
          Class factoryClass = factory.getClass();

          // The factory must expose a public no-argument createConnection. Otherwise getMethod
          // throws NoSuchMethodException, which the outer catch turns into a ResourceException
          // that includes the factory.
          factoryClass.getMethod("createConnection");

          final String METHOD_NAME = "getOracleJMSRAProviderCustomization";
          java.lang.reflect.Method customizationMethod;

          try {
            // A missing lookup method is the normal "no customization" case, unlike the failures
            // below, so the default hooks are cached and returned at once.
            customizationMethod = factoryClass.getMethod(METHOD_NAME);
          } catch (NoSuchMethodException ex) {
            if (DEBUG_PC) {
              System.out.println(ex);
              ex.printStackTrace(System.out);
              System.out.println("No provider-customization, method not found: " + METHOD_NAME);
            }

            providerHooks = ProviderHooks.DEFAULT;

            if (Contract.postconditions) {
              Contract.assertNotNull(providerHooks);
            }

            return providerHooks;
          }

          // Invoked with a null target, so the method must be static; an instance method would
          // fail and be reported through the outer catch.
          Object objName = customizationMethod.invoke(null);

          // Any non-String result, null included, is rejected and its dump is placed in the
          // message.
          if (objName instanceof String) {
            className = (String)objName;
          } else {
            StringBuilder sb = new StringBuilder();
            sb.append("invalid return value from ").append(METHOD_NAME).append(":\n");
            Format.emitObject(sb, "   ", objName);
            throw new ResourceException(sb.toString());
          }
        }

        final String METHOD_NAME = "getSingleton";
        // Class.forName(String) loads through the class loader that defined this class, so the
        // customization class must be visible from it.
        Class pcClass = Class.forName(className);
        java.lang.reflect.Method method = pcClass.getMethod(METHOD_NAME);
        // getSingleton is also invoked without a target and must be static.
        Object singleton = method.invoke(null);

        if (singleton instanceof ProviderCustomization) {
          providerHooks =
            new ProviderHooks((ProviderCustomization)singleton);
        } else {
          StringBuilder sb = new StringBuilder();
          sb.append("invalid return value from ").append(METHOD_NAME).append(":\n");
          Format.emitObject(sb, "   ", singleton);
          throw new ResourceException(sb.toString());
        }

        // The dump of every hook is printed only when the debugProviderCustomization system
        // property is "true".
        if (DEBUG_PC) {
          final String INDENT = "   ";
          StringBuilder sb = new StringBuilder();
          sb.append("got provider customization:\n");
          Format.emitObject(sb, INDENT, singleton);

          sb.append(INDENT).append("inboundConnectionFactoryTakingDestination():\n");
          Format.emitObject(sb, INDENT+INDENT, providerHooks.inboundConnectionFactoryTakingDestination);
          sb.append(INDENT).append("inboundDestinationSet():\n");
          Format.emitObject(sb, INDENT+INDENT, providerHooks.inboundDestinationSet);
          sb.append(INDENT).append("inboundEndpointHook():\n");
          Format.emitObject(sb, INDENT+INDENT, providerHooks.inboundEndpointHook);
          sb.append(INDENT).append("recoveryEndpointHook():\n");
          Format.emitObject(sb, INDENT+INDENT, providerHooks.recoveryEndpointHook);
          sb.append(INDENT).append("inboundXAConnectionFactoryTakingDestination():\n");
          Format.emitObject(sb, INDENT+INDENT, providerHooks.inboundXAConnectionFactoryTakingDestination);
          sb.append(INDENT).append("inboundXAResourceFactory():\n");
          Format.emitObject(sb, INDENT+INDENT, providerHooks.inboundXAResourceFactory);
          sb.append(INDENT).append("outboundXAResourceFactory():\n");
          Format.emitObject(sb, INDENT+INDENT, providerHooks.outboundXAResourceFactory);
          sb.append(INDENT).append("recoveryXAResourceFactory():\n");
          Format.emitObject(sb, INDENT+INDENT, providerHooks.recoveryXAResourceFactory);
          sb.append(INDENT).append("inboundXAResourceFactoryTakingDestination():\n");
          Format.emitObject(sb, INDENT+INDENT, providerHooks.inboundXAResourceFactoryTakingDestination);

          System.out.println(sb.toString());
        }

      } catch (Throwable t) {
        // This catch also receives the ResourceExceptions thrown above and wraps them as the
        // cause. Whatever was known (the factory and the class name) goes into the message. When
        // the failure comes before providerHooks is assigned, the field stays null and the next
        // call tries again.
        StringBuilder sb = new StringBuilder();
        sb.append("Unable to access provider-customization.\n");
        if (factory != null) {
          sb.append("factory:\n");
          Format.emitObject(sb, "   ", factory);
        }

        if (className != null) {
          sb.append("className: ").append(className);
        }

        ResourceException re = new ResourceException(sb.toString(), t);

        if (DEBUG_PC) {
          System.out.println(re);
          re.printStackTrace(System.out);
        }

        throw re;
      }
    } // if

    if (Contract.postconditions) {
      Contract.assertNotNull(providerHooks);
    }

    return providerHooks;
  }

  /**
   * Looks up the provider factory once and caches it. The group check and macro resolution run
   * only until the resolved location is stored. A lookup failure, or an object of the wrong
   * interface, leaves m_factory null, so the next call looks it up again.
   */
  synchronized Object getFactory()
    throws ResourceException
  {
    // The stop check reports under the name getConnectionFactory, not getFactory.
    assertNotRAStopped("getConnectionFactory");

    if (m_factory == null) {
      // Group validation and macro resolution run once. Later changes to group or location do not
      // reach the cached resolved string.
      if (m_rpResourceLocationResolved == null) {
        RAUtils.checkValidGroup(m_resourceAdapter, m_group);
        m_rpResourceLocationResolved =
          ResourceAdapterImpl.resolveMacros(m_resourceAdapter, m_rpResourceLocation, m_group);
      }

      if (DEBUG_FL) {
        System.out.println("looking up factory @ " + m_rpResourceLocationResolved);
      }

      try {
        // events is passed so the lookup can report to the same listeners as this factory.
        m_factory = RAUtils.lookupUsingRpResourceLocation("getFactory", m_rpResourceLocationResolved, m_resourceAdapter, events);
      } catch (Throwable t) {
        if (DEBUG_FL) {
          System.out.println("lookup threw: " + t);
          t.printStackTrace(System.out);
        }

        // Any failure of the lookup is rethrown as a ResourceException via Except, and m_factory
        // keeps its previous null value.
        throw Except.rethrowResourceException(t);
      }

      if (DEBUG_FL) {
        StringBuilder sb = new StringBuilder();
        sb.append("lookup returned:\n");
        Format.emitObject(sb, "   ", m_factory);
        System.out.print(sb.toString());
      }

      Class expectedInterface;

      // The required interface follows xaBacked. For example, with xaBacked true, an object that
      // implements only ConnectionFactory is rejected and XAConnectionFactory is named in the
      // error.
      if (xaBacked) {
        if (!(m_factory instanceof XAConnectionFactory)) {
          expectedInterface = XAConnectionFactory.class;
        } else {
          expectedInterface = null;
        }
      } else {
        if (!(m_factory instanceof ConnectionFactory)) {
          expectedInterface = ConnectionFactory.class;
        } else {
          expectedInterface = null;
        }
      }

      if (expectedInterface != null) {
        StringBuilder sb = new StringBuilder();
        sb.append(    "Looked-up object does not implement required interface.\n");
        sb.append("   ").append("rpResourceLocation: ").append(m_rpResourceLocationResolved).append("\n");
        sb.append("   ").append("object:\n");
        Format.emitObject(sb, "      ", m_factory);
        sb.append("   ").append("required interface:\n");
        Format.emitClass(sb, "      ", expectedInterface);
        // Cleared before throwing, so the unusable object is not cached and the next call looks it
        // up again.
        m_factory = null;
        throw RAUtils.toResourceException(this, sb.toString());
      }
    }

    if (Contract.postconditions) {
      Contract.assertNotNull(m_factory);
    }

    return m_factory;
  }

  /**
   * The volatile field lets callers skip the lock once the wrapper factory is known. The lookup
   * itself runs under this object's monitor.
   */
  WrapperFactoryBase getWrapperFactory()
    throws JMSException
  {
    WrapperFactoryBase result = wrapperFactory;

    if (result == null) {
      synchronized (this) {
        result =
          WrapperFactoryBase.lookup(
            RAUtils.isNull(wrapperSet) ? "Generic" : wrapperSet);

        wrapperFactory = result;
      }
    }

    if (Contract.postconditions) {
      Contract.assertNotNull(result);
    }

    return result;
  }

  boolean getUseJMX()
  {
    // In client mode there is no adapter to ask, so JMX is off; this also avoids dereferencing a
    // null adapter.
    return isClient() ? false : m_resourceAdapter.getUseJMX();
  }

  /**
   * Opens a physical provider connection with the given credential (or none), then applies the
   * client ID and the outbound configurator. ResourceExceptions from factory lookup or hook
   * loading become JMSExceptions, while JMSExceptions from the provider propagate unchanged.
   */
  Connection createRPConnection(String func, PasswordCredential pc)
    throws JMSException
  {
    Connection  con;
    String      user;
    String      pwd;
    boolean     returned = false;

    con = null;
    if (pc == null) {
      user = null;
      pwd  = null;
    } else {
      user = pc.getUserName();
      // The credential keeps the password as a char array, while the JMS API takes a String.
      pwd  = new String(pc.getPassword());
    }

    try {
      // See if our factory is for XA connections or not:
      if (xaBacked) {
        XAConnectionFactory xacf = (XAConnectionFactory)getFactory();

        // Depending on whether user/pwd were provided or not, use the
        // appropriate factory method.
        if (user == null && pwd == null) {
          // Only when both user and password are null is the no-argument form used. A credential
          // with a null user but a password still takes the credentialed call.
          con = Provider.createXAConnection(events, xacf);
        } else {
          con = Provider.createXAConnection(events, xacf, user, pwd);
        }

        checkClientID(con);
        debug(func, "created XA connection");
      } else {
        ConnectionFactory cf  = (ConnectionFactory)getFactory();

        if (user == null && pwd == null) {
          con = Provider.createConnection(events, cf);
        } else {
          con = Provider.createConnection(events, cf, user, pwd);
        }

        // Only now is it useful to set up the clientID if set.
        checkClientID(con);
        debug(func, "created connection");
      }

      returned = true;
      // returned is set just before returning, so the finally block closes the connection only
      // when this method ends by an exception.
      return con;
    } catch (ResourceException resEx) {
      // The original ResourceException is kept as the cause, and its text is placed in the
      // localized message.
      throw RAUtils.toJMSException(this, RAErrors.getMessage("J2EE GJRA-01003", resEx.toString()), resEx);
    } finally {
      // A connection that a later step (client ID, hooks) refused is closed, so it does not leak.
      if (!returned && con != null) {
        try {
          // A failure while closing is ignored so that the exception that caused the close is the
          // one the caller sees.
          Provider.close(events, con);
        } catch (JMSException ignored) {
        }
      }
    }
  }

  /**
   * JMS allows setClientID only before anything else is done with the connection, which is why
   * createRPConnection calls this right after creation and before the configurator runs.
   * getProviderHooks may throw ResourceException, which the caller converts.
   */
  private void checkClientID(Connection con)
    throws JMSException, ResourceException
  {
    if (m_clientID != null) {
      Provider.setClientID(events, con, m_clientID);
    }

    // apply the provider's outbound connection configurator, if any
    ConnectionConfigurator hook = getProviderHooks().outboundConnectionConfigurator;
    // A null configurator means the provider customization supplies none, and the connection is
    // left as created.
    if (hook != null) {
      Provider.configureConnection(events, hook, null,
                                   con, getPrintWriterFactory());
    }
  }

  private int getFactoryID() {return m_factoryID;}

  private ConnectionRequestInfoImpl acceptCRI(ConnectionRequestInfo cxRequestInfo)
    throws ResourceException
  {
    // Null request info is allowed, and callers treat it as "no connection manager".
    if (cxRequestInfo == null) {
      return null;
    }

    if (!(cxRequestInfo instanceof ConnectionRequestInfoImpl)) {
      throw RAUtils.toResourceException(this, RAErrors.getMessage("J2EE GJRA-01201", cxRequestInfo));
    }

    return (ConnectionRequestInfoImpl)cxRequestInfo;
  }

  // ==========================================================================
  // implementation - attributes

  /**
   * Logical group this factory belongs to; checked against the resource
   * adapter and used to resolve rpResourceLocation.
   */
  private String  m_group          = "";

  /**
   * Application server specific parameter:
   * indicates whether calling setClientID should take its own
   * connection out of the pool or not.
   * We provide this as a dummy here.
   */
  private boolean m_setClientIdDisablesPooling;

  /**
   * rpResourceLocation - location of the provider's connection factory.
   * Must be set before connection factories are created.
   */
  private String  m_rpResourceLocation;

  /**
   * Looked-up provider JMS connection factory.
   */
  private Object                  m_factory;

  /**
   * Reference to owning ResourceAdapter object.
   */
  private transient ResourceAdapterImpl   m_resourceAdapter;

  /**
   * Resolved version of rpResourceLocation. Valid after getFactory()
   * has been called once.
   */
  private String                  m_rpResourceLocationResolved;

  /**
   * ClientID value used for ManagedConnections.
   */
  String m_clientID;

  /**
   * Value of the autoCloseSession property.
   */
  boolean autoCloseSession;

  /**
   * providerCustomization class-name is optionally specified for the
   * ManagedConnectionFactory.
   */
  private String providerCustomizationClassName;

  /**
   * providerHooks is initialized lazily by getProviderHooks(), either from
   * the configured provider-customization class-name or from a method on
   * the class of the looked-up factory.
   */
  private ProviderHooks providerHooks;

  /**
   * Wrapper set name, set at construction; the wrapper factory is looked up lazily.
   */
  private final String wrapperSet;
  /**
   * Volatile so that getWrapperFactory's unlocked read sees a factory published under the lock.
   * Transient, so it is looked up again after deserialization.
   */
  private transient volatile WrapperFactoryBase wrapperFactory;

  /**
   * Factory number: unique per created factory; used by equals() and hashCode().
   */
  private final int m_factoryID;

  /**
   * Log writer set through setLogWriter().
   */
  private transient PrintWriter     m_logWriter;

  /**
   * PrintWriterFactory for accessing ManageableConnectionFactory log writer.
   */
  private transient PrintWriterFactoryImpl m_printWriterFactory;

  /**
   * When true, use an XAConnectionFactory to create all
   * physical connections.
   */
  final boolean xaBacked;

  /**
   * Shared global event dispatcher; every frame and every Provider call in this class reports
   * through it.
   */
  final Events events = Events.getGlobal();

  static {
    // Reading these static flags forces Events and Trace to complete class initialization before
    // the static fields below, and the events instance field, are set up.
    InitUtils.forceInit(Events.classInitializationComplete);
    InitUtils.forceInit(Trace.classInitializationComplete);
  }

  private static final String OPTION_PC =
    InitUtils.getPackageName() +
      ".unsupportedOptions.debugProviderCustomization";

  /**
   * Read once at class initialization and enabled only for the exact string "true".
   */
  private static final boolean DEBUG_PC = "true".equals(System.getProperty(OPTION_PC));

  private static final String OPTION_FL =
    InitUtils.getPackageName() +
      ".unsupportedOptions.debugFactoryLookup";

  /**
   * Same rule as DEBUG_PC, controlling the printouts in getFactory.
   */
  private static final boolean DEBUG_FL = "true".equals(System.getProperty(OPTION_FL));

  private static final String JCA_NULL_CONNECTION_SET_WARNING =
    "JCA connection pool manager must not use a null connectionSet.";

  /**
   * unique factory no
   */
  private static int m_factoryCounter = 0;

  /**
   * A lookup failure is logged through throwing but does not stop serialization; m_factory is then
   * written as null and looked up again after deserialization.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    // look up the factory first so that it is serialized with this object
    try {
      getFactory();
    } catch (ResourceException resEx) {
      throwing("writeObject", resEx);
    }

    out.defaultWriteObject();
  }
}
