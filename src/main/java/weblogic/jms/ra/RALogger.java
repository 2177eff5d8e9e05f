/*
 * Formats each log line as the source object, the method name and space-separated details, and
 * writes it through a JUL logger; defaultLogger is the one shared instance.
 */
package weblogic.jms.ra;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The adapter's log, over java.util.logging (logger "weblogic.jms.ra"). Messages are built only
 * when their level is enabled.
 */
public class RALogger {
  private static final RALogger defaultLogger =
    new RALogger(Logger.getLogger(InitUtils.getPackageName()));

  private final Logger logger;

  RALogger(Logger logger) {
    this.logger = logger;
  }

  public static RALogger getDefaultLogger() {
    return defaultLogger;
  }

  boolean isLoggable(Level level) {
    return logger.isLoggable(level);
  }

  /** Logs "source func: detail detail ..." at the given level. */
  void log(Level level, Object source, String func, Object... details) {
    // Tested before any StringBuilder work, so a disabled level costs only this check.
    if (logger.isLoggable(level)) {
      StringBuilder sb = new StringBuilder();
      sb.append(source).append(' ').append(func).append(':');
      for (Object d : details) {
        // Only Object[] details are expanded, so a detail new Object[]{"q", 3} prints as [q, 3]
        // instead of an array identity.
        sb.append(' ').append(d instanceof Object[] ? Arrays.deepToString((Object[]) d) : d);
      }
      // The source's class name goes to the logger as the source class; a null source gives null
      // there.
      logger.logp(level, source == null ? null : source.getClass().getName(), func, sb.toString());
    }
  }

  void log(Level level, Object source, String func, String msg, Throwable t) {
    if (logger.isLoggable(level)) {
      logger.logp(level, source == null ? null : source.getClass().getName(), func,
                  source + " " + func + ": " + msg, t);
    }
  }
}
