package weblogic.jms.ra;

import java.io.Serializable;

import javax.jms.JMSException;

/**
 * Root of the adapter's destinations: the admin objects and the runtime wrappers. Serializable,
 * so that an admin object is written with its settings and its resolved destination.
 */
abstract class DestinationBase implements javax.jms.Destination, Serializable {
  static final Events events;
  static {
    InitUtils.forceInit(Events.classInitializationComplete);
    InitUtils.forceInit(Trace.classInitializationComplete);
    events = Events.getGlobal();
  }

  abstract javax.jms.Destination ra_getRPDestination() throws JMSException;

  abstract boolean ra_isQueue();

  /** The group a session must match to use this destination; null means no check. */
  String ra_getGroup() {
    return null;
  }
}
