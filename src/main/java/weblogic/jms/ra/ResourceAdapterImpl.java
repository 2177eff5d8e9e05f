package weblogic.jms.ra;

import java.util.HashMap;
import java.util.Map;

import javax.jms.JMSException;
import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.spi.ActivationSpec;
import javax.resource.spi.BootstrapContext;
import javax.resource.spi.ResourceAdapter;
import javax.resource.spi.ResourceAdapterInternalException;
import javax.resource.spi.endpoint.MessageEndpointFactory;
import javax.transaction.xa.XAResource;

/**
 * The adapter bean. start registers it under its AdapterName, so that factories, admin objects and
 * destination contexts configured with that name find it; stop unregisters it and marks it stopped,
 * after which its factories refuse further use. It runs as an application client until started with
 * a container's BootstrapContext. Groups is the comma-separated list of the groups its objects may
 * use; "${group}" in a provider location stands for the object's group.
 */
public class ResourceAdapterImpl implements ResourceAdapter {
  private static final Map<String, ResourceAdapterImpl> started = new HashMap<String, ResourceAdapterImpl>();

  /** Written and read under this object's lock. */
  boolean stopped;

  private String adapterName;
  private String groups;
  private boolean useJMX;
  private boolean client = true;

  public ResourceAdapterImpl() {
  }

  /** The started adapter of that name; null for a null name. */
  static ResourceAdapterImpl lookupRA(String adapterName) throws ResourceException {
    if (adapterName == null) {
      return null;
    }
    ResourceAdapterImpl ra;
    synchronized (started) {
      ra = started.get(adapterName);
    }
    if (ra == null) {
      throw new ResourceException("No resource adapter is started under the name " + adapterName);
    }
    return ra;
  }

  /** Replaces "${group}" in location with the group; a null location stays null. */
  static String resolveMacros(ResourceAdapterImpl ra, String location, String group) throws ResourceException {
    return location == null ? null : location.replace("${group}", group == null ? "" : group);
  }

  public void start(BootstrapContext ctx) throws ResourceAdapterInternalException {
    if (adapterName != null) {
      synchronized (started) {
        ResourceAdapterImpl other = started.get(adapterName);
        if (other != null && other != this) {
          throw new ResourceAdapterInternalException("A resource adapter is already started under the name " + adapterName);
        }
        started.put(adapterName, this);
      }
    }
    synchronized (this) {
      stopped = false;
      client = ctx == null;
    }
  }

  public void stop() {
    if (adapterName != null) {
      synchronized (started) {
        if (started.get(adapterName) == this) {
          started.remove(adapterName);
        }
      }
    }
    synchronized (this) {
      stopped = true;
    }
  }

  /** Called when a factory associates with this adapter; a stopped adapter refuses it. */
  synchronized void addFactory(ManagedFactoryBase mcf) throws JMSException {
    if (stopped) {
      throw new javax.jms.IllegalStateException("Resource adapter " + adapterName + " is stopped");
    }
  }

  synchronized boolean isClient() {
    return client;
  }

  RALogger getLogger() {
    return RALogger.getDefaultLogger();
  }

  public void endpointActivation(MessageEndpointFactory factory, ActivationSpec spec) throws ResourceException {
    throw new NotSupportedException("Message-driven (inbound) delivery is not supported by this resource adapter");
  }

  /** Nothing can have been activated, so there is nothing to deactivate. */
  public void endpointDeactivation(MessageEndpointFactory factory, ActivationSpec spec) {
  }

  public XAResource[] getXAResources(ActivationSpec[] specs) throws ResourceException {
    return new XAResource[0];
  }

  public synchronized String getAdapterName() {
    return adapterName;
  }

  public synchronized void setAdapterName(String adapterName) {
    this.adapterName = adapterName;
  }

  public synchronized String getGroups() {
    return groups;
  }

  public synchronized void setGroups(String groups) {
    this.groups = groups;
  }

  public synchronized boolean getUseJMX() {
    return useJMX;
  }

  public synchronized void setUseJMX(boolean useJMX) {
    this.useJMX = useJMX;
  }

  public String toString() {
    return "ResourceAdapterImpl[" + getAdapterName() + "]";
  }
}
