/*
 * Wraps a topic for the resource adapter and exposes WebLogic destination extensions on it. The
 * constructor passes the topic, group and checkGroup flag to TopicBase. Every WLDestination method
 * forwards to the object returned by ra_unwrapTopic after a cast, so a wrapped topic without that
 * interface throws ClassCastException.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;

import weblogic.jms.extensions.WLDestination;
import weblogic.messaging.dispatcher.DispatcherId;

final class WLTopic extends TopicBase implements WLDestination {

	// ======================================================================
	// Construction
	// ======================================================================

	WLTopic(javax.jms.Topic topic, String group, boolean checkGroup) {
		// All three arguments go to TopicBase unchanged; this class adds no fields.
		super(topic, group, checkGroup);
	}

	// ======================================================================
	// Methods implementing weblogic.jms.extensions.WLDestination
	// not in TopicBase
	// ======================================================================

	public final DispatcherId getDispatcherId() {
		return ((weblogic.jms.extensions.WLDestination) ra_unwrapTopic())
				.getDispatcherId();
	}

	public final void setReplicated(boolean replicated) {
		((weblogic.jms.extensions.WLDestination) ra_unwrapTopic())
				.setReplicated(replicated);
	}

	public final boolean isTopic() {
		// isTopic and isQueue report what the wrapped destination says; neither is answered by
		// this class.
		return ((weblogic.jms.extensions.WLDestination) ra_unwrapTopic())
				.isTopic();
	}

	/**
	 * The flag is applied to the wrapped topic, not stored in this wrapper.
	 */
	public final void setOneCopyPerServer(boolean oneCopyPerServer) {
		((weblogic.jms.extensions.WLDestination) ra_unwrapTopic())
				.setOneCopyPerServer(oneCopyPerServer);
	}

	public final String getCreateDestinationArgument() throws JMSException {
		// A JMSException from the wrapped topic passes through unchanged.
		return ((weblogic.jms.extensions.WLDestination) ra_unwrapTopic())
				.getCreateDestinationArgument();
	}

	public final boolean isQueue() {
		return ((weblogic.jms.extensions.WLDestination) ra_unwrapTopic())
				.isQueue();
	}

	// ======================================================================
	// final super final
	// ======================================================================

	public final String getTopicName() throws javax.jms.JMSException {
		// Name lookup stays with TopicBase.
		return super.getTopicName();
	}

}
