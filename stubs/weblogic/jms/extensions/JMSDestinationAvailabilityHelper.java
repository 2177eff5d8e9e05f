// Stand-in for the application server's own class of this name (test support, not packaged):
// only the members this project calls.
package weblogic.jms.extensions;

import java.util.Hashtable;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public final class JMSDestinationAvailabilityHelper
{
  private static final JMSDestinationAvailabilityHelper INSTANCE = new JMSDestinationAvailabilityHelper();

  private JMSDestinationAvailabilityHelper() { }

  public static JMSDestinationAvailabilityHelper getInstance() { return INSTANCE; }

  /**
   * Looks jndiName up in new InitialContext(env) and, when it is bound, tells the listener that it is
   * available. A name that is not found (or a context that cannot be made) is simply not reported.
   */
  public RegistrationHandle register(Hashtable<?, ?> env, String jndiName, DestinationAvailabilityListener listener)
  {
    boolean found;
    try {
      InitialContext ic = new InitialContext(env);
      try {
        found = ic.lookup(jndiName) != null;
      } finally {
        ic.close();
      }
    } catch (NamingException e) {
      found = false;
    }
    if (found) {
      listener.onDestinationsAvailable(jndiName);
    }
    AtomicBoolean available = new AtomicBoolean(found);
    return () -> {
      if (available.getAndSet(false)) {
        listener.onDestinationsUnavailable(jndiName);
      }
    };
  }
}
