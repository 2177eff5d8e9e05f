/*
 * Exposes a topic administered object whose standard resource-adapter and naming accessors go
 * straight to TopicAdminBase. Each WebLogic destination extension method first obtains the object
 * from ra_unwrapTopicAdmin, casts it to WLDestination and forwards the call to it. No state is
 * held here; all of it lives in the base class or in the unwrapped object.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.ResourceException;
import javax.resource.spi.ResourceAdapter;

import weblogic.jms.extensions.WLDestination;
import weblogic.messaging.dispatcher.DispatcherId;

public final class WLTopicAdmin extends TopicAdminBase
		implements WLTopicAdminInterface
{
	public final void setReference(Reference reference)
	{
		super.setReference(reference);
	}

	public final String getRpResourceLocation()
	{
		return super.getRpResourceLocation();
	}

	public final void setAdapterName(String adapterName)
		throws ResourceException
	{
		super.setAdapterName(adapterName);
	}

	public final Reference getReference()
		throws NamingException
	{
		return super.getReference();
	}

	public final String getAdapterName()
	{
		return super.getAdapterName();
	}

	public final ResourceAdapter getResourceAdapter()
	{
		return super.getResourceAdapter();
	}

	public final String getTopicName()
		throws JMSException
	{
		return super.getTopicName();
	}

	public final String getGroup()
	{
		return super.getGroup();
	}

	public final void setGroup(String group)
		throws ResourceException
	{
		super.setGroup(group);
	}

	public final void setResourceAdapter(ResourceAdapter ra)
		throws ResourceException
	{
		super.setResourceAdapter(ra);
	}

	public final void setRpResourceLocation(String rpResourceLocation)
		throws ResourceException
	{
		super.setRpResourceLocation(rpResourceLocation);
	}

	/**
	 * Every extension method repeats the same unwrap-then-cast step. If ra_unwrapTopicAdmin
	 * returns an object that is not a WLDestination, the call fails with ClassCastException before
	 * it reaches any destination.
	 */
	public final DispatcherId getDispatcherId()
	{
		return ((WLDestination)super.ra_unwrapTopicAdmin()).getDispatcherId();
	}

	public final void setReplicated(boolean replicated)
	{
		((WLDestination)super.ra_unwrapTopicAdmin()).setReplicated(replicated);
	}

	public final boolean isTopic()
	{
		return ((WLDestination)super.ra_unwrapTopicAdmin()).isTopic();
	}

	public final void setOneCopyPerServer(boolean oneCopyPerServer)
	{
		((WLDestination)super.ra_unwrapTopicAdmin()).setOneCopyPerServer(oneCopyPerServer);
	}

	/**
	 * Unlike the other extension methods, this one can pass a JMSException from the unwrapped
	 * destination through to the caller.
	 */
	public final String getCreateDestinationArgument()
		throws JMSException
	{
		return ((WLDestination)super.ra_unwrapTopicAdmin()).getCreateDestinationArgument();
	}

	public final boolean isQueue()
	{
		return ((WLDestination)super.ra_unwrapTopicAdmin()).isQueue();
	}
}
