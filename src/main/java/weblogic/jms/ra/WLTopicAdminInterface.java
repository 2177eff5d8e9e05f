/*
 * Joins the JMS Topic and Destination types, JNDI and connector Referenceable, resource-adapter
 * association, Serializable and the WebLogic destination extensions into the one type that
 * WLTopicAdmin implements.
 */
package weblogic.jms.ra;

import java.io.Serializable;

import javax.jms.Topic;
import javax.naming.Referenceable;
import javax.resource.spi.ResourceAdapterAssociation;

import weblogic.jms.extensions.WLDestination;
import weblogic.jms.ra.api.events.Destination;

public interface WLTopicAdminInterface
		extends Destination, Topic, ResourceAdapterAssociation, javax.jms.Destination, Referenceable, Serializable, javax.resource.Referenceable, WLDestination
{

}
