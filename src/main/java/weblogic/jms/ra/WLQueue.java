/*
 * Wraps a JMS queue so that it can also be used as a WebLogic WLDestination. The queue name is
 * answered by QueueBase, while each WLDestination method casts the object returned by
 * ra_unwrapQueue() and calls it there.
 */
package weblogic.jms.ra;

import javax.jms.JMSException;
import javax.jms.Queue;

import weblogic.jms.extensions.WLDestination;
import weblogic.messaging.dispatcher.DispatcherId;

final class WLQueue extends QueueBase implements WLDestination
{
  /**
   * The group and the checkGroup flag are handed to QueueBase unchanged.
   */
  WLQueue(Queue queue, String group, boolean checkGroup)
  {
    super(queue, group, checkGroup);
  }

  public final String getQueueName()
    throws javax.jms.JMSException
  {
    return super.getQueueName();
  }

  /**
   * Setters change the nested queue, not this wrapper, so every wrapper around the same queue sees
   * the change.
   */
  public final void setReplicated(boolean replicated)
  {
    ((WLDestination)ra_unwrapQueue()).setReplicated(replicated);
  }

  public final void setOneCopyPerServer(boolean oneCopyPerServer)
  {
    ((WLDestination) ra_unwrapQueue()).setOneCopyPerServer(oneCopyPerServer);
  }

  public final String getCreateDestinationArgument()
    throws JMSException
  {
    return ((WLDestination)ra_unwrapQueue()).getCreateDestinationArgument();
  }

  public final DispatcherId getDispatcherId()
  {
    return ((WLDestination)ra_unwrapQueue()).getDispatcherId();
  }

   /**
    * Answered by the nested queue.
    */
   public final boolean isTopic()
  {
    return ((WLDestination) ra_unwrapQueue()).isTopic();
  }

  public final boolean isQueue()
  {
    return ((WLDestination) ra_unwrapQueue()).isQueue();
  }
}
