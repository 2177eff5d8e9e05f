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
 * Topic session wrapper that adds the WebLogic session extensions. Extension calls cast the result
 * of ra_unwrapTopicSession to WLSession, so the delegate must implement it. Some operations are
 * refused outright with the exception from RAUtils.notSupported.
 */
final class WLTopicSession extends TopicSessionBase implements weblogic.jms.extensions.WLTopicSession, WLSession
{
   //*************************************************************************
   //********************************** Constructor **************************
   //*************************************************************************

   WLTopicSession (ConnBase connection, Session delegate, boolean isXA) throws JMSException
   {
		// The isXA flag is handed to the base class only; nothing in this class reads it.
		super(connection, delegate, isXA);

   }

   //*************************************************************************
   //********************************* ExceptionListener *********************
   //*************************************************************************

    public void setExceptionListener(ExceptionListener listener) throws JMSException
    {
		// Always throws, so an exception listener can never be registered through this session.
		throw RAUtils.notSupported();
	}

   //**************************************************************************
   //********************************** Public API ****************************
   //**************************************************************************

    public void acknowledge () throws JMSException {
		((WLSession)this.ra_unwrapTopicSession ()).acknowledge ();
	}

    public long getRedeliveryDelay () throws JMSException {
		return ((WLSession)this.ra_unwrapTopicSession ()).getRedeliveryDelay ();
	}

    public int getMessagesMaximum () throws JMSException {
		return ((WLSession)this.ra_unwrapTopicSession ()).getMessagesMaximum ();
	}

    /**
     * Overrun policy, messages maximum and redelivery delay are stored on the delegate session,
     * and values pass through with no range check here. Any validation or rejection comes from the
     * delegate.
     */
    public void setOverrunPolicy (int overrunPolicy) throws JMSException {
		((WLSession)this.ra_unwrapTopicSession ()).setOverrunPolicy (overrunPolicy);
	}

    /**
     * A null from the delegate is returned as null. Otherwise the delegate's message must also be
     * a TextMessage, and the wrapper from wrapperFactory.createTextMessage must also implement
     * XMLMessage. If either cast fails, the caller gets ClassCastException instead of
     * JMSException.
     */
    public XMLMessage createXMLMessage (String text) throws JMSException {
		XMLMessage ret = (XMLMessage)((WLSession)this.ra_unwrapTopicSession ()).createXMLMessage (text);
		return ret != null ? (XMLMessage)wrapperFactory.createTextMessage (wrapperFactory, (TextMessage)ret) : null;
	}

    /**
     * The delegate receives the result of RAUtils.acceptAndUnwrap, not the caller's object. The
     * no-argument acknowledge above has nothing to unwrap.
     */
    public void acknowledge (Message message) throws JMSException {
		((WLSession)this.ra_unwrapTopicSession ()).acknowledge (RAUtils.acceptAndUnwrap(message));
	}

    public int getOverrunPolicy () throws JMSException {
		return ((WLSession)this.ra_unwrapTopicSession ()).getOverrunPolicy ();
	}

    public void acknowledge (WLAcknowledgeInfo acknowledgeInfo) throws JMSException {
		// Always throws, whatever the acknowledge info holds. Only the no-argument and Message
		// overloads reach the delegate.
		throw RAUtils.notSupported();
	}

    public XAResource getXAResource (String ownerName) {
		// Always throws. This method declares no checked exceptions, so the value
		// RAUtils.notSupported returns must be unchecked. Callers therefore get a runtime
		// exception here, not a JMSException.
		throw RAUtils.notSupported();
	}

    public void setMessagesMaximum (int messagesMaximum) throws JMSException {
		((WLSession)this.ra_unwrapTopicSession ()).setMessagesMaximum (messagesMaximum);
	}

    /**
     * Uses the same null handling and wrapping as the String overload. The Document reaches the
     * delegate unchanged.
     */
    public XMLMessage createXMLMessage (Document document) throws JMSException {
		XMLMessage ret = (XMLMessage)((WLSession)this.ra_unwrapTopicSession ()).createXMLMessage (document);
		return ret != null ? (XMLMessage)wrapperFactory.createTextMessage (wrapperFactory, (TextMessage)ret) : null;
	}

    public void setRedeliveryDelay (long redeliveryDelay) throws JMSException {
		((WLSession)this.ra_unwrapTopicSession ()).setRedeliveryDelay (redeliveryDelay);
	}

    /**
     * Uses the same wrapping as the other two createXMLMessage overloads. All three must change
     * together, or callers would get differently typed messages depending on the overload.
     */
    public XMLMessage createXMLMessage () throws JMSException {
		XMLMessage ret = (XMLMessage)((WLSession)this.ra_unwrapTopicSession ()).createXMLMessage ();
		return ret != null ? (XMLMessage)wrapperFactory.createTextMessage (wrapperFactory, (TextMessage)ret) : null;
	}

   /**
    * Only the topic is unwrapped; the subscription name reaches the delegate unchanged. The
    * one-argument unsubscribe below goes through the base class instead.
    */
   public void unsubscribe( Topic topic, String name ) throws JMSException
   {
      ((WLSession) this.ra_unwrapTopicSession()).unsubscribe( RAUtils.acceptAndUnwrap( topic ), name );
   }

// Generic Session Methods

   public void enterMajor(String s, Object o)
   {
      // From here on each method only calls the superclass, so message creation, consumer and
      // producer creation, and the logging helpers behave as in TopicSessionBase. Unlike
      // createXMLMessage, these factory methods add no wrapping in this class.
      super.enterMajor(s,o);
   }

   public MessageConsumer createConsumer(Destination d) throws JMSException
   {
      return super.createConsumer(d);
   }

   public TopicSubscriber createDurableSubscriber(Topic t, String s, String s1, boolean flag) throws JMSException
   {
      return super.createDurableSubscriber(t,s,s1,flag);
   }

   public boolean getTransacted() throws JMSException
   {
      return super.getTransacted();
   }

   public void txdebug(String s, Object o1, Object o2)
   {
      super.txdebug(s,o1,o2);
   }

   public void createMsg(String s, Object o)
   {
      super.createMsg(s,o);
   }

   public void unsubscribe(String s) throws JMSException
   {
      super.unsubscribe(s);
   }

   public RALogger getLogger()
   {
      return super.getLogger();
   }

   public QueueBrowser createBrowser(Queue q) throws JMSException
   {
      return super.createBrowser(q);
   }

   public void config(String s, String s1)
   {
      super.config(s,s1);
   }

   public TopicPublisher createPublisher(Topic t) throws JMSException
   {
      return super.createPublisher(t);
   }

   public MessageProducer createProducer(Destination d) throws JMSException
   {
      return super.createProducer(d);
   }

   public void txdebug(String s, Object o1, Object o2, Object o3, Object o4)
   {
      super.txdebug(s,o1,o2,o3,o4);
   }

   public void ltdebug(String s, Object o1, Object o2)
   {
      super.ltdebug(s,o1,o2);
   }

   public TopicSubscriber createDurableSubscriber(Topic t, String s) throws JMSException
   {
      return super.createDurableSubscriber(t,s);
   }

   public void close() throws JMSException
   {
      super.close();
   }

   public void condebug(String s, Object o1, Object o2)
   {
      super.condebug(s,o1,o2);
   }

   public void txdebug(String s, Object o1, Object o2, Object o3)
   {
      super.txdebug(s,o1,o2,o3);
   }

   /**
    * Commit, rollback and recover are left to the base class, since this class declares no
    * transaction state of its own.
    */
   public void commit() throws JMSException
   {
      super.commit();
   }

   public void ltdebug(String s, Object o1)
   {
      super.ltdebug(s,o1);
   }

   public void debug(String s, Object o1, Object o2, Object o3)
   {
      super.debug(s,o1,o2,o3);
   }

   public Queue createQueue(String s) throws JMSException
   {
      return super.createQueue(s);
   }

   public TextMessage createTextMessage(String s) throws JMSException
   {
      return super.createTextMessage(s);
   }

   public void enterMinor(String s1, String s2)
   {
      super.enterMinor(s1,s2);
   }

   public void debug(String s, Object o1, Object o2)
   {
      super.debug(s,o1,o2);
   }

   public void enterMajor(String s)
   {
      super.enterMajor(s);
   }

   public void txdebug(String s)
   {
      super.txdebug(s);
   }

   public void destroyMsg(String s, Object o)
   {
      super.destroyMsg(s,o);
   }

   public void throwing(String msg, Throwable t)
   {
      super.throwing(msg,t);
   }

   public Topic createTopic(String s) throws JMSException
   {
      return super.createTopic(s);
   }

   public TopicSubscriber createSubscriber(Topic t) throws JMSException
   {
      return super.createSubscriber(t);
   }

   public MessageConsumer createConsumer(Destination d, String s) throws JMSException
   {
      return super.createConsumer(d,s);
   }

   public void setMessageListener(MessageListener l) throws JMSException
   {
      super.setMessageListener(l);
   }

   public TopicSubscriber createSubscriber(Topic t, String s, boolean flag) throws JMSException
   {
      return super.createSubscriber(t,s,flag);
   }

   public TemporaryQueue createTemporaryQueue() throws JMSException
   {
      return super.createTemporaryQueue();
   }

   public void enterMinor(String msg)
   {
      super.enterMinor(msg);
   }

   public void enterMinor(String s, Object o)
   {
      super.enterMinor(s,o);
   }

   public BytesMessage createBytesMessage() throws JMSException
   {
      return super.createBytesMessage();
   }

   public String toString()
   {
      return super.toString();
   }

   public void debug(String s, Object o)
   {
      super.debug(s,o);
   }

   public void txdebug(String s, Object o)
   {
      super.txdebug(s,o);
   }

   public ObjectMessage createObjectMessage() throws JMSException
   {
      return super.createObjectMessage();
   }

   public void enterMinor(String s, Object o1, Object o2)
   {
      super.enterMinor(s,o1,o2);
   }

   public void exitMajor(String msg)
   {
      super.exitMajor(msg);
   }

   public void rollback() throws JMSException
   {
      super.rollback();
   }

   public void run()
   {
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

   public void enterMajor(String s, Object o1, Object o2)
   {
      super.enterMajor(s,o1,o2);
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

   public void exitMajor(String s, Object o)
   {
      super.exitMajor(s,o);
   }

   public MessageConsumer createConsumer(Destination d, String s, boolean flag) throws JMSException
   {
      return super.createConsumer(d,s,flag);
   }

   public TextMessage createTextMessage() throws JMSException
   {
      return super.createTextMessage();
   }

   public void config(String msg)
   {
      super.config(msg);
   }

   public ObjectMessage createObjectMessage(Serializable o) throws JMSException
   {
      return super.createObjectMessage(o);
   }

   public void condebug(String s, Object o)
   {
      super.condebug(s,o);
   }

   public void warn(String s, Object o)
   {
      super.warn(s,o);
   }

   public MapMessage createMapMessage() throws JMSException
   {
      return super.createMapMessage();
   }

   public void exitMinor(String msg)
   {
      super.exitMinor(msg);
   }

   public void condebug(String s, Object o1, Object o2, Object o3)
   {
      super.condebug(s,o1,o2,o3);
   }

   public Message createMessage() throws JMSException
   {
      return super.createMessage();
   }

   public void warn(String s, Object o1, Object o2)
   {
      super.warn(s,o1,o2);
   }

   public QueueBrowser createBrowser(Queue q, String s) throws JMSException
   {
      return super.createBrowser(q,s);
   }

   public void enterMajor(String msg, String s)
   {
      super.enterMajor(msg,s);
   }

   public void exitMinor(String s, Object o)
   {
      super.exitMinor(s,o);
   }

   public void exdebug(String s1, String s2, Throwable r)
   {
      super.exdebug(s1,s2,r);
   }

   public void debug(String s, Object o1, Object o2, Object o3, Object o4)
   {
      super.debug(s,o1,o2,o3,o4);
   }
}
