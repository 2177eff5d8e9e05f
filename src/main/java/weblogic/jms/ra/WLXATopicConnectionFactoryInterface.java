package weblogic.jms.ra;

import java.io.Serializable;

import javax.resource.Referenceable;

/**
 * An XA topic connection factory that also logs and can be bound through a Reference.
 */
public interface WLXATopicConnectionFactoryInterface
  extends javax.jms.XATopicConnectionFactory, RALog, Referenceable, Serializable
{
}
