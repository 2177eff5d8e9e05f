package weblogic.jms.ra;

import java.util.Arrays;
import java.util.Hashtable;

import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.StreamMessage;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.resource.ResourceException;
import javax.resource.spi.InvalidPropertyException;
import javax.resource.spi.security.PasswordCredential;
import javax.security.auth.Subject;
import javax.transaction.xa.XAException;

/**
 * Static helpers: unwrapping and wrapping of JMS objects, JNDI lookups of provider objects, group
 * checks, credentials, and the conversion of failures into the exception each caller throws.
 * The to*Exception helpers whose callers use them as statements throw the exception themselves.
 */
final class RAUtils {
  private RAUtils() {
  }

  /////////////////////////////////////////////////////////////////////////////
  //
  //  Unwrapping: adapter wrappers give the provider object, anything else passes through.
  //
  /////////////////////////////////////////////////////////////////////////////

  static Message acceptAndUnwrap(Message m) throws JMSException {
    return m instanceof MsgBase ? ((MsgBase) m).ra_getRPMessage() : m;
  }

  static Destination acceptAndUnwrap(Destination d) throws JMSException {
    return d instanceof DestinationBase ? ((DestinationBase) d).ra_getRPDestination() : d;
  }

  static Topic acceptAndUnwrap(Topic t) throws JMSException {
    return t instanceof DestinationBase ? (Topic) ((DestinationBase) t).ra_getRPDestination() : t;
  }

  static Destination unwrap(DestinationBase d) throws JMSException {
    return d == null ? null : d.ra_getRPDestination();
  }

  /////////////////////////////////////////////////////////////////////////////
  //
  //  Accepting destinations passed in by the application: only the adapter's own.
  //
  /////////////////////////////////////////////////////////////////////////////

  static DestinationBase acceptNull(Destination d) throws JMSException {
    if (d == null) {
      return null;
    }
    if (d instanceof QueueAdminBase) {
      return ((QueueAdminBase) d).ra_getResolvedQueue();
    }
    if (d instanceof TopicAdminBase) {
      return ((TopicAdminBase) d).ra_getResolvedTopic();
    }
    if (d instanceof DestinationBase) {
      return (DestinationBase) d;
    }
    throw foreignDestination(d);
  }

  static DestinationBase acceptNonNull(Destination d) throws JMSException {
    return nonNull(acceptNull(d));
  }

  static ResolvedQueue acceptNull(Queue q) throws JMSException {
    if (q == null) {
      return null;
    }
    if (q instanceof QueueAdminBase) {
      return ((QueueAdminBase) q).ra_getResolvedQueue();
    }
    if (q instanceof ResolvedQueue) {
      return (ResolvedQueue) q;
    }
    throw foreignDestination(q);
  }

  static ResolvedQueue acceptNonNull(Queue q) throws JMSException {
    return nonNull(acceptNull(q));
  }

  static ResolvedTopic acceptNull(Topic t) throws JMSException {
    if (t == null) {
      return null;
    }
    if (t instanceof TopicAdminBase) {
      return ((TopicAdminBase) t).ra_getResolvedTopic();
    }
    if (t instanceof ResolvedTopic) {
      return (ResolvedTopic) t;
    }
    throw foreignDestination(t);
  }

  static ResolvedTopic acceptNonNull(Topic t) throws JMSException {
    return nonNull(acceptNull(t));
  }

  private static <T extends DestinationBase> T nonNull(T d) throws JMSException {
    if (d == null) {
      throw new InvalidDestinationException("A destination is required");
    }
    return d;
  }

  private static JMSException foreignDestination(Destination d) {
    return new InvalidDestinationException("Not a destination of this resource adapter: " + d);
  }

  /** A destination that names a group may only be used by a session of a factory of that group. */
  static void validateGroupMatching(SessionBase s, DestinationBase d) throws JMSException {
    String group = d == null ? null : d.ra_getGroup();
    if (group == null) {
      return;
    }
    String sessionGroup = s.connection.getMC().managedConnectionFactory.group();
    if (!group.equals(sessionGroup)) {
      throw new InvalidDestinationException(
        "Destination of group '" + group + "' used by a session of group '" + sessionGroup + "'");
    }
  }

  /////////////////////////////////////////////////////////////////////////////
  //
  //  Wrapping provider objects handed to the application.
  //
  /////////////////////////////////////////////////////////////////////////////

  static Message wrapMessage(WrapperFactoryBase wf, Message m) throws JMSException {
    if (m == null || m instanceof MsgBase) {
      return m;
    }
    if (m instanceof BytesMessage) {
      return wf.createBytesMessage(wf, (BytesMessage) m);
    }
    if (m instanceof MapMessage) {
      return wf.createMapMessage(wf, (MapMessage) m);
    }
    if (m instanceof ObjectMessage) {
      return wf.createObjectMessage(wf, (ObjectMessage) m);
    }
    if (m instanceof StreamMessage) {
      return wf.createStreamMessage(wf, (StreamMessage) m);
    }
    if (m instanceof TextMessage) {
      return wf.createTextMessage(wf, (TextMessage) m);
    }
    return wf.createMessage(wf, m);
  }

  /** A null group means the destination is not checked against its user's group. */
  static DestinationBase wrapDestination(WrapperFactoryBase wf, Destination d, String group, Events events)
    throws JMSException {
    if (d == null || d instanceof DestinationBase) {
      return (DestinationBase) d;
    }
    if (d instanceof TemporaryQueue) {
      return wf.createTemporaryQueue((TemporaryQueue) d, null, null);
    }
    if (d instanceof TemporaryTopic) {
      return wf.createTemporaryTopic((TemporaryTopic) d, null, null);
    }
    if (d instanceof Queue) {
      return wf.createQueue((Queue) d, group, group != null);
    }
    if (d instanceof Topic) {
      return wf.createTopic((Topic) d, group, group != null);
    }
    throw new InvalidDestinationException("Destination is neither a queue nor a topic: " + d);
  }

  /////////////////////////////////////////////////////////////////////////////
  //
  //  JNDI, groups and credentials.
  //
  /////////////////////////////////////////////////////////////////////////////

  /** Looks the resolved location up as a JNDI name in the JVM's initial context. */
  static Object lookupUsingRpResourceLocation(String func, String location, ResourceAdapterImpl ra, Events events)
    throws ResourceException {
    checkLocation(func, location);
    InitialContext ctx = null;
    try {
      ctx = new InitialContext();
      return ctx.lookup(location);
    } catch (NamingException ne) {
      throw toResourceException(null, func + ": lookup of " + location + " failed", ne);
    } finally {
      close(ctx);
    }
  }

  static JndiInfo getJndiInfoUsingRpResourceLocation(String func, String location, ResourceAdapterImpl ra)
    throws ResourceException {
    checkLocation(func, location);
    InitialContext ctx = null;
    try {
      ctx = new InitialContext();
      return new JndiInfo(location, new Hashtable<Object, Object>(ctx.getEnvironment()));
    } catch (NamingException ne) {
      throw toResourceException(null, func + ": no JNDI environment for " + location, ne);
    } finally {
      close(ctx);
    }
  }

  private static void checkLocation(String func, String location) throws ResourceException {
    if (location == null) {
      throw new ResourceException(func + ": no provider location is set");
    }
  }

  private static void close(InitialContext ctx) {
    if (ctx != null) {
      try {
        ctx.close();
      } catch (NamingException ignored) {
      }
    }
  }

  /** With an adapter, the group must be empty or one of the adapter's comma-separated Groups. */
  static void checkValidGroup(ResourceAdapterImpl ra, String group) throws ResourceException {
    if (ra == null || group == null || group.length() == 0) {
      return;
    }
    String groups = ra.getGroups();
    if (groups != null) {
      for (String g : groups.split(",")) {
        if (g.trim().equals(group)) {
          return;
        }
      }
    }
    throw new InvalidPropertyException("Group '" + group + "' is not one of the resource adapter's groups: " + groups);
  }

  /**
   * The Subject's password credential for this factory if it has one, else the user and password
   * of the request, else null.
   */
  static PasswordCredential getPasswordCredential(ManagedFactoryBase mcf, Subject subject, ConnectionRequestInfoImpl cri)
    throws ResourceException {
    if (subject != null) {
      for (PasswordCredential pc : subject.getPrivateCredentials(PasswordCredential.class)) {
        if (mcf.equals(pc.getManagedConnectionFactory())) {
          return pc;
        }
      }
    }
    if (cri == null || cri.getUserName() == null) {
      return null;
    }
    String password = cri.getPassword();
    PasswordCredential pc =
      new PasswordCredential(cri.getUserName(), password == null ? new char[0] : password.toCharArray());
    pc.setManagedConnectionFactory(mcf);
    return pc;
  }

  static boolean isEqual(PasswordCredential a, PasswordCredential b) {
    if (a == null || b == null) {
      return a == b;
    }
    return a.getUserName().equals(b.getUserName()) && Arrays.equals(a.getPassword(), b.getPassword());
  }

  static boolean isNull(String s) {
    return s == null || s.trim().length() == 0;
  }

  /////////////////////////////////////////////////////////////////////////////
  //
  //  Running provider work and converting failures.
  //
  /////////////////////////////////////////////////////////////////////////////

  /** Runs op; a checked failure becomes a ResourceException, unchecked ones pass as they are. */
  static Object doJMSOp(raObject src, String func, JMSOp op) throws ResourceException {
    try {
      return op.run();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw toResourceException(src, func, e);
    }
  }

  static String appClientUseError(String method) {
    return method + " may only be called by an application client";
  }

  static void methodIsForAppClientUseOnlyError(raObject src, String method) throws JMSException {
    throw logged(src, method, new javax.jms.IllegalStateException(appClientUseError(method)));
  }

  static RuntimeException notSupported() {
    return new UnsupportedOperationException("Operation not supported");
  }

  static ResourceException toResourceException(raObject src, String msg) {
    return logged(src, msg, new ResourceException(msg));
  }

  /** funcOrMsg is the failing method's name or a message; the cause is appended to it. */
  static ResourceException toResourceException(raObject src, String funcOrMsg, Throwable cause) {
    ResourceException e = new ResourceException(funcOrMsg + ": " + cause, cause);
    if (cause instanceof Exception) {
      e.setLinkedException((Exception) cause);
    }
    return logged(src, funcOrMsg, e);
  }

  static JMSException toJMSException(raObject src, String msg) {
    return logged(src, msg, new JMSException(msg));
  }

  static JMSException toJMSException(raObject src, String msg, Throwable cause) {
    JMSException e = new JMSException(msg);
    if (cause instanceof Exception) {
      e.setLinkedException((Exception) cause);
    }
    e.initCause(cause);
    return logged(src, msg, e);
  }

  static IllegalArgumentException toIllegalArgumentException(raObject src, String msg) {
    return logged(src, msg, new IllegalArgumentException(msg));
  }

  /** Always throws; the return type only lets a caller write it as a throw statement too. */
  static javax.resource.spi.IllegalStateException toIllegalStateException(raObject src, String msg)
    throws ResourceException {
    throw logged(src, msg, new javax.resource.spi.IllegalStateException(msg));
  }

  /** Always throws; the return type only lets a caller write it as a throw statement too. */
  static InvalidPropertyException toInvalidPropertyException(raObject src, String msg) throws ResourceException {
    throw logged(src, msg, new InvalidPropertyException(msg));
  }

  /** Always throws; the return type only lets a caller write it as a throw statement too. */
  static XAException toXAException(String msg, int errorCode) throws XAException {
    XAException e = new XAException(msg);
    e.errorCode = errorCode;
    throw e;
  }

  /** Always throws; the return type only lets a caller write it as a throw statement too. */
  static XAException toXAException(String msg, int errorCode, Throwable cause) throws XAException {
    XAException e = new XAException(msg);
    e.errorCode = errorCode;
    e.initCause(cause);
    throw e;
  }

  /** A null value fails with GJRA-02000 naming the expected type. */
  static void assertNotNull(Object value, String typeName) {
    if (value == null) {
      throw new IllegalStateException(RAErrors.getMessage("J2EE GJRA-02000", typeName));
    }
  }

  private static <E extends Throwable> E logged(raObject src, String what, E e) {
    if (src != null) {
      src.throwing(what, e);
    }
    return e;
  }
}
