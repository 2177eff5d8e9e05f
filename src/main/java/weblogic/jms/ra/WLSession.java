/*
 * Adapts a WebLogic JMS session for the resource adapter by standing in front of an underlying
 * javax.jms.Session that SessionBase holds. Standard JMS session calls and the logging-style
 * helpers are restated as final methods that forward straight to SessionBase. WebLogic extension
 * calls instead fetch the underlying session through ra_unwrapSession, cast it to the extensions
 * WLSession interface and call it directly, so they bypass whatever SessionBase adds. XML messages
 * created that way are wrapped again through the inherited wrapperFactory before they are
 * returned, and three extension calls are refused by throwing RAUtils.notSupported().
 */
package weblogic.jms.ra;

import java.io.Serializable;

import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.Session;
import javax.jms.StreamMessage;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicSubscriber;
import javax.transaction.xa.XAResource;

import org.w3c.dom.Document;

import weblogic.jms.extensions.WLAcknowledgeInfo;
import weblogic.jms.extensions.XMLMessage;

/**
 * The class and every method in it are final, so no subclass can intercept either the SessionBase
 * forwards or the direct extension calls.
 */
final class WLSession extends SessionBase implements weblogic.jms.extensions.WLSession {
   /**
    * Hands the connection, the session and the boolean flag to SessionBase unchanged; any checks
    * or set-up happen there, and a JMSException raised there reaches the caller.
    */
   WLSession(ConnBase connection, Session session, boolean isFalseZeroSession) throws JMSException {
      super(connection, session, isFalseZeroSession);
   }

   public final void enterMajor(String func, Object a) {
      super.enterMajor(func, a);
   }

   /**
    * Restates the inherited SessionBase method and forwards the same arguments, as do the other
    * one-line super calls in this class; results and exceptions come straight from SessionBase.
    */
   public final MessageConsumer createConsumer(Destination destination) throws JMSException {
      return super.createConsumer(destination);
   }

   public final TopicSubscriber createDurableSubscriber(Topic topic, String name, String messageSelector, boolean noLocal) throws JMSException {
      return super.createDurableSubscriber(topic, name, messageSelector, noLocal);
   }

   public final boolean getTransacted() throws JMSException {
      return super.getTransacted();
   }

   public final void txdebug(String func, Object a, Object b) {
      super.txdebug(func, a, b);
   }

   public final void createMsg(String func, Object created) {
      super.createMsg(func, created);
   }

   public final void unsubscribe(String name) throws JMSException {
      super.unsubscribe(name);
   }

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
    * close, commit and rollback go through SessionBase like the other standard calls, so any
    * handling SessionBase wraps around the underlying session applies to them, unlike the
    * extension methods further down.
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

   public final void commit() throws JMSException {
      super.commit();
   }

   public final void debug(String func, Object a, Object b, Object c) {
      super.debug(func, a, b, c);
   }

   public final void ltdebug(String func, Object a) {
      super.ltdebug(func, a);
   }

   public final TextMessage createTextMessage(String text) throws JMSException {
      return super.createTextMessage(text);
   }

   public final Queue createQueue(String queueName) throws JMSException {
      return super.createQueue(queueName);
   }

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

   public final String toString() {
      return super.toString();
   }

   public final void debug(String func, Object a) {
      super.debug(func, a);
   }

   public final void txdebug(String func, Object a) {
      super.txdebug(func, a);
   }

   public final ObjectMessage createObjectMessage() throws JMSException {
      return super.createObjectMessage();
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

   /**
    * javax.jms.Session extends Runnable, so run is part of the standard session contract; here it
    * only forwards to SessionBase.
    */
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

   public final MessageConsumer createConsumer(Destination destination, String messageSelector, boolean noLocal) throws JMSException {
      return super.createConsumer(destination, messageSelector, noLocal);
   }

   public final TextMessage createTextMessage() throws JMSException {
      return super.createTextMessage();
   }

   public final void config(String msg) {
      super.config(msg);
   }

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

   public final QueueBrowser createBrowser(Queue queue, String messageSelector) throws JMSException {
      return super.createBrowser(queue, messageSelector);
   }

   public final void enterMajor(String func, String msg) {
      super.enterMajor(func, msg);
   }

   public final void exitMinor(String func, Object result) {
      super.exitMinor(func, result);
   }

   public final void exdebug(String func, String msg, Throwable t) {
      super.exdebug(func, msg, t);
   }

   public final void debug(String func, Object a, Object b, Object c, Object d) {
      super.debug(func, a, b, c, d);
   }

   /**
    * From here the extension methods cast the object returned by ra_unwrapSession to the
    * extensions WLSession interface, so the underlying session must implement it or the cast
    * throws ClassCastException. The session is fetched anew on each call, and its result or
    * JMSException is passed back as is.
    */
   public final void acknowledge() throws JMSException {
      ((weblogic.jms.extensions.WLSession)this.ra_unwrapSession()).acknowledge();
   }

   public final long getRedeliveryDelay() throws JMSException {
      return ((weblogic.jms.extensions.WLSession)this.ra_unwrapSession()).getRedeliveryDelay();
   }

   public final int getMessagesMaximum() throws JMSException {
      return ((weblogic.jms.extensions.WLSession)this.ra_unwrapSession()).getMessagesMaximum();
   }

   /**
    * The overrun policy, messages maximum and redelivery delay are written to the underlying
    * session with no range check in this class, so any validation of the int or long value happens
    * there.
    */
   public final void setOverrunPolicy(int policy) throws JMSException {
      ((weblogic.jms.extensions.WLSession)this.ra_unwrapSession()).setOverrunPolicy(policy);
   }

   /**
    * Always throws: RAUtils.notSupported() supplies the exception, so a listener can never be
    * registered through this wrapper.
    */
   public final void setExceptionListener(ExceptionListener listener) throws JMSException {
      throw RAUtils.notSupported();
   }

   /**
    * Asks the underlying session for the XML message, then rewraps it with
    * wrapperFactory.createTextMessage, passing the factory itself as the first argument, so
    * callers get the adapter's wrapper rather than the raw message. The wrapper is then cast to
    * XMLMessage, which holds only if the factory's text wrapper implements that interface. A null
    * from the underlying session skips the wrapping and comes back as null, since casting null
    * succeeds.
    */
   public final XMLMessage createXMLMessage(String text) throws JMSException {
      Object message = ((weblogic.jms.extensions.WLSession)this.ra_unwrapSession()).createXMLMessage(text);
      if (message != null) {
         // The cast to TextMessage is what lets the factory's text wrapper accept the result; a
         // result that is not a TextMessage would throw ClassCastException here.
         message = this.wrapperFactory.createTextMessage(this.wrapperFactory, (TextMessage)message);
      }

      return (XMLMessage)message;
   }

   /**
    * The message is passed through RAUtils.acceptAndUnwrap, and the object that returns, not the
    * caller's argument, is what the underlying session acknowledges.
    */
   public final void acknowledge(Message message) throws JMSException {
      ((weblogic.jms.extensions.WLSession)this.ra_unwrapSession()).acknowledge(RAUtils.acceptAndUnwrap(message));
   }

   public final int getOverrunPolicy() throws JMSException {
      return ((weblogic.jms.extensions.WLSession)this.ra_unwrapSession()).getOverrunPolicy();
   }

   /**
    * Refused in the same way as setExceptionListener, so acknowledging by WLAcknowledgeInfo is not
    * offered through this wrapper.
    */
   public final void acknowledge(WLAcknowledgeInfo info) throws JMSException {
      throw RAUtils.notSupported();
   }

   /**
    * This method declares no checked exception, so the value from RAUtils.notSupported() must be
    * unchecked for the throw to compile, and callers receive it without a throws clause.
    */
   public final XAResource getXAResource(String serverName) {
      throw RAUtils.notSupported();
   }

   public final void setMessagesMaximum(int maximum) throws JMSException {
      ((weblogic.jms.extensions.WLSession)this.ra_unwrapSession()).setMessagesMaximum(maximum);
   }

   /**
    * Same wrap-and-cast steps as createXMLMessage(String), starting from a DOM Document instead of
    * text.
    */
   public final XMLMessage createXMLMessage(Document document) throws JMSException {
      Object message = ((weblogic.jms.extensions.WLSession)this.ra_unwrapSession()).createXMLMessage(document);
      if (message != null) {
         message = this.wrapperFactory.createTextMessage(this.wrapperFactory, (TextMessage)message);
      }

      return (XMLMessage)message;
   }

   public final void setRedeliveryDelay(long delay) throws JMSException {
      ((weblogic.jms.extensions.WLSession)this.ra_unwrapSession()).setRedeliveryDelay(delay);
   }

   /**
    * Same steps again for an XML message created with no content; a null from the underlying
    * session is returned unwrapped.
    */
   public final XMLMessage createXMLMessage() throws JMSException {
      Object message = ((weblogic.jms.extensions.WLSession)this.ra_unwrapSession()).createXMLMessage();
      if (message != null) {
         message = this.wrapperFactory.createTextMessage(this.wrapperFactory, (TextMessage)message);
      }

      return (XMLMessage)message;
   }

   /**
    * As in acknowledge(Message), the topic goes through RAUtils.acceptAndUnwrap first, while the
    * subscription name is passed on unchanged.
    */
   public final void unsubscribe(Topic topic, String name) throws JMSException {
      ((weblogic.jms.extensions.WLSession)this.ra_unwrapSession()).unsubscribe(RAUtils.acceptAndUnwrap(topic), name);
   }
}
