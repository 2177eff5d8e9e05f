package weblogic.jms.ra;

import java.io.Serializable;

import javax.resource.Referenceable;

/**
 * A queue connection factory that also logs and can be bound through a Reference.
 */
public interface GenericQueueConnectionFactoryInterface
  extends javax.jms.QueueConnectionFactory, javax.jms.ConnectionFactory, RALog, Referenceable, Serializable
{
}
