/*
 * Exposes a queue session that forwards every public operation unchanged to QueueSessionBase, so
 * the session's behavior, state and error handling all live in that base class. Each method passes
 * its arguments straight through and returns the base's result, and any JMSException propagates as
 * is. The class declares no fields, so any required call order or shared state is whatever the
 * base enforces. Only code in weblogic.jms.ra can construct it, because the constructor is
 * package-private.
 */
package weblogic.jms.ra;

import java.io.Serializable;

import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.Session;
import javax.jms.StreamMessage;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicSubscriber;

/**
 * Declared final, so no subclass can override these forwarding methods again and each call ends in
 * the matching base method.
 */
final class GenericQueueSession extends QueueSessionBase {
   /**
    * Hands the connection, the Session and the isFalseZeroSession flag to the base constructor in
    * the same order; if that throws a JMSException, construction fails and no instance is
    * returned.
    */
   GenericQueueSession(ConnBase connection, Session session, boolean isFalseZeroSession) throws JMSException {
      super(connection, session, isFalseZeroSession);
   }

   /**
    * Full durable-subscriber form: messageSelector and noLocal reach the base untouched, while the
    * two-argument overload further down does not pass either of them.
    */
   public final TopicSubscriber createDurableSubscriber(Topic topic, String name, String messageSelector, boolean noLocal) throws JMSException {
      return super.createDurableSubscriber(topic, name, messageSelector, noLocal);
   }

   /**
    * One of four enterMajor overloads, and the compiler picks among them by static argument type;
    * enterMajor("f", "x") binds to the String form further down, while an Object-typed second
    * argument lands here.
    */
   public final void enterMajor(String func, Object a) {
      super.enterMajor(func, a);
   }

   public final MessageConsumer createConsumer(Destination destination) throws JMSException {
      return super.createConsumer(destination);
   }

   public final boolean getTransacted() throws JMSException {
      return super.getTransacted();
   }

   /**
    * txdebug has five overloads, taking from zero to four Objects after func; a call with exactly
    * two extra values, such as txdebug(f, a, b), resolves here.
    */
   public final void txdebug(String func, Object a, Object b) {
      super.txdebug(func, a, b);
   }

   public final void createMsg(String func, Object created) {
      super.createMsg(func, created);
   }

   public final void unsubscribe(String name) throws JMSException {
      super.unsubscribe(name);
   }

   /**
    * Returns the base's RALogger object directly; nothing is wrapped or cached at this layer.
    */
   public final RALogger getLogger() {
      return super.getLogger();
   }

   public final QueueBrowser createBrowser(Queue queue) throws JMSException {
      return super.createBrowser(queue);
   }

   public final void config(String name, String value) {
      super.config(name, value);
   }

   public final MessageProducer createProducer(Destination destination) throws JMSException {
      return super.createProducer(destination);
   }

   public final void txdebug(String func, Object a, Object b, Object c, Object d) {
      super.txdebug(func, a, b, c, d);
   }

   public final void ltdebug(String func, Object a, Object b) {
      super.ltdebug(func, a, b);
   }

   public final TopicSubscriber createDurableSubscriber(Topic topic, String name) throws JMSException {
      return super.createDurableSubscriber(topic, name);
   }

   /**
    * Closing is done entirely by the base, and this class owns no fields, so there is nothing
    * extra to release here.
    */
   public final void close() throws JMSException {
      super.close();
   }

   public final void condebug(String func, Object a, Object b) {
      super.condebug(func, a, b);
   }

   public final void txdebug(String func, Object a, Object b, Object c) {
      super.txdebug(func, a, b, c);
   }

   /**
    * Commit, rollback and recover are each a single delegation: transaction and redelivery rules
    * come from the base, and a failure surfaces as the base's JMSException.
    */
   public final void commit() throws JMSException {
      super.commit();
   }

   public final void ltdebug(String func, Object a) {
      super.ltdebug(func, a);
   }

   public final void debug(String func, Object a, Object b, Object c) {
      super.debug(func, a, b, c);
   }

   public final Queue createQueue(String queueName) throws JMSException {
      return super.createQueue(queueName);
   }

   public final TextMessage createTextMessage(String text) throws JMSException {
      return super.createTextMessage(text);
   }

   /**
    * Chosen over enterMinor(String, Object) whenever the second argument's static type is String;
    * a bare null also resolves here, because String is more specific than Object.
    */
   public final void enterMinor(String func, String msg) {
      super.enterMinor(func, msg);
   }

   public final void debug(String func, Object a, Object b) {
      super.debug(func, a, b);
   }

   public final void enterMajor(String func) {
      super.enterMajor(func);
   }

   public final void txdebug(String func) {
      super.txdebug(func);
   }

   public final void destroyMsg(String func, Object destroyed) {
      super.destroyMsg(func, destroyed);
   }

   /**
    * This method declares no checked exceptions, so passing t here does not by itself throw a
    * checked exception back to the caller.
    */
   public final void throwing(String func, Throwable t) {
      super.throwing(func, t);
   }

   public final Topic createTopic(String topicName) throws JMSException {
      return super.createTopic(topicName);
   }

   public final MessageConsumer createConsumer(Destination destination, String messageSelector) throws JMSException {
      return super.createConsumer(destination, messageSelector);
   }

   public final void setMessageListener(MessageListener listener) throws JMSException {
      super.setMessageListener(listener);
   }

   public final TemporaryQueue createTemporaryQueue() throws JMSException {
      return super.createTemporaryQueue();
   }

   public final void enterMinor(String func) {
      super.enterMinor(func);
   }

   public final void enterMinor(String func, Object a) {
      super.enterMinor(func, a);
   }

   public final BytesMessage createBytesMessage() throws JMSException {
      return super.createBytesMessage();
   }

   /**
    * Replaces Object.toString with the base's text, so string concatenation with this session
    * yields exactly what the base produces.
    */
   public final String toString() {
      return super.toString();
   }

   public final void debug(String func, Object a) {
      super.debug(func, a);
   }

   public final void txdebug(String func, Object a) {
      super.txdebug(func, a);
   }

   public final QueueReceiver createReceiver(Queue queue, String messageSelector) throws JMSException {
      return super.createReceiver(queue, messageSelector);
   }

   public final ObjectMessage createObjectMessage() throws JMSException {
      return super.createObjectMessage();
   }

   public final QueueSender createSender(Queue queue) throws JMSException {
      return super.createSender(queue);
   }

   public final QueueReceiver createReceiver(Queue queue) throws JMSException {
      return super.createReceiver(queue);
   }

   public final void enterMinor(String func, Object a, Object b) {
      super.enterMinor(func, a, b);
   }

   public final void exitMajor(String func) {
      super.exitMajor(func);
   }

   public final void rollback() throws JMSException {
      super.rollback();
   }

   public final void run() {
      super.run();
   }

   public final void recover() throws JMSException {
      super.recover();
   }

   public final MessageListener getMessageListener() throws JMSException {
      return super.getMessageListener();
   }

   public final void enterMajor(String func, Object a, Object b) {
      super.enterMajor(func, a, b);
   }

   public final int getAcknowledgeMode() throws JMSException {
      return super.getAcknowledgeMode();
   }

   public final StreamMessage createStreamMessage() throws JMSException {
      return super.createStreamMessage();
   }

   public final TemporaryTopic createTemporaryTopic() throws JMSException {
      return super.createTemporaryTopic();
   }

   public final void exitMajor(String func, Object result) {
      super.exitMajor(func, result);
   }

   public final TextMessage createTextMessage() throws JMSException {
      return super.createTextMessage();
   }

   public final void config(String msg) {
      super.config(msg);
   }

   /**
    * Only one single-argument createObjectMessage exists, so createObjectMessage(null) compiles to
    * this overload and hands null to the base; the no-argument form is a separate method.
    */
   public final ObjectMessage createObjectMessage(Serializable object) throws JMSException {
      return super.createObjectMessage(object);
   }

   public final void condebug(String func, Object a) {
      super.condebug(func, a);
   }

   public final void warn(String func, Object a) {
      super.warn(func, a);
   }

   public final MapMessage createMapMessage() throws JMSException {
      return super.createMapMessage();
   }

   public final void exitMinor(String func) {
      super.exitMinor(func);
   }

   public final void condebug(String func, Object a, Object b, Object c) {
      super.condebug(func, a, b, c);
   }

   public final Message createMessage() throws JMSException {
      return super.createMessage();
   }

   public final void warn(String func, Object a, Object b) {
      super.warn(func, a, b);
   }

   /**
    * Widest of the three createConsumer overloads; noLocal is a primitive boolean, so it can never
    * be null on its way to the base.
    */
   public final MessageConsumer createConsumer(Destination destination, String messageSelector, boolean noLocal) throws JMSException {
      return super.createConsumer(destination, messageSelector, noLocal);
   }

   public final QueueBrowser createBrowser(Queue queue, String messageSelector) throws JMSException {
      return super.createBrowser(queue, messageSelector);
   }

   public final void enterMajor(String func, String msg) {
      super.enterMajor(func, msg);
   }

   public final void exitMinor(String func, Object result) {
      super.exitMinor(func, result);
   }

   /**
    * Carries a message string alongside the Throwable, which throwing(func, t) has no parameter
    * for.
    */
   public final void exdebug(String func, String msg, Throwable t) {
      super.exdebug(func, msg, t);
   }

   /**
    * Largest of the four debug overloads, with four Objects after func; calls with one, two or
    * three values bind to the smaller overloads.
    */
   public final void debug(String func, Object a, Object b, Object c, Object d) {
      super.debug(func, a, b, c, d);
   }
}
