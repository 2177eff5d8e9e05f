/*
 * Topic administered object whose methods all forward to TopicAdminBase. They cover the JNDI
 * Reference, the ResourceAdapter association, the adapter name, group, resource location and topic
 * name. It keeps no state of its own, so each setter's value and each getter's result pass through
 * the base class.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.ResourceException;
import javax.resource.spi.ResourceAdapter;

/**
 * The implicit constructor is public and takes no arguments, so any configuration must arrive
 * through the setters, which can throw ResourceException.
 */
public final class GenericTopicAdmin extends TopicAdminBase implements GenericTopicAdminInterface {
	public final void setReference(Reference reference) {
		super.setReference(reference);
	}

	public final String getRpResourceLocation() {
		return super.getRpResourceLocation();
	}

	public final void setAdapterName(String adapterName) throws ResourceException {
		super.setAdapterName(adapterName);
	}

	public final Reference getReference() throws NamingException {
		return super.getReference();
	}

	public final String getAdapterName() {
		return super.getAdapterName();
	}

	public final ResourceAdapter getResourceAdapter() {
		return super.getResourceAdapter();
	}

	/**
	 * This is the only getter declaring JMSException, matching the javax.jms.Topic signature.
	 */
	public final String getTopicName() throws JMSException {
		return super.getTopicName();
	}

	public final String getGroup() {
		return super.getGroup();
	}

	public final void setGroup(String group) throws ResourceException {
		super.setGroup(group);
	}

	public final void setResourceAdapter(ResourceAdapter ra) throws ResourceException {
		super.setResourceAdapter(ra);
	}

	public final void setRpResourceLocation(String rpResourceLocation) throws ResourceException {
		super.setRpResourceLocation(rpResourceLocation);
	}
}
