/*
 * Gives the resource adapter a queue connection factory that answers to
 * WLQueueConnectionFactoryInterface, while all of its real work stays in
 * QueueConnectionFactoryBase. Every public method here is redeclared final and passes its
 * arguments unchanged to the superclass. That covers creating connections with or without
 * credentials, getting and setting the JNDI Reference, toString, and the logging calls (enter/exit
 * tracing, debug, warn, config). Any change in how connections are built or how events are logged
 * belongs in the base class, not here. The constructor hands the managed factory and the
 * connection manager straight to the base, which keeps and uses them.
 */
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
    * Package-private, so only classes in weblogic.jms.ra can create an instance. Both arguments go
    * to the base constructor without any check, so a null is handled, or not, by
    * QueueConnectionFactoryBase.
    */
   WLQueueConnectionFactory(ManagedFactoryBase mf, ConnectionManager cm) {
      super(mf, cm);
   }

   /**
    * This logging override and every other one in the class does nothing but call the
    * same-signature superclass method. A base-class method that calls one of these through this
    * still gets the base behavior, only one call deeper.
    */
   @Override
   public final void enterMajor(String func,Object a) {
      super.enterMajor(func,a);
   }

   @Override
   public final void enterMinor(String func,Object a,Object b) {
      super.enterMinor(func,a,b);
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

   @Override
   public final void exitMajor(String func) {
      super.exitMajor(func);
   }

   /**
    * The no-argument form passes no credentials. How the base class gets the connection, including
    * any use of the ConnectionManager given at construction, is untouched here, and its
    * JMSException reaches the caller unchanged.
    */
   @Override
   public final QueueConnection createQueueConnection()
   throws JMSException{
      return super.createQueueConnection();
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

   @Override
   public final void enterMajor(String func,Object a,Object b) {
      super.enterMajor(func,a,b);
   }

   @Override
   public final void condebug(String func,Object a,Object b) {
      super.condebug(func,a,b);
   }

   /**
    * Declared to return the generic Connection, not QueueConnection. The object is whatever the
    * base class builds from these credentials, and it is returned as is.
    */
   @Override
   public final Connection createConnection(String userName,String password)
   throws JMSException{
      return super.createConnection(userName,password);
   }

   @Override
   public final void txdebug(String func,Object a,Object b,Object c) {
      super.txdebug(func,a,b,c);
   }

   @Override
   public final void exitMajor(String func,Object result) {
      super.exitMajor(func,result);
   }

   @Override
   public final void debug(String func,Object a,Object b,Object c) {
      super.debug(func,a,b,c);
   }

   @Override
   public final void ltdebug(String func,Object a) {
      super.ltdebug(func,a);
   }

   @Override
   public final QueueConnection createQueueConnection(String userName,String password)
   throws JMSException{
      return super.createQueueConnection(userName,password);
   }

   @Override
   public final void enterMinor(String func,String msg) {
      super.enterMinor(func,msg);
   }

   @Override
   public final void debug(String func,Object a,Object b) {
      super.debug(func,a,b);
   }

   /**
    * setReference and getReference are a pair that both forward to the base class. What
    * getReference returns after a setReference call, and when it throws NamingException, depends
    * only on that base code.
    */
   @Override
   public final void setReference(Reference reference) {
      super.setReference(reference);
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
   public final Reference getReference()
   throws NamingException{
      return super.getReference();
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
   public final void warn(String func,Object a) {
      super.warn(func,a);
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
   public final void warn(String func,Object a,Object b) {
      super.warn(func,a,b);
   }

   @Override
   public final void enterMinor(String func) {
      super.enterMinor(func);
   }

   @Override
   public final void enterMinor(String func,Object a) {
      super.enterMinor(func,a);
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
   public final void debug(String func,Object a) {
      super.debug(func,a);
   }

   /**
    * toString is forwarded as well, so the text of this factory in log output comes from the base
    * class.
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
}
