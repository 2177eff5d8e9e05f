/*
 * Serves as a read-only JNDI Context whose lookup(String) finds a provider Destination and returns
 * it wrapped as a resource-adapter destination. The location searched is rpContextLocation with
 * macros expanded by ResourceAdapterImpl.resolveMacros against the adapter and group, cached in
 * m_rpContextLocationResolved and followed directly by the requested name. Every setter that feeds
 * that expansion clears the cache. The adapter used is the one given to setResourceAdapter, else
 * the one found by adapterName, else none. The Context and configuration methods are synchronized
 * on this; list calls return empty enumerations and most other Context operations throw
 * OperationNotSupportedException.
 */
package weblogic.jms.ra;

import java.io.Serializable;
import java.util.Hashtable;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.Reference;
import javax.resource.Referenceable;
import javax.resource.ResourceException;
import javax.resource.spi.ResourceAdapter;
import javax.resource.spi.ResourceAdapterAssociation;

import weblogic.jms.ra.api.events.DestinationContext;

//================================================================================================
/**
 *  <p>
 *  DestinationContext returns RA Queues and Topics that it looked up in the
 *  JMS Provider's JNDI context.
 *  </p>
 */
abstract class DestinationContextBase
    implements      Context,
                    Referenceable,
                    ResourceAdapterAssociation,
                    Serializable,
                    DestinationContext
{
    /////////////////////////////
    // IMPLEMENTATION VARIABLES&
    /////////////////////////////

    private final String wrapperSet;

    //===================================================================================================
    // Looked up lazily from wrapperSet.
    //===================================================================================================
    private transient volatile WrapperFactoryBase wrapperFactory;

    /**
     * The cached factory is returned without locking. When it is null, as on a new or deserialized
     * instance since the field is transient, it is looked up from the wrapperSet name under this
     * object's lock.
     */
    private
    WrapperFactoryBase
    getWrapperFactory()
        throws JMSException
    {
        //=====================================================================
        WrapperFactoryBase result = this.wrapperFactory;
        //=====================================================================

        if( result == null ) {
            //==========================
            synchronized( this ) {
            //==========================
                //====================================================================
                result = WrapperFactoryBase.lookup( this.wrapperSet );
                // The field is volatile, so a factory stored here is seen by later unlocked reads
                // on other threads. A JMSException from the lookup propagates, and lookup(String)
                // turns it into a NamingException.
                this.wrapperFactory = result;
                //====================================================================
            }
        }

        return result;
    }

    ///////////////
    // CONSTANTS //
    ///////////////
    private final static Events events;
    static {
        // The two forceInit calls come before Events.getGlobal(), so both classes are touched
        // before the shared events instance is fetched; events is static and shared by every
        // instance.
        InitUtils.forceInit( Events.classInitializationComplete );
        InitUtils.forceInit( Trace.classInitializationComplete );
        events = Events.getGlobal();
    }

    //////////////////
    // CONSTRUCTORS //
    //////////////////

    DestinationContextBase
    (
        final String wrapperSet
    )
    {
        //=========================
        this.wrapperSet = wrapperSet;
        //=========================
    }

    ////////////////////////////////////////////////////////
    // ResourceAdapterAssociation and ConnectionFactory&  //
    ////////////////////////////////////////////////////////

    //================================================================================================
    //  If setAdapterName is called twice, regardless of whether it is called with the same
    //  value or a different value, it will reset m_rpContextLocationResolved to null.
    //================================================================================================
    public synchronized void
    setAdapterName
    (
        String adapterName
    ) throws ResourceException
    {
        //========================================================================================
        final Events.Frame frame =
            events.anyListeners
            (
                Events.IN_DestinationContext_setAdapterName
            )
            ? events.enter
            (
                Events.IN_DestinationContext_setAdapterName, this, adapterName
            )
            : null;

        try {
            // Whitespace is trimmed and a blank name is stored as null: " ra1 " becomes "ra1", and
            // "   " becomes null, which makes lookup(String) and setResourceAdapter skip the
            // by-name search.
            if( adapterName != null ) {
                adapterName = adapterName.trim();
                if( "".equals( adapterName ) ) {
                    adapterName = null;
                }
            }

            this.adapterName = adapterName;
            // The adapter found by name feeds resolveMacros in lookup(String), so the cached
            // expansion has to be rebuilt.
            this.m_rpContextLocationResolved = null;
        }
        catch( final Throwable throwable ) {
            //=====================================================================
            throw Events.abortResourceException( frame, throwable );
            //=====================================================================
        }

        //================================
        if( frame != null ) frame.leave();
        //================================
    }

    public synchronized String
    getAdapterName() {
        //========================================================================================
        final Events.Frame frame =
            events.anyListeners
            (
                Events.IN_DestinationContext_getAdapterName
            )
            ? events.enter
            (
                Events.IN_DestinationContext_getAdapterName, this
            )
            : null;

        final String result;
        try {
            // Getters declare no checked exception, so failures go through abortRuntimeException
            // instead of the abortResourceException used by the setters.
            result = this.adapterName;
        }
        catch( final Throwable throwable ) {
            //=====================================================================
            throw Events.abortRuntimeException( frame, throwable );
            //=====================================================================
        }

        //================================
        if( frame != null ) frame.leave( result );
        //================================

        return result;
    }

    private String adapterName;
    /**
     * m_group starts empty, and setGroup maps null to empty, so it is never null when handed to
     * resolveMacros and wrapDestination.
     */
    private String m_group = "";

    private String m_rpContextLocation;
    /**
     * m_rpContextLocation holds the location as configured, while m_rpContextLocationResolved
     * caches its macro-expanded form; null means it has not been resolved yet and the next
     * lookup(String) rebuilds it.
     */
    private String m_rpContextLocationResolved;

    public synchronized void
    setGroup
    (
        String group
    ) throws ResourceException
    {
        //========================================================================================
        final Events.Frame frame =
            events.anyListeners
            (
                Events.IN_DestinationContext_setGroup
            )
            ? events.enter
            (
                Events.IN_DestinationContext_setGroup, this, group
            )
            : null;

        try {
            // A null group is stored as the empty string.
            if( group == null ) {
                group = "";
            }
            this.m_group = group;
            // The group is an input to resolveMacros, so the cached location is cleared.
            this.m_rpContextLocationResolved = null;
        }
        catch( final Throwable throwable ) {
            //=====================================================================
            throw Events.abortResourceException( frame, throwable );
            //=====================================================================
        }

        //================================
        if( frame != null ) frame.leave();
        //================================
    }

    public synchronized String
    getGroup() {
        //========================================================================================
        final Events.Frame frame =
            events.anyListeners
            (
                Events.IN_DestinationContext_getGroup
            )
            ? events.enter
            (
                Events.IN_DestinationContext_getGroup, this
            )
            : null;

        final String result;
        try {
            result = this.m_group;
        }
        catch( final Throwable throwable ) {
            //=====================================================================
            throw Events.abortRuntimeException( frame, throwable );
            //=====================================================================
        }

        //================================
        if( frame != null ) frame.leave( result );
        //================================

        return result;
    }

    public synchronized void
    setRpContextLocation
    (
        final String rpContextLocation
    ) throws ResourceException
    {
        //========================================================================================
        final Events.Frame frame =
            events.anyListeners
            (
                Events.IN_DestinationContext_setRpContextLocation
            )
            ? events.enter
            (
                Events.IN_DestinationContext_setRpContextLocation, this, rpContextLocation
            )
            : null;

        try {
            this.m_rpContextLocation = rpContextLocation;
            // A new raw location invalidates the cached expansion, which is recomputed on the next
            // lookup.
            this.m_rpContextLocationResolved = null;
        }
        catch( final Throwable throwable ) {
            //=====================================================================
            throw Events.abortResourceException( frame, throwable );
            //=====================================================================
        }

        //================================
        if( frame != null ) frame.leave();
        //================================
    }

    public synchronized String
    getRpContextLocation() {
        //========================================================================================
        final Events.Frame frame =
            events.anyListeners
            (
                Events.IN_DestinationContext_getRpContextLocation
            )
            ? events.enter
            (
                Events.IN_DestinationContext_getRpContextLocation, this
            )
            : null;

        final String result;
        try {
            result = this.m_rpContextLocation;
        }
        catch( final Throwable throwable ) {
            //=====================================================================
            throw Events.abortRuntimeException( frame, throwable );
            //=====================================================================
        }

        //================================
        if( frame != null ) frame.leave( result );
        //================================

        return result;
    }

    /**
     * The reference is stored as given and returned unchanged by getReference, and it stays null
     * until setReference is called; setting it does not touch the cached location.
     */
    private Reference reference;

    public synchronized void
    setReference
    (
        final Reference reference
    )
    {
        //========================================================================================
        final Events.Frame frame =
            events.anyListeners
            (
                Events.IN_Referenceable_setReference
            )
            ? events.enter
            (
                Events.IN_Referenceable_setReference, this, reference
            )
            : null;

        try {
            this.reference = reference;
        }
        catch( final Throwable throwable ) {
            //=====================================================================
            throw Events.abortRuntimeException( frame, throwable );
            //=====================================================================
        }

        //================================
        if( frame != null ) frame.leave();
        //================================
    }

    public synchronized Reference
    getReference()
        throws NamingException
    {
        //========================================================================================
        final Events.Frame frame =
            events.anyListeners
            (
                Events.IN_Referenceable_getReference
            )
            ? events.enter
            (
                Events.IN_Referenceable_getReference, this
            )
            : null;

        final Reference result;
        try {
            result = this.reference;
        }
        catch( final Throwable throwable ) {
            //=====================================================================
            throw Events.abortNamingException( frame, throwable );
            //=====================================================================
        }

        //================================
        if( frame != null ) frame.leave( result );
        //================================

        return result;
    }

    /**
     * Transient, so after deserialization this is null and lookup(String) falls back to finding
     * the adapter by adapterName.
     */
    private transient ResourceAdapterImpl m_resourceAdapter;

    public synchronized void
    setResourceAdapter
    (
        final ResourceAdapter ra
    )
        throws ResourceException
    {
        //========================================================================================
        final Events.Frame frame =
            events.anyListeners
            (
                Events.IN_ResourceAdapterAssociation_setResourceAdapter
            )
            ? events.enter
            (
                Events.IN_ResourceAdapterAssociation_setResourceAdapter, this, ra
            )
            : null;

        try {
            // When an adapter name is configured, the instance registered under that name must be
            // this very adapter. If the by-name lookup fails or finds nothing, the
            // ResourceException is ignored and the given adapter is accepted.
            if( this.adapterName != null ) {

                ResourceAdapterImpl named_ra = null;
                try {
                    //===================================================================================
                    named_ra = ResourceAdapterImpl.lookupRA( this.adapterName );
                    //===================================================================================
                }
                catch( ResourceException ex ) {}

                // The != test compares identity, so any instance other than the registered one is
                // rejected, equal or not.
                if( ( named_ra != null ) && ( named_ra != ra ) ) {
                    //====================================================================
                    throw new ResourceException( "ResourceAdapter already set to different instance as per: " + this.adapterName );
                    //====================================================================
                }
            }

            // The cast means a ResourceAdapter that is not a ResourceAdapterImpl fails here with
            // ClassCastException, which the catch below routes to abortResourceException.
            this.m_resourceAdapter = ( ResourceAdapterImpl ) ra;
            // The adapter is passed to resolveMacros, so the cached location must be rebuilt.
            this.m_rpContextLocationResolved = null;
        }
        catch( final Throwable throwable ) {
            //=====================================================================
            throw Events.abortResourceException( frame, throwable );
            //=====================================================================
        }

        //================================
        if( frame != null ) frame.leave();
        //================================
    }

    public synchronized ResourceAdapter
    getResourceAdapter() {
        //========================================================================================
        final Events.Frame frame =
            events.anyListeners
            (
                Events.IN_ResourceAdapterAssociation_getResourceAdapter
            )
            ? events.enter
            (
                Events.IN_ResourceAdapterAssociation_getResourceAdapter, this
            )
            : null;

        final ResourceAdapter result;
        try {
            // Null until setResourceAdapter has been called, and again after deserialization.
            result = this.m_resourceAdapter;
        }
        catch( final Throwable throwable ) {
            //=====================================================================
            throw Events.abortRuntimeException( frame, throwable );
            //=====================================================================
        }

        //================================
        if( frame != null ) frame.leave( result );
        //================================

        return result;
    }

    ////////////////////////////
    // INTERFACE IMPLEMENTORS //
    ////////////////////////////

    ///////////////////
    // javax.naming. //
    ///////////////////
    //==============================================================================================
    // All methods synchronize on 'this' for consistency.
    //==============================================================================================

    //////////////////////////////
    // InitialContext Interface //
    //////////////////////////////

    //==============================================================================
    // Implements Javax.naming.Context interface
    //==============================================================================
    public synchronized NamingEnumeration
    list( final Name name )
        throws NamingException {
        // Listing returns an empty enumeration instead of failing, since this context holds no
        // bindings of its own.
        return new EmptyNamingEnumerationImpl();
    }

    public synchronized NamingEnumeration
    list
    (
        final String name
    )
        throws NamingException
    {
        return new EmptyNamingEnumerationImpl();
    }

    public synchronized Object
    lookup( final Name name )
        throws NamingException {
        // Only the String form of lookup is supported; a Name always gets
        // OperationNotSupportedException.
        throw new OperationNotSupportedException();
    }

    public synchronized Object
    lookup
    (
        final String name
    )
        throws NamingException
    {
        DestinationBase raDest = null;
        try {

            ResourceAdapterImpl ra;
            // The adapter is chosen in priority order: the one set explicitly, then the one
            // registered under adapterName; a failed by-name lookup throws ResourceException,
            // handled below.
            if( this.m_resourceAdapter != null ) {
                ra = this.m_resourceAdapter;
            }
            else if( this.adapterName != null ) {
                ra = ResourceAdapterImpl.lookupRA( this.adapterName );
            }
            else {
                // With neither set, a null adapter is passed on to resolveMacros and to the lookup
                // helper.
                ra = null;
            }

            //===================================================================================
            if( this.m_rpContextLocationResolved == null ) {
                // The expansion is done once and reused until a setter clears it; this is safe
                // across calls because every method here holds this object's lock.
                this.m_rpContextLocationResolved = ResourceAdapterImpl.resolveMacros(
                    ra, this.m_rpContextLocation, this.m_group );
            }
            //===================================================================================

            final String location = this.m_rpContextLocationResolved + name;
            // The name is appended with no separator: a resolved location "jms/" and name
            // "OrderQueue" give "jms/OrderQueue", so any separator must be part of the configured
            // location.
            Destination rpDest = null;
            //=====================================================================================================
            rpDest = ( Destination ) RAUtils.lookupUsingRpResourceLocation( "lookup", location, ra, events );
            //=====================================================================================================

            raDest = RAUtils.wrapDestination( this.getWrapperFactory(), rpDest, this.m_group, events );

        }
        catch( final JMSException je )  {
            // JMS and resource failures both become a NamingException with message GJRA-02400,
            // carrying the name and the cause's text; initCause keeps the original exception
            // reachable by callers.
            final NamingException nex = new NamingException( RAErrors.getMessage( "J2EE GJRA-02400", name, je.toString() ) );
            nex.initCause( je );
            //====================
            throw nex;
            //====================
        }
        catch( final ResourceException re )  {
            final NamingException nex = new NamingException( RAErrors.getMessage( "J2EE GJRA-02400", name, re.toString() ) );
            nex.initCause( re );
            //====================
            throw nex;
            //====================
        }

        // Reached only when the provider lookup and the wrapping both succeeded.
        return raDest;
    }

    public synchronized void
    close()
        throws NamingException
    {
        // close() throws rather than doing nothing, unlike EmptyNamingEnumerationImpl.close().
        throw new OperationNotSupportedException();
    }

    public synchronized void
    rename
    (
        final Name oldName,
        final Name newName
    )
        throws NamingException
    {
        // rename, bind, rebind and unbind, in both name forms, all throw, since this context
        // offers lookups only.
        throw new OperationNotSupportedException();
    }

    public synchronized void
    rename
    (
        final String oldName,
        final String newName
    )
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public synchronized Object
    addToEnvironment
    (
        final String propName,
        final Object propVal
    )
        throws NamingException
    {
        // No environment is kept, so addToEnvironment, getEnvironment and removeFromEnvironment
        // all throw.
        throw new OperationNotSupportedException();
    }

    public synchronized void
    bind
    (
        final String name,
        final Object obj
    )
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public synchronized void
    bind
    (
        final Name   name,
        final Object obj
    )
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public synchronized Name
    composeName
    (
        final Name name,
        final Name prefix
    )
        throws NamingException
    {
        // Name composition is not offered in either form, so callers must pass complete names to
        // lookup(String).
        throw new OperationNotSupportedException();
    }

    public synchronized String
    composeName
    (
        final String name,
        final String prefix
    )
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public synchronized Context
    createSubcontext
    (
        final Name name
    )
        throws NamingException
    {
        // Subcontexts can be neither created nor destroyed.
        throw new OperationNotSupportedException();
    }

    public synchronized Context
    createSubcontext
    (
        final String name
    )
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public synchronized void
    destroySubcontext
    (
        final String name
    )
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public synchronized void
    destroySubcontext
    (
        final Name name
    )
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public synchronized Hashtable
    getEnvironment()
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public synchronized String
    getNameInNamespace()
        throws NamingException
    {
        // No namespace name or name parser is provided; a caller building names must do so without
        // this context's help.
        throw new OperationNotSupportedException();
    }

    public synchronized NameParser
    getNameParser
    (
        final String name
    )
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public synchronized NameParser
    getNameParser
    (
        final Name name
    )
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    //==================================================================================
    // Returns an empty enumeration; no local bindings are kept.
    //==================================================================================
    public synchronized NamingEnumeration
    listBindings
    (
        final String name
    )
        throws NamingException
    {
        return new EmptyNamingEnumerationImpl();
    }

    public synchronized NamingEnumeration
    listBindings
    (
        final Name name
    )
        throws NamingException
    {
        return new EmptyNamingEnumerationImpl();
    }

    public synchronized Object
    lookupLink
    (
        final Name name
    )
        throws NamingException
    {
        // Links are not followed; both lookupLink forms throw.
        throw new OperationNotSupportedException();
    }

    public synchronized Object
    lookupLink
    (
        final String name
    )
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public synchronized void
    rebind
    (
        final Name   name,
        final Object obj
    )
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public synchronized void
    rebind
    (
        final String name,
        final Object obj
    )
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public synchronized Object
    removeFromEnvironment
    (
        final String propName
    )
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public synchronized void
    unbind
    (
        final Name name
    )
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    public synchronized void
    unbind
    (
        final String name
    )
        throws NamingException
    {
        throw new OperationNotSupportedException();
    }

    ///////////////////////////////////
    // EMPTY NAMING ENUMERATION &    //
    //////////////////////////////////

    static class EmptyNamingEnumerationImpl
        extends EmptyEnumeration
        implements NamingEnumeration
    {
        /**
         * Always reports no more elements, matching the empty listings returned by list and
         * listBindings.
         */
        public boolean hasMore()
            throws NamingException
        {
            return false;
        }

        public Object next()
            throws NamingException
        {
            // next() delegates to nextElement() inherited from EmptyEnumeration, so it behaves as
            // that class does when no element is left.
            return this.nextElement();
        }

        /**
         * Closing holds no resources, so it does nothing and cannot fail.
         */
        public void close()
            throws NamingException {}
    }
}
