/*
 * Base of the adapter's objects: gives each one a logger and a family of tracing, debug and
 * warning calls. Every call first asks getLogger(), which walks up the getParent() links until an
 * object holds its own m_logger, and otherwise falls back to the default logger. The call then
 * hands the level, this object, the function name and its details to RALogger.log. Subclasses
 * override getParent() to join a chain, and may set m_logger to send their own output, and that of
 * children without a logger, elsewhere.
 */
package weblogic.jms.ra;

import java.util.logging.Level;

/**
 * Root of the adapter's objects: identity for messages and the logging calls, all routed through
 * getLogger(). Call tracing (enter/exit) logs at FINER (major) and FINEST (minor), the debug family
 * at FINE, object life cycle at FINEST, thrown exceptions at FINER.
 */
abstract class raObject implements RALog {
  /**
   * Left null by default, so output follows the parent chain; setting it on one object redirects
   * every descendant that has no logger of its own.
   */
  RALogger m_logger;

  /** This object's logger if set, else its parent's, else the default one. */
  public RALogger getLogger() {
    if (m_logger != null) {
      return m_logger;
    }
    // The lookup recurses once per ancestor, so getParent() links must end in an object with no
    // parent and must not form a cycle.
    raObject parent = getParent();
    return parent != null ? parent.getLogger() : RALogger.getDefaultLogger();
  }

  raObject getParent() {
    // Roots keep this default; with no own logger they log through RALogger.getDefaultLogger().
    return null;
  }

  /** Class name and identity; independent of subclass state, so usable from constructors. */
  String getID() {
    // Example: an instance of a class Pool with identity hash 305419896 gives "Pool@12345678".
    // Identity hashes can repeat across objects, so the ID labels an object without being a unique
    // key.
    return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
  }

  public String toString() {
    return getID();
  }

  private void log(Level level, String func, Object... details) {
    // Every shortcut below funnels through here except exdebug and throwing, which call the logger
    // directly with the Throwable as the last argument.
    getLogger().log(level, this, func, details);
  }

  /**
   * The first detail is an "enter" or "exit" marker so that the two lines of one call can be
   * paired. Major calls log at FINER and minor calls at FINEST, so enabling FINER shows only the
   * major ones.
   */
  public void enterMajor(String func) { log(Level.FINER, func, "enter"); }
  public void enterMajor(String func, Object a) { log(Level.FINER, func, "enter", a); }
  public void enterMajor(String func, Object a, Object b) { log(Level.FINER, func, "enter", a, b); }
  public void enterMajor(String func, String msg) { log(Level.FINER, func, "enter", msg); }
  public void enterMinor(String func) { log(Level.FINEST, func, "enter"); }
  public void enterMinor(String func, Object a) { log(Level.FINEST, func, "enter", a); }
  public void enterMinor(String func, Object a, Object b) { log(Level.FINEST, func, "enter", a, b); }
  public void enterMinor(String func, String msg) { log(Level.FINEST, func, "enter", msg); }
  public void exitMajor(String func) { log(Level.FINER, func, "exit"); }
  public void exitMajor(String func, Object result) { log(Level.FINER, func, "exit", result); }
  public void exitMinor(String func) { log(Level.FINEST, func, "exit"); }
  public void exitMinor(String func, Object result) { log(Level.FINEST, func, "exit", result); }

  public void debug(String func, Object a) { log(Level.FINE, func, a); }
  public void debug(String func, Object a, Object b) { log(Level.FINE, func, a, b); }
  public void debug(String func, Object a, Object b, Object c) { log(Level.FINE, func, a, b, c); }
  public void debug(String func, Object a, Object b, Object c, Object d) { log(Level.FINE, func, a, b, c, d); }
  /**
   * The tx, local tx and connection variants differ from debug only by a leading tag detail, and
   * all log at FINE.
   */
  public void txdebug(String func) { log(Level.FINE, func, "[tx]"); }
  public void txdebug(String func, Object a) { log(Level.FINE, func, "[tx]", a); }
  public void txdebug(String func, Object a, Object b) { log(Level.FINE, func, "[tx]", a, b); }
  public void txdebug(String func, Object a, Object b, Object c) { log(Level.FINE, func, "[tx]", a, b, c); }
  public void txdebug(String func, Object a, Object b, Object c, Object d) { log(Level.FINE, func, "[tx]", a, b, c, d); }
  public void ltdebug(String func, Object a) { log(Level.FINE, func, "[local tx]", a); }
  public void ltdebug(String func, Object a, Object b) { log(Level.FINE, func, "[local tx]", a, b); }
  public void condebug(String func, Object a) { log(Level.FINE, func, "[connection]", a); }
  public void condebug(String func, Object a, Object b) { log(Level.FINE, func, "[connection]", a, b); }
  public void condebug(String func, Object a, Object b, Object c) { log(Level.FINE, func, "[connection]", a, b, c); }
  public void exdebug(String func, String msg, Throwable t) { getLogger().log(Level.FINE, this, func, msg, t); }

  public void warn(String func, Object a) { log(Level.WARNING, func, a); }
  public void warn(String func, Object a, Object b) { log(Level.WARNING, func, a, b); }
  /**
   * The one-argument form logs under the function name "config"; the two-argument form uses the
   * property name in that place.
   */
  public void config(String msg) { log(Level.CONFIG, "config", msg); }
  public void config(String name, String value) { log(Level.CONFIG, name, value); }
  public void throwing(String func, Throwable t) { getLogger().log(Level.FINER, this, func, "throwing", t); }
  /**
   * Creation and destruction messages log at FINEST, with a "created" or "destroyed" marker placed
   * before the object.
   */
  public void createMsg(String func, Object created) { log(Level.FINEST, func, "created", created); }
  public void destroyMsg(String func, Object destroyed) { log(Level.FINEST, func, "destroyed", destroyed); }
}
