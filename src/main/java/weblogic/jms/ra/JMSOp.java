package weblogic.jms.ra;

/** A piece of provider work run by RAUtils.doJMSOp. */
interface JMSOp {
  Object run() throws Exception;
}
