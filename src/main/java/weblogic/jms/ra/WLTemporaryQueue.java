/*
 * Wraps a temporary queue so that WebLogic destination extension calls reach the queue it was
 * built from. The constructor hands the queue, id and connection to TemporaryQueueBase. Each
 * WLDestination method then casts the result of ra_unwrapTemporaryQueue to WLDestination and
 * forwards the call, while getQueueName and delete run the base-class code.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;

import weblogic.jms.extensions.WLDestination;
import weblogic.messaging.dispatcher.DispatcherId;

final class WLTemporaryQueue extends TemporaryQueueBase implements WLDestination {

	// ======================================================================
	// Construction
	// ======================================================================

	WLTemporaryQueue(javax.jms.TemporaryQueue tmpQueue, String id,
			ConnBase connBase) {
		super(tmpQueue, id, connBase);
	}

	// ======================================================================
	// Methods implementing weblogic.jms.extensions.WLDestination not in
	// TemporaryQueueBase
	// ======================================================================

	public final DispatcherId getDispatcherId() {
		// No result is cached here; if the unwrapped queue does not implement WLDestination, the
		// cast throws ClassCastException on this call.
		return ((weblogic.jms.extensions.WLDestination) ra_unwrapTemporaryQueue())
				.getDispatcherId();
	}

	/**
	 * The setting goes straight to the wrapped queue; this wrapper stores no copy of it.
	 */
	public final void setReplicated(boolean replicated) {
		((weblogic.jms.extensions.WLDestination) ra_unwrapTemporaryQueue())
				.setReplicated(replicated);
	}

	public final boolean isTopic() {
		// Reports the wrapped destination's own answer, not a value fixed by this wrapper being a
		// queue class.
		return ((weblogic.jms.extensions.WLDestination) ra_unwrapTemporaryQueue())
				.isTopic();
	}

	public final void setOneCopyPerServer(boolean oneCopyPerServer) {
		((weblogic.jms.extensions.WLDestination) ra_unwrapTemporaryQueue())
				.setOneCopyPerServer(oneCopyPerServer);
	}

	public final String getCreateDestinationArgument() throws JMSException {
		// A JMSException from the wrapped destination propagates unchanged.
		return ((weblogic.jms.extensions.WLDestination) ra_unwrapTemporaryQueue())
				.getCreateDestinationArgument();
	}

	public final boolean isQueue() {
		return ((weblogic.jms.extensions.WLDestination) ra_unwrapTemporaryQueue())
				.isQueue();
	}

	// ======================================================================
	// final super final
	// ======================================================================

	public final String getQueueName() throws javax.jms.JMSException {
		return super.getQueueName();
	}
	public final void delete() throws javax.jms.JMSException {
		// Deletion is handled entirely by TemporaryQueueBase.
		super.delete();
	}

}
