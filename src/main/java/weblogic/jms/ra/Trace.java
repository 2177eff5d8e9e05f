package weblogic.jms.ra;

import java.util.Arrays;
import java.util.logging.Level;

/**
 * With the system property weblogic.jms.ra.unsupportedOptions.trace=true, prints every event
 * frame (enter with its arguments, leave with its result, abort with its throwable) through the
 * default RALogger.
 */
final class Trace implements Events.Listener {
  static final boolean classInitializationComplete;

  static {
    InitUtils.forceInit(Events.classInitializationComplete);
    if ("true".equals(System.getProperty(InitUtils.getPackageName() + ".unsupportedOptions.trace"))) {
      Events.getGlobal().addListener(new Trace());
    }
    classInitializationComplete = true;
  }

  private Trace() {
  }

  private static void print(String what, Events.Frame frame, Object detail) {
    RALogger.getDefaultLogger().log(Level.INFO, frame.source, frame.id, what, detail);
  }

  public void enter(Events.Frame frame) {
    print("enter", frame, Arrays.deepToString(frame.args));
  }

  public void leave(Events.Frame frame, boolean hasResult, Object result) {
    print("leave", frame, hasResult ? result : "");
  }

  public void abort(Events.Frame frame, Throwable t) {
    print("abort", frame, t);
  }
}
