package weblogic.jms.ra;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Queue;

/**
 *  This represents a regular JMS Queue Sender handle.
 */
final class WLQueueSender extends QueueSenderBase implements weblogic.jms.extensions.WLMessageProducer {
   /**
    *  Constructor for our resource wrapper of a JMS queue sender.
    *
    *@param    session        The session that created this sender
    *@param    queue        The ResolvedQueue to which this sender is associated
    *@param    qs  The unwrapped sender
    */
   WLQueueSender(SessionBase session, ResolvedQueue queue, MessageProducer qs)
         throws JMSException {
      // The base may throw JMSException while wrapping the given sender, and then the caller gets
      // no handle.
      super(session, queue, qs);
   }

   /**
    * Standard MessageProducer, QueueSender and logging methods forward unchanged to
    * QueueSenderBase. Their behaviour, including any checks on closed state, lives there.
    */
   @Override
   public final void enterMajor(String methodName,Object p1) {
      super.enterMajor(methodName,p1);
   }

   @Override
   public final void setDeliveryMode(int p1)
   throws JMSException{
      super.setDeliveryMode(p1);
   }

   @Override
   public final void enterMinor(String methodName,Object p1,Object p2) {
      super.enterMinor(methodName,p1,p2);
   }

   /**
    * Explicit delivery mode, priority and time to live are passed to the base as given. This class
    * does no range checks on them.
    */
   @Override
   public final void send(Message p1,int p2,int p3,long p4)
   throws JMSException{
      super.send(p1,p2,p3,p4);
   }

   @Override
   public final void txdebug(String s,Object p1,Object p2) {
      super.txdebug(s,p1,p2);
   }

   @Override
   public final void createMsg(String s,Object p) {
      super.createMsg(s,p);
   }

   @Override
   public final RALogger getLogger() {
      return super.getLogger();
   }

   @Override
   public final void send(Queue p1,Message p2)
   throws JMSException{
      super.send(p1,p2);
   }

   @Override
   public final void exitMajor(String s) {
      super.exitMajor(s);
   }

   @Override
   public final void config(String s,String p) {
      super.config(s,p);
   }

   @Override
   public final void txdebug(String s,Object p1,Object p2,Object p3,Object p4) {
      super.txdebug(s,p1,p2,p3,p4);
   }

   @Override
   public final void ltdebug(String s,Object p1,Object p2) {
      super.ltdebug(s,p1,p2);
   }

   /**
    * Close is handled by the base. The WebLogic extension methods below still go through
    * ra_unwrapQueueSender, so what they do after close depends on that method.
    */
   @Override
   public final void close()
   throws JMSException{
      super.close();
   }

   @Override
   public final void send(Destination p1,Message p2)
   throws JMSException{
      super.send(p1,p2);
   }

   @Override
   public final void setPriority(int p1)
   throws JMSException{
      super.setPriority(p1);
   }

   @Override
   public final void enterMajor(String methodName,Object p1,Object p2) {
      super.enterMajor(methodName,p1,p2);
   }

   @Override
   public final void condebug(String s,Object p1,Object p2) {
      super.condebug(s,p1,p2);
   }

   @Override
   public final void txdebug(String s,Object p1,Object p2,Object p3) {
      super.txdebug(s,p1,p2,p3);
   }

   @Override
   public final int getPriority()
   throws JMSException{
      return super.getPriority();
   }

   @Override
   public final void send(Message p1)
   throws JMSException{
      super.send(p1);
   }

   @Override
   public final void exitMajor(String methodName,Object p1) {
      super.exitMajor(methodName,p1);
   }

   @Override
   public final boolean getDisableMessageID()
   throws JMSException{
      return super.getDisableMessageID();
   }

   @Override
   public final void send(Queue p1,Message p2,int p3,int p4,long p5)
   throws JMSException{
      super.send(p1,p2,p3,p4,p5);
   }

   @Override
   public final void ltdebug(String s,Object p1) {
      super.ltdebug(s,p1);
   }

   @Override
   public final void setTimeToLive(long p1)
   throws JMSException{
      super.setTimeToLive(p1);
   }

   @Override
   public final void debug(String s,Object p1,Object p2,Object p3) {
      super.debug(s,p1,p2,p3);
   }

   @Override
   public final void enterMinor(String methodName,String p1) {
      super.enterMinor(methodName,p1);
   }

   @Override
   public final Queue getQueue()
   throws JMSException{
      return super.getQueue();
   }

   @Override
   public final void debug(String s,Object p1,Object p2) {
      super.debug(s,p1,p2);
   }

   @Override
   public final void enterMajor(String methodName) {
      super.enterMajor(methodName);
   }

   @Override
   public final void txdebug(String s) {
      super.txdebug(s);
   }

   @Override
   public final void config(String s) {
      super.config(s);
   }

   @Override
   public final void destroyMsg(String s,Object p) {
      super.destroyMsg(s,p);
   }

   @Override
   public final void throwing(String s,Throwable t) {
      super.throwing(s,t);
   }

   @Override
   public final void condebug(String s,Object p) {
      super.condebug(s,p);
   }

   @Override
   public final boolean getDisableMessageTimestamp()
   throws JMSException{
      return super.getDisableMessageTimestamp();
   }

   @Override
   public final void warn(String s,Object p) {
      super.warn(s,p);
   }

   @Override
   public final void setDisableMessageTimestamp(boolean p1)
   throws JMSException{
      super.setDisableMessageTimestamp(p1);
   }

   @Override
   public final void exitMinor(String methodName) {
      super.exitMinor(methodName);
   }

   @Override
   public final void condebug(String s,Object p1,Object p2,Object p3) {
      super.condebug(s,p1,p2,p3);
   }

   @Override
   public final void setDisableMessageID(boolean p1)
   throws JMSException{
      super.setDisableMessageID(p1);
   }

   @Override
   public final void warn(String s,Object p1,Object p2) {
      super.warn(s,p1,p2);
   }

   @Override
   public final void enterMinor(String methodName,Object p1) {
      super.enterMinor(methodName,p1);
   }

   @Override
   public final void enterMinor(String methodName) {
      super.enterMinor(methodName);
   }

   @Override
   public final void enterMajor(String methodName,String p1) {
      super.enterMajor(methodName,p1);
   }

   @Override
   public final void exitMinor(String methodName,Object p1) {
      super.exitMinor(methodName,p1);
   }

   @Override
   public final int getDeliveryMode()
   throws JMSException{
      return super.getDeliveryMode();
   }

   @Override
   public final long getTimeToLive()
   throws JMSException{
      return super.getTimeToLive();
   }

   @Override
   public final void send(Destination p1,Message p2,int p3,int p4,long p5)
   throws JMSException{
      super.send(p1,p2,p3,p4,p5);
   }

   @Override
   public final Destination getDestination()
   throws JMSException{
      return super.getDestination();
   }

   @Override
   public final String toString() {
      return super.toString();
   }

   @Override
   public final void debug(String s,Object p) {
      super.debug(s,p);
   }

   @Override
   public final void txdebug(String s,Object p) {
      super.txdebug(s,p);
   }

   @Override
   public final void exdebug(String s,String p,Throwable t) {
      super.exdebug(s,p,t);
   }

   @Override
   public final void debug(String s,Object p1,Object p2,Object p3,Object p4) {
      super.debug(s,p1,p2,p3,p4);
   }

   /**
    * The WebLogic-only producer methods from here on are not in the base. Each one fetches the
    * underlying sender through ra_unwrapQueueSender and casts it to WLMessageProducer. If the
    * wrapped producer does not implement that interface, the call fails with ClassCastException
    * rather than JMSException.
    */
   @Override
   public final int getCompressionThreshold()
   throws JMSException{
      return ((weblogic.jms.extensions.WLMessageProducer)((QueueSenderBase)this).ra_unwrapQueueSender()).getCompressionThreshold();
   }

   /**
    * Time to deliver, compression threshold, redelivery limit, send timeout and unit of order are
    * set straight on the underlying producer. The matching getters read them back from it, so this
    * wrapper holds none of these values.
    */
   @Override
   public final void setTimeToDeliver(long p1)
   throws JMSException{
      ((weblogic.jms.extensions.WLMessageProducer)((QueueSenderBase)this).ra_unwrapQueueSender()).setTimeToDeliver(p1);
   }

   /**
    * Unlike send, forward bypasses the base. The message therefore goes through
    * RAUtils.acceptAndUnwrap here before the underlying producer sees it.
    */
   @Override
   public final void forward(Message p1,int deliveryMode,int p2,long p3)
   throws JMSException{
      ((weblogic.jms.extensions.WLMessageProducer)((QueueSenderBase)this).ra_unwrapQueueSender()).forward(RAUtils.acceptAndUnwrap(p1),deliveryMode,p2,p3);
   }

   @Override
   public final long getSendTimeout()
   throws JMSException{
      return ((weblogic.jms.extensions.WLMessageProducer)((QueueSenderBase)this).ra_unwrapQueueSender()).getSendTimeout();
   }

   /**
    * Both the destination and the message go through RAUtils.acceptAndUnwrap. Any new forward
    * overload needs the same conversion for each Message and Destination argument.
    */
   @Override
   public final void forward(Destination p1,Message p2)
   throws JMSException{
      ((weblogic.jms.extensions.WLMessageProducer)((QueueSenderBase)this).ra_unwrapQueueSender()).forward(RAUtils.acceptAndUnwrap(p1),RAUtils.acceptAndUnwrap(p2));
   }

   @Override
   public final int getRedeliveryLimit()
   throws JMSException{
      return ((weblogic.jms.extensions.WLMessageProducer)((QueueSenderBase)this).ra_unwrapQueueSender()).getRedeliveryLimit();
   }

   @Override
   public final void setCompressionThreshold(int p1)
   throws JMSException{
      ((weblogic.jms.extensions.WLMessageProducer)((QueueSenderBase)this).ra_unwrapQueueSender()).setCompressionThreshold(p1);
   }

   @Override
   public final void setRedeliveryLimit(int p1)
   throws JMSException{
      ((weblogic.jms.extensions.WLMessageProducer)((QueueSenderBase)this).ra_unwrapQueueSender()).setRedeliveryLimit(p1);
   }

   @Override
   public final void setUnitOfOrder(String p1)
   throws JMSException{
      ((weblogic.jms.extensions.WLMessageProducer)((QueueSenderBase)this).ra_unwrapQueueSender()).setUnitOfOrder(p1);
   }

   @Override
   public final void forward(Message p1)
   throws JMSException{
      ((weblogic.jms.extensions.WLMessageProducer)((QueueSenderBase)this).ra_unwrapQueueSender()).forward(RAUtils.acceptAndUnwrap(p1));
   }

   @Override
   public final long getTimeToDeliver()
   throws JMSException{
      return ((weblogic.jms.extensions.WLMessageProducer)((QueueSenderBase)this).ra_unwrapQueueSender()).getTimeToDeliver();
   }

   @Override
   public final void setSendTimeout(long p1)
   throws JMSException{
      ((weblogic.jms.extensions.WLMessageProducer)((QueueSenderBase)this).ra_unwrapQueueSender()).setSendTimeout(p1);
   }

   /**
    * Delivery mode, priority and time to live are passed to the underlying producer as given. Only
    * the destination and message are converted.
    */
   @Override
   public final void forward(Destination p1,Message p2,int deliveryMode,int p3,long p4)
   throws JMSException{
      ((weblogic.jms.extensions.WLMessageProducer)((QueueSenderBase)this).ra_unwrapQueueSender()).forward(RAUtils.acceptAndUnwrap(p1),RAUtils.acceptAndUnwrap(p2),deliveryMode,p3,p4);
   }

   /**
    * The no-argument setUnitOfOrder is a separate overload on the underlying producer from
    * setUnitOfOrder(String), and each is forwarded as is.
    */
   @Override
   public final void setUnitOfOrder()
   throws JMSException{
      ((weblogic.jms.extensions.WLMessageProducer)((QueueSenderBase)this).ra_unwrapQueueSender()).setUnitOfOrder();
   }

   /**
    * Returns whatever the underlying producer currently holds, including a value set by either
    * setUnitOfOrder overload.
    */
   @Override
   public final String getUnitOfOrder()
   throws JMSException{
      return ((weblogic.jms.extensions.WLMessageProducer)((QueueSenderBase)this).ra_unwrapQueueSender()).getUnitOfOrder();
   }
}
