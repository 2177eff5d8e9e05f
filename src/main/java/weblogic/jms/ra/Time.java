package weblogic.jms.ra;

/** Waiting without checked exceptions. */
final class Time {
  private Time() {
  }

  /**
   * Waits on monitor, which the caller holds, for at most timeoutMillis (0: no limit). An interrupt
   * just ends the wait; the caller re-checks its condition.
   */
  static void wait(Object monitor, long timeoutMillis) {
    try {
      monitor.wait(timeoutMillis);
    } catch (InterruptedException e) {
    }
  }
}
