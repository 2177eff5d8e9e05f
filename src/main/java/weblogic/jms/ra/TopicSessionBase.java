/*
 * Creates topic subscribers and publishers for a session wrapper. Each creator holds the session
 * lock, enters an event frame only when listeners exist, resolves the topic, and checks it with
 * validateGroupMatching before any provider object is made. It then wraps a provider consumer or
 * producer. Subscribers come from TopicSubscriberWrapper's static factories. Publishers come from
 * the session's wrapperFactory around a producer created on the current provider session. Any
 * throwable is routed through Events.abortJMSException, so callers see only JMSException.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.jms.XATopicSession;

/**
 * Topic-domain session wrapper. Every creator is synchronized on the session, which satisfies the
 * session-lock precondition of the child wrappers it builds.
 */
abstract class TopicSessionBase extends SessionBase implements TopicSession, XATopicSession {

  TopicSessionBase(ConnBase connection, Session rpSession, boolean isFalseZeroSession)
    throws JMSException {
    super(connection, rpSession, isFalseZeroSession);
  }

  /**
   * Synchronized like the creators, so unwrap also runs under the session lock.
   */
  final synchronized Session ra_unwrapTopicSession() throws JMSException {
    return unwrap();
  }

  public synchronized TopicSubscriber createSubscriber(Topic topic) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_TopicSession_createSubscriber)
              ? events.enter(Events.IN_TopicSession_createSubscriber, this, topic)
              : null;
    TopicSubscriber result;
    try {
      // Unlike createPublisher, a null topic is rejected here, because every subscriber wrapper
      // needs a non-null topic for associate.
      ResolvedTopic _topic = RAUtils.acceptNonNull(topic);
      // Runs before any provider consumer exists, so a failed check leaves nothing to close.
      RAUtils.validateGroupMatching(this, _topic);
      result = TopicSubscriberWrapper.createSubscriber(this, _topic);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public synchronized TopicSubscriber createSubscriber(Topic topic, String messageSelector, boolean noLocal)
    throws JMSException {
    // noLocal is boxed only to fit the event argument list.
    Events.Frame frame = events.anyListeners(Events.IN_TopicSession_createSubscriberMSNL)
              ? events.enter(Events.IN_TopicSession_createSubscriberMSNL, this, topic, messageSelector, Boolean.valueOf(noLocal))
              : null;
    TopicSubscriber result;
    try {
      ResolvedTopic _topic = RAUtils.acceptNonNull(topic);
      RAUtils.validateGroupMatching(this, _topic);
      // The selector is passed on as given, with null included; nothing here filters it.
      result = TopicSubscriberWrapper.createSubscriber(this, _topic, messageSelector, noLocal);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public synchronized TopicPublisher createPublisher(Topic topic) throws JMSException {
    Events.Frame frame = events.anyListeners(Events.IN_TopicSession_createPublisher)
              ? events.enter(Events.IN_TopicSession_createPublisher, this, topic)
              : null;
    TopicPublisher result;
    try {
      // A null topic gives an unbound publisher; the topic is then given on each publish.
      ResolvedTopic _topic = RAUtils.acceptNull(topic);
      // The topic is given to the check even when it is null for an unbound publisher.
      RAUtils.validateGroupMatching(this, _topic);
      // A null topic yields a provider producer with a null destination, the same choice
      // ra_associate makes when it rebuilds the producer.
      result = wrapperFactory.createTopicPublisher(this, _topic,
        Provider.createProducer(events, getRPSession(), _topic == null ? null : _topic.ra_getRPTopic()));
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  /** An XA topic session handle is its own topic session. */
  public TopicSession getTopicSession() throws JMSException {
    return this;
  }
}
