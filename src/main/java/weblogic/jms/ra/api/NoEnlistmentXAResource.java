package weblogic.jms.ra.api;

import javax.transaction.xa.XAResource;

/**
 * Marks a provider XAResource that enlists itself in the container's transactions, so the adapter
 * must not pass the transaction's branch calls on to it.
 */
public interface NoEnlistmentXAResource extends XAResource {
}
