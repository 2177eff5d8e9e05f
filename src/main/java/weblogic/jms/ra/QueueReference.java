package weblogic.jms.ra;

import javax.naming.Reference;

/** JNDI reference of a queue admin object; AdminObjectFactory rebuilds the admin object from it. */
class QueueReference extends Reference {
  QueueReference(QueueAdminBase admin) {
    super(admin.getClass().getName(), AdminObjectFactory.class.getName(), null);
    AdminObjectFactory.record(this, admin);
  }
}
