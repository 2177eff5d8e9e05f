package weblogic.jms.ra;

import javax.naming.Reference;

/** JNDI reference of a topic admin object; AdminObjectFactory rebuilds the admin object from it. */
class TopicReference extends Reference {
  TopicReference(TopicAdminBase admin) {
    super(admin.getClass().getName(), AdminObjectFactory.class.getName(), null);
    AdminObjectFactory.record(this, admin);
  }
}
