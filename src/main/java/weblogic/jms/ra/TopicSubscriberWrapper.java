/*
 * Builds topic subscriber wrappers through static factories, each of which picks one private
 * subclass. Each subclass constructor runs the shared base constructor, stores its own settings,
 * and then calls associate. associate creates the provider consumer on the session's current
 * provider session and stores it in rpConsumer. Because settings are kept in final fields, calling
 * associate again creates an equivalent consumer. getTopic and getNoLocal read the shared fields
 * under the session lock after an open check, and report through event frames like the session
 * methods do.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicSubscriber;

/**
 * Consumer wrapper bound to one resolved topic. The variants differ in how the provider consumer
 * is created: plain, with a selector and noLocal, or durable under a subscription name. Each keeps
 * what it needs, so associate can create the provider consumer again after ra_dissociate.
 */
abstract class TopicSubscriberWrapper extends ConsumerWrapperBase
  implements TopicSubscriber {

  /**
   * Each associate call passes this topic's provider topic, so a recreated consumer listens on the
   * same topic.
   */
  final ResolvedTopic topic;
  /**
   * The plain variant and the durable-by-name variant always pass false, so getNoLocal reports
   * false for them.
   */
  final boolean noLocal;

  /**
   * Caller must hold the session lock, because the SessionChild constructor links this subscriber
   * into the session's child list. topic must be non-null.
   */
  private TopicSubscriberWrapper(SessionBase session, ResolvedTopic topic, boolean noLocal)
    throws JMSException {
    // The contract checks below run only after the base constructor has run, so a failed assertion
    // comes after the session link is made.
    super(session);
    // With contract checks off, a null topic first fails as a NullPointerException when associate
    // calls ra_getRPTopic.
    if (Contract.preconditions) {
      Contract.assertNotNull(session);
      Contract.assertLockHeld(session);
      Contract.assertNotNull(topic);
    }

    this.topic = topic;
    this.noLocal = noLocal;
  }


  /////////////////////////////////////////////////////////////////////////////
  //
  //  MessageConsumerWrapper
  //
  /////////////////////////////////////////////////////////////////////////////

  private static final class TopicSubscriberWrapper1 extends TopicSubscriberWrapper {

    TopicSubscriberWrapper1(SessionBase session, ResolvedTopic topic)
      throws JMSException {
      super(session, topic, false);
      // Called after super, so the session is set; the returned consumer is dropped because
      // rpConsumer already holds it.
      associate();
    }

    final MessageConsumer associate() throws JMSException {
      // The provider session is read on every call rather than cached, so a later associate builds
      // on whatever provider session the wrapper session then has.
      Session rpSession = session.getRPSession();
      MessageConsumer result = Provider.createConsumer(session.events, rpSession, topic.ra_getRPTopic());
      // Stored before returning, so callers that ignore the return value still find the new
      // consumer in the field.
      rpConsumer = result;
      return result;
    }

  }

  private static final class TopicSubscriberWrapper2 extends TopicSubscriberWrapper {

    private final String messageSelector;

    TopicSubscriberWrapper2(SessionBase session, ResolvedTopic topic,
                            String messageSelector, boolean noLocal)
      throws JMSException {
      // messageSelector must be assigned before associate runs, since associate reads it.
      super(session, topic, noLocal);
      this.messageSelector = messageSelector;
      associate();
    }

    final MessageConsumer associate() throws JMSException {
      Session rpSession = session.getRPSession();
      MessageConsumer result = Provider.createConsumer(session.events, rpSession,
        topic.ra_getRPTopic(), messageSelector, noLocal);
      rpConsumer = result;
      return result;
    }

  }

  private static final class TopicSubscriberWrapper3 extends TopicSubscriberWrapper {

    private final String name;

    TopicSubscriberWrapper3(SessionBase session, ResolvedTopic topic, String name)
      throws JMSException {
      super(session, topic, false);
      // Assigned before associate reads it as the subscription name. Reading the final field
      // earlier would give null.
      this.name = name;
      associate();
    }

    final MessageConsumer associate() throws JMSException {
      Session rpSession = session.getRPSession();
      // The durable form without a selector takes no noLocal argument; the stored noLocal stays
      // false.
      MessageConsumer result = Provider.createDurableSubscriber(session.events, rpSession,
        topic.ra_getRPTopic(), name);
      rpConsumer = result;
      return result;
    }

  }

  private static final class TopicSubscriberWrapper4 extends TopicSubscriberWrapper {

    private final String name;
    private final String messageSelector;

    TopicSubscriberWrapper4(SessionBase session, ResolvedTopic topic, String name,
                            String messageSelector, boolean noLocal)
      throws JMSException {
      super(session, topic, noLocal);
      this.name = name;
      this.messageSelector = messageSelector;
      // Both name and messageSelector are set above this call, because associate passes both to
      // the provider.
      associate();
    }

    final MessageConsumer associate() throws JMSException {
      Session rpSession = session.getRPSession();
      MessageConsumer result = Provider.createDurableSubscriber(session.events, rpSession,
        topic.ra_getRPTopic(), name, messageSelector, noLocal);
      rpConsumer = result;
      return result;
    }

  }


  /////////////////////////////////////////////////////////////////////////////
  //
  //  TopicSubscriber
  //
  /////////////////////////////////////////////////////////////////////////////

  public Topic getTopic() throws JMSException {
    Events events = session.events;
    Events.Frame frame = events.anyListeners(Events.IN_TopicSubscriber_getTopic)
              ? events.enter(Events.IN_TopicSubscriber_getTopic, this)
              : null;
    Topic result;
    try {
      // A closed subscriber fails the open check here, and the throwable becomes a JMSException
      // through the frame before any field is read.
      synchronized (session) {
        ra_checkOpen();
        result = topic;
      }
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    if (frame != null) { frame.leave(result); }
    return result;
  }

  public boolean getNoLocal() throws JMSException {
    Events events = session.events;
    Events.Frame frame = events.anyListeners(Events.IN_TopicSubscriber_getNoLocal)
              ? events.enter(Events.IN_TopicSubscriber_getNoLocal, this)
              : null;
    boolean result;
    try {
      synchronized (session) {
        ra_checkOpen();
        result = noLocal;
      }
    } catch (Throwable t) { throw Events.abortJMSException(frame, t); }
    // The result is boxed because frame.leave takes an Object.
    if (frame != null) { frame.leave(Boolean.valueOf(result)); }
    return result;
  }


  /////////////////////////////////////////////////////////////////////////////
  //
  //  Static
  //
  /////////////////////////////////////////////////////////////////////////////

  static TopicSubscriberWrapper createSubscriber(SessionBase session,
                                                 ResolvedTopic topic)
    throws JMSException {
    // No lock is taken here. The constructor asserts the session lock only when contract checks
    // are on, and TopicSessionBase calls these factories while synchronized on the session.
    return new TopicSubscriberWrapper1(session, topic);
  }

  static TopicSubscriberWrapper createSubscriber(SessionBase session,
                                                 ResolvedTopic topic,
                                                 String messageSelector,
                                                 boolean noLocal)
    throws JMSException {
    // Neither the selector nor noLocal is validated here; both go unchanged to the provider in
    // associate.
    return new TopicSubscriberWrapper2(session, topic, messageSelector, noLocal);
  }

  static TopicSubscriberWrapper createDurableSubscriber(SessionBase session,
                                                        ResolvedTopic topic,
                                                        String name)
    throws JMSException {
    // Creates a durable subscription under name with no selector and noLocal false.
    return new TopicSubscriberWrapper3(session, topic, name);
  }

  static TopicSubscriberWrapper createDurableSubscriber(SessionBase session,
                                                        ResolvedTopic topic,
                                                        String name,
                                                        String messageSelector,
                                                        boolean noLocal)
    throws JMSException {
    // The durable form with a selector and noLocal: all three settings are kept so associate can
    // pass them again.
    return new TopicSubscriberWrapper4(session, topic, name, messageSelector, noLocal);
  }

}
