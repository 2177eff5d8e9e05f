package weblogic.jms.ra.api.events;

import javax.resource.ResourceException;

/**
 * Bean-style settings of a destination context; each setter may reject its value with a
 * ResourceException.
 */
public interface DestinationContext {
  void setAdapterName(String adapterName) throws ResourceException;
  String getAdapterName();
  void setGroup(String group) throws ResourceException;
  String getGroup();
  void setRpContextLocation(String rpContextLocation) throws ResourceException;
  String getRpContextLocation();
}
