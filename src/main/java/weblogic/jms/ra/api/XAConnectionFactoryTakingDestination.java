package weblogic.jms.ra.api;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.XAConnection;
import javax.jms.XAConnectionFactory;

/**
 * Creates the provider XA connection for an endpoint that consumes from the given destination.
 */
public interface XAConnectionFactoryTakingDestination extends ProviderCustomization {
  XAConnection createXAConnection(Object endpoint, XAConnectionFactory cf, Destination destination,
    PrintWriterFactory pwf) throws JMSException;

  XAConnection createXAConnection(Object endpoint, XAConnectionFactory cf, String userName, String password,
    Destination destination, PrintWriterFactory pwf) throws JMSException;
}
