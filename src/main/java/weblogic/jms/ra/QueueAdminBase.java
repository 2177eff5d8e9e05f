/*
 * Admin-object side of a queue: it keeps the adapter name, group and rpResourceLocation, and on
 * first need turns them into a ResolvedQueue. It does this by expanding macros in the location,
 * looking up the underlying JMS queue and wrapping it through a WrapperFactoryBase chosen by class
 * name. The result is cached in a volatile field, and each setter that changes an input to that
 * lookup resets it to null so the next use resolves again. Serialization first tries to resolve,
 * so the cached queue is written with the other fields.
 */
package weblogic.jms.ra;

import java.io.IOException;
import java.io.ObjectOutputStream;

import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.Referenceable;
import javax.resource.ResourceException;
import javax.resource.spi.ResourceAdapter;
import javax.resource.spi.ResourceAdapterAssociation;

import weblogic.jms.ra.api.events.Destination;

abstract class QueueAdminBase extends DestinationBase
  implements Queue, Referenceable, ResourceAdapterAssociation, Destination {
  /**
   * Unwraps down to the provider's queue; the first call may trigger the full lookup in
   * ra_getResolvedQueue.
   */
  final javax.jms.Destination ra_getRPDestination() throws JMSException {
    return ra_getResolvedQueue().ra_getRPQueue();
  }

  /**
   * Always true here, since this final method is shared by every subclass of this queue base.
   */
  final boolean ra_isQueue() {
    return true;
  }

  /**
   * Unchecked, because the extension calls of the WL leaf declare no JMSException: a failed
   * resolution comes out as a RuntimeException whose cause is the JMSException.
   */
  final Queue ra_unwrapQueueAdmin() {
    try {
      return ra_getResolvedQueue().ra_getRPQueue();
    } catch (JMSException je) { throw Events.abortRuntimeException(null, je); }
  }

  /**
   * Prefers the adapter set through setResourceAdapter and falls back to a lookup by adapterName,
   * returning null when neither is set. resourceAdapter is transient, so after deserialization
   * only the name lookup can supply the adapter. Callers must hold this object's lock.
   */
  private ResourceAdapterImpl ra_getRA() throws ResourceException {
    if (Contract.preconditions) {
      Contract.assertLockHeld(this);
    }
    if (resourceAdapter != null) {
      return resourceAdapter;
    }
    if (adapterName != null) {
      return ResourceAdapterImpl.lookupRA(adapterName);
    }
    return null;
  }

  /**
   * Computes the same macro-expanded location as ra_getResolvedQueue, but returns its JNDI details
   * instead of looking up and caching the queue.
   */
  synchronized JndiInfo ra_getRPJndiInfo() throws ResourceException {
    ResourceAdapterImpl ra = ra_getRA();
    String resLoc = ResourceAdapterImpl.resolveMacros(ra, rpResourceLocation, group);
    return RAUtils.getJndiInfoUsingRpResourceLocation("getAdminObject", resLoc, ra);
  }

  /**
   * Lazily finds the wrapper factory from the simple class name minus its last 10 characters, the
   * length of "QueueAdmin"; for example XQueueAdmin gives prefix X. A shorter name makes substring
   * throw. The factory is transient, so it is looked up again after deserialization.
   */
  private QueueBase ra_createQueue(Queue q, String group, boolean checkGroup)
    throws JMSException {
    WrapperFactoryBase wf = wrapperFactory;

    if (null == wf) {
      String name = this.getClass().getSimpleName();
      String prefix = name.substring(0, name.length() - "QueueAdmin".length());
      wf = WrapperFactoryBase.lookup(prefix);
      wrapperFactory = wf;
    }

    return wf.createQueue(q, group, checkGroup);
  }

  /**
   * Resolves the underlying queue on first use and caches the result.
   */
  final ResolvedQueue ra_getResolvedQueue() throws JMSException {
    // Single volatile read for the fast path; a non-null value is returned without taking the
    // lock.
    ResolvedQueue result = resolvedQueue;
    if (result != null) {
      return result;
    }

    // Slow path runs under the instance lock, which ra_getRA asserts. The result is published to
    // the volatile field only after the wrapper is fully built.
    synchronized (this) {
      try {
        ResourceAdapterImpl ra = ra_getRA();
        String resLoc = ResourceAdapterImpl.resolveMacros(ra, rpResourceLocation, group);
        Queue rpQueue = (Queue)
          RAUtils.lookupUsingRpResourceLocation(
              "getAdminObject", resLoc, ra, events);
        result = ra_createQueue(rpQueue, group, true);

        resolvedQueue = result;
      }
      catch (ResourceException re) {
        // Callers see only JMSException, so a lookup or macro failure becomes an
        // InvalidDestinationException with the ResourceException linked to it.
        JMSException je = new InvalidDestinationException(re.getMessage());
        Except.linkException(je, re);
        throw je;
      }
    }

    return result;
  }

  /**
   * Not serialized; ra_createQueue fills it on first use.
   */
  private transient volatile WrapperFactoryBase wrapperFactory;
  /**
   * Null means the queue must be resolved again; set by ra_getResolvedQueue and cleared by each
   * setter that changes a lookup input.
   */
  private volatile ResolvedQueue resolvedQueue;
  /**
   * Null when unset; setAdapterName stores blank names as null.
   */
  private String adapterName;

  /**
   * The name is trimmed and an all-blank value becomes null, so " ra1 " is stored as "ra1" and "
   * " as null.
   */
  public synchronized void setAdapterName(String adapterName) throws ResourceException {
    // The frame exists only when listeners are registered. On any throwable,
    // abortResourceException supplies the exception to throw and frame.leave is skipped; the other
    // accessors follow the same pattern.
    Events.Frame frame = events.anyListeners(Events.IN_Destination_setAdapterName)
              ? events.enter(Events.IN_Destination_setAdapterName, this, adapterName)
              : null;
    try {
      if (adapterName != null) {
        adapterName = adapterName.trim();
        if ("".equals(adapterName)) {
          adapterName = null;
        }
      }

      this.adapterName = adapterName;

      /* Force the resolution of underlying queue to be regenerated. */
      resolvedQueue = null;
    } catch (Throwable t) { throw Events.abortResourceException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

  public synchronized String getAdapterName()
  {
    Events.Frame frame = events.anyListeners(Events.IN_Destination_getAdapterName)
              ? events.enter(Events.IN_Destination_getAdapterName, this)
              : null;
    String result;
    try {
      result = adapterName;
    } catch (Throwable t) { throw Events.abortRuntimeException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  /**
   * Starts as the empty string, and setGroup maps null to "", so group is never null when passed
   * to macro expansion.
   */
  private String group = "";
  /**
   * May contain macros that are expanded against the adapter and group before each lookup.
   */
  private String rpResourceLocation;

  public synchronized void setGroup(String group) throws ResourceException {
    Events.Frame frame = events.anyListeners(Events.IN_Destination_setGroup)
              ? events.enter(Events.IN_Destination_setGroup, this, group)
              : null;
    try {
      if (group == null) {
        group = "";
      }

      this.group = group;

      /* Force the resolution of underlying queue to be regenerated. */
      resolvedQueue = null;
    } catch (Throwable t) { throw Events.abortResourceException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

  public synchronized String getGroup()
  {
    Events.Frame frame = events.anyListeners(Events.IN_Destination_getGroup)
              ? events.enter(Events.IN_Destination_getGroup, this)
              : null;
    String result;
    try {
      result = group;
    } catch (Throwable t) { throw Events.abortRuntimeException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public synchronized void setRpResourceLocation(String rpResourceLocation)
    throws ResourceException {
    Events.Frame frame = events.anyListeners(Events.IN_Destination_setRpResourceLocation)
              ? events.enter(Events.IN_Destination_setRpResourceLocation, this, rpResourceLocation)
              : null;
    try {
      this.rpResourceLocation = rpResourceLocation;

      /* Force the resolution of underlying queue to be regenerated. */
      resolvedQueue = null;
    } catch (Throwable t) { throw Events.abortResourceException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

  public synchronized String getRpResourceLocation()
  {
    Events.Frame frame = events.anyListeners(Events.IN_Destination_getRpResourceLocation)
              ? events.enter(Events.IN_Destination_getRpResourceLocation, this)
              : null;
    String result;
    try {
      result = rpResourceLocation;
    } catch (Throwable t) { throw Events.abortRuntimeException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  /**
   * Not synchronized itself; resolving takes the instance lock only on the slow path, then the
   * provider is asked for the underlying queue's name.
   */
  public String getQueueName() throws JMSException
  {
    Events.Frame frame = events.anyListeners(Events.IN_Queue_getQueueName)
              ? events.enter(Events.IN_Queue_getQueueName, this)
              : null;
    String result;
    try {
      result = Provider.getQueueName(events, ra_getResolvedQueue().ra_getRPQueue());
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  /////////////////////////////////////////////////////////////////////////////
  //
  //  javax.resource.Referenceable implementation.
  //
  /////////////////////////////////////////////////////////////////////////////
  private Reference reference;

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
      // Created on first request and cached. setReference can replace it, and setting null makes
      // the next call build a new QueueReference.
      if (reference == null) {
        reference = new QueueReference(this);
      }
      result = reference;
    } catch (Throwable t) { throw Events.abortNamingException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  /////////////////////////////////////////////////////////////////////////////
  //
  //  javax.resource.spi.ResourceAdapterAssociation implementation.
  //
  /////////////////////////////////////////////////////////////////////////////
  private transient ResourceAdapterImpl resourceAdapter;

  /**
   * When adapterName is set, a failed lookup is ignored and counts as no conflict; only a
   * different adapter registered under that name is rejected.
   */
  public synchronized void setResourceAdapter(ResourceAdapter ra) throws ResourceException
  {
    Events.Frame frame = events.anyListeners(Events.IN_ResourceAdapterAssociation_setResourceAdapter)
              ? events.enter(Events.IN_ResourceAdapterAssociation_setResourceAdapter, this, ra)
              : null;
    try {
      if (adapterName != null) {
        ResourceAdapterImpl named_ra = null;
        try {
          named_ra = ResourceAdapterImpl.lookupRA(adapterName);
        }
        catch (ResourceException ignored) {
        }

        if (named_ra == null || named_ra == ra) {
          // okay
        }
        else {
          throw new ResourceException(
              "ResourceAdapter already set to different instance as per: "
              + adapterName);
        }
      }

      // The cast fails for adapters of any other class, and that failure surfaces through
      // abortResourceException. Clearing resolvedQueue makes the next use look up through the new
      // adapter.
      resourceAdapter = (ResourceAdapterImpl) ra;
      resolvedQueue = null;
    } catch (Throwable t) { throw Events.abortResourceException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

  public synchronized ResourceAdapter getResourceAdapter()
  {
    Events.Frame frame = events.anyListeners(Events.IN_ResourceAdapterAssociation_getResourceAdapter)
              ? events.enter(Events.IN_ResourceAdapterAssociation_getResourceAdapter, this)
              : null;
    ResourceAdapter result;
    try {
      result = resourceAdapter;
    } catch (Throwable t) { throw Events.abortRuntimeException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  /////////////////////////////////////////////////////////////////////////////
  //
  //  Serializable
  //
  /////////////////////////////////////////////////////////////////////////////
  private void writeObject(ObjectOutputStream out) throws IOException
  {
    Events.Frame frame = events.anyListeners(Events.IN_Serializable_writeObject)
              ? events.enter(Events.IN_Serializable_writeObject, this, out)
              : null;
    try {
      // Attempt to resolve the underlying JMS Queue.
      try {
        // Resolving first fills resolvedQueue, a non-transient field, so defaultWriteObject writes
        // it. A failure is only printed, and serialization continues with whatever the field
        // holds.
        ra_getResolvedQueue();
      }
      catch (JMSException je) {
        System.out.println("WARNING:  Unable to resolve underlying JMS queue.");
        je.printStackTrace(System.out);
        // fall through
      }

      out.defaultWriteObject();
    } catch (Throwable t) { throw Events.abortIOException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

}
