package weblogic.jms.ra.api;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.XASession;
import javax.transaction.xa.XAResource;

/**
 * Supplies the XAResource of an XA session that consumes from the given destination.
 */
public interface XAResourceFactoryTakingDestination extends ProviderCustomization {
  XAResource createXAResource(Object endpoint, XASession xaSession, Destination destination, PrintWriterFactory pwf)
    throws JMSException;
}
