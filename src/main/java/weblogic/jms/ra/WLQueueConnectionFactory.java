package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.spi.ConnectionManager;

/**
 *  This represents a queue connection factory. It relies on the container
 * to provide it with a connection manager.
 */

public final class WLQueueConnectionFactory extends QueueConnectionFactoryBase implements WLQueueConnectionFactoryInterface {

   /**
    * Package-private, so only classes in weblogic.jms.ra can build this factory. The container's
    * connection manager is handed to the base unchanged.
    */
   WLQueueConnectionFactory(ManagedFactoryBase mf, ConnectionManager cm) {
      super(mf, cm);
   }

   /**
    * Every override in this class only calls the same method on QueueConnectionFactoryBase and
    * adds no behaviour. A change to connection creation, logging or reference handling belongs in
    * the base, not here.
    */
   @Override
   public final void enterMajor(String methodName,Object p1) {
      super.enterMajor(methodName,p1);
   }

   @Override
   public final void enterMinor(String methodName,Object p1,Object p2) {
      super.enterMinor(methodName,p1,p2);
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
   public final void exitMajor(String s) {
      super.exitMajor(s);
   }

   /**
    * The no-argument form goes to the base like the rest, so whatever identity rules the base
    * applies to connections hold here too.
    */
   @Override
   public final QueueConnection createQueueConnection()
   throws JMSException{
      return super.createQueueConnection();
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

   @Override
   public final void enterMajor(String methodName,Object p1,Object p2) {
      super.enterMajor(methodName,p1,p2);
   }

   @Override
   public final void condebug(String s,Object p1,Object p2) {
      super.condebug(s,p1,p2);
   }

   /**
    * Declared to return the plain Connection type. The two-argument createQueueConnection is the
    * form typed as QueueConnection.
    */
   @Override
   public final Connection createConnection(String p1,String p2)
   throws JMSException{
      return super.createConnection(p1,p2);
   }

   @Override
   public final void txdebug(String s,Object p1,Object p2,Object p3) {
      super.txdebug(s,p1,p2,p3);
   }

   @Override
   public final void exitMajor(String methodName,Object p1) {
      super.exitMajor(methodName,p1);
   }

   @Override
   public final void debug(String s,Object p1,Object p2,Object p3) {
      super.debug(s,p1,p2,p3);
   }

   @Override
   public final void ltdebug(String s,Object p1) {
      super.ltdebug(s,p1);
   }

   @Override
   public final QueueConnection createQueueConnection(String p1,String p2)
   throws JMSException{
      return super.createQueueConnection(p1,p2);
   }

   @Override
   public final void enterMinor(String methodName,String p1) {
      super.enterMinor(methodName,p1);
   }

   @Override
   public final void debug(String s,Object p1,Object p2) {
      super.debug(s,p1,p2);
   }

   /**
    * The reference is stored by the base, and getReference reads it back from there; this class
    * keeps no copy of its own.
    */
   @Override
   public final void setReference(Reference r) {
      super.setReference(r);
   }

   @Override
   public final void enterMajor(String methodName) {
      super.enterMajor(methodName);
   }

   @Override
   public final void txdebug(String s) {
      super.txdebug(s);
   }

   /**
    * Any NamingException comes from the base and is passed to the caller unchanged.
    */
   @Override
   public final Reference getReference()
   throws NamingException{
      return super.getReference();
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
   public final void warn(String s,Object p) {
      super.warn(s,p);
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
   public final void warn(String s,Object p1,Object p2) {
      super.warn(s,p1,p2);
   }

   @Override
   public final void enterMinor(String methodName) {
      super.enterMinor(methodName);
   }

   @Override
   public final void enterMinor(String methodName,Object p1) {
      super.enterMinor(methodName,p1);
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
   public final void debug(String s,Object p) {
      super.debug(s,p);
   }

   /**
    * Final like every other override here, so logs and debug output always show the base's text
    * for this factory.
    */
   @Override
   public final String toString() {
      return super.toString();
   }

   @Override
   public final Connection createConnection()
   throws JMSException{
      return super.createConnection();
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
}
