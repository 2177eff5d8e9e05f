package weblogic.jms.ra;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.Reference;
import javax.naming.StringRefAddr;
import javax.naming.spi.ObjectFactory;

import weblogic.jms.ra.api.events.Destination;

/**
 * Rebuilds a queue or topic admin object from its QueueReference or TopicReference: a new
 * instance of the recorded class, given back its adapterName, group and rpResourceLocation.
 */
public class AdminObjectFactory implements ObjectFactory {
  private static final String ADAPTER_NAME = "adapterName";
  private static final String GROUP = "group";
  private static final String RP_RESOURCE_LOCATION = "rpResourceLocation";

  static void record(Reference ref, Destination admin) {
    ref.add(new StringRefAddr(ADAPTER_NAME, admin.getAdapterName()));
    ref.add(new StringRefAddr(GROUP, admin.getGroup()));
    ref.add(new StringRefAddr(RP_RESOURCE_LOCATION, admin.getRpResourceLocation()));
  }

  /** Returns null for anything but a reference made for this factory. */
  public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable<?, ?> environment)
    throws Exception {
    if (!(obj instanceof Reference)
        || !AdminObjectFactory.class.getName().equals(((Reference) obj).getFactoryClassName())) {
      return null;
    }
    Reference ref = (Reference) obj;
    Destination admin = (Destination) Class.forName(ref.getClassName()).getConstructor().newInstance();
    admin.setAdapterName((String) ref.get(ADAPTER_NAME).getContent());
    admin.setGroup((String) ref.get(GROUP).getContent());
    admin.setRpResourceLocation((String) ref.get(RP_RESOURCE_LOCATION).getContent());
    return admin;
  }
}
