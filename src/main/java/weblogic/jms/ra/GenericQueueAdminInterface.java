/*
 * Combines the adapter's event Destination type with the JMS Destination and Queue types, both
 * Referenceable types, ResourceAdapterAssociation and Serializable, and declares no members.
 */
package weblogic.jms.ra;

import java.io.Serializable;

import javax.jms.Queue;
import javax.naming.Referenceable;
import javax.resource.spi.ResourceAdapterAssociation;

import weblogic.jms.ra.api.events.Destination;

public interface GenericQueueAdminInterface extends Destination, ResourceAdapterAssociation, javax.jms.Destination, Queue, Referenceable, Serializable, javax.resource.Referenceable {}
