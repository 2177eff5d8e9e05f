/*
 * Exposes QueueAdminBase through GenericQueueAdminInterface. Every getter and setter forwards
 * unchanged to the base, so queue name, adapter name, group, resource location, JNDI reference and
 * the associated ResourceAdapter are all handled in QueueAdminBase.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.ResourceException;
import javax.resource.spi.ResourceAdapter;

/**
 * No constructor is declared, so Java supplies a public no-argument constructor. Configuration
 * then arrives only through the setters.
 */
public final class GenericQueueAdmin extends QueueAdminBase implements GenericQueueAdminInterface
{
  public final void setReference(final Reference reference) { super.setReference(reference); }

  public final String getRpResourceLocation() { return super.getRpResourceLocation(); }

  /**
   * The setters may throw ResourceException from the base, and this class does nothing to catch
   * it.
   */
  public final void setAdapterName(final String adapterName) throws ResourceException { super.setAdapterName(adapterName); }

  /**
   * NamingException is the exception declared by javax.naming.Referenceable.getReference.
   */
  public final Reference getReference() throws NamingException { return super.getReference(); }

  public final String getAdapterName() { return super.getAdapterName(); }

  public final String getQueueName() throws JMSException { return super.getQueueName(); }

  public final ResourceAdapter getResourceAdapter() { return super.getResourceAdapter(); }

  public final String getGroup() { return super.getGroup(); }

  public final void setGroup(final String group) throws ResourceException { super.setGroup(group); }

  /**
   * Part of the javax.resource.spi.ResourceAdapterAssociation contract, which declares
   * ResourceException.
   */
  public final void setResourceAdapter(final ResourceAdapter ra) throws ResourceException { super.setResourceAdapter(ra); }

  public final void setRpResourceLocation(final String rpResourceLocation) throws ResourceException { super.setRpResourceLocation(rpResourceLocation); }
}
