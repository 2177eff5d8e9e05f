package weblogic.jms.ra;

import java.util.Enumeration;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.resource.ResourceException;

/**
 * Browser wrapper bound to one resolved queue and an optional selector. The provider browser is
 * created at once and again on first use after ra_dissociate; the messages it enumerates are handed
 * out wrapped.
 */
final class QueueBrowserWrapper extends SessionChild implements QueueBrowser {
  private final ResolvedQueue queue;
  private final String selector;

  /**
   * Volatile because getRPBrowser reads it without holding the session lock.
   */
  private volatile QueueBrowser rpBrowser;

  /**
   * Caller must hold the session lock, because the SessionChild constructor links this browser
   * into the session's child list. queue must be non-null; selector may be null.
   */
  QueueBrowserWrapper(SessionBase session, ResolvedQueue queue, String selector)
    throws JMSException {
    super(session);
    if (Contract.preconditions) {
      Contract.assertNotNull(queue);
    }
    this.queue = queue;
    this.selector = selector;
    getRPBrowser();
  }

  private QueueBrowser getRPBrowser() throws JMSException {
    QueueBrowser result = rpBrowser;
    if (result == null) {
      synchronized (session) {
        ra_checkOpen();
        result = rpBrowser;
        if (result == null) {
          result = Provider.createBrowser(session.events, session.getRPSession(), queue.ra_getRPQueue(), selector);
          rpBrowser = result;
        }
      }
    }
    return result;
  }


  /////////////////////////////////////////////////////////////////////////////
  //
  //  QueueBrowser
  //
  /////////////////////////////////////////////////////////////////////////////

  public Queue getQueue() throws JMSException {
    Events events = session.events;
    Events.Frame frame = events.anyListeners(Events.IN_QueueBrowser_getQueue)
              ? events.enter(Events.IN_QueueBrowser_getQueue, this)
              : null;
    Queue result;
    try {
      synchronized (session) {
        ra_checkOpen();
        result = queue;
      }
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public String getMessageSelector() throws JMSException {
    Events events = session.events;
    Events.Frame frame = events.anyListeners(Events.IN_QueueBrowser_getMessageSelector)
              ? events.enter(Events.IN_QueueBrowser_getMessageSelector, this)
              : null;
    String result;
    try {
      synchronized (session) {
        ra_checkOpen();
        result = selector;
      }
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  /**
   * Each element is wrapped when it is taken, so the provider's enumeration keeps its own pace.
   */
  public Enumeration getEnumeration() throws JMSException {
    Events events = session.events;
    Events.Frame frame = events.anyListeners(Events.IN_QueueBrowser_getEnumeration)
              ? events.enter(Events.IN_QueueBrowser_getEnumeration, this)
              : null;
    Enumeration result;
    try {
      final Enumeration rpEnumeration = Provider.getEnumeration(events, getRPBrowser());
      final WrapperFactoryBase wrapperFactory = session.wrapperFactory;
      result = new Enumeration() {
        public boolean hasMoreElements() {
          return rpEnumeration.hasMoreElements();
        }

        public Object nextElement() {
          try {
            return RAUtils.wrapMessage(wrapperFactory, (Message) rpEnumeration.nextElement());
          } catch (JMSException e) {
            throw new RuntimeException(e.toString(), e);
          }
        }
      };
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public void close() throws JMSException {
    Events events = session.events;
    Events.Frame frame = events.anyListeners(Events.IN_QueueBrowser_close)
              ? events.enter(Events.IN_QueueBrowser_close, this)
              : null;
    try {
      synchronized (session) {
        if (!closed) {
          ra_markClosedAndRemove();
        }
        ra_closeRP();
      }
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(); }
  }


  /////////////////////////////////////////////////////////////////////////////
  //
  //  RA methods
  //
  /////////////////////////////////////////////////////////////////////////////

  /**
   * Closes the provider browser but leaves rpBrowser set; only ra_dissociate clears it. Callers
   * must hold the session lock.
   */
  void ra_closeRP() throws JMSException {
    if (Contract.preconditions) {
      Contract.assertLockHeld(session);
    }
    QueueBrowser browser = rpBrowser;
    if (browser != null) {
      Provider.close(session.events, browser);
    }
  }

  void ra_dissociate() throws ResourceException {
    if (Contract.preconditions) {
      Contract.assertLockHeld(session);
    }
    QueueBrowser browser = rpBrowser;
    if (browser != null) {
      try {
        Provider.close(session.events, browser);
      } catch (JMSException e) {
        throwing("dissociate", e);
      } finally {
        rpBrowser = null;
      }
    }
  }

}
