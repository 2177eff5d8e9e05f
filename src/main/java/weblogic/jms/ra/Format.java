/*
 * Writes multi-line diagnostic dumps of arbitrary objects into a StringBuilder. For each object it
 * writes a toString line, optional type-specific detail (events, Xids, maps, sets, string arrays,
 * request info, activation specs), the class name, class loader, all inherited interfaces and the
 * identity hash code. Values stored under String keys found case-insensitively in the hidden set
 * are printed as <hidden>, and Subjects are never converted with toString. Most calls into the
 * inspected objects are wrapped in catch blocks so a misbehaving object yields a marker such as
 * "threw" or "is inaccessible" instead of aborting the whole dump.
 */
package weblogic.jms.ra;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import javax.jms.JMSException;
import javax.resource.ResourceException;
import javax.resource.spi.ConnectionEvent;
import javax.security.auth.Subject;
import javax.transaction.xa.Xid;

final class Format {
   /**
    * Counts occurrences by restarting indexOf one past each hit; for "it's 'x'" the hits are at 2,
    * 5 and 7, giving 3.
    */
   private static int charCount(String s, char c) {
      int count = 0;
      int pos = -1;

      while((pos = s.indexOf(c, pos + 1)) >= 0) {
         ++count;
      }

      return count;
   }

   /**
    * Quotes the text so its bounds are visible, and reports embedded quotes first because they
    * make the closing quote ambiguous; a'b becomes (numEmbeddedQuotes=1) 'a'b'. A null string
    * prints a bare null without quotes, distinguishing it from the text "null".
    */
   private static void emitString(StringBuilder sb, String s) {
      if (s == null) {
         sb.append("null");
      } else {
         int count = charCount(s, '\'');
         if (count != 0) {
            sb.append("(numEmbeddedQuotes=").append(count).append(") ");
         }

         sb.append("'").append(s).append("'");
      }
   }

   /**
    * Decides whether a map's own toString could expose a hidden value: true when any String key at
    * any nesting depth matches the hidden set, when nested maps form a cycle, or when walking the
    * map throws.
    */
   private static boolean mightContainHidden(Map map) {
      return mightContainHidden(map, new Stack());
   }

   private static boolean mightContainHidden(Map map, Stack mapStack) {
      try {
         for(Object key : map.keySet()) {
            if (key instanceof String) {
               String keyString = (String)key;
               if (hidden.contains(keyString.toLowerCase())) {
                  return true;
               }
            }
         }

         // The stack holds the chain of maps from the root down to this one, so a submap can be
         // compared by identity against every enclosing map; the pop below restores it before
         // returning to the parent.
         mapStack.push(map);

         for(Object value : map.values()) {
            if (value instanceof Map) {
               Map submap = (Map)value;

               // a map that refers back to an enclosing map is treated as possibly hiding something
               for(Object m : mapStack) {
                  if (submap == m) {
                     return true;
                  }
               }

               if (mightContainHidden(submap, mapStack)) {
                  return true;
               }
            }
         }

         mapStack.pop();
         return false;
      } catch (Throwable e) {
         // Any failure counts as "might hide", which sends the caller down the masking emulated
         // path rather than the map's own toString.
         return true;
      }
   }

   /**
    * Renders the map in the familiar {k=v, k2=v2} form, but masks hidden keys, marks cycles and
    * isolates failures per entry so one bad entry does not lose the rest.
    */
   private static String emulatedToString(Map map) {
      StringBuilder sb = new StringBuilder();
      emulatedToString(sb, map, new Stack());
      return sb.toString();
   }

   private static void emulatedToString(StringBuilder sb, Map map, Stack mapStack) {
      sb.append("{");

      try {
         boolean firstPair = true;

         for(Object entryObj : map.entrySet()) {
            Map.Entry entry = (Map.Entry)entryObj;
            if (firstPair) {
               firstPair = false;
            } else {
               sb.append(", ");
            }

            // Only String keys are checked against the hidden set; a key whose access throws is
            // also masked, since its value cannot be judged.
            boolean hide = false;
            String keyOut;

            try {
               Object key;
               if ((key = entry.getKey()) == null) {
                  keyOut = "null";
               } else if (key instanceof String) {
                  keyOut = (String)key;
                  hide = hidden.contains(keyOut.toLowerCase());
               } else {
                  keyOut = key.toString();
               }
            } catch (Throwable e) {
               hide = true;
               keyOut = "<threw>";
            }

            sb.append(keyOut);
            sb.append("=");
            if (hide) {
               sb.append("<hidden>");
            } else {
               try {
                  Object value;
                  if ((value = entry.getValue()) == null) {
                     sb.append("null");
                  } else if (value instanceof Map) {
                     // The current map is pushed before the identity check so a map that contains
                     // itself is caught too: with m.put("self", m) the output is
                     // {self=<infinite-recursion>}.
                     mapStack.push(map);
                     Map submap = (Map)value;
                     boolean recursive = false;

                     for(Object m : mapStack) {
                        if (submap == m) {
                           recursive = true;
                           break;
                        }
                     }

                     if (recursive) {
                        sb.append("<infinite-recursion>");
                     } else {
                        emulatedToString(sb, submap, mapStack);
                     }

                     // Balances the push above so sibling entries are checked against the same
                     // ancestor chain.
                     mapStack.pop();
                  } else {
                     sb.append(value.toString());
                  }
               } catch (Throwable e) {
                  sb.append("<threw>");
               }
            }
         }
      } catch (Throwable e) {
         // Output appended before the failure is kept, and the closing brace below is still
         // written, so the result stays balanced.
         emitString(sb, "<threw:remainder-skipped>");
      }

      sb.append("}");
   }

   /**
    * Writes "toString" followed by the rendered value, e.g. toString: 'abc'. Subjects are always
    * replaced by <hidden>, maps that might hide values use the emulated rendering, and others use
    * their own toString; a throwing toString gives "toString threw" and a null result "toString is
    * null", both unquoted.
    */
   static void emitToString(StringBuilder sb, Object object) {
      String s = null;
      sb.append("toString");
      if (object instanceof Subject) {
         sb.append(": ");
         s = "<hidden>";
      } else {
         Map map;
         // The map variable is assigned only when the instanceof test passes, so it is never read
         // uninitialised.
         if (object instanceof Map && mightContainHidden(map = (Map)object)) {
            sb.append(": ");
            s = emulatedToString(map);
         } else {
            try {
               s = object.toString();
            } catch (Throwable e) {
               sb.append(" threw");
               return;
            }

            if (s == null) {
               sb.append(" is null");
               return;
            }

            sb.append(": ");
         }
      }

      emitString(sb, s);
   }

   /**
    * Walks the cause chain, writing each throwable's text and then its stack frames one indent
    * level deeper, prefixing every link after the first with "Caused by: ". When getCause is null,
    * the linked exception of a JMSException or ResourceException continues the chain.
    */
   static void emitThrowable(StringBuilder sb, String indent, Throwable throwable) {
      String indent2 = indent + "   ";
      boolean first = true;

      for(Throwable cause; throwable != null; throwable = cause) {
         sb.append(indent);
         if (!first) {
            sb.append("Caused by: ");
         }

         first = false;
         String text = null;

         try {
            text = throwable.toString();
         } catch (Throwable e) {
         }

         // Falls back to the class name when toString throws or returns null.
         sb.append(text != null ? text : throwable.getClass().getName());
         sb.append("\n");
         StackTraceElement[] ste = throwable.getStackTrace();

         for(int i = 0; i < ste.length; ++i) {
            sb.append(indent2).append("at ").append(ste[i].toString()).append("\n");
         }

         cause = throwable.getCause();
         if (cause == null && throwable instanceof JMSException) {
            cause = ((JMSException)throwable).getLinkedException();
         }

         if (cause == null && throwable instanceof ResourceException) {
            cause = ((ResourceException)throwable).getLinkedException();
         }
      }

   }

   /**
    * Emits the handle, the exception and the id as three separately guarded sections, so a failing
    * accessor only marks its own section as inaccessible.
    */
   private static void emitConnectionEvent(StringBuilder sb, String indent, ConnectionEvent event) {
      Object ch = null;
      boolean handleAccessible = true;
      sb.append(indent).append("connection handle");

      try {
         ch = event.getConnectionHandle();
      } catch (Throwable t) {
         sb.append(" is inaccessible\n");
         handleAccessible = false;
      }

      if (handleAccessible) {
         if (ch == null) {
            sb.append(" is null\n");
         } else {
            sb.append(":\n");
            // Passing false skips the type-specific dump for the handle, leaving just its
            // toString, class details and identity hash.
            emitObject(sb, indent + "   ", ch, false);
         }
      }

      sb.append(indent).append("exception");

      Exception e = null;
      boolean exceptionAccessible = true;
      try {
         e = event.getException();
      } catch (Throwable t) {
         sb.append(" is inaccessible\n");
         exceptionAccessible = false;
      }

      if (exceptionAccessible) {
         if (e == null) {
            sb.append(" is null\n");
         } else {
            sb.append(":\n");
            emitThrowable(sb, indent + "   ", e);
         }
      }

      sb.append(indent).append("id");

      int id;
      try {
         id = event.getId();
      } catch (Throwable t) {
         sb.append(" is inaccessible\n");
         return;
      }

      // The id is shown as a number plus its symbolic name; 5, for example, would print "5
      // (CONNECTION_ERROR_OCCURRED)" if that is the constant's value, and an unknown id gets
      // "invalid id value".
      sb.append(": ").append(id).append(" (");
      String s;
      switch (id) {
         case ConnectionEvent.CONNECTION_CLOSED:
            s = "CONNECTION_CLOSED";
            break;
         case ConnectionEvent.LOCAL_TRANSACTION_STARTED:
            s = "LOCAL_TRANSACTION_STARTED";
            break;
         case ConnectionEvent.LOCAL_TRANSACTION_COMMITTED:
            s = "LOCAL_TRANSACTION_COMMITTED";
            break;
         case ConnectionEvent.LOCAL_TRANSACTION_ROLLEDBACK:
            s = "LOCAL_TRANSACTION_ROLLEDBACK";
            break;
         case ConnectionEvent.CONNECTION_ERROR_OCCURRED:
            s = "CONNECTION_ERROR_OCCURRED";
            break;
         default:
            s = "invalid id value";
      }

      sb.append(s).append(")\n");
   }

   /**
    * Finishes a "key:" line begun by the caller, looking the value up by key; strings are quoted
    * and other values go through emitToString, so nested maps still get their hidden keys masked.
    */
   private static void emitMapValue(StringBuilder sb, String baseIndent, Map map, Object key) {
      Object value = null;

      try {
         value = map.get(key);
      } catch (Throwable e) {
         sb.append(" .get(key) threw\n");
         return;
      }

      if (value == null) {
         sb.append(" null");
      } else if (value instanceof String) {
         sb.append(" ");
         emitString(sb, (String)value);
      } else {
         sb.append(" ");
         emitToString(sb, value);
      }

      sb.append("\n");
   }

   /**
    * Lists String keys first, sorted in natural order by the TreeSet, then all other keys in the
    * map's iteration order, one key per line.
    */
   private static void emitMap(StringBuilder sb, String indent, Map map) {
      try {
         TreeSet stringKeys = new TreeSet();
         Vector objectKeys = new Vector();
         Iterator keyIterator = map.keySet().iterator();

         Object key;
         while(keyIterator.hasNext()) {
            key = keyIterator.next();
            if (key instanceof String) {
               stringKeys.add(key);
            } else {
               objectKeys.add(key);
            }
         }

         keyIterator = stringKeys.iterator();

         while(keyIterator.hasNext()) {
            key = keyIterator.next();
            sb.append(indent);
            emitString(sb, (String)key);
            sb.append(":");
            // Masked values are never fetched, so a throwing get for a hidden key cannot surface.
            if (hidden.contains(((String)key).toLowerCase())) {
               sb.append(" ").append("<hidden>").append("\n");
            } else {
               emitMapValue(sb, indent, map, key);
            }
         }

         keyIterator = objectKeys.iterator();

         while(keyIterator.hasNext()) {
            key = keyIterator.next();
            sb.append(indent);
            if (key == null) {
               sb.append("null");
            } else {
               emitToString(sb, key);
            }

            sb.append(":");
            emitMapValue(sb, indent, map, key);
         }
      } catch (Throwable e) {
         // Lines already written stay; the marker is appended without a newline.
         sb.append("[error emitting map]");
      }

   }

   /**
    * Prints the format id in decimal and hex, then the global transaction id and branch qualifier
    * as lowercase hex with two digits per byte; bytes {0x0A, 0xFF} print as "0aff (2 bytes)".
    */
   private static void emitXid(StringBuilder sb, String indent, Xid xid) {
      sb.append(indent).append("formatID: ");

      try {
         int formatID = xid.getFormatId();
         sb.append(formatID).append(" (0x").append(Integer.toHexString(formatID)).append(")\n");
      } catch (Throwable e) {
         sb.append("threw\n");
      }

      for(int pass = 1; pass <= 2; ++pass) {
         // Both labels pad to ten characters, matching "formatID: ", so the values line up in a
         // column.
         sb.append(indent).append(pass == 1 ? "    gtid: " : "   bqual: ");

         byte[] b;
         try {
            b = pass == 1 ? xid.getGlobalTransactionId() : xid.getBranchQualifier();
         } catch (Throwable e) {
            sb.append("threw\n");
            continue;
         }

         if (b == null) {
            sb.append("null\n");
         } else {
            for(int i = 0; i < b.length; ++i) {
               // Masking converts the signed byte to 0..255, so -1 becomes 255 and prints "ff";
               // values up to 15 get a leading zero to keep each byte two digits wide.
               int val = b[i] & 255;
               if (val <= 15) {
                  sb.append("0");
               }

               sb.append(Integer.toHexString(val));
            }

            sb.append(" (");
            sb.append(b.length);
            sb.append(" bytes)\n");
         }
      }

   }

   /**
    * Dumps the connection manager without type-specific detail, then the connection type rendered
    * through JMStype; a failure there marks the type inaccessible.
    */
   private static void emitCRI(StringBuilder sb, String indent, ConnectionRequestInfoImpl cri) {
      sb.append(indent).append("connection manager:\n");
      emitObject(sb, indent + "   ", cri.getConnectionManager(), false);
      sb.append(indent).append("connection type");

      String type;
      try {
         type = (new JMStype(cri.getConnectionType())).toString();
      } catch (Throwable e) {
         sb.append(" is inaccessible\n");
         return;
      }

      sb.append(": ").append(type).append("\n");
   }

   /**
    * Only the size is reported; the elements themselves are not listed.
    */
   private static void emitSet(StringBuilder sb, String indent, Set set) {
      sb.append(indent).append("size");

      int size;
      try {
         size = set.size();
      } catch (Throwable e) {
         sb.append(" is inaccessible\n");
         return;
      }

      sb.append(": ").append(size).append("\n");
   }

   /**
    * Each element goes on its own line, quoted; null elements print as null.
    */
   private static void emitStringArray(StringBuilder sb, String indent, String[] strings) {
      for(String s : strings) {
         sb.append(indent);
         emitString(sb, s);
         sb.append("\n");
      }

   }

   /**
    * The first matching branch wins, so a Hashtable gets the "HashTable value" label rather than
    * the generic Map one; an object matching no branch adds nothing.
    */
   static void emitSpecial(StringBuilder sb, String indent, Object object) {
      if (object instanceof ActivationSpecImpl) {
         sb.append(indent).append("ActivationSpecImpl value:\n");
         ((ActivationSpecImpl)object).dump(sb, indent + "   ");
      } else if (object instanceof ConnectionRequestInfoImpl) {
         sb.append(indent).append("CRI value:\n");
         emitCRI(sb, indent + "   ", (ConnectionRequestInfoImpl)object);
      } else if (object instanceof ConnectionEvent) {
         sb.append(indent).append("ConnectionEvent value:\n");
         emitConnectionEvent(sb, indent + "   ", (ConnectionEvent)object);
      } else if (object instanceof Hashtable) {
         sb.append(indent).append("HashTable value:\n");
         emitMap(sb, indent + "   ", (Map)object);
      } else if (object instanceof Xid) {
         sb.append(indent).append("Xid value:\n");
         emitXid(sb, indent + "   ", (Xid)object);
      } else if (object instanceof Map) {
         sb.append(indent).append("Map value:\n");
         emitMap(sb, indent + "   ", (Map)object);
      } else if (object instanceof Set) {
         sb.append(indent).append("Set value:\n");
         emitSet(sb, indent + "   ", (Set)object);
      } else if (object instanceof String[]) {
         sb.append(indent).append("String[] value:\n");
         emitStringArray(sb, indent + "   ", (String[])object);
      }
   }

   /**
    * Walks the class and each superclass, adding every directly implemented interface by name and
    * recursing into its superinterfaces; the containsKey check stops an interface reached along
    * several paths from being visited twice.
    */
   private static void getInterfaces(Class cls, TreeMap map) {
      do {
         Class[] ifaces = cls.getInterfaces();

         for(int idx = 0; idx < ifaces.length; ++idx) {
            Class iface = ifaces[idx];
            if (!map.containsKey(iface.getName())) {
               map.put(iface.getName(), iface);
               getInterfaces(iface, map);
            }
         }

         cls = cls.getSuperclass();
      } while(cls != null);

   }

   /**
    * Includes the starting class itself when it is an interface; the TreeMap keeps the result
    * sorted by name.
    */
   private static TreeMap getInterfaces(Class cls) {
      TreeMap result = new TreeMap();
      if (cls.isInterface()) {
         result.put(cls.getName(), cls);
      }

      getInterfaces(cls, result);
      return result;
   }

   static void emitClassLoader(StringBuilder sb, String indent, Class theClass) {
      sb.append(indent).append("classloader");

      ClassLoader cl;
      try {
         cl = theClass.getClassLoader();
      } catch (Throwable e) {
         sb.append(" is inaccessible");
         sb.append("\n");
         return;
      }

      // Java reports a null loader for classes loaded by the bootstrap loader.
      if (cl == null) {
         sb.append(" is null");
      } else {
         sb.append(".");
         emitToString(sb, cl);
      }

      sb.append("\n");
   }

   static void emitInterfaces(StringBuilder sb, String indent, Class theClass) {
      sb.append(indent).append("interfaces");
      String indent2 = indent + "   ";

      TreeMap interfaces;
      try {
         interfaces = getInterfaces(theClass);
      } catch (Throwable e) {
         sb.append(" are inaccessible\n");
         return;
      }

      sb.append(":\n");
      Iterator entryIterator = interfaces.entrySet().iterator();

      while(entryIterator.hasNext()) {
         Map.Entry entry = (Map.Entry)entryIterator.next();
         sb.append(indent2).append("interface: ").append((String)entry.getKey()).append("\n");
         emitClassLoader(sb, indent2, (Class)entry.getValue());
      }

   }

   static void emitClass(StringBuilder sb, String indent, Class theClass) {
      sb.append(indent).append("class: ").append(theClass.getName()).append("\n");
      emitClassLoader(sb, indent, theClass);
      emitInterfaces(sb, indent, theClass);
   }

   static void emitObject(StringBuilder sb, String indent, Object object) {
      emitObject(sb, indent, object, true);
   }

   /**
    * Output order is toString line, optional special dump, class name, loader and interfaces, then
    * the identity hash in hex, which ignores any overridden hashCode.
    */
   private static void emitObject(StringBuilder sb, String indent, Object object, boolean includeSpecial) {
      if (object == null) {
         sb.append(indent).append("value: null\n");
      } else {
         sb.append(indent);
         emitToString(sb, object);
         sb.append("\n");
         if (includeSpecial) {
            emitSpecial(sb, indent, object);
         }

         Class theClass = object.getClass();
         emitClass(sb, indent, theClass);
         sb.append(indent).append("identityHashCode: ").append(Integer.toHexString(System.identityHashCode(object))).append("\n");
      }
   }

   /**
    * Three spaces, the same step the emit methods add at each nesting level.
    */
   static final String STD_INDENT = "   ";
   static final String STD_INDENT2 = "      ";
   static final String HIDDEN = "<hidden>";
   /**
    * Entries are stored lowercased and lookups lowercase the key, so matching is case-insensitive:
    * "Password" and "USER" are both masked.
    */
   static final HashSet hidden;

   static {
      hidden = new HashSet();
      // Lowercased so the mixed-case property names are stored in the same form as the lowered
      // lookup keys.
      hidden.add("java.naming.security.principal".toLowerCase());
      hidden.add("java.naming.security.credentials".toLowerCase());
      hidden.add("username");
      hidden.add("user");
      hidden.add("password");
      hidden.add("pass");
   }
}
