package weblogic.jms.ra.api;

import javax.jms.JMSException;
import javax.jms.XASession;
import javax.transaction.xa.XAResource;

/**
 * Supplies the XAResource of a provider XA session in place of the session's own. The endpoint is
 * null for outbound connections.
 */
public interface XAResourceFactory extends ProviderCustomization {
  XAResource createXAResource(Object endpoint, XASession xaSession, PrintWriterFactory pwf) throws JMSException;
}
