/*
 * Wraps a provider message producer as a JMS topic publisher and reports each public call to the
 * session's event listeners. Each public method checks for listeners on its own event id before
 * building a frame, so calls cost nothing extra when no one listens. On failure, the throwable and
 * the frame (possibly null) go to Events.abortJMSException, so callers get a JMSException. The
 * fixed topic field is shared by getTopic, ra_getDestination and ra_associate; ra_associate
 * rebuilds the provider producer when the wrapper is tied to a new provider session.
 */
package weblogic.jms.ra;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicPublisher;

/**
 * Publisher wrapper whose topic may be null, in which case the topic is supplied on each publish.
 * Each publish is the matching ProducerBase send.
 */
abstract class TopicPublisherBase extends ProducerBase implements TopicPublisher {
  /**
   * Null for a publisher created without a topic. It is never reassigned, so each provider
   * producer made for this wrapper targets the same destination or none.
   */
  private final ResolvedTopic topic;

  TopicPublisherBase(SessionBase session, ResolvedTopic topic,
                     MessageProducer rpProducer)
    throws JMSException {
    // ProducerBase receives the provider producer, and ra_associate later replaces it through the
    // inherited rpMessageProducer field.
    super(session, rpProducer);
    this.topic = topic;
  }

  /**
   * Rebuilds the provider producer on the given provider session, keeping a null topic as a null
   * provider destination.
   */
  final void ra_associate(Session rpSession) throws JMSException {
    // Only the provider-side topic from ra_getRPTopic reaches the provider; the wrapper topic
    // itself is never passed down.
    rpMessageProducer = Provider.createProducer(session.events, rpSession,
      topic == null ? null : topic.ra_getRPTopic());
  }

  final Destination ra_getDestination() throws JMSException {
    // Returns the wrapper topic, not the provider topic, without the open check that getTopic
    // makes; gives null for an unbound publisher.
    return topic;
  }

  /**
   * Locks the session, as ra_getRPProducer requires.
   */
  final MessageProducer ra_unwrapTopicPublisher() throws JMSException {
    synchronized (session) {
      return ra_getRPProducer();
    }
  }


  /////////////////////////////////////////////////////////////////////////////
  //
  //  TopicPublisher
  //
  /////////////////////////////////////////////////////////////////////////////

  public Topic getTopic() throws JMSException {
    Events events = session.events;
    // Checking for listeners first means that, with none, no frame is entered and no arguments are
    // packed.
    Events.Frame frame = events.anyListeners(Events.IN_TopicPublisher_getTopic)
              ? events.enter(Events.IN_TopicPublisher_getTopic, this)
              : null;
    Topic result;
    try {
      synchronized (session) {
        // The open check and the read happen together under the session lock. A closed publisher
        // throws here, and the catch turns that into a JMSException through the frame.
        ra_checkOpen();
        result = topic;
      }
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    // Reached only on success, because the catch block always throws.
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public void publish(Message message) throws JMSException {
    Events events = session.events;
    Events.Frame frame = events.anyListeners(Events.IN_TopicPublisher_publish)
              ? events.enter(Events.IN_TopicPublisher_publish, this, message)
              : null;
    try {
      // Unlike getTopic, this takes no session lock and makes no open check here; those are left
      // to the inherited send.
      send(message);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

  public void publish(Message message, int deliveryMode, int priority,
                      long timeToLive) throws JMSException {
    Events events = session.events;
    Events.Frame frame = events.anyListeners(Events.IN_TopicPublisher_publishMisc)
              ? events.enter(Events.IN_TopicPublisher_publishMisc, this, message, deliveryMode, priority, timeToLive)
              : null;
    try {
      // Delivery mode, priority and time to live reach send unchecked.
      send(message, deliveryMode, priority, timeToLive);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

  public void publish(Topic topic, Message message) throws JMSException {
    Events events = session.events;
    Events.Frame frame = events.anyListeners(Events.IN_TopicPublisher_publishTopic)
              ? events.enter(Events.IN_TopicPublisher_publishTopic, this, topic, message)
              : null;
    try {
      // The explicit topic is handed to send as given; how it relates to a bound topic is decided
      // there.
      send(topic, message);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

  public void publish(Topic topic, Message message, int deliveryMode,
                      int priority, long timeToLive) throws JMSException {
    Events events = session.events;
    Events.Frame frame = events.anyListeners(Events.IN_TopicPublisher_publishTopicMisc)
              ? events.enter(Events.IN_TopicPublisher_publishTopicMisc, this, topic, message, deliveryMode, priority,
                             timeToLive)
              : null;
    try {
      send(topic, message, deliveryMode, priority, timeToLive);
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(); }
  }

}
