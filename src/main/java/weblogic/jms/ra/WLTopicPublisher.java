package weblogic.jms.ra;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Topic;

import weblogic.jms.extensions.WLMessageProducer;

/**
 * Topic publisher wrapper that also exposes the WebLogic producer extensions. Each extension call
 * casts the result of ra_unwrapTopicPublisher to WLMessageProducer. The wrapped producer must
 * therefore implement that interface, or the call fails with ClassCastException rather than
 * JMSException.
 */
final class WLTopicPublisher extends TopicPublisherBase implements WLMessageProducer
{
   //*************************************************************************
   //********************************** Constructor **************************
   //*************************************************************************

   WLTopicPublisher (SessionBase session, ResolvedTopic topic, MessageProducer  producer) throws JMSException
   {
		super (session, topic, producer);

   }

   //**************************************************************************
   //********************************** Public API ****************************
   //**************************************************************************

    public int getCompressionThreshold () throws JMSException {
		return ((WLMessageProducer)this.ra_unwrapTopicPublisher ()).getCompressionThreshold ();
	}

    public void setTimeToDeliver (long timeToDeliver) throws JMSException {
		((WLMessageProducer)this.ra_unwrapTopicPublisher ()).setTimeToDeliver (timeToDeliver);
	}

    /**
     * The message goes through RAUtils.acceptAndUnwrap, so the caller's object is never handed
     * straight to the underlying producer. Every forward overload applies this to each Message and
     * Destination argument, and a new overload must do the same.
     */
    public void forward (Message message, int deliveryMode, int priority, long timeToLive) throws JMSException {
		((WLMessageProducer)this.ra_unwrapTopicPublisher ()).forward (RAUtils.acceptAndUnwrap(message), deliveryMode, priority, timeToLive);
	}

    public long getSendTimeout () throws JMSException {
		return ((WLMessageProducer)this.ra_unwrapTopicPublisher ()).getSendTimeout ();
	}

    /**
     * Java evaluates the producer lookup first, then the destination, then the message. If any of
     * these steps throws, forward is never called and nothing is sent.
     */
    public void forward (Destination destination, Message message) throws JMSException {
		((WLMessageProducer)this.ra_unwrapTopicPublisher ()).forward (RAUtils.acceptAndUnwrap(destination), RAUtils.acceptAndUnwrap(message));
	}

    public int getRedeliveryLimit () throws JMSException {
		return ((WLMessageProducer)this.ra_unwrapTopicPublisher ()).getRedeliveryLimit ();
	}

    /**
     * This wrapper keeps no settings of its own. Compression threshold, redelivery limit, send
     * timeout and time-to-deliver are read and written on the unwrapped producer, so each get/set
     * pair agrees only through that shared object.
     */
    public void setCompressionThreshold (int compressionThreshold) throws JMSException {
		((WLMessageProducer)this.ra_unwrapTopicPublisher ()).setCompressionThreshold (compressionThreshold);
	}

    public void setRedeliveryLimit (int redeliveryLimit) throws JMSException {
		((WLMessageProducer)this.ra_unwrapTopicPublisher ()).setRedeliveryLimit (redeliveryLimit);
	}

    /**
     * The unit-of-order string is passed on as given, null included, with no check in this class.
     */
    public void setUnitOfOrder (String unitOfOrder) throws JMSException {
		((WLMessageProducer)this.ra_unwrapTopicPublisher ()).setUnitOfOrder (unitOfOrder);
	}

    public void forward (Message message) throws JMSException {
		((WLMessageProducer)this.ra_unwrapTopicPublisher ()).forward (RAUtils.acceptAndUnwrap(message));
	}

    public long getTimeToDeliver () throws JMSException {
		return ((WLMessageProducer)this.ra_unwrapTopicPublisher ()).getTimeToDeliver ();
	}

    public void setSendTimeout (long sendTimeout) throws JMSException {
		((WLMessageProducer)this.ra_unwrapTopicPublisher ()).setSendTimeout (sendTimeout);
	}

    public void forward (Destination destination, Message message, int deliveryMode, int priority, long timeToLive) throws JMSException {
		((WLMessageProducer)this.ra_unwrapTopicPublisher ()).forward (RAUtils.acceptAndUnwrap(destination), RAUtils.acceptAndUnwrap(message), deliveryMode, priority, timeToLive);
	}

    /**
     * This no-argument overload is a separate call on the producer. It is not the String overload
     * called with a default value.
     */
    public void setUnitOfOrder () throws JMSException {
		((WLMessageProducer)this.ra_unwrapTopicPublisher ()).setUnitOfOrder ();
	}

    public String getUnitOfOrder () throws JMSException {
		return ((WLMessageProducer)this.ra_unwrapTopicPublisher ()).getUnitOfOrder ();
	}

// Generic Message Producer Methods

   public void enterMajor(String s, Object o)
   {
      // From here on each method only calls the superclass, so publish, send and the logging
      // helpers behave exactly as in TopicPublisherBase. Unlike forward, this class applies no
      // acceptAndUnwrap step to their arguments.
      super.enterMajor(s,o);
   }

   public void setDeliveryMode(int i) throws JMSException
   {
      super.setDeliveryMode(i);
   }

   public void txdebug(String s, Object o1, Object o2)
   {
      super.txdebug(s,o1,o2);
   }

   public void createMsg(String s, Object o)
   {
      super.createMsg(s,o);
   }

   public RALogger getLogger()
   {
      return super.getLogger();
   }

   public void config(String s, String s1)
   {
      super.config(s,s1);
   }

   public void txdebug(String s, Object o1, Object o2, Object o3, Object o4)
   {
      super.txdebug(s,o1,o2,o3,o4);
   }

   public void ltdebug(String s, Object o1, Object o2)
   {
      super.ltdebug(s,o1,o2);
   }

   /**
    * Closing is left entirely to the base class, since this class declares no fields to release.
    */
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

   public boolean getDisableMessageID() throws JMSException
   {
      return super.getDisableMessageID();
   }

   public void debug(String s, Object o1, Object o2, Object o3)
   {
      super.debug(s,o1,o2,o3);
   }

   /**
    * The Topic argument reaches the base class as given, without the unwrap step the forward
    * methods apply.
    */
   public void publish(Topic t, Message m, int i1, int i2, long l) throws JMSException
   {
      super.publish(t,m,i1,i2,l);
   }

   public void setTimeToLive(long l) throws JMSException
   {
      super.setTimeToLive(l);
   }

   public void ltdebug(String s, Object o1)
   {
      super.ltdebug(s,o1);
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

   public boolean getDisableMessageTimestamp() throws JMSException
   {
      return super.getDisableMessageTimestamp();
   }

   public void setDisableMessageTimestamp(boolean b) throws JMSException
   {
      super.setDisableMessageTimestamp(b);
   }

   public void setDisableMessageID(boolean b) throws JMSException
   {
      super.setDisableMessageID(b);
   }

   public void enterMinor(String msg)
   {
      super.enterMinor(msg);
   }

   public void enterMinor(String s, Object o)
   {
      super.enterMinor(s,o);
   }

   public long getTimeToLive() throws JMSException
   {
      return super.getTimeToLive();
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

   public void enterMinor(String s, Object o1, Object o2)
   {
      super.enterMinor(s,o1,o2);
   }

   public void send(Message m, int i1, int i2, long l) throws JMSException
   {
      super.send(m,i1,i2,l);
   }

   public void exitMajor(String msg)
   {
      super.exitMajor(msg);
   }

   public void send(Destination d, Message m) throws JMSException
   {
      super.send(d,m);
   }

   public void publish(Message m) throws JMSException
   {
      super.publish(m);
   }

   public void setPriority(int i) throws JMSException
   {
      super.setPriority(i);
   }

   public void enterMajor(String s, Object o1, Object o2)
   {
      super.enterMajor(s,o1,o2);
   }

   public Topic getTopic() throws JMSException
   {
      return super.getTopic();
   }

   public void send(Message m) throws JMSException
   {
      super.send(m);
   }

   public int getPriority() throws JMSException
   {
      return super.getPriority();
   }

   public void exitMajor(String s, Object o)
   {
      super.exitMajor(s,o);
   }

   public void publish(Message m, int i1, int i2, long l) throws JMSException
   {
      super.publish(m,i1,i2,l);
   }

   public void config(String msg)
   {
      super.config(msg);
   }

   public void publish(Topic t, Message m) throws JMSException
   {
      super.publish(t,m);
   }

   public void condebug(String s, Object o)
   {
      super.condebug(s,o);
   }

   public void warn(String s, Object o)
   {
      super.warn(s,o);
   }

   public void exitMinor(String msg)
   {
      super.exitMinor(msg);
   }

   public void condebug(String s, Object o1, Object o2, Object o3)
   {
      super.condebug(s,o1,o2,o3);
   }

   public void warn(String s, Object o1, Object o2)
   {
      super.warn(s,o1,o2);
   }

   public void send(Destination d, Message m, int i1, int i2, long l) throws JMSException
   {
      super.send(d,m,i1,i2,l);
   }

   public int getDeliveryMode() throws JMSException
   {
      return super.getDeliveryMode();
   }

   public void exitMinor(String s, Object o)
   {
      super.exitMinor(s,o);
   }

   public void enterMajor(String msg, String s)
   {
      super.enterMajor(msg,s);
   }

   public Destination getDestination() throws JMSException
   {
      return super.getDestination();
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
