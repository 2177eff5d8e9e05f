package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;

/**
 * Installed on the provider consumer in place of the application's listener, so the application
 * receives the adapter's message wrappers.
 */
final class MessageListenerWrapper implements MessageListener {
  private final MessageListener listener;
  private final SessionBase session;

  private MessageListenerWrapper(MessageListener listener, SessionBase session) {
    this.listener = listener;
    this.session = session;
  }

  static MessageListener wrap(MessageListener listener, SessionBase session) {
    return listener == null ? null : new MessageListenerWrapper(listener, session);
  }

  /** The application's listener behind a wrapper; anything else is returned as it is. */
  static MessageListener unwrap(MessageListener listener) {
    return listener instanceof MessageListenerWrapper ? ((MessageListenerWrapper) listener).listener : listener;
  }

  public void onMessage(Message message) {
    Message wrapped;
    try {
      wrapped = RAUtils.wrapMessage(session.wrapperFactory, message);
    } catch (JMSException e) {
      throw new RuntimeException(e);
    }
    listener.onMessage(wrapped);
  }
}
