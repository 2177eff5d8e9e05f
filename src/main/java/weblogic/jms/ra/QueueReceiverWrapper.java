/*
 * Queue receiver handle that sits on a session and owns an underlying consumer for a
 * ResolvedQueue. The static factories choose one of two private subclasses, with or without a
 * message selector. Each constructor calls associate, which builds the consumer on the session's
 * current underlying session and stores it in rpConsumer. getQueue returns the wrapper queue, not
 * the provider's queue.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Queue;
import javax.jms.QueueReceiver;
import javax.jms.Session;

abstract class QueueReceiverWrapper extends ConsumerWrapperBase
  implements QueueReceiver {

  final ResolvedQueue queue;

  /**
   * Private, so instances come only from the nested subclasses through the static factories. The
   * caller must hold the session lock and pass a non-null queue.
   */
  private QueueReceiverWrapper(SessionBase session, ResolvedQueue queue)
    throws JMSException {
    super(session);
    if (Contract.preconditions) {
      Contract.assertNotNull(session);
      Contract.assertLockHeld(session);
      Contract.assertNotNull(queue);
    }

    this.queue = queue;
  }


  /////////////////////////////////////////////////////////////////////////////
  //
  //  MessageConsumerWrapper
  //
  /////////////////////////////////////////////////////////////////////////////

  private static final class QueueReceiverWrapper1 extends QueueReceiverWrapper {

    QueueReceiverWrapper1(SessionBase session, ResolvedQueue queue)
      throws JMSException {
      super(session, queue);
      // Runs after super returns, so the session and queue fields are set before the consumer is
      // created.
      associate();
    }

    final MessageConsumer associate() throws JMSException {
      Session rpSession = session.getRPSession();
      MessageConsumer result = Provider.createConsumer(session.events, rpSession, queue.ra_getRPQueue());
      rpConsumer = result;
      return result;
    }

  }

  private static final class QueueReceiverWrapper2 extends QueueReceiverWrapper {

    private final String messageSelector;

    QueueReceiverWrapper2(SessionBase session, ResolvedQueue queue,
                          String messageSelector)
      throws JMSException {
      super(session, queue);
      this.messageSelector = messageSelector;
      // Must follow the selector assignment: associate reads messageSelector, and calling it
      // earlier would create the consumer with a null selector.
      associate();
    }

    final MessageConsumer associate() throws JMSException {
      Session rpSession = session.getRPSession();
      MessageConsumer result = Provider.createConsumer(session.events, rpSession,
        queue.ra_getRPQueue(), messageSelector);
      rpConsumer = result;
      return result;
    }

  }


  /////////////////////////////////////////////////////////////////////////////
  //
  //  QueueReceiver
  //
  /////////////////////////////////////////////////////////////////////////////

  public Queue getQueue() throws JMSException {
    Events events = session.events;
    Events.Frame frame = events.anyListeners(Events.IN_QueueReceiver_getQueue)
              ? events.enter(Events.IN_QueueReceiver_getQueue, this)
              : null;
    Queue result;
    try {
      synchronized (session) {
        // ra_checkOpen runs under the session lock and throws if the receiver is closed, so a
        // closed receiver never returns its queue.
        ra_checkOpen();
        result = queue;
      }
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }


  /////////////////////////////////////////////////////////////////////////////
  //
  //  Static
  //
  /////////////////////////////////////////////////////////////////////////////

  static QueueReceiverWrapper createReceiver(SessionBase session,
                                             ResolvedQueue queue)
    throws JMSException {
    return new QueueReceiverWrapper1(session, queue);
  }

  static QueueReceiverWrapper createReceiver(SessionBase session,
                                             ResolvedQueue queue,
                                             String messageSelector)
    throws JMSException {
    return new QueueReceiverWrapper2(session, queue, messageSelector);
  }

}
