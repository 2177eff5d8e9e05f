package weblogic.jms.ra;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageProducer;
import javax.jms.Session;

/**
 * Producer wrapper of the unified domain. The destination may be null, in which case it is
 * supplied on each send. All MessageProducer methods come from ProducerBase.
 */
abstract class MessageProducerBase extends ProducerBase implements MessageProducer {
  private final DestinationBase destination;

  MessageProducerBase(SessionBase session, DestinationBase destination,
                      MessageProducer rpProducer)
    throws JMSException {
    super(session, rpProducer);
    this.destination = destination;
  }

  /**
   * Rebuilds the provider producer on the given provider session; a null destination stays null.
   */
  final void ra_associate(Session rpSession) throws JMSException {
    rpMessageProducer = Provider.createProducer(session.events, rpSession, RAUtils.unwrap(destination));
  }

  final Destination ra_getDestination() throws JMSException {
    return destination;
  }

  /**
   * Locks the session, as ra_getRPProducer requires.
   */
  final MessageProducer ra_unwrapMessageProducer() throws JMSException {
    synchronized (session) {
      return ra_getRPProducer();
    }
  }
}
