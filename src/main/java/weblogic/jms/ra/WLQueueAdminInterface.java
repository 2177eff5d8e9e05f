/*
 * Gathers the JMS, connector, naming, serialisation and WebLogic destination types into one
 * interface that WLQueueAdmin implements.
 */
package weblogic.jms.ra;

public interface WLQueueAdminInterface
  extends
    weblogic.jms.ra.api.events.Destination,
    javax.resource.spi.ResourceAdapterAssociation,
    javax.jms.Destination, javax.jms.Queue, javax.naming.Referenceable,
    java.io.Serializable, javax.resource.Referenceable,
    weblogic.jms.extensions.WLDestination
{}
