package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.resource.ResourceException;

/**
 * Node in the session's doubly linked list of open producers and consumers. The head is
 * session.children, and new children are pushed at the head.
 */
abstract class SessionChild extends raObject {
  final SessionBase session;
  SessionChild prev;
  SessionChild next;
  boolean closed;

  /**
   * Caller must hold the session lock, since this mutates session.children.
   */
  SessionChild(SessionBase session) throws JMSException {
    if (Contract.preconditions) {
      Contract.assertNotNull(session);
      Contract.assertLockHeld(session);
    }
    this.session = session;
    next = session.children;
    if (next != null) {
      next.prev = this;
    }
    session.children = this;
  }

  /**
   * Must be called once, under the session lock; a second call trips the closed assertion. The
   * links are cleared so the removed node holds no list references.
   */
  final void ra_markClosedAndRemove() {
    if (Contract.preconditions) {
      Contract.assertLockHeld(session);
      Contract.assertTrue(!closed);
    }

    closed = true;

    if (prev != null) {
      prev.next = next;
    }
    else {
      // Removing the head moves session.children to the next node.
      session.children = next;
    }
    if (next != null) {
      next.prev = prev;
    }
    prev = null;
    next = null;
  }

  /**
   * Closes the corresponding RP Producer or Consumer.
   */
  abstract void ra_closeRP() throws JMSException;

  /**
   * Disassociates the corresponding RP Producer or Consumer from the session.
   * Any state maintained in the RP Producer or Consumer should not be altered.
   */
  abstract void ra_dissociate() throws ResourceException;

  final raObject getParent() {
    return session;
  }

  final void ra_checkOpen() throws JMSException {
    if (Contract.preconditions) {
      Contract.assertLockHeld(session);
    }
    if (closed) {
      throw new javax.jms.IllegalStateException(
        RAErrors.getMessage("J2EE GJRA-02004", getID()));
    }
  }

}
