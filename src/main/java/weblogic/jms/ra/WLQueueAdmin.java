/*
 * An administered queue object for the resource adapter. Its bean properties (adapter name, group,
 * resource adapter, JNDI reference and resource location) are stored and checked by
 * QueueAdminBase. The WLDestination calls are forwarded instead to the queue obtained from
 * ra_unwrapQueueAdmin(). The class is public and declares no constructor, so it has a public
 * no-argument one, and a container can create it and then set its properties.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;

import weblogic.jms.extensions.WLDestination;
import weblogic.messaging.dispatcher.DispatcherId;

public final class WLQueueAdmin extends QueueAdminBase
  implements WLQueueAdminInterface
{

  public final void setReference(
    javax.naming.Reference reference)
  {
    super.setReference(reference);
  }

  public final java.lang.String getRpResourceLocation()
  {
    return super.getRpResourceLocation();
  }

  /**
   * Along with setGroup, setResourceAdapter and setRpResourceLocation, this setter may throw
   * ResourceException from the base class when it rejects a value.
   */
  public final void setAdapterName(
    java.lang.String adapterName)
    throws javax.resource.ResourceException
  {
    super.setAdapterName(adapterName);
  }

  /**
   * Building the reference may fail with NamingException from the base class.
   */
  public final javax.naming.Reference getReference()
    throws javax.naming.NamingException
  {
    return super.getReference();
  }

  public final java.lang.String getAdapterName()
  {
    return super.getAdapterName();
  }

  /**
   * The queue name comes from QueueAdminBase, not through the WLDestination path used below.
   */
  public final java.lang.String getQueueName()
    throws javax.jms.JMSException
  {
    return super.getQueueName();
  }

  public final javax.resource.spi.ResourceAdapter getResourceAdapter()
  {
    return super.getResourceAdapter();
  }

  public final java.lang.String getGroup()
  {
    return super.getGroup();
  }

  public final void setGroup(
    java.lang.String group)
    throws javax.resource.ResourceException
  {
    super.setGroup(group);
  }

  public final void setResourceAdapter(
    javax.resource.spi.ResourceAdapter ra)
    throws javax.resource.ResourceException
  {
    super.setResourceAdapter(ra);
  }

  public final void setRpResourceLocation(
    java.lang.String rpResourceLocation)
    throws javax.resource.ResourceException
  {
    super.setRpResourceLocation(rpResourceLocation);
  }

  /**
   * Each call from here on casts the unwrapped queue to WLDestination; that object must implement
   * it, or a ClassCastException is thrown when the method is called.
   */
  public final void setReplicated(boolean replicated)
  {
    ((WLDestination)ra_unwrapQueueAdmin()).setReplicated(replicated);
  }

  public final void setOneCopyPerServer(boolean oneCopyPerServer)
  {
    ((WLDestination)ra_unwrapQueueAdmin()).setOneCopyPerServer(oneCopyPerServer);
  }

  public final String getCreateDestinationArgument()
    throws JMSException
  {
    return ((WLDestination)ra_unwrapQueueAdmin()).getCreateDestinationArgument();
  }

  public final DispatcherId getDispatcherId()
  {
    return ((WLDestination)ra_unwrapQueueAdmin()).getDispatcherId();
  }

   public final boolean isTopic()
  {
    return ((WLDestination)ra_unwrapQueueAdmin()).isTopic();
  }

  public final boolean isQueue()
  {
    return ((WLDestination)ra_unwrapQueueAdmin()).isQueue();
  }

}
