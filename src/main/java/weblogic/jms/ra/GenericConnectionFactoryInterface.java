package weblogic.jms.ra;

import java.io.Serializable;

import javax.resource.Referenceable;

/**
 * A connection factory that also logs and can be bound through a Reference.
 */
public interface GenericConnectionFactoryInterface
  extends javax.jms.ConnectionFactory, RALog, Referenceable, Serializable
{
}
