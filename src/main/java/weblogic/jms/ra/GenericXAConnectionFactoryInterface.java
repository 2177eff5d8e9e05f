package weblogic.jms.ra;

import java.io.Serializable;

import javax.resource.Referenceable;

/**
 * An XA connection factory that also offers plain connections, logs and can be bound through a Reference.
 */
public interface GenericXAConnectionFactoryInterface
  extends javax.jms.XAConnectionFactory, javax.jms.ConnectionFactory, RALog, Referenceable, Serializable
{
}
