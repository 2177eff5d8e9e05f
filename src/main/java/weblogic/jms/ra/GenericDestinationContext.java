package weblogic.jms.ra;

import javax.naming.NamingEnumeration;

/**
 * Every javax.naming.Context method is forwarded to DestinationContextBase. Most come in a Name
 * form and a String form, and both are forwarded separately. The class and each method are final.
 */
public final class GenericDestinationContext extends DestinationContextBase
    implements GenericDestinationContextInterface
{
    public GenericDestinationContext() {
        // The public no-argument constructor allows creation through Class.newInstance. "Generic"
        // is the same label GenericManagedConnectionFactory passes to its own base.
        super("Generic");
    }

    /**
     * The setters declare ResourceException while their getters throw nothing. A rejected value
     * surfaces only when it is set.
     */
    public final void setAdapterName( String p ) throws javax.resource.ResourceException {
        super.setAdapterName( p );
    }

    /**
     * The Name and String overloads are distinct. A call such as lookup(null) does not compile
     * because it is ambiguous, so a cast to one type is needed.
     */
    public final java.lang.Object lookup( javax.naming.Name p ) throws javax.naming.NamingException {
        return super.lookup( p );
    }

    public final java.lang.Object addToEnvironment( String p1, java.lang.Object p2 ) throws javax.naming.NamingException {
        return super.addToEnvironment( p1, p2 );
    }

    public final String getRpContextLocation() {
        return super.getRpContextLocation();
    }

    public final void unbind( String p ) throws javax.naming.NamingException {
        super.unbind( p );
    }

    public final String composeName( String p1, String p2 ) throws javax.naming.NamingException {
        return super.composeName( p1, p2 );
    }

    public final java.lang.Object lookup( String p ) throws javax.naming.NamingException {
        return super.lookup( p );
    }

    public final void setRpContextLocation( String p ) throws javax.resource.ResourceException {
        super.setRpContextLocation( p );
    }

    /**
     * Any NamingException from closing propagates to the caller unchanged.
     */
    public final void close() throws javax.naming.NamingException {
        super.close();
    }

    public final NamingEnumeration listBindings( javax.naming.Name p ) throws javax.naming.NamingException {
        return super.listBindings( p );
    }

    public final String getAdapterName() {
        return super.getAdapterName();
    }

    public final NamingEnumeration list( String p ) throws javax.naming.NamingException {
        return super.list( p );
    }

    public final void rebind( javax.naming.Name p1, java.lang.Object p2 ) throws javax.naming.NamingException {
        super.rebind( p1, p2 );
    }

    public final String getGroup() {
        return super.getGroup();
    }

    public final void setGroup( String p ) throws javax.resource.ResourceException {
        super.setGroup( p );
    }

    public final void setReference( javax.naming.Reference p ) {
        super.setReference( p );
    }

    public final javax.naming.Reference getReference() throws javax.naming.NamingException {
        return super.getReference();
    }

    public final void unbind( javax.naming.Name p ) throws javax.naming.NamingException {
        super.unbind( p );
    }

    public final javax.resource.spi.ResourceAdapter getResourceAdapter() {
        return super.getResourceAdapter();
    }

    public final void rename( javax.naming.Name p1, javax.naming.Name p2 ) throws javax.naming.NamingException {
        super.rename( p1, p2 );
    }

    public final javax.naming.Context createSubcontext( String p ) throws javax.naming.NamingException {
        return super.createSubcontext( p );
    }

    public final void bind( String p1, java.lang.Object p2 ) throws javax.naming.NamingException {
        super.bind( p1, p2 );
    }

    public final javax.naming.NameParser getNameParser( String p ) throws javax.naming.NamingException {
        return super.getNameParser( p );
    }

    public final javax.naming.Context createSubcontext( javax.naming.Name p ) throws javax.naming.NamingException {
        return super.createSubcontext( p );
    }

    public final NamingEnumeration list( javax.naming.Name p ) throws javax.naming.NamingException {
        return super.list( p );
    }

    public final java.lang.Object removeFromEnvironment( String p ) throws javax.naming.NamingException {
        return super.removeFromEnvironment( p );
    }

    public final void bind( javax.naming.Name p1, java.lang.Object p2 ) throws javax.naming.NamingException {
        super.bind( p1, p2 );
    }

    public final javax.naming.Name composeName( javax.naming.Name p1, javax.naming.Name p2 ) throws javax.naming.NamingException {
        return super.composeName( p1, p2 );
    }

    public final javax.naming.NameParser getNameParser( javax.naming.Name p ) throws javax.naming.NamingException {
        return super.getNameParser( p );
    }

    /**
     * Returns whatever DestinationContextBase gives. addToEnvironment and removeFromEnvironment
     * act on the base's environment.
     */
    public final java.util.Hashtable getEnvironment() throws javax.naming.NamingException {
        return super.getEnvironment();
    }

    public final void destroySubcontext( javax.naming.Name p ) throws javax.naming.NamingException {
        super.destroySubcontext( p );
    }

    public final java.lang.Object lookupLink( javax.naming.Name p ) throws javax.naming.NamingException {
        return super.lookupLink( p );
    }

    public final void rebind( String p1, java.lang.Object p2 ) throws javax.naming.NamingException {
        super.rebind( p1, p2 );
    }

    public final String getNameInNamespace() throws javax.naming.NamingException {
        return super.getNameInNamespace();
    }

    public final java.lang.Object lookupLink( String p ) throws javax.naming.NamingException {
        return super.lookupLink( p );
    }

    public final void destroySubcontext( String p ) throws javax.naming.NamingException {
        super.destroySubcontext( p );
    }

    public final void rename( String p1, String p2 ) throws javax.naming.NamingException {
        super.rename( p1, p2 );
    }

    /**
     * The adapter is stored by DestinationContextBase. getResourceAdapter returns whatever the
     * base keeps, including null if none was set.
     */
    public final void setResourceAdapter( javax.resource.spi.ResourceAdapter p ) throws javax.resource.ResourceException {
        super.setResourceAdapter( p );
    }

    public final NamingEnumeration listBindings( String p ) throws javax.naming.NamingException {
        return super.listBindings( p );
    }

}
