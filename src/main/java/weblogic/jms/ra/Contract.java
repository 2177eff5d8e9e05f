package weblogic.jms.ra;

/**
 * Pre- and postcondition checks; a failed check is an AssertionError. Both switches are off
 * unless a caller turns them on.
 */
final class Contract {
  static boolean preconditions;
  static boolean postconditions;

  private Contract() {
  }

  static void assertNotNull(Object o) {
    if (o == null) {
      throw new AssertionError("unexpected null");
    }
  }

  static void assertTrue(boolean b) {
    if (!b) {
      throw new AssertionError("assertion failed");
    }
  }

  static void assertLockHeld(Object o) {
    if (!Thread.holdsLock(o)) {
      throw new AssertionError("lock not held: " + o);
    }
  }
}
