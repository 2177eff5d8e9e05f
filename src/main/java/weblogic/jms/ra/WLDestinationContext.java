/*
 * Provides a javax.naming.Context-style view of destinations, plus resource-adapter settings for
 * adapter name, context location, group and the owning ResourceAdapter. The public no-argument
 * constructor passes the fixed tag "WL" to DestinationContextBase. Every method shown forwards to
 * the base method with the same signature and returns its result unchanged. Lookup, binding,
 * listing, renaming, subcontexts and environment handling therefore all live in the base class.
 * The String and Name overload of each naming operation go to separate base methods; neither calls
 * the other here.
 */
package weblogic.jms.ra;

public final class WLDestinationContext
  extends DestinationContextBase
  implements WLDestinationContextInterface {


  public WLDestinationContext(){
    // The "WL" tag is the only value this class contributes, fixed at construction and with no
    // setter in this class.
    super("WL");
  }
    public final void setAdapterName(String adapterName) throws javax.resource.ResourceException {
	    // The configuration setters declare ResourceException rather than NamingException, so any
	    // rejection by the base reaches the caller as a resource-adapter error.
	    super.setAdapterName(adapterName);
    }

    public final Object lookup(javax.naming.Name name) throws javax.naming.NamingException {
	    // Lookup by Name and lookup by String are separate base calls, so a caller switching
	    // between the two forms relies on the base treating them alike.
	    return super.lookup(name);
    }

    public final Object addToEnvironment(String propName, Object propVal) throws javax.naming.NamingException {
	    // Under the javax.naming.Context contract, the result is the property's previous value, or
	    // null if it had none.
	    return super.addToEnvironment(propName, propVal);
    }

    public final String getRpContextLocation() {
	    return super.getRpContextLocation();
    }

    public final void unbind(String name) throws javax.naming.NamingException {
	    // Both unbind overloads forward as they are, and a NamingException from the base reaches
	    // the caller unwrapped.
	    super.unbind(name);
    }

    public final String composeName(String name, String prefix) throws javax.naming.NamingException {
	    // The String form of composeName returns a String and the Name form returns a Name; each
	    // goes to its own base method.
	    return super.composeName(name, prefix);
    }

    public final Object lookup(String name) throws javax.naming.NamingException {
	    return super.lookup(name);
    }


    public final void setRpContextLocation(String rpContextLocation) throws javax.resource.ResourceException {
	    super.setRpContextLocation(rpContextLocation);
    }

    public final void close() throws javax.naming.NamingException {
	    // Each call is forwarded; this class keeps no open or closed flag, so repeated close calls
	    // are handled by the base.
	    super.close();
    }

    public final javax.naming.NamingEnumeration listBindings(javax.naming.Name name) throws javax.naming.NamingException {
	    return super.listBindings(name);
    }

    public final String getAdapterName() {
	    // The getters return the base's current value directly, with no default applied here.
	    return super.getAdapterName();
    }

    public final javax.naming.NamingEnumeration list(String name) throws javax.naming.NamingException {
	    return super.list(name);
    }


    public final void rebind(javax.naming.Name name, Object obj) throws javax.naming.NamingException {
	    super.rebind(name, obj);
    }

    public final String getGroup() {
	    return super.getGroup();
    }

    public final void setGroup(String group) throws javax.resource.ResourceException {
	    super.setGroup(group);
    }

    public final void setReference(javax.naming.Reference reference ) {
	    // setReference declares no exception while getReference may throw NamingException; both
	    // act on whatever the base holds.
	    super.setReference(reference);
    }

    public final javax.naming.Reference getReference() throws javax.naming.NamingException {
	    return super.getReference();
    }

    public final void unbind(javax.naming.Name name) throws javax.naming.NamingException {
	    super.unbind(name);
    }

    public final javax.resource.spi.ResourceAdapter getResourceAdapter() {
	    // This is the read side of setResourceAdapter, and both accessors go to the base.
	    return super.getResourceAdapter();
    }


    public final void rename(javax.naming.Name oldName,
                       javax.naming.Name newName) throws javax.naming.NamingException {
	    // The old name and the new name go to the base in that order; what happens when newName is
	    // already bound is decided there.
	    super.rename(oldName, newName);
    }

    public final javax.naming.Context createSubcontext(String name) throws javax.naming.NamingException {
	    // The Context returned by the base is handed back without being wrapped in this class.
	    return super.createSubcontext(name);
    }

    public final void bind(String name, Object obj) throws javax.naming.NamingException {
	    super.bind(name, obj);
    }

    public final javax.naming.NameParser getNameParser(String name) throws javax.naming.NamingException {
	    return super.getNameParser(name);
    }

    public final javax.naming.Context createSubcontext(javax.naming.Name name) throws javax.naming.NamingException {
	    return super.createSubcontext(name);
    }

    public final javax.naming.NamingEnumeration list(javax.naming.Name name) throws javax.naming.NamingException {
	    return super.list(name);
    }

    public final Object removeFromEnvironment(String propName) throws javax.naming.NamingException {
	    // Under the Context contract, the result is the removed property's previous value, or null
	    // if it was not set.
	    return super.removeFromEnvironment(propName);
    }

    public final void bind(javax.naming.Name name, Object obj) throws javax.naming.NamingException {
	    super.bind(name, obj);
    }

    public final javax.naming.Name composeName(javax.naming.Name name, javax.naming.Name prefix) throws javax.naming.NamingException {
	    return super.composeName(name, prefix);
    }

    public final javax.naming.NameParser getNameParser(javax.naming.Name name) throws javax.naming.NamingException {
	    return super.getNameParser(name);
    }


    public final java.util.Hashtable getEnvironment() throws javax.naming.NamingException {
	    // The Hashtable is returned exactly as the base gives it; this method makes no copy.
	    return super.getEnvironment();
    }

    public final void destroySubcontext(javax.naming.Name name) throws javax.naming.NamingException {
	    super.destroySubcontext(name);
    }

    public final Object lookupLink(javax.naming.Name name) throws javax.naming.NamingException {
	    return super.lookupLink(name);
    }

    public final void rebind(String name, Object obj) throws javax.naming.NamingException {
	    super.rebind(name, obj);
    }

    public final String getNameInNamespace() throws javax.naming.NamingException {
	    return super.getNameInNamespace();
    }

    public final Object lookupLink(String name) throws javax.naming.NamingException {
	    return super.lookupLink(name);
    }

    public final void destroySubcontext(String name) throws javax.naming.NamingException {
	    super.destroySubcontext(name);
    }

    public final void rename(String oldName, String newName) throws javax.naming.NamingException {
	    super.rename(oldName, newName);
    }

    public final void setResourceAdapter(javax.resource.spi.ResourceAdapter ra) throws javax.resource.ResourceException {
	    // Links this context to its ResourceAdapter; any ResourceException from the base
	    // propagates unchanged.
	    super.setResourceAdapter(ra);
    }

    public final javax.naming.NamingEnumeration listBindings(String name) throws javax.naming.NamingException {
	    return super.listBindings(name);
    }


}
