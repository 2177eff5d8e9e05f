package weblogic.jms.ra;

/** Class-initialization ordering and the package name used for system property switches. */
final class InitUtils {
  private InitUtils() {
  }

  /**
   * Reading the argument has already initialized its class; a false value means that class is
   * still being initialized, i.e. an initialization cycle.
   */
  static void forceInit(boolean classInitializationComplete) {
    if (Contract.preconditions) {
      Contract.assertTrue(classInitializationComplete);
    }
  }

  static String getPackageName() {
    return "weblogic.jms.ra";
  }
}
