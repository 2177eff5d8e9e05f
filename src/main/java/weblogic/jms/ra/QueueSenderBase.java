/*
 * Queue sender handle over an underlying MessageProducer, tied to a session and a ResolvedQueue
 * that may be null. ra_associate rebuilds the provider producer on a given underlying session for
 * the same queue. Both send overloads convert and group-check the target queue. Then, holding the
 * managed connection and session locks, they prepare the message, send it through the provider
 * producer and hand the outcome to ra_processAfterSend.
 */
package weblogic.jms.ra;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.QueueSender;
import javax.jms.Session;

abstract class QueueSenderBase extends ProducerBase implements QueueSender {
  /**
   * Null for a sender created without a queue; getQueue then returns null.
   */
  private final ResolvedQueue queue;

  QueueSenderBase(SessionBase session, ResolvedQueue queue,
                  MessageProducer rpProducer)
    throws JMSException {
    super(session, rpProducer);
    if (Contract.preconditions) {
      Contract.assertNotNull(session);
      Contract.assertLockHeld(session);
    }
    this.queue = queue;
  }

  /**
   * Replaces rpMessageProducer with a new provider producer created on the given underlying
   * session.
   */
  final void ra_associate(Session rpSession) throws JMSException {
    // A QueueSender created with null queue should always reassociate
    // to null underlying queue.
    rpMessageProducer = Provider.createProducer(session.events, rpSession,
      queue == null ? null : queue.ra_getRPQueue());
  }

  final Destination ra_getDestination() throws JMSException {
    return queue;
  }


  /////////////////////////////////////////////////////////////////////////////
  //
  //  QueueSender
  //
  /////////////////////////////////////////////////////////////////////////////

  public Queue getQueue() throws JMSException {
    Events events = session.events;
    Events.Frame frame = events.anyListeners(Events.IN_QueueSender_getQueue)
              ? events.enter(Events.IN_QueueSender_getQueue, this)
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

  public void send(Queue queue, Message message) throws JMSException {
    Events events = session.events;
    Events.Frame frame = events.anyListeners(Events.IN_QueueSender_sendQueue)
              ? events.enter(Events.IN_QueueSender_sendQueue, this, queue, message)
              : null;
    try {

      // A null queue is accepted here, and the group check runs before any lock is taken.
      ResolvedQueue q = RAUtils.acceptNull(queue);
      RAUtils.validateGroupMatching(session, q);
      // Locks are taken managed connection first, then session; other paths that take both need
      // the same order to avoid deadlock.
      synchronized (session.getManagedConnection()) {
        synchronized (session) {
          Throwable throwable = null;
          try {
            ra_prepareForSend(message);
            Provider.send(events, rpMessageProducer, RAUtils.unwrap(q), ra_unwrapMessage(message));
          }
          catch (Throwable t) {
            throwable = t;
          }
          finally {
            ra_processAfterSend(throwable);
          }
        }
      }
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

  /**
   * Same flow as send(Queue, Message), with delivery mode, priority and time to live passed
   * straight to the provider.
   */
  public void send(Queue queue, Message message, int deliveryMode,
                   int priority, long timeToLive) throws JMSException {
    Events events = session.events;
    Events.Frame frame = events.anyListeners(Events.IN_QueueSender_sendQueueMisc)
              ? events.enter(Events.IN_QueueSender_sendQueueMisc, this, queue, message, deliveryMode, priority, timeToLive)
              : null;
    try {

      ResolvedQueue q = RAUtils.acceptNull(queue);
      RAUtils.validateGroupMatching(session, q);
      synchronized (session.getManagedConnection()) {
        synchronized (session) {
          Throwable throwable = null;
          try {
            ra_prepareForSend(message);
            Provider.send(events, rpMessageProducer, RAUtils.unwrap(q),
            ra_unwrapMessage(message), deliveryMode,
            priority, timeToLive);
          }
          catch (Throwable t) {
            throwable = t;
          }
          finally {
            ra_processAfterSend(throwable);
          }
        }
      }
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

  /**
   * Locks the sender itself, not the session, while fetching the provider producer.
   */
  final synchronized MessageProducer ra_unwrapQueueSender() throws JMSException {
    return ra_getRPProducer();
  }

}
