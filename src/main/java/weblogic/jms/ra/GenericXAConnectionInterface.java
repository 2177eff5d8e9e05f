/*
 * Combines Connection, XAConnection and the adapter's RALog logging calls into the one type that
 * GenericXAConnection implements.
 */
package weblogic.jms.ra;

import javax.jms.Connection;
import javax.jms.XAConnection;

public interface GenericXAConnectionInterface extends Connection,
		RALog, XAConnection {

}
