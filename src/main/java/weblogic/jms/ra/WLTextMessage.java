/*
 * Presents a wrapped JMS text message with WebLogic message and acknowledge extensions, while
 * standard message handling stays in TextMessageBase. The constructor only hands the factory and
 * the wrapped message to the base class, so no state is kept here. Extension calls skip
 * TextMessageBase and act directly on the object that ra_unwrapTextMessage returns. Standard JMS
 * header, property, body and acknowledge calls go through the base class instead.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;

import org.w3c.dom.Document;

import weblogic.jms.common.JMSMessageId;

/**
 * Same as WLXMLMessage but without XMLMessage. The wrapped message needs only WLMessage and
 * WLAcknowledgeInfo. An instanceof XMLMessage test on this wrapper is false, and getDocument and
 * setDocument cannot be reached through it. Each extension method casts the wrapped message on
 * every call. A missing interface gives ClassCastException.
 */
final class WLTextMessage extends TextMessageBase implements
		weblogic.jms.extensions.WLMessage,
		weblogic.jms.extensions.WLAcknowledgeInfo {

	// ======================================================================
	// Construction
	// ======================================================================

	WLTextMessage(WrapperFactoryBase factory, javax.jms.TextMessage textMsg) {
		// Both arguments go straight to TextMessageBase; the wrapper keeps no fields of its own.
		super(factory, textMsg);
	}

	// ======================================================================
	// Methods implementing weblogic.jms.extensions.WLMessage not in
	// TextMessageBase
	// ======================================================================

	public final void setSAFSequenceName(String name) {
		((weblogic.jms.extensions.WLMessage) ra_unwrapTextMessage())
				.setSAFSequenceName(name);
	}

	/**
	 * The SAF sequence name and number are read from and written to the wrapped message only;
	 * setting them here leaves TextMessageBase untouched.
	 */
	public final long getSAFSeqNumber() {
		return ((weblogic.jms.extensions.WLMessage) ra_unwrapTextMessage())
				.getSAFSeqNumber();
	}

	/**
	 * The limit goes to the wrapped message without any check by this wrapper, and a JMSException
	 * thrown there passes through.
	 */
	public final void setJMSRedeliveryLimit(int limit) throws JMSException {
		((weblogic.jms.extensions.WLMessage) ra_unwrapTextMessage())
				.setJMSRedeliveryLimit(limit);
	}

	/**
	 * Returns the wrapped message's own Document; this wrapper builds nothing itself.
	 */
	public final Document getJMSMessageDocument() throws JMSException {
		return ((weblogic.jms.extensions.WLMessage) ra_unwrapTextMessage())
				.getJMSMessageDocument();
	}

	/**
	 * Delivery time is read from the wrapped message, not from TextMessageBase, so the base
	 * class's header getters do not supply it.
	 */
	public final long getJMSDeliveryTime() throws JMSException {
		return ((weblogic.jms.extensions.WLMessage) ra_unwrapTextMessage())
				.getJMSDeliveryTime();
	}

	/**
	 * Unit of order has only a getter here; the value comes from the wrapped message.
	 */
	public final String getUnitOfOrder() {
		return ((weblogic.jms.extensions.WLMessage) ra_unwrapTextMessage())
				.getUnitOfOrder();
	}

	public final void setSAFSeqNumber(long number) {
		((weblogic.jms.extensions.WLMessage) ra_unwrapTextMessage())
				.setSAFSeqNumber(number);
	}

	/**
	 * Returns whatever name the wrapped message holds, which may have been set through
	 * setSAFSequenceName above.
	 */
	public final String getSAFSequenceName() {
		return ((weblogic.jms.extensions.WLMessage) ra_unwrapTextMessage())
				.getSAFSequenceName();
	}

	/**
	 * The limit is read from the wrapped message, where the setter above writes it.
	 */
	public final int getJMSRedeliveryLimit() throws JMSException {
		return ((weblogic.jms.extensions.WLMessage) ra_unwrapTextMessage())
				.getJMSRedeliveryLimit();
	}

	/**
	 * Reports the wrapped message's flag; nothing in this class sets it.
	 */
	public final boolean getDDForwarded() {
		return ((weblogic.jms.extensions.WLMessage) ra_unwrapTextMessage())
				.getDDForwarded();
	}

	/**
	 * Sets delivery time directly on the wrapped message; getJMSDeliveryTime reads it back from
	 * there.
	 */
	public final void setJMSDeliveryTime(long deliveryTime) throws JMSException {
		((weblogic.jms.extensions.WLMessage) ra_unwrapTextMessage())
				.setJMSDeliveryTime(deliveryTime);
	}

	// ======================================================================
	// Methods implementing weblogic.jms.extensions.WLAcknowledgeInfo
	// ======================================================================

	public final JMSMessageId getMessageId() {
		// The acknowledge-info getters need the wrapped message to implement WLAcknowledgeInfo as
		// well, even when WLMessage calls succeed.
		return ((weblogic.jms.extensions.WLAcknowledgeInfo) ra_unwrapTextMessage())
				.getMessageId();
	}

	/**
	 * Read straight from the wrapped message, whereas acknowledge() below goes through
	 * TextMessageBase.
	 */
	public final boolean getClientResponsibleForAcknowledge() {
		return ((weblogic.jms.extensions.WLAcknowledgeInfo) ra_unwrapTextMessage())
				.getClientResponsibleForAcknowledge();
	}

	/**
	 * Obtained through the WLAcknowledgeInfo cast, unlike getSAFSeqNumber, which uses the
	 * WLMessage cast.
	 */
	public final long getSequenceNumber() {
		return ((weblogic.jms.extensions.WLAcknowledgeInfo) ra_unwrapTextMessage())
				.getSequenceNumber();
	}

	// ======================================================================
	// final super final
	// ======================================================================

	public final void setJMSMessageID(String id) throws javax.jms.JMSException {
		// From here on, each standard JMS method is redeclared final and runs the TextMessageBase
		// code unchanged, so its behaviour and exceptions are those of the base class.
		super.setJMSMessageID(id);
	}

	public final void acknowledge() throws javax.jms.JMSException {
		// Acknowledgement is done by TextMessageBase, not by a cast to the wrapped message.
		super.acknowledge();
	}

	public final void setShortProperty(String name, short value)
			throws javax.jms.JMSException {
		super.setShortProperty(name, value);
	}

	public final long getJMSTimestamp() throws javax.jms.JMSException {
		return super.getJMSTimestamp();
	}

	public final void setIntProperty(String name, int value)
			throws javax.jms.JMSException {
		super.setIntProperty(name, value);
	}

	public final void setStringProperty(String name, String value)
			throws javax.jms.JMSException {
		super.setStringProperty(name, value);
	}

	public final boolean propertyExists(String name)
			throws javax.jms.JMSException {
		return super.propertyExists(name);
	}

	public final void setLongProperty(String name, long value)
			throws javax.jms.JMSException {
		super.setLongProperty(name, value);
	}

	public final Object getObjectProperty(String name)
			throws javax.jms.JMSException {
		return super.getObjectProperty(name);
	}

	public final void setByteProperty(String name, byte value)
			throws javax.jms.JMSException {
		super.setByteProperty(name, value);
	}

	public final void setJMSRedelivered(boolean redelivered)
			throws javax.jms.JMSException {
		// Header setters such as this one pass their value unchanged to TextMessageBase.
		super.setJMSRedelivered(redelivered);
	}

	public final void setJMSDestination(javax.jms.Destination destination)
			throws javax.jms.JMSException {
		super.setJMSDestination(destination);
	}

	public final String getJMSType() throws javax.jms.JMSException {
		return super.getJMSType();
	}

	public final javax.jms.Destination getJMSDestination()
			throws javax.jms.JMSException {
		return super.getJMSDestination();
	}

	public final int getJMSPriority() throws javax.jms.JMSException {
		return super.getJMSPriority();
	}

	public final String getText() throws javax.jms.JMSException {
		// Body text access runs through TextMessageBase, like the other standard methods.
		return super.getText();
	}

	public final String getJMSCorrelationID() throws javax.jms.JMSException {
		return super.getJMSCorrelationID();
	}

	public final byte[] getJMSCorrelationIDAsBytes()
			throws javax.jms.JMSException {
		return super.getJMSCorrelationIDAsBytes();
	}

	public final long getJMSExpiration() throws javax.jms.JMSException {
		return super.getJMSExpiration();
	}

	public final void setJMSPriority(int priority)
			throws javax.jms.JMSException {
		super.setJMSPriority(priority);
	}

	public final byte getByteProperty(String name)
			throws javax.jms.JMSException {
		return super.getByteProperty(name);
	}

	public final java.util.Enumeration getPropertyNames()
			throws javax.jms.JMSException {
		// The enumeration is whatever TextMessageBase returns; this class adds no filtering.
		return super.getPropertyNames();
	}

	public final void clearBody() throws javax.jms.JMSException {
		// Clearing the body is left to TextMessageBase.
		super.clearBody();
	}

	public final void setFloatProperty(String name, float value)
			throws javax.jms.JMSException {
		super.setFloatProperty(name, value);
	}

	public final void setJMSCorrelationID(String correlationID)
			throws javax.jms.JMSException {
		super.setJMSCorrelationID(correlationID);
	}

	public final void setJMSTimestamp(long timestamp)
			throws javax.jms.JMSException {
		super.setJMSTimestamp(timestamp);
	}

	public final void setBooleanProperty(String name, boolean value)
			throws javax.jms.JMSException {
		super.setBooleanProperty(name, value);
	}

	public final int getJMSDeliveryMode() throws javax.jms.JMSException {
		return super.getJMSDeliveryMode();
	}

	public final double getDoubleProperty(String name)
			throws javax.jms.JMSException {
		return super.getDoubleProperty(name);
	}

	public final javax.jms.Destination getJMSReplyTo()
			throws javax.jms.JMSException {
		return super.getJMSReplyTo();
	}

	public final long getLongProperty(String name) throws javax.jms.JMSException {
		return super.getLongProperty(name);
	}

	public final float getFloatProperty(String name)
			throws javax.jms.JMSException {
		return super.getFloatProperty(name);
	}

	public final String getJMSMessageID() throws javax.jms.JMSException {
		// This getter and setJMSMessageID both use TextMessageBase, while getMessageId above reads
		// the wrapped message's acknowledge info.
		return super.getJMSMessageID();
	}

	public final void setText(String text) throws javax.jms.JMSException {
		// Writing text uses the base-class path; the extension methods above do not go through it.
		super.setText(text);
	}

	public final int getIntProperty(String name) throws javax.jms.JMSException {
		return super.getIntProperty(name);
	}

	public final void setJMSReplyTo(javax.jms.Destination replyTo)
			throws javax.jms.JMSException {
		super.setJMSReplyTo(replyTo);
	}

	public final void setJMSType(String type) throws javax.jms.JMSException {
		super.setJMSType(type);
	}

	public final boolean getBooleanProperty(String name)
			throws javax.jms.JMSException {
		return super.getBooleanProperty(name);
	}

	public final void setJMSDeliveryMode(int deliveryMode)
			throws javax.jms.JMSException {
		super.setJMSDeliveryMode(deliveryMode);
	}

	public final short getShortProperty(String name)
			throws javax.jms.JMSException {
		return super.getShortProperty(name);
	}

	public final void setJMSExpiration(long expiration)
			throws javax.jms.JMSException {
		super.setJMSExpiration(expiration);
	}

	public final void setObjectProperty(String name, Object value)
			throws javax.jms.JMSException {
		super.setObjectProperty(name, value);
	}

	public final void setJMSCorrelationIDAsBytes(byte[] correlationID)
			throws javax.jms.JMSException {
		super.setJMSCorrelationIDAsBytes(correlationID);
	}

	public final void setDoubleProperty(String name, double value)
			throws javax.jms.JMSException {
		super.setDoubleProperty(name, value);
	}

	public final boolean getJMSRedelivered() throws javax.jms.JMSException {
		return super.getJMSRedelivered();
	}

	public final String getStringProperty(String name)
			throws javax.jms.JMSException {
		return super.getStringProperty(name);
	}

	public final void clearProperties() throws javax.jms.JMSException {
		// Property clearing is left to TextMessageBase.
		super.clearProperties();
	}

}
