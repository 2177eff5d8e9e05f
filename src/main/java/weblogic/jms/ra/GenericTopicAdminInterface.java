/*
 * Memberless interface combining JMS Topic and Destination, the adapter's event Destination,
 * ResourceAdapterAssociation, Serializable and both Referenceable contracts.
 */
package weblogic.jms.ra;

import java.io.Serializable;

import javax.jms.Topic;
import javax.naming.Referenceable;
import javax.resource.spi.ResourceAdapterAssociation;

import weblogic.jms.ra.api.events.Destination;

public interface GenericTopicAdminInterface 
extends Destination, 
Topic, 
ResourceAdapterAssociation, 
javax.jms.Destination, 
Referenceable, 
Serializable, 
javax.resource.Referenceable {
}
