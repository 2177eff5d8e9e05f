package weblogic.jms.ra.api;

import javax.jms.Connection;
import javax.jms.JMSException;

/**
 * Configures a newly created provider connection before it is used. The endpoint is null for
 * outbound connections.
 */
public interface ConnectionConfigurator extends ProviderCustomization {
  void configureConnection(Object endpoint, Connection connection, PrintWriterFactory pwf) throws JMSException;
}
