package weblogic.jms.ra;

import javax.jms.Connection;

/**
 * Combines the JMS connection contract with RALog in one type.
 */
public interface GenericConnectionInterface extends Connection, RALog {
}
