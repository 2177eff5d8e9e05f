package weblogic.jms.ra;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/** An enumeration without elements (raw, so that subclasses may add NamingEnumeration). */
@SuppressWarnings("rawtypes")
class EmptyEnumeration implements Enumeration {
  public boolean hasMoreElements() {
    return false;
  }

  public Object nextElement() {
    throw new NoSuchElementException();
  }
}
