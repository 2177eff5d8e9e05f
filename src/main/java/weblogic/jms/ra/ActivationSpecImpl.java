package weblogic.jms.ra;

import javax.resource.spi.ActivationSpec;
import javax.resource.spi.ResourceAdapter;

/**
 * Activation settings of a message endpoint. Inbound delivery is not part of this adapter, so it
 * holds only its resource adapter, and the adapter refuses to activate it.
 */
public class ActivationSpecImpl implements ActivationSpec {
  private ResourceAdapter resourceAdapter;

  public void validate() {
  }

  public ResourceAdapter getResourceAdapter() {
    return resourceAdapter;
  }

  public void setResourceAdapter(ResourceAdapter ra) {
    this.resourceAdapter = ra;
  }

  /** The settings, one line each, for Format. */
  void dump(StringBuilder sb, String indent) {
    sb.append(indent).append("resourceAdapter: ").append(resourceAdapter).append("\n");
  }
}
