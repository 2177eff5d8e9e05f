package weblogic.jms.ra;

import java.io.Serializable;

import javax.resource.Referenceable;

/**
 * An XA queue connection factory that also logs and can be bound through a Reference.
 */
public interface WLXAQueueConnectionFactoryInterface
  extends javax.jms.XAQueueConnectionFactory, RALog, Referenceable, Serializable
{
}
