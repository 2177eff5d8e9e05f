/*
 * Connects the resource adapter's inbound endpoints to WebLogic JMS. createEndpoint builds a map
 * that serves as the endpoint's state. createDestinationSet stores the JNDI environment in that
 * map and registers one availability listener per destination name. The connection methods later
 * read that environment to point the calling thread at the destination's server before connecting,
 * and they restore the thread's earlier preferred host afterwards. The class is used through one
 * shared instance, so the one-copy-per-server flag from the latest createEndpoint is what the next
 * createDestinationSet passes to its listeners, and all logging goes to the writer obtained in
 * createEndpoint.
 */
package weblogic.jms.ra.providers.wl;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.XAConnection;
import javax.jms.XAConnectionFactory;
import javax.jms.XASession;
import javax.naming.InitialContext;
import javax.resource.ResourceException;
import javax.transaction.xa.XAResource;

import weblogic.jms.client.JMSConnectionFactory;
import weblogic.jms.client.WLConnectionImpl;
import weblogic.jms.common.DestinationImpl;
import weblogic.jms.common.JMSConstants;
import weblogic.jms.dispatcher.DispatcherWrapper;
import weblogic.jms.dispatcher.JMSDispatcherManager;
import weblogic.jms.extensions.JMSDestinationAvailabilityHelper;
import weblogic.jms.extensions.RegistrationHandle;
import weblogic.jms.extensions.WLConnection;
import weblogic.jms.extensions.WLDestination;
import weblogic.jms.extensions.WLSession;
import weblogic.jms.ra.api.ConnectionFactoryTakingDestination;
import weblogic.jms.ra.api.DestinationSet;
import weblogic.jms.ra.api.DestinationSetListener;
import weblogic.jms.ra.api.EndpointHook;
import weblogic.jms.ra.api.PrintWriterFactory;
import weblogic.jms.ra.api.XAConnectionFactoryTakingDestination;
import weblogic.jms.ra.api.XAResourceFactoryTakingDestination;
import weblogic.messaging.dispatcher.DispatcherId;
import weblogic.messaging.dispatcher.DispatcherProxy;
import weblogic.rmi.cluster.ThreadPreferredHost;
import weblogic.rmi.spi.HostID;

public class WLProviderCustomization implements ConnectionFactoryTakingDestination,
                                 DestinationSet,
                                 XAConnectionFactoryTakingDestination,
                                 EndpointHook,
                                 XAResourceFactoryTakingDestination
{
    /**
     * Value of the TopicMessageDistributionMode provider property that turns on
     * one-copy-per-server mode; it is compared case-sensitively with equals.
     */
    final static String ONE_COPY_PER_SERVER="One-Copy-Per-Server";
    final static String TOPIC_MSG_DIST_MODE="TopicMessageDistributionMode";
    /**
     * Key under which createEndpoint stores the provider properties in the endpoint map.
     */
    final static String PROVIDER_PROPS_KEY = "providerProperties";

    static boolean debug = false;
    static {
        try {
            // Debug output is on only when this property is exactly "true"; any exception while
            // reading it, such as a security refusal, leaves debug off.
            String value = System.getProperty("WLProviderCustomization.debug");
            if (value != null && value.equals("true")) {
                debug = true;
            }  
        } catch(Exception ex) {
            //no need to worry about this 
        }  
    }

    /**
     * Single shared instance, so logWriter and isOneCopyPerServer are shared by all endpoints.
     */
    private final static WLProviderCustomization instance = new WLProviderCustomization();
    public static WLProviderCustomization getSingleton() {
        return instance; 
    }   
            
    /**
     * Replaced whenever createEndpoint receives a non-null factory; log, info and debug all need
     * it to be set first.
     */
    private PrintWriter logWriter; 


    /**
     * Set by checkDistMode on each createEndpoint and read by createDestinationSet when it builds
     * listeners.
     */
    private boolean isOneCopyPerServer = false;

    @Override
    public Object createEndpoint(Object endpoint,
                                 Map<String, String> adapterProperties,
                                 Map<String, String> providerProperties,
                                 PrintWriterFactory printWriterFactory)
                                throws ResourceException
    {
        // With a null factory the writer from an earlier endpoint is reused; if no writer was ever
        // created, the call fails below.
        if (printWriterFactory != null) {
            logWriter = printWriterFactory.createPrintWriter();
        }
        if (logWriter == null) {
            throw new ResourceException("logWriter is null");
        }   

	debug("createEndpoint is called");
        debug("adapterProperties", adapterProperties);
        debug("providerProperties", providerProperties); 
	// This map is the endpoint object handed back in later calls; createDestinationSet adds
	// "jndiProperties" to it and setPreferedHost reads that entry.
	HashMap map = new HashMap();
	map.put(PROVIDER_PROPS_KEY, providerProperties);
	checkDistMode(providerProperties);
	// A server id is required only in one-copy-per-server mode.
	if (isOneCopyPerServer) checkServerId();
	return map;	 
    }

    /**
     * Reads the server id system property; a security failure while reading it is wrapped in
     * ResourceException, and a null or empty value is rejected.
     */
    private void checkServerId() throws ResourceException
    {
	String serverId = null;
	try {
	       serverId = System.getProperty("weblogic.jms.ra.providers.wl.ServerID"); 
	} catch (Exception ex) {
	  throw new ResourceException("Fail to get serverId which is necessary to " +
              "achieve One-Copy-Per-Server distribution mode.", ex);
        }
	if (serverId == null || serverId.length() == 0) {
          throw new ResourceException("serverId cannot be null to achieve " +
             "One-Copy-Per-Server distribution mode. Please use " +
            "system property 'weblogic.jms.ra.providers.wl.ServerID' to set it.");
        }
    }
    private void checkDistMode(Map<String, String> providerProperties)
    {
	String mode=null;
	// Null provider properties give a null mode, which clears the flag.
	if (providerProperties != null) {
	   mode = providerProperties.get(TOPIC_MSG_DIST_MODE); 
        }
	// Each endpoint sets the flag anew, so one that does not ask for this mode clears it.
	isOneCopyPerServer = (mode != null && mode.equals(ONE_COPY_PER_SERVER));
	debug("OneCopyPerServer", isOneCopyPerServer);

    }
    @Override
    public void closeEndpoint(Object endpoint, PrintWriterFactory printWriterFactory) throws ResourceException
    {
	// nothing is needed here
	debug("closeEndpoint is called");
    }

    @Override
    public Object createDestinationSet(Object endpoint,
                                       String[] providerDestinationJNDILocations,
                                       Map<String, String> jndiProperties,
                                       DestinationSetListener listener,
                                       PrintWriterFactory printWriterFactory)
                                       throws ResourceException
    {
        debug("createDestinationSet is called. "); 
        debug("providerDestinationJNDILocations", providerDestinationJNDILocations);
        // jndiProperties must be non-null, since it is read here and copied below.
        debug("jndiProviderUrl", jndiProperties.get("java.naming.provider.url"));

        // Copied into a Hashtable because both InitialContext and the availability helper take
        // one.
        Hashtable env = new Hashtable();
        env.putAll(jndiProperties);

        // save jndi properties to endpoint
        ((Map)endpoint).put("jndiProperties", env);
        
        List<RegistrationHandle> handlerList = new ArrayList<RegistrationHandle>();
        JMSDestinationAvailabilityHelper dah = JMSDestinationAvailabilityHelper.getInstance();
        // One registration per JNDI name, so an empty array yields an empty list. Each listener
        // captures the current flag value and provider URL, so later createEndpoint calls do not
        // change it.
        for (String jndiName : providerDestinationJNDILocations) {
            debug("createDestinationSet is called for " + jndiName);
            handlerList.add( dah.register(env, jndiName, 
                new DAListener(logWriter, jndiProperties.get("java.naming.provider.url"), isOneCopyPerServer, listener)));
        }       

        // This list is the destinationSet object that closeDestinationSet receives back.
        return handlerList; 
    }       

    @Override
    public void closeDestinationSet(Object destinationSet, PrintWriterFactory printWriterFactory) throws ResourceException
    {
	debug("closeDestinationSet is called"); 
	// Must be the list returned by createDestinationSet; a failed unregister is printed and the
	// remaining handles are still unregistered.
	List<RegistrationHandle> handlerList = (List<RegistrationHandle>)destinationSet;
        for (RegistrationHandle handle : handlerList) {   
            try {
	          handle.unregister();
            } catch (Exception ex) {
		ex.printStackTrace();
            }
        }
    }
    
    @Override
    public Connection createConnection(Object endpoint,                       
                                       ConnectionFactory connectionFactory,
                                       Destination destination,
                                       PrintWriterFactory printWriterFactory)                                                
                                       throws javax.jms.JMSException  
    {
        // All four public create methods go through createConnectionInternal. They differ only in
        // credentials (null here) and in whether an XA connection is wanted.
        return createConnectionInternal(endpoint, connectionFactory, null, null, false, destination, printWriterFactory); 
    }

    @Override
    public Connection createConnection(Object endpoint,                            
                                      ConnectionFactory connectionFactory,
                                      String userName,
                                      String password,
                                      Destination destination, 
                                      PrintWriterFactory printWriterFactory)
                                      throws javax.jms.JMSException               
    {
        return createConnectionInternal(endpoint, connectionFactory, userName, password, false, destination, printWriterFactory); 
    }

    @Override
    public XAConnection createXAConnection(Object endpoint,                         
                                      XAConnectionFactory connectionFactory,            
                                      Destination destination,
                                      PrintWriterFactory printWriterFactory)          
                                     throws javax.jms.JMSException                     
    {                  
        return (XAConnection)createConnectionInternal(endpoint, connectionFactory, null, null, true, destination, printWriterFactory); 
    }                        

    @Override
    public XAConnection createXAConnection(Object endpoint,                            
                                          XAConnectionFactory connectionFactory,  
                                          String userName,
                                          String password,
                                          Destination destination,                                  
                                          PrintWriterFactory printWriterFactory)  
                                          throws javax.jms.JMSException           
    {    
        return (XAConnection)createConnectionInternal(endpoint, connectionFactory, userName, password, true, destination, printWriterFactory); 
    }                                    


    private Connection createConnectionInternal(
                                      Object endpoint,
                                      Object cf,
                                      String userName,
                                      String password, 
                                      boolean wantXAConnection,
                                      Destination destination,                                  
                                      PrintWriterFactory printWriterFactory)  
                                      throws javax.jms.JMSException    
    {
	// cf must be a WebLogic JMSConnectionFactory, or this cast throws ClassCastException.
	JMSConnectionFactory wlcf = (JMSConnectionFactory)cf; 
        debug("createConnection is called.");
        debug("cf", wlcf.getFullyQualifiedName());
        debug("user", userName);
        debug("xa", wantXAConnection);
        debug("destination", destination);

        // A factory that carries no subject is rejected before any host selection or connection
        // attempt.
        if (!wlcf.containsSubject()) {
           throw new JMSException("The connection factory object " +
              "is not right. Please use weblogic.jms.WrappedInitialContext " +
              "for jndi lookup.");
	}

	boolean setSucceed = false;
	HostID oldHostId = null; 

        try {
            // rtn[0] is a Boolean telling whether the preferred host was set, and rtn[1] is the
            // host the thread had before; the destination must be a WLDestination.
            Object[] rtn = setPreferedHost((Map)endpoint, (WLDestination)destination);
            setSucceed = (Boolean)rtn[0];
            oldHostId = (HostID)rtn[1];

	    WLConnection conn = null; 
            if (!wantXAConnection) {
               conn = (WLConnection)wlcf.createConnection(userName,password);
                  
            } else {
               // The XA path additionally requires the factory to be an XAConnectionFactory.
               conn = (WLConnection)((XAConnectionFactory)wlcf).createXAConnection(userName,password);
            } 
            conn.setInboundDest(destination);
            // Reconnection is disabled, so a lost connection is not transparently rebuilt by the
            // client.
            conn.setReconnectPolicy(JMSConstants.RECONNECT_POLICY_NONE);
            info("connection is created on server: " +  ((WLConnectionImpl)conn).getWLSServerName());
            return (Connection) conn;
              
        } catch (JMSException jmsEx) {
            debug("Fail to create connection: " + jmsEx.getMessage());
            throw jmsEx;
        } finally {
	    // Restores the earlier host even when connection creation throws, but only if
	    // setPreferedHost actually changed it; after a failed lookup the thread's host was never
	    // touched.
	    if (setSucceed) ThreadPreferredHost.set(oldHostId);
	}
    }

    /**
     * Looks up the Dispatcher of the destination's server in JNDI, using the environment stored by
     * createDestinationSet, and sets its host as the thread's preferred host. Any failure is
     * logged at info level and reported as not set, so the connection is still created without a
     * preference.
     */
    private Object[] setPreferedHost(Map ctx, WLDestination destination)
    {
        InitialContext ic = null;
        HostID origHostId = null;
	boolean setSucceed = false;

        try {
	    // Captured before any change so the caller can put it back.
	    origHostId = ThreadPreferredHost.get();
            Hashtable jndiEnv = (Hashtable)ctx.get("jndiProperties");
            ic = new InitialContext(jndiEnv);
            DispatcherId dispatcherId = destination.getDispatcherId();
            String name = JMSDispatcherManager.getDispatcherJNDIName(dispatcherId);
            debug("jndi name for prefered server's Dispatcher", name);
            DispatcherWrapper dispatcherWrapper = (DispatcherWrapper)ic.lookup(name);
            // The preferred host is the host of the JVM behind the remote dispatcher.
            HostID preferredHostId =
                   ((DispatcherProxy)(Object)dispatcherWrapper.getRemoteDispatcher()).getRJVM().getHostID();

            debug("preferred hostID: ", preferredHostId);
            // This is the last step that can fail, so when setSucceed is false the thread's host
            // is unchanged.
            ThreadPreferredHost.set(preferredHostId);
            setSucceed = true; 
        } catch (Exception e) {
                info("fail to set preferred host before creating connection: "
                      + e.getMessage());

        } finally {
            // The lookup context is closed on every path, and errors from close are ignored.
            if (ic != null) {
                try {
                    ic.close();
                } catch (Exception e) {
			//ignore
		}
            }
        }
	return new Object[] {setSucceed, origHostId};
    }

    @Override
    public XAResource createXAResource(Object endpoint,
                                       XASession xaSession,
                                       Destination destination,
                                       PrintWriterFactory printWriterFactory)
                                       throws javax.jms.JMSException
    {
        // The XA resource is chosen by the name in the destination's dispatcher id, so the
        // destination must be a WLDestination.
        String serverName = ((WLDestination)destination).getDispatcherId().getName();
        return ((WLSession)xaSession).getXAResource(serverName);
    }

    
    /**
     * Writes one flushed line, for example log("[INFO]", "x") prints "[INFO] [WL-JMS-RA] x".
     */
    void log(String level, String msg) {
        logWriter.println(level + " [WL-JMS-RA] " + msg);
        logWriter.flush();
    }

    /**
     * Info messages are written whatever the debug setting.
     */
    void info(String msg) {
        log("[INFO]", msg); 
    }

    /**
     * Written only when the static debug flag is on.
     */
    void debug(String msg) {
        if (debug) {
            log("[DEBUG]", msg);
        }
    }

    /**
     * Formats a value as name={...}; for example a String[] of "a" and "b" gives "x={a, b, }", and
     * debug("xa", true) gives "xa={true}".
     */
    void debug(String name, Object value) {
        // This blank line goes to System.out only when debug is on.
        if (debug) System.out.println();
        StringBuffer msg = new StringBuffer();
        msg.append(name + "={");
        if (value != null) {
           // Arrays, maps and destinations get element-wise output; any other value uses its
           // toString, and null prints "null".
           if (value instanceof String[]) {
               String[] array = (String[])value;
               for (String e : array) {
                   msg.append(e + ", ");
               }   
           } else if (value instanceof java.util.Map) {
               java.util.Map map = (java.util.Map)value;
               for (Object key : map.keySet()) {
                   msg.append("(" + key + ":" + map.get(key) + "), ");
               }   
           } else if (value instanceof java.util.Hashtable) {          
               java.util.Hashtable table = (java.util.Hashtable)value;
               for (Object key : table.keySet()) {
                   msg.append("(" + key + ":" + table.get(key) + "), ");
               }   
           } else if (value instanceof DestinationImpl) {
               DestinationImpl dest = (DestinationImpl)value;
               msg.append("(moduleName:" + dest.getModuleName() + "), ");
               msg.append("(name:" + dest.getName() + "), ");
               msg.append("(class:" + dest.getClass().getCanonicalName() + "), ");
               msg.append("(isTopic:" + dest.isTopic() + "), ");
               msg.append("(oneCopyPerServer:" + dest.isOneCopyPerServer() + "), ");
               msg.append("(isReplicated:" + dest.isReplicated() + "), ");
           } else  {  
               msg.append(value);
           }
        } else {
	    msg.append("null"); 
        }
        // The text is built even when debug is off and is then dropped by debug(String).
        debug(msg + "}");
    }
}
