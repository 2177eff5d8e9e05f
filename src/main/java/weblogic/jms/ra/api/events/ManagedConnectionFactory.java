/*
 * Paired setters and getters for the factory settings group, rpResourceLocation, clientId,
 * autoCloseSession and providerCustomization; each setter may reject its value with
 * ResourceException.
 */
package weblogic.jms.ra.api.events;

import javax.resource.ResourceException;

public interface ManagedConnectionFactory {
	void setGroup(String group) throws ResourceException;
	String getGroup();
	void setRpResourceLocation(String rpResourceLocation) throws ResourceException;
	String getRpResourceLocation();
	void setClientId(String clientId) throws ResourceException;
	String getClientId();
	void setAutoCloseSession(boolean autoCloseSession) throws ResourceException;
	boolean getAutoCloseSession();
        void setProviderCustomization(String providerCustomization) throws ResourceException;
	String getProviderCustomization();
}
