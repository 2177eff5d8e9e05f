package weblogic.jms.ra.api;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;

/**
 * Creates the provider connection for an endpoint that consumes from the given destination.
 */
public interface ConnectionFactoryTakingDestination extends ProviderCustomization {
  Connection createConnection(Object endpoint, ConnectionFactory cf, Destination destination, PrintWriterFactory pwf)
    throws JMSException;

  Connection createConnection(Object endpoint, ConnectionFactory cf, String userName, String password,
    Destination destination, PrintWriterFactory pwf) throws JMSException;
}
