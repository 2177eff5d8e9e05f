/*
 * Gives application code a queue sender handle that wraps a raw JMS MessageProducer and also
 * offers WebLogic's WLMessageProducer extensions. Standard producer calls (the send overloads,
 * delivery mode, priority, time to live, the ID and timestamp flags, getQueue, getDestination,
 * close) and all logging calls are final overrides that forward to QueueSenderBase. That base
 * class receives the session, the ResolvedQueue and the producer from the constructor. The
 * extension methods near the end work differently: they fetch the raw producer with
 * ra_unwrapQueueSender and cast it to WLMessageProducer, so they throw ClassCastException if that
 * producer does not implement the interface. The forward variants also pass their message and
 * destination through RAUtils.acceptAndUnwrap first.
 */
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
    *@param    producer  The unwrapped sender
    */
   WLQueueSender(SessionBase session, ResolvedQueue queue, MessageProducer producer)
         throws JMSException {
      // The base constructor receives the session, resolved queue and raw producer as given and
      // may itself throw JMSException. Because of that, a sender is never handed out if the base
      // class rejects its arguments.
      super(session, queue, producer);
   }

   @Override
   public final void enterMajor(String func,Object a) {
      super.enterMajor(func,a);
   }

   /**
    * Producer defaults such as delivery mode, priority, time to live and the disable flags are set
    * and read only through the base class. Whatever state it keeps for them is what the send
    * overloads without explicit values depend on.
    */
   @Override
   public final void setDeliveryMode(int deliveryMode)
   throws JMSException{
      super.setDeliveryMode(deliveryMode);
   }

   @Override
   public final void enterMinor(String func,Object a,Object b) {
      super.enterMinor(func,a,b);
   }

   /**
    * This overload takes delivery mode, priority and time to live per call instead of using the
    * stored defaults. The base class decides how the message and values reach the raw producer.
    */
   @Override
   public final void send(Message message,int deliveryMode,int priority,long timeToLive)
   throws JMSException{
      super.send(message,deliveryMode,priority,timeToLive);
   }

   @Override
   public final void txdebug(String func,Object a,Object b) {
      super.txdebug(func,a,b);
   }

   @Override
   public final void createMsg(String func,Object created) {
      super.createMsg(func,created);
   }

   @Override
   public final RALogger getLogger() {
      return super.getLogger();
   }

   /**
    * Each send overload is a separate final method with its own base-class call. A change meant
    * for every send path has to be made to each overload in the base, not to one of them.
    */
   @Override
   public final void send(Queue queue,Message message)
   throws JMSException{
      super.send(queue,message);
   }

   @Override
   public final void exitMajor(String func) {
      super.exitMajor(func);
   }

   @Override
   public final void config(String name,String value) {
      super.config(name,value);
   }

   @Override
   public final void txdebug(String func,Object a,Object b,Object c,Object d) {
      super.txdebug(func,a,b,c,d);
   }

   @Override
   public final void ltdebug(String func,Object a,Object b) {
      super.ltdebug(func,a,b);
   }

   /**
    * Closing goes through the base class, which owns the wrapped producer. The extension methods
    * below fetch that producer again on each call rather than caching it, so they see whatever
    * state close leaves.
    */
   @Override
   public final void close()
   throws JMSException{
      super.close();
   }

   @Override
   public final void send(Destination destination,Message message)
   throws JMSException{
      super.send(destination,message);
   }

   @Override
   public final void setPriority(int defaultPriority)
   throws JMSException{
      super.setPriority(defaultPriority);
   }

   @Override
   public final void enterMajor(String func,Object a,Object b) {
      super.enterMajor(func,a,b);
   }

   @Override
   public final void condebug(String func,Object a,Object b) {
      super.condebug(func,a,b);
   }

   @Override
   public final void txdebug(String func,Object a,Object b,Object c) {
      super.txdebug(func,a,b,c);
   }

   @Override
   public final int getPriority()
   throws JMSException{
      return super.getPriority();
   }

   @Override
   public final void send(Message message)
   throws JMSException{
      super.send(message);
   }

   @Override
   public final void exitMajor(String func,Object result) {
      super.exitMajor(func,result);
   }

   @Override
   public final boolean getDisableMessageID()
   throws JMSException{
      return super.getDisableMessageID();
   }

   @Override
   public final void send(Queue queue,Message message,int deliveryMode,int priority,long timeToLive)
   throws JMSException{
      super.send(queue,message,deliveryMode,priority,timeToLive);
   }

   @Override
   public final void ltdebug(String func,Object a) {
      super.ltdebug(func,a);
   }

   @Override
   public final void setTimeToLive(long timeToLive)
   throws JMSException{
      super.setTimeToLive(timeToLive);
   }

   @Override
   public final void debug(String func,Object a,Object b,Object c) {
      super.debug(func,a,b,c);
   }

   @Override
   public final void enterMinor(String func,String msg) {
      super.enterMinor(func,msg);
   }

   /**
    * getQueue and getDestination both come from the base class, which was given the ResolvedQueue
    * at construction, so both reflect that base state rather than asking the raw producer here.
    */
   @Override
   public final Queue getQueue()
   throws JMSException{
      return super.getQueue();
   }

   @Override
   public final void debug(String func,Object a,Object b) {
      super.debug(func,a,b);
   }

   @Override
   public final void enterMajor(String func) {
      super.enterMajor(func);
   }

   @Override
   public final void txdebug(String func) {
      super.txdebug(func);
   }

   @Override
   public final void config(String msg) {
      super.config(msg);
   }

   @Override
   public final void destroyMsg(String func,Object destroyed) {
      super.destroyMsg(func,destroyed);
   }

   @Override
   public final void throwing(String func,Throwable t) {
      super.throwing(func,t);
   }

   @Override
   public final void condebug(String func,Object a) {
      super.condebug(func,a);
   }

   @Override
   public final boolean getDisableMessageTimestamp()
   throws JMSException{
      return super.getDisableMessageTimestamp();
   }

   @Override
   public final void warn(String func,Object a) {
      super.warn(func,a);
   }

   @Override
   public final void setDisableMessageTimestamp(boolean value)
   throws JMSException{
      super.setDisableMessageTimestamp(value);
   }

   @Override
   public final void exitMinor(String func) {
      super.exitMinor(func);
   }

   @Override
   public final void condebug(String func,Object a,Object b,Object c) {
      super.condebug(func,a,b,c);
   }

   @Override
   public final void setDisableMessageID(boolean value)
   throws JMSException{
      super.setDisableMessageID(value);
   }

   @Override
   public final void warn(String func,Object a,Object b) {
      super.warn(func,a,b);
   }

   @Override
   public final void enterMinor(String func,Object a) {
      super.enterMinor(func,a);
   }

   @Override
   public final void enterMinor(String func) {
      super.enterMinor(func);
   }

   @Override
   public final void enterMajor(String func,String msg) {
      super.enterMajor(func,msg);
   }

   @Override
   public final void exitMinor(String func,Object result) {
      super.exitMinor(func,result);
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
   public final void send(Destination destination,Message message,int deliveryMode,int priority,long timeToLive)
   throws JMSException{
      super.send(destination,message,deliveryMode,priority,timeToLive);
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
   public final void debug(String func,Object a) {
      super.debug(func,a);
   }

   @Override
   public final void txdebug(String func,Object a) {
      super.txdebug(func,a);
   }

   @Override
   public final void exdebug(String func,String msg,Throwable t) {
      super.exdebug(func,msg,t);
   }

   @Override
   public final void debug(String func,Object a,Object b,Object c,Object d) {
      super.debug(func,a,b,c,d);
   }

   /**
    * From here to the end, each method goes around the QueueSenderBase logic: it calls
    * ra_unwrapQueueSender, casts the result to WLMessageProducer and calls the same method on it.
    * None of the logging methods above run for these calls, and the value or exception comes
    * straight from the raw producer.
    */
   @Override
   public final int getCompressionThreshold()
   throws JMSException{
      return ((weblogic.jms.extensions.WLMessageProducer)this.ra_unwrapQueueSender()).getCompressionThreshold();
   }

   /**
    * Time to deliver is stored only on the raw producer. This wrapper keeps no copy, so
    * getTimeToDeliver reads it back from the same place.
    */
   @Override
   public final void setTimeToDeliver(long timeToDeliver)
   throws JMSException{
      ((weblogic.jms.extensions.WLMessageProducer)this.ra_unwrapQueueSender()).setTimeToDeliver(timeToDeliver);
   }

   /**
    * The message is passed through RAUtils.acceptAndUnwrap before forwarding, so the raw producer
    * receives the result of that call, not the adapter's wrapper object. The numeric arguments are
    * passed unchanged.
    */
   @Override
   public final void forward(Message message,int deliveryMode,int priority,long timeToLive)
   throws JMSException{
      ((weblogic.jms.extensions.WLMessageProducer)this.ra_unwrapQueueSender()).forward(RAUtils.acceptAndUnwrap(message),deliveryMode,priority,timeToLive);
   }

   @Override
   public final long getSendTimeout()
   throws JMSException{
      return ((weblogic.jms.extensions.WLMessageProducer)this.ra_unwrapQueueSender()).getSendTimeout();
   }

   /**
    * Both the destination and the message are unwrapped with RAUtils.acceptAndUnwrap before the
    * raw producer sees them. Either call can fail before any forwarding starts, because both
    * arguments are evaluated before the forward call.
    */
   @Override
   public final void forward(Destination destination,Message message)
   throws JMSException{
      ((weblogic.jms.extensions.WLMessageProducer)this.ra_unwrapQueueSender()).forward(RAUtils.acceptAndUnwrap(destination),RAUtils.acceptAndUnwrap(message));
   }

   @Override
   public final int getRedeliveryLimit()
   throws JMSException{
      return ((weblogic.jms.extensions.WLMessageProducer)this.ra_unwrapQueueSender()).getRedeliveryLimit();
   }

   /**
    * The threshold is passed without any check; any range rule or JMSException comes from the raw
    * producer.
    */
   @Override
   public final void setCompressionThreshold(int threshold)
   throws JMSException{
      ((weblogic.jms.extensions.WLMessageProducer)this.ra_unwrapQueueSender()).setCompressionThreshold(threshold);
   }

   /**
    * The redelivery limit goes unchanged to the raw producer, and getRedeliveryLimit reads it back
    * from there.
    */
   @Override
   public final void setRedeliveryLimit(int redeliveryLimit)
   throws JMSException{
      ((weblogic.jms.extensions.WLMessageProducer)this.ra_unwrapQueueSender()).setRedeliveryLimit(redeliveryLimit);
   }

   /**
    * The string form passes the given unit-of-order name to the raw producer as is; any treatment
    * of null or empty names happens there.
    */
   @Override
   public final void setUnitOfOrder(String unitOfOrder)
   throws JMSException{
      ((weblogic.jms.extensions.WLMessageProducer)this.ra_unwrapQueueSender()).setUnitOfOrder(unitOfOrder);
   }

   @Override
   public final void forward(Message message)
   throws JMSException{
      ((weblogic.jms.extensions.WLMessageProducer)this.ra_unwrapQueueSender()).forward(RAUtils.acceptAndUnwrap(message));
   }

   @Override
   public final long getTimeToDeliver()
   throws JMSException{
      return ((weblogic.jms.extensions.WLMessageProducer)this.ra_unwrapQueueSender()).getTimeToDeliver();
   }

   @Override
   public final void setSendTimeout(long sendTimeout)
   throws JMSException{
      ((weblogic.jms.extensions.WLMessageProducer)this.ra_unwrapQueueSender()).setSendTimeout(sendTimeout);
   }

   @Override
   public final void forward(Destination destination,Message message,int deliveryMode,int priority,long timeToLive)
   throws JMSException{
      ((weblogic.jms.extensions.WLMessageProducer)this.ra_unwrapQueueSender()).forward(RAUtils.acceptAndUnwrap(destination),RAUtils.acceptAndUnwrap(message),deliveryMode,priority,timeToLive);
   }

   /**
    * The no-argument form has no counterpart value here; it calls the raw producer's no-argument
    * setUnitOfOrder and leaves the result to it.
    */
   @Override
   public final void setUnitOfOrder()
   throws JMSException{
      ((weblogic.jms.extensions.WLMessageProducer)this.ra_unwrapQueueSender()).setUnitOfOrder();
   }

   /**
    * Returns whatever unit of order the raw producer currently holds, after either setUnitOfOrder
    * overload or none.
    */
   @Override
   public final String getUnitOfOrder()
   throws JMSException{
      return ((weblogic.jms.extensions.WLMessageProducer)this.ra_unwrapQueueSender()).getUnitOfOrder();
   }
}
