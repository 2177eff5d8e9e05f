/*
 * Wraps a temporary topic so that WebLogic destination extension calls reach the topic it was
 * built from. The constructor passes the topic, id and connection to TemporaryTopicBase. Each
 * WLDestination method casts what ra_unwrapTemporaryTopic returns and forwards the call to it,
 * while getTopicName and delete keep the base-class behaviour.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;

import weblogic.jms.extensions.WLDestination;
import weblogic.messaging.dispatcher.DispatcherId;

final class WLTemporaryTopic extends TemporaryTopicBase implements
		WLDestination {

	// ======================================================================
	// Construction
	// ======================================================================

	WLTemporaryTopic(javax.jms.TemporaryTopic tmpTopic, String id,
			ConnBase connBase) {
		super(tmpTopic, id, connBase);
	}

	// ======================================================================
	// Methods implementing weblogic.jms.extensions.WLDestination not in
	// TemporaryTopicBase
	// ======================================================================

	public final DispatcherId getDispatcherId() {
		// The cast is redone on each call and throws ClassCastException when the unwrapped topic
		// lacks WLDestination.
		return ((weblogic.jms.extensions.WLDestination) ra_unwrapTemporaryTopic())
				.getDispatcherId();
	}

	/**
	 * Settings go straight to the wrapped topic; this wrapper stores no copy of them.
	 */
	public final void setReplicated(boolean replicated) {
		((weblogic.jms.extensions.WLDestination) ra_unwrapTemporaryTopic())
				.setReplicated(replicated);
	}

	/**
	 * Reports the wrapped destination's own answer, not one fixed by this class being a topic
	 * wrapper.
	 */
	public final boolean isTopic() {
		return ((weblogic.jms.extensions.WLDestination) ra_unwrapTemporaryTopic())
				.isTopic();
	}

	public final void setOneCopyPerServer(boolean oneCopyPerServer) {
		((weblogic.jms.extensions.WLDestination) ra_unwrapTemporaryTopic())
				.setOneCopyPerServer(oneCopyPerServer);
	}

	public final String getCreateDestinationArgument() throws JMSException {
		// Any JMSException from the wrapped destination passes through unchanged.
		return ((weblogic.jms.extensions.WLDestination) ra_unwrapTemporaryTopic())
				.getCreateDestinationArgument();
	}

	public final boolean isQueue() {
		return ((weblogic.jms.extensions.WLDestination) ra_unwrapTemporaryTopic())
				.isQueue();
	}

	// ======================================================================
	// final super final
	// ======================================================================

	public final String getTopicName() throws javax.jms.JMSException {
		return super.getTopicName();
	}

	public final void delete() throws javax.jms.JMSException {
		// Deletion is handled entirely by TemporaryTopicBase.
		super.delete();
	}

}
