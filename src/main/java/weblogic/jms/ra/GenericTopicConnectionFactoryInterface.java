package weblogic.jms.ra;

import java.io.Serializable;

import javax.resource.Referenceable;

/**
 * A topic connection factory that also logs and can be bound through a Reference.
 */
public interface GenericTopicConnectionFactoryInterface
  extends javax.jms.TopicConnectionFactory, javax.jms.ConnectionFactory, RALog, Referenceable, Serializable
{
}
