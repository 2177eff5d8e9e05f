/*
 * Merges the JMS connection interfaces, RALog and WebLogic's WLConnection extension into the
 * single type WLXAConnection implements.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.QueueConnection;
import javax.jms.TopicConnection;
import javax.jms.XAConnection;

public abstract interface WLXAConnectionInterface
  extends Connection, RALog, XAConnection, QueueConnection, TopicConnection, weblogic.jms.extensions.WLConnection
{}
