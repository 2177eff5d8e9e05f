package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.resource.ResourceException;

/** Conversions between the exception types of the APIs the adapter sits between. */
final class Except {
  private Except() {
  }

  private static void throwUnchecked(Throwable t) {
    if (t instanceof RuntimeException) {
      throw (RuntimeException) t;
    }
    if (t instanceof Error) {
      throw (Error) t;
    }
  }

  /** Returns t if it is a JMSException, throws an unchecked t, and wraps anything else. */
  static JMSException rethrowJMSException(Throwable t) {
    if (t instanceof JMSException) {
      return (JMSException) t;
    }
    throwUnchecked(t);
    return wrapWithJMSException((Exception) t);
  }

  static ResourceException rethrowResourceException(Throwable t) {
    if (t instanceof ResourceException) {
      return (ResourceException) t;
    }
    throwUnchecked(t);
    ResourceException re = new ResourceException(t.toString());
    re.initCause(t);
    return re;
  }

  static JMSException wrapWithJMSException(Exception e) {
    JMSException je = new JMSException(e.getMessage() != null ? e.getMessage() : e.toString());
    linkException(je, e);
    return je;
  }

  static void linkException(JMSException je, Exception e) {
    if (je.getCause() == null) {
      je.initCause(e);
    }
    je.setLinkedException(e);
  }
}
