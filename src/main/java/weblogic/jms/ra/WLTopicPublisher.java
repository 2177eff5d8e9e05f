/*
 * Exposes a resource-adapter topic publisher that also carries the WebLogic producer extensions.
 * Two kinds of method sit side by side. Extension methods fetch the underlying publisher with
 * ra_unwrapTopicPublisher, cast it to WLMessageProducer and call the same method on it. The
 * standard JMS and logging methods just call their TopicPublisherBase version. Message and
 * Destination arguments headed for the underlying producer go through RAUtils.acceptAndUnwrap
 * first, while numbers and strings pass unchanged, and no state is kept in this class itself.
 */
package weblogic.jms.ra;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Topic;

import weblogic.jms.extensions.WLMessageProducer;

/**
 * Declared final, so no subclass can change which calls go to the unwrapped producer and which go
 * to the base class.
 */
final class WLTopicPublisher extends TopicPublisherBase implements WLMessageProducer
{
   //*************************************************************************
   //********************************** Constructor **************************
   //*************************************************************************

   WLTopicPublisher (SessionBase session, ResolvedTopic topic, MessageProducer  producer) throws JMSException
   {
		// Nothing else is set up after the base constructor, and a JMSException thrown there
		// reaches the caller unchanged.
		super (session, topic, producer);

   }

   //**************************************************************************
   //********************************** Public API ****************************
   //**************************************************************************

    public int getCompressionThreshold () throws JMSException {
		// Every extension method repeats the unwrap and the cast on each call, so it reaches
		// whatever ra_unwrapTopicPublisher returns at that moment. If that object does not
		// implement WLMessageProducer, the cast throws ClassCastException, which is not a
		// JMSException.
		return ((WLMessageProducer)this.ra_unwrapTopicPublisher ()).getCompressionThreshold ();
	}

    /**
     * The value goes through untouched, and no range check on timeToDeliver is made here.
     */
    public void setTimeToDeliver (long timeToDeliver) throws JMSException {
		((WLMessageProducer)this.ra_unwrapTopicPublisher ()).setTimeToDeliver (timeToDeliver);
	}

    /**
     * Only the message passes through RAUtils.acceptAndUnwrap, while delivery mode, priority and
     * time to live are handed on exactly as given.
     */
    public void forward (Message message, int deliveryMode, int priority, long timeToLive) throws JMSException {
		((WLMessageProducer)this.ra_unwrapTopicPublisher ()).forward (RAUtils.acceptAndUnwrap(message), deliveryMode, priority, timeToLive);
	}

    /**
     * A read-only pass-through: the timeout comes from the underlying producer, not from any value
     * stored in this class.
     */
    public long getSendTimeout () throws JMSException {
		return ((WLMessageProducer)this.ra_unwrapTopicPublisher ()).getSendTimeout ();
	}

    /**
     * Java evaluates arguments left to right, so the destination is unwrapped before the message.
     * If either acceptAndUnwrap call throws, the underlying forward is never reached.
     */
    public void forward (Destination destination, Message message) throws JMSException {
		((WLMessageProducer)this.ra_unwrapTopicPublisher ()).forward (RAUtils.acceptAndUnwrap(destination), RAUtils.acceptAndUnwrap(message));
	}

    /**
     * The limit is read straight from the underlying producer, so it reflects the last
     * setRedeliveryLimit made through any path that reaches that producer.
     */
    public int getRedeliveryLimit () throws JMSException {
		return ((WLMessageProducer)this.ra_unwrapTopicPublisher ()).getRedeliveryLimit ();
	}

    /**
     * The threshold is passed unchanged, so zero or negative values are not checked here.
     */
    public void setCompressionThreshold (int compressionThreshold) throws JMSException {
		((WLMessageProducer)this.ra_unwrapTopicPublisher ()).setCompressionThreshold (compressionThreshold);
	}

    /**
     * The limit is passed unchanged, so zero or negative values are not checked here.
     */
    public void setRedeliveryLimit (int redeliveryLimit) throws JMSException {
		((WLMessageProducer)this.ra_unwrapTopicPublisher ()).setRedeliveryLimit (redeliveryLimit);
	}

    /**
     * Sets a named unit of order on the underlying producer, and a null string is handed on as
     * null. The no-argument overload further down is a separate call on that producer, not a
     * shortcut to this one.
     */
    public void setUnitOfOrder (String unitOfOrder) throws JMSException {
		((WLMessageProducer)this.ra_unwrapTopicPublisher ()).setUnitOfOrder (unitOfOrder);
	}

    /**
     * The one-argument forward unwraps only the message and leaves destination, mode, priority and
     * lifetime to the underlying producer.
     */
    public void forward (Message message) throws JMSException {
		((WLMessageProducer)this.ra_unwrapTopicPublisher ()).forward (RAUtils.acceptAndUnwrap(message));
	}

    /**
     * This value is read from the underlying producer, like the other getters here, rather than
     * being cached on the wrapper.
     */
    public long getTimeToDeliver () throws JMSException {
		return ((WLMessageProducer)this.ra_unwrapTopicPublisher ()).getTimeToDeliver ();
	}

    /**
     * The timeout is passed unchanged, with no check for zero or negative values.
     */
    public void setSendTimeout (long sendTimeout) throws JMSException {
		((WLMessageProducer)this.ra_unwrapTopicPublisher ()).setSendTimeout (sendTimeout);
	}

    /**
     * Both the destination and the message are unwrapped, left to right, and the three numeric
     * settings pass through as they are.
     */
    public void forward (Destination destination, Message message, int deliveryMode, int priority, long timeToLive) throws JMSException {
		((WLMessageProducer)this.ra_unwrapTopicPublisher ()).forward (RAUtils.acceptAndUnwrap(destination), RAUtils.acceptAndUnwrap(message), deliveryMode, priority, timeToLive);
	}

    /**
     * This no-argument variant calls the underlying producer's own no-argument setUnitOfOrder, so
     * which unit it picks is decided there.
     */
    public void setUnitOfOrder () throws JMSException {
		((WLMessageProducer)this.ra_unwrapTopicPublisher ()).setUnitOfOrder ();
	}

    public String getUnitOfOrder () throws JMSException {
		// The unit of order is whatever the underlying producer reports, including null if it
		// returns null.
		return ((WLMessageProducer)this.ra_unwrapTopicPublisher ()).getUnitOfOrder ();
	}

// Generic Message Producer Methods

   public void enterMajor(String func, Object a)
   {
      // From here to the end, each method only calls its TopicPublisherBase version with the same
      // arguments. Nothing is unwrapped or cast here, so both behavior and exceptions come from
      // the base class.
      super.enterMajor(func,a);
   }

   public void setDeliveryMode(int deliveryMode) throws JMSException
   {
      // Unlike the extension setters above, delivery mode goes to the base class and not straight
      // to the unwrapped producer.
      super.setDeliveryMode(deliveryMode);
   }

   public void txdebug(String func, Object a, Object b)
   {
      super.txdebug(func,a,b);
   }

   public void createMsg(String func, Object created)
   {
      super.createMsg(func,created);
   }

   public RALogger getLogger()
   {
      return super.getLogger();
   }

   public void config(String name, String value)
   {
      super.config(name,value);
   }

   public void txdebug(String func, Object a, Object b, Object c, Object d)
   {
      super.txdebug(func,a,b,c,d);
   }

   public void ltdebug(String func, Object a, Object b)
   {
      super.ltdebug(func,a,b);
   }

   public void close() throws JMSException
   {
      // Close is handled entirely by the base class. The extension methods above still call
      // ra_unwrapTopicPublisher afterwards, so what they do after close depends on that method.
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

   public boolean getDisableMessageID() throws JMSException
   {
      return super.getDisableMessageID();
   }

   public void debug(String func, Object a, Object b, Object c)
   {
      super.debug(func,a,b,c);
   }

   public void publish(Topic topic, Message message, int deliveryMode, int priority, long timeToLive) throws JMSException
   {
      // The topic and message reach the base unchanged, with no RAUtils.acceptAndUnwrap step here,
      // unlike the forward methods.
      super.publish(topic,message,deliveryMode,priority,timeToLive);
   }

   public void setTimeToLive(long timeToLive) throws JMSException
   {
      super.setTimeToLive(timeToLive);
   }

   public void ltdebug(String func, Object a)
   {
      super.ltdebug(func,a);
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

   public boolean getDisableMessageTimestamp() throws JMSException
   {
      return super.getDisableMessageTimestamp();
   }

   public void setDisableMessageTimestamp(boolean value) throws JMSException
   {
      super.setDisableMessageTimestamp(value);
   }

   public void setDisableMessageID(boolean value) throws JMSException
   {
      super.setDisableMessageID(value);
   }

   public void enterMinor(String func)
   {
      super.enterMinor(func);
   }

   public void enterMinor(String func, Object a)
   {
      super.enterMinor(func,a);
   }

   public long getTimeToLive() throws JMSException
   {
      return super.getTimeToLive();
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

   public void enterMinor(String func, Object a, Object b)
   {
      super.enterMinor(func,a,b);
   }

   public void send(Message message, int deliveryMode, int priority, long timeToLive) throws JMSException
   {
      // Send and publish overloads all defer to the base, which decides how their arguments reach
      // the underlying producer.
      super.send(message,deliveryMode,priority,timeToLive);
   }

   public void exitMajor(String func)
   {
      super.exitMajor(func);
   }

   public void send(Destination destination, Message message) throws JMSException
   {
      super.send(destination,message);
   }

   public void publish(Message message) throws JMSException
   {
      super.publish(message);
   }

   public void setPriority(int defaultPriority) throws JMSException
   {
      super.setPriority(defaultPriority);
   }

   public void enterMajor(String func, Object a, Object b)
   {
      super.enterMajor(func,a,b);
   }

   public Topic getTopic() throws JMSException
   {
      // Returns the base class's view of the topic, not a value read from the underlying producer
      // in this class.
      return super.getTopic();
   }

   public void send(Message message) throws JMSException
   {
      super.send(message);
   }

   public int getPriority() throws JMSException
   {
      return super.getPriority();
   }

   public void exitMajor(String func, Object result)
   {
      super.exitMajor(func,result);
   }

   public void publish(Message message, int deliveryMode, int priority, long timeToLive) throws JMSException
   {
      super.publish(message,deliveryMode,priority,timeToLive);
   }

   public void config(String msg)
   {
      super.config(msg);
   }

   public void publish(Topic topic, Message message) throws JMSException
   {
      super.publish(topic,message);
   }

   public void condebug(String func, Object a)
   {
      super.condebug(func,a);
   }

   public void warn(String func, Object a)
   {
      super.warn(func,a);
   }

   public void exitMinor(String func)
   {
      super.exitMinor(func);
   }

   public void condebug(String func, Object a, Object b, Object c)
   {
      super.condebug(func,a,b,c);
   }

   public void warn(String func, Object a, Object b)
   {
      super.warn(func,a,b);
   }

   public void send(Destination destination, Message message, int deliveryMode, int priority, long timeToLive) throws JMSException
   {
      super.send(destination,message,deliveryMode,priority,timeToLive);
   }

   public int getDeliveryMode() throws JMSException
   {
      return super.getDeliveryMode();
   }

   public void exitMinor(String func, Object result)
   {
      super.exitMinor(func,result);
   }

   public void enterMajor(String func, String msg)
   {
      super.enterMajor(func,msg);
   }

   public Destination getDestination() throws JMSException
   {
      return super.getDestination();
   }

   public void exdebug(String func, String msg, Throwable t)
   {
      super.exdebug(func,msg,t);
   }

   public void debug(String func, Object a, Object b, Object c, Object d)
   {
      // Logging helpers such as this one only forward to the base class's logger methods.
      super.debug(func,a,b,c,d);
   }

}
