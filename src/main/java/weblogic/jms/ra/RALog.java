package weblogic.jms.ra;

/**
 * The adapter's logging calls. The first argument names the method or the context, the others are
 * details. The String and Object overloads of enterMajor and enterMinor stay distinct because calls
 * bind at compile time.
 */
public interface RALog {
  RALogger getLogger();

  void enterMajor(String func);
  void enterMajor(String func, Object a);
  void enterMajor(String func, Object a, Object b);
  void enterMajor(String func, String msg);
  void enterMinor(String func);
  void enterMinor(String func, Object a);
  void enterMinor(String func, Object a, Object b);
  void enterMinor(String func, String msg);
  void exitMajor(String func);
  void exitMajor(String func, Object result);
  void exitMinor(String func);
  void exitMinor(String func, Object result);

  void debug(String func, Object a);
  void debug(String func, Object a, Object b);
  void debug(String func, Object a, Object b, Object c);
  void debug(String func, Object a, Object b, Object c, Object d);
  void txdebug(String func);
  void txdebug(String func, Object a);
  void txdebug(String func, Object a, Object b);
  void txdebug(String func, Object a, Object b, Object c);
  void txdebug(String func, Object a, Object b, Object c, Object d);
  void ltdebug(String func, Object a);
  void ltdebug(String func, Object a, Object b);
  void condebug(String func, Object a);
  void condebug(String func, Object a, Object b);
  void condebug(String func, Object a, Object b, Object c);
  void exdebug(String func, String msg, Throwable t);

  void warn(String func, Object a);
  void warn(String func, Object a, Object b);
  void config(String msg);
  void config(String name, String value);
  void throwing(String func, Throwable t);
  void createMsg(String func, Object created);
  void destroyMsg(String func, Object destroyed);
}
