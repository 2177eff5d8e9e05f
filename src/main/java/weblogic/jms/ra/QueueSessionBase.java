/*
 * Queue session handle over an underlying JMS session, serving as both QueueSession and
 * XAQueueSession. Each factory method runs under the session lock, which the receiver and sender
 * constructors assert. It converts the argument to a ResolvedQueue, checks that its group matches
 * this session, and then builds the child wrapper.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.XAQueueSession;

abstract class QueueSessionBase extends SessionBase implements QueueSession, XAQueueSession {

  QueueSessionBase(ConnBase connection, Session rpSession, boolean isFalseZeroSession)
    throws JMSException {
    super(connection, rpSession, isFalseZeroSession);
  }

  final synchronized Session ra_unwrapQueueSession() throws JMSException {
    return unwrap();
  }

  public QueueSession getQueueSession() throws JMSException {
    // This object already implements QueueSession, so an XA caller gets this same handle back.
    return this;
  }

  public synchronized QueueReceiver createReceiver(Queue queue)
    throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_QueueSession_createReceiver)
              ? events.enter(Events.IN_QueueSession_createReceiver, this, queue)
              : null;
    QueueReceiver result;
    try {
    	// Receivers require a queue, so acceptNonNull is used here, unlike in createSender.
    	ResolvedQueue _queue = RAUtils.acceptNonNull(queue);
    	RAUtils.validateGroupMatching(this, _queue);
      
      result = QueueReceiverWrapper.createReceiver(this, _queue);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public synchronized QueueReceiver createReceiver(Queue queue, String messageSelector)
    throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_QueueSession_createReceiverMS)
              ? events.enter(Events.IN_QueueSession_createReceiverMS, this, queue, messageSelector)
              : null;
    QueueReceiver result;
    try {
    	ResolvedQueue _queue = RAUtils.acceptNonNull(queue);
    	RAUtils.validateGroupMatching(this, _queue);
      
      result = QueueReceiverWrapper.createReceiver(this, _queue, messageSelector);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public synchronized QueueSender createSender(Queue queue) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_QueueSession_createSender)
              ? events.enter(Events.IN_QueueSession_createSender, this, queue)
              : null;
    QueueSender result;
    try {
    	// acceptNull allows a sender with no fixed queue, whose target is then given on each send.
    	ResolvedQueue _queue = RAUtils.acceptNull(queue);
    	RAUtils.validateGroupMatching(this, _queue);
      
      result = wrapperFactory.createQueueSender(this, _queue, null);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }


}
