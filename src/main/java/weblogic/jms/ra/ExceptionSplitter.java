package weblogic.jms.ra;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;

/**
 * The provider connection's exception listener: a provider error first marks the managed
 * connection invalid and tells the container, then reaches the application's listener, if any.
 */
final class ExceptionSplitter implements ExceptionListener {
  private final ManagedConnectionImpl mc;
  private volatile ExceptionListener listener;

  ExceptionSplitter(ManagedConnectionImpl mc) {
    this.mc = mc;
  }

  void setExceptionListener(ExceptionListener listener) {
    this.listener = listener;
  }

  ExceptionListener getExceptionListener() {
    return listener;
  }

  public void onException(JMSException je) {
    // Read first: the container's answer to the error (cleanup, destroy) clears the listener.
    ExceptionListener l = listener;
    mc.handleException(je);
    if (l != null) {
      l.onException(je);
    }
  }
}
