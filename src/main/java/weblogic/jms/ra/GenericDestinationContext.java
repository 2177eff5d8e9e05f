/*
 * Provides a naming context, tagged "Generic", whose every operation comes from
 * DestinationContextBase. Each public method is final and passes its arguments unchanged to the
 * matching base method. These cover lookups, binds, rebinds, renames, listings, subcontexts,
 * environment properties, the JNDI Reference, and the adapter settings for adapter name, group,
 * context location and resource adapter. String and Name overloads stay paired, each reaching its
 * own base overload, so a change made to one form has to be made to the other.
 */
package weblogic.jms.ra;

import javax.naming.NamingEnumeration;

public final class GenericDestinationContext extends DestinationContextBase
    implements GenericDestinationContextInterface
{
    /**
     * Unlike those of GenericConnection and GenericConnectionFactory, this constructor is public
     * and takes no arguments, so code outside the package, or reflection, can create the class. It
     * fixes the string "Generic", the same value GenericManagedConnectionFactory passes to its own
     * base.
     */
    public GenericDestinationContext() {
        super("Generic");
    }

    /**
     * The adapter setters declare ResourceException while the naming operations declare
     * NamingException; each passes through from DestinationContextBase without being wrapped or
     * converted.
     */
    public final void setAdapterName( String adapterName ) throws javax.resource.ResourceException {
        super.setAdapterName( adapterName );
    }

    /**
     * The Name and String forms of lookup reach different base overloads, and neither converts to
     * the other here, so how the argument is parsed is left to DestinationContextBase.
     */
    public final java.lang.Object lookup( javax.naming.Name name ) throws javax.naming.NamingException {
        return super.lookup( name );
    }

    /**
     * The Object returned, like the one from removeFromEnvironment, comes straight from
     * DestinationContextBase.
     */
    public final java.lang.Object addToEnvironment( String propName, java.lang.Object propVal ) throws javax.naming.NamingException {
        return super.addToEnvironment( propName, propVal );
    }

    public final String getRpContextLocation() {
        return super.getRpContextLocation();
    }

    public final void unbind( String name ) throws javax.naming.NamingException {
        super.unbind( name );
    }

    public final String composeName( String name, String prefix ) throws javax.naming.NamingException {
        return super.composeName( name, prefix );
    }

    public final java.lang.Object lookup( String name ) throws javax.naming.NamingException {
        return super.lookup( name );
    }

    public final void setRpContextLocation( String rpContextLocation ) throws javax.resource.ResourceException {
        super.setRpContextLocation( rpContextLocation );
    }

    public final void close() throws javax.naming.NamingException {
        super.close();
    }

    /**
     * NamingEnumeration is used raw, without a type argument, so callers cast the elements they
     * read from it.
     */
    public final NamingEnumeration listBindings( javax.naming.Name name ) throws javax.naming.NamingException {
        return super.listBindings( name );
    }

    public final String getAdapterName() {
        return super.getAdapterName();
    }

    public final NamingEnumeration list( String name ) throws javax.naming.NamingException {
        return super.list( name );
    }

    public final void rebind( javax.naming.Name name, java.lang.Object obj ) throws javax.naming.NamingException {
        super.rebind( name, obj );
    }

    public final String getGroup() {
        return super.getGroup();
    }

    public final void setGroup( String group ) throws javax.resource.ResourceException {
        super.setGroup( group );
    }

    public final void setReference( javax.naming.Reference reference ) {
        super.setReference( reference );
    }

    public final javax.naming.Reference getReference() throws javax.naming.NamingException {
        return super.getReference();
    }

    public final void unbind( javax.naming.Name name ) throws javax.naming.NamingException {
        super.unbind( name );
    }

    /**
     * getResourceAdapter and setResourceAdapter both reach DestinationContextBase; the setter may
     * fail with ResourceException, while the getter declares no exception.
     */
    public final javax.resource.spi.ResourceAdapter getResourceAdapter() {
        return super.getResourceAdapter();
    }

    public final void rename( javax.naming.Name oldName, javax.naming.Name newName ) throws javax.naming.NamingException {
        super.rename( oldName, newName );
    }

    public final javax.naming.Context createSubcontext( String name ) throws javax.naming.NamingException {
        return super.createSubcontext( name );
    }

    public final void bind( String name, java.lang.Object obj ) throws javax.naming.NamingException {
        super.bind( name, obj );
    }

    public final javax.naming.NameParser getNameParser( String name ) throws javax.naming.NamingException {
        return super.getNameParser( name );
    }

    public final javax.naming.Context createSubcontext( javax.naming.Name name ) throws javax.naming.NamingException {
        return super.createSubcontext( name );
    }

    public final NamingEnumeration list( javax.naming.Name name ) throws javax.naming.NamingException {
        return super.list( name );
    }

    public final java.lang.Object removeFromEnvironment( String propName ) throws javax.naming.NamingException {
        return super.removeFromEnvironment( propName );
    }

    public final void bind( javax.naming.Name name, java.lang.Object obj ) throws javax.naming.NamingException {
        super.bind( name, obj );
    }

    public final javax.naming.Name composeName( javax.naming.Name name, javax.naming.Name prefix ) throws javax.naming.NamingException {
        return super.composeName( name, prefix );
    }

    public final javax.naming.NameParser getNameParser( javax.naming.Name name ) throws javax.naming.NamingException {
        return super.getNameParser( name );
    }

    /**
     * The Hashtable is returned raw and is not copied at this level, so whether a caller's changes
     * to it touch the context depends on DestinationContextBase.
     */
    public final java.util.Hashtable getEnvironment() throws javax.naming.NamingException {
        return super.getEnvironment();
    }

    public final void destroySubcontext( javax.naming.Name name ) throws javax.naming.NamingException {
        super.destroySubcontext( name );
    }

    public final java.lang.Object lookupLink( javax.naming.Name name ) throws javax.naming.NamingException {
        return super.lookupLink( name );
    }

    public final void rebind( String name, java.lang.Object obj ) throws javax.naming.NamingException {
        super.rebind( name, obj );
    }

    public final String getNameInNamespace() throws javax.naming.NamingException {
        return super.getNameInNamespace();
    }

    public final java.lang.Object lookupLink( String name ) throws javax.naming.NamingException {
        return super.lookupLink( name );
    }

    public final void destroySubcontext( String name ) throws javax.naming.NamingException {
        super.destroySubcontext( name );
    }

    public final void rename( String oldName, String newName ) throws javax.naming.NamingException {
        super.rename( oldName, newName );
    }

    public final void setResourceAdapter( javax.resource.spi.ResourceAdapter ra ) throws javax.resource.ResourceException {
        super.setResourceAdapter( ra );
    }

    /**
     * This works the same as the Name form of listBindings above, but reaches the base's String
     * overload.
     */
    public final NamingEnumeration listBindings( String name ) throws javax.naming.NamingException {
        return super.listBindings( name );
    }

}
