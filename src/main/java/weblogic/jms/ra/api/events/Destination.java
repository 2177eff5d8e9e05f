package weblogic.jms.ra.api.events;

import javax.resource.ResourceException;

/**
 * Bean-style settings of a destination admin object; each setter may reject its value with a
 * ResourceException.
 */
public interface Destination {
  void setAdapterName(String adapterName) throws ResourceException;
  String getAdapterName();
  void setGroup(String group) throws ResourceException;
  String getGroup();
  void setRpResourceLocation(String rpResourceLocation) throws ResourceException;
  String getRpResourceLocation();
}
