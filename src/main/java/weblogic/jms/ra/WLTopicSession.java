/*
 * Presents a resource-adapter topic session that also supports the WebLogic session extensions.
 * Extension methods fetch the underlying session with ra_unwrapTopicSession, cast it to WLSession
 * and call the same method there, passing any Message or Topic argument through
 * RAUtils.acceptAndUnwrap first. The three createXMLMessage overloads also re-wrap the result
 * through wrapperFactory, so callers receive a wrapper rather than the underlying message.
 * Registering an exception listener, acknowledging with WLAcknowledgeInfo and getXAResource all
 * throw RAUtils.notSupported() instead of delegating. Every remaining session and logging method
 * simply calls its TopicSessionBase version.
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
import javax.jms.TopicPublisher;
import javax.jms.TopicSubscriber;
import javax.transaction.xa.XAResource;

import org.w3c.dom.Document;

import weblogic.jms.extensions.WLAcknowledgeInfo;
import weblogic.jms.extensions.WLSession;
import weblogic.jms.extensions.XMLMessage;

/**
 * The WebLogic topic session interface is written with its full package name because this class
 * has the same simple name. Marked final, so the split between delegated and base-class calls
 * cannot be changed by a subclass.
 */
final class WLTopicSession extends TopicSessionBase implements weblogic.jms.extensions.WLTopicSession, WLSession
{
   //*************************************************************************
   //********************************** Constructor **************************
   //*************************************************************************

   WLTopicSession (ConnBase connection, Session delegate, boolean isFalseZeroSession) throws JMSException
   {
		// The isFalseZeroSession flag is handed to the base class only; nothing in this class reads it.
		super(connection, delegate, isFalseZeroSession);

   }

   //*************************************************************************
   //********************************* ExceptionListener *********************
   //*************************************************************************

    public void setExceptionListener(ExceptionListener listener) throws JMSException
    {
		// This always throws, so no exception listener can be registered through this session. The
		// object returned by RAUtils.notSupported() is thrown here, not returned to the caller.
		throw RAUtils.notSupported();
	}

   //**************************************************************************
   //********************************** Public API ****************************
   //**************************************************************************

    public void acknowledge () throws JMSException {
		((WLSession)this.ra_unwrapTopicSession ()).acknowledge ();
	}

    /**
     * Getters and setters in this group share one path: unwrap, cast to WLSession, call. The cast
     * throws ClassCastException if the unwrapped session does not implement WLSession.
     */
    public long getRedeliveryDelay () throws JMSException {
		return ((WLSession)this.ra_unwrapTopicSession ()).getRedeliveryDelay ();
	}

    public int getMessagesMaximum () throws JMSException {
		return ((WLSession)this.ra_unwrapTopicSession ()).getMessagesMaximum ();
	}

    /**
     * The policy value is passed unchanged, and it is not checked against any allowed set here.
     */
    public void setOverrunPolicy (int overrunPolicy) throws JMSException {
		((WLSession)this.ra_unwrapTopicSession ()).setOverrunPolicy (overrunPolicy);
	}

    /**
     * First of three overloads that differ only in the argument passed to the underlying session,
     * whether a string, a DOM document or nothing. The wrapping step after the call is the same in
     * all three.
     */
    public XMLMessage createXMLMessage (String text) throws JMSException {
		XMLMessage ret = ((WLSession)this.ra_unwrapTopicSession ()).createXMLMessage (text);
		// A null from the underlying session stays null. Otherwise the message is wrapped by
		// wrapperFactory.createTextMessage, which receives the factory itself as its first
		// argument, and the result is cast back to XMLMessage. That cast throws ClassCastException
		// if the wrapper does not implement XMLMessage.
		return ret != null ? (XMLMessage)wrapperFactory.createTextMessage (wrapperFactory, ret) : null;
	}

    /**
     * The message is unwrapped before acknowledgement, so the underlying session sees the object
     * that acceptAndUnwrap returns rather than the caller's reference.
     */
    public void acknowledge (Message message) throws JMSException {
		((WLSession)this.ra_unwrapTopicSession ()).acknowledge (RAUtils.acceptAndUnwrap(message));
	}

    public int getOverrunPolicy () throws JMSException {
		return ((WLSession)this.ra_unwrapTopicSession ()).getOverrunPolicy ();
	}

    /**
     * This throws without inspecting the acknowledge info or touching the underlying session, even
     * though the Message overload above does delegate.
     */
    public void acknowledge (WLAcknowledgeInfo acknowledgeInfo) throws JMSException {
		throw RAUtils.notSupported();
	}

    /**
     * No throws clause is declared here, so by Java's rules the object from RAUtils.notSupported()
     * must be unchecked. Callers get it at runtime, not as a declared JMSException.
     */
    public XAResource getXAResource (String serverName) {
		throw RAUtils.notSupported();
	}

    /**
     * The maximum is passed unchanged, so zero or negative values are not rejected here.
     */
    public void setMessagesMaximum (int messagesMaximum) throws JMSException {
		((WLSession)this.ra_unwrapTopicSession ()).setMessagesMaximum (messagesMaximum);
	}

    public XMLMessage createXMLMessage (Document document) throws JMSException {
		XMLMessage ret = ((WLSession)this.ra_unwrapTopicSession ()).createXMLMessage (document);
		// This follows the same path as the string overload: null stays null, and any other result
		// is wrapped and cast to XMLMessage.
		return ret != null ? (XMLMessage)wrapperFactory.createTextMessage (wrapperFactory, ret) : null;
	}

    public void setRedeliveryDelay (long redeliveryDelay) throws JMSException {
		((WLSession)this.ra_unwrapTopicSession ()).setRedeliveryDelay (redeliveryDelay);
	}

    public XMLMessage createXMLMessage () throws JMSException {
		XMLMessage ret = ((WLSession)this.ra_unwrapTopicSession ()).createXMLMessage ();
		// The no-argument overload wraps its result in exactly the same way as the other two.
		return ret != null ? (XMLMessage)wrapperFactory.createTextMessage (wrapperFactory, ret) : null;
	}

   /**
    * Only the topic is unwrapped; the subscription name goes through as given. The single-argument
    * unsubscribe below takes a different path, through the base class.
    */
   public void unsubscribe( Topic topic, String name ) throws JMSException
   {
      ((WLSession) this.ra_unwrapTopicSession()).unsubscribe( RAUtils.acceptAndUnwrap( topic ), name );
   }

// Generic Session Methods

   public void enterMajor(String func, Object a)
   {
      // From here on, each method calls its TopicSessionBase version with identical arguments, so
      // behavior and exceptions are whatever the base provides.
      super.enterMajor(func,a);
   }

   public MessageConsumer createConsumer(Destination destination) throws JMSException
   {
      return super.createConsumer(destination);
   }

   public TopicSubscriber createDurableSubscriber(Topic topic, String name, String messageSelector, boolean noLocal) throws JMSException
   {
      return super.createDurableSubscriber(topic,name,messageSelector,noLocal);
   }

   public boolean getTransacted() throws JMSException
   {
      return super.getTransacted();
   }

   public void txdebug(String func, Object a, Object b)
   {
      super.txdebug(func,a,b);
   }

   public void createMsg(String func, Object created)
   {
      super.createMsg(func,created);
   }

   public void unsubscribe(String name) throws JMSException
   {
      // Unlike the topic-and-name overload above, this call never goes to the unwrapped WLSession
      // directly.
      super.unsubscribe(name);
   }

   public RALogger getLogger()
   {
      return super.getLogger();
   }

   public QueueBrowser createBrowser(Queue queue) throws JMSException
   {
      // Browsers are offered on this topic session too, and whether they succeed is left to the
      // base class.
      return super.createBrowser(queue);
   }

   public void config(String name, String value)
   {
      super.config(name,value);
   }

   public TopicPublisher createPublisher(Topic topic) throws JMSException
   {
      // The base class decides what type of publisher is returned; nothing here requires it to be
      // a WLTopicPublisher.
      return super.createPublisher(topic);
   }

   public MessageProducer createProducer(Destination destination) throws JMSException
   {
      return super.createProducer(destination);
   }

   public void txdebug(String func, Object a, Object b, Object c, Object d)
   {
      super.txdebug(func,a,b,c,d);
   }

   public void ltdebug(String func, Object a, Object b)
   {
      super.ltdebug(func,a,b);
   }

   public TopicSubscriber createDurableSubscriber(Topic topic, String name) throws JMSException
   {
      return super.createDurableSubscriber(topic,name);
   }

   public void close() throws JMSException
   {
      // Close is handled by the base. Later extension calls still go through
      // ra_unwrapTopicSession, so what they do after close depends on that method.
      super.close();
   }

   public void condebug(String func, Object a, Object b)
   {
      super.condebug(func,a,b);
   }

   public void txdebug(String func, Object a, Object b, Object c)
   {
      super.txdebug(func,a,b,c);
   }

   public void commit() throws JMSException
   {
      // Commit and rollback decisions, including checks on transacted mode, rest with the base
      // class.
      super.commit();
   }

   public void ltdebug(String func, Object a)
   {
      super.ltdebug(func,a);
   }

   public void debug(String func, Object a, Object b, Object c)
   {
      super.debug(func,a,b,c);
   }

   public Queue createQueue(String queueName) throws JMSException
   {
      return super.createQueue(queueName);
   }

   public TextMessage createTextMessage(String text) throws JMSException
   {
      return super.createTextMessage(text);
   }

   public void enterMinor(String func, String msg)
   {
      super.enterMinor(func,msg);
   }

   public void debug(String func, Object a, Object b)
   {
      super.debug(func,a,b);
   }

   public void enterMajor(String func)
   {
      super.enterMajor(func);
   }

   public void txdebug(String func)
   {
      super.txdebug(func);
   }

   public void destroyMsg(String func, Object destroyed)
   {
      super.destroyMsg(func,destroyed);
   }

   public void throwing(String func, Throwable t)
   {
      super.throwing(func,t);
   }

   public Topic createTopic(String topicName) throws JMSException
   {
      return super.createTopic(topicName);
   }

   public TopicSubscriber createSubscriber(Topic topic) throws JMSException
   {
      return super.createSubscriber(topic);
   }

   public MessageConsumer createConsumer(Destination destination, String messageSelector) throws JMSException
   {
      return super.createConsumer(destination,messageSelector);
   }

   public void setMessageListener(MessageListener listener) throws JMSException
   {
      // In contrast with setExceptionListener, a message listener is accepted here and handed to
      // the base.
      super.setMessageListener(listener);
   }

   public TopicSubscriber createSubscriber(Topic topic, String messageSelector, boolean noLocal) throws JMSException
   {
      return super.createSubscriber(topic,messageSelector,noLocal);
   }

   public TemporaryQueue createTemporaryQueue() throws JMSException
   {
      return super.createTemporaryQueue();
   }

   public void enterMinor(String func)
   {
      super.enterMinor(func);
   }

   public void enterMinor(String func, Object a)
   {
      super.enterMinor(func,a);
   }

   public BytesMessage createBytesMessage() throws JMSException
   {
      return super.createBytesMessage();
   }

   public String toString()
   {
      return super.toString();
   }

   public void debug(String func, Object a)
   {
      super.debug(func,a);
   }

   public void txdebug(String func, Object a)
   {
      super.txdebug(func,a);
   }

   public ObjectMessage createObjectMessage() throws JMSException
   {
      return super.createObjectMessage();
   }

   public void enterMinor(String func, Object a, Object b)
   {
      super.enterMinor(func,a,b);
   }

   public void exitMajor(String func)
   {
      super.exitMajor(func);
   }

   public void rollback() throws JMSException
   {
      super.rollback();
   }

   public void run()
   {
      // run comes from javax.jms.Session, which extends Runnable, and it too goes straight to the
      // base.
      super.run();
   }

   public void recover() throws JMSException
   {
      super.recover();
   }

   public MessageListener getMessageListener() throws JMSException
   {
      return super.getMessageListener();
   }

   public void enterMajor(String func, Object a, Object b)
   {
      super.enterMajor(func,a,b);
   }

   public int getAcknowledgeMode() throws JMSException
   {
      return super.getAcknowledgeMode();
   }

   public StreamMessage createStreamMessage() throws JMSException
   {
      return super.createStreamMessage();
   }

   public TemporaryTopic createTemporaryTopic() throws JMSException
   {
      return super.createTemporaryTopic();
   }

   public void exitMajor(String func, Object result)
   {
      super.exitMajor(func,result);
   }

   public MessageConsumer createConsumer(Destination destination, String messageSelector, boolean noLocal) throws JMSException
   {
      return super.createConsumer(destination,messageSelector,noLocal);
   }

   public TextMessage createTextMessage() throws JMSException
   {
      return super.createTextMessage();
   }

   public void config(String msg)
   {
      super.config(msg);
   }

   public ObjectMessage createObjectMessage(Serializable object) throws JMSException
   {
      // The object is handed on as given, so serialization and any null handling happen in the
      // base class.
      return super.createObjectMessage(object);
   }

   public void condebug(String func, Object a)
   {
      super.condebug(func,a);
   }

   public void warn(String func, Object a)
   {
      super.warn(func,a);
   }

   public MapMessage createMapMessage() throws JMSException
   {
      return super.createMapMessage();
   }

   public void exitMinor(String func)
   {
      super.exitMinor(func);
   }

   public void condebug(String func, Object a, Object b, Object c)
   {
      super.condebug(func,a,b,c);
   }

   public Message createMessage() throws JMSException
   {
      return super.createMessage();
   }

   public void warn(String func, Object a, Object b)
   {
      super.warn(func,a,b);
   }

   public QueueBrowser createBrowser(Queue queue, String messageSelector) throws JMSException
   {
      return super.createBrowser(queue,messageSelector);
   }

   public void enterMajor(String func, String msg)
   {
      super.enterMajor(func,msg);
   }

   public void exitMinor(String func, Object result)
   {
      super.exitMinor(func,result);
   }

   public void exdebug(String func, String msg, Throwable t)
   {
      super.exdebug(func,msg,t);
   }

   public void debug(String func, Object a, Object b, Object c, Object d)
   {
      // This last logging helper, like the others, only forwards its arguments to the base logger
      // methods.
      super.debug(func,a,b,c,d);
   }
}
