package weblogic.jms.ra;

import java.util.Hashtable;

/**
 * A resolved provider location: the JNDI name and the environment of the context to look it up in.
 */
final class JndiInfo {
  final String jndiName;
  final Hashtable<Object, Object> environment;

  JndiInfo(String jndiName, Hashtable<Object, Object> environment) {
    this.jndiName = jndiName;
    this.environment = environment;
  }
}
