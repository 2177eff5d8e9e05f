package weblogic.jms.ra;

/**
 * Static wrappers around the calls the adapter makes on the provider's objects and on the container.
 * Each takes the caller's Events first and makes the call as it is.
 */
final class Provider {
  private Provider() {
  }

  // provider calls: core
  // provider calls: connections
  // provider calls: sessions
  // provider calls: factories
  // provider calls: destinations
  // provider calls: messages
}
