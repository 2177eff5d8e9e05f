// Stand-in for the application server's own client classes (test support, not packaged): the
// invocation handler behind the stand-in provider's objects.
package weblogic.jms.client;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicSession;
import javax.jms.XASession;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import weblogic.jms.common.JMSMessageId;
import weblogic.jms.extensions.WLAcknowledgeInfo;
import weblogic.jms.extensions.WLDestination;
import weblogic.jms.extensions.WLMessage;
import weblogic.jms.extensions.WLMessageProducer;
import weblogic.jms.extensions.WLQueueSession;
import weblogic.jms.extensions.WLSession;
import weblogic.jms.extensions.WLTopicSession;
import weblogic.jms.extensions.XMLMessage;
import weblogic.messaging.dispatcher.DispatcherId;

/**
 * One proxy per provider session, producer, consumer, browser, message and destination: it has the
 * javax.jms interfaces of the wrapped object plus the matching extension interfaces. javax.jms calls
 * go to the wrapped object (proxy arguments unwrapped, results wrapped); extension calls are answered
 * here, settings without further effect being kept in a map.
 */
final class ExtHandler implements InvocationHandler
{
  private static final Class<?>[] WRAPPED = { Session.class, MessageProducer.class, MessageConsumer.class,
    QueueBrowser.class, Message.class, Destination.class };

  private final Object target;
  private final WLConnectionImpl connection;
  /** The handler of the session the object belongs to (this one for a session); may be null. */
  private final ExtHandler session;
  private final Map<String, Object> settings = Collections.synchronizedMap(new HashMap<>());
  /** Session only: the last consumed message and the number of consumed messages. */
  private Message lastConsumed;
  private long consumed;

  private ExtHandler(Object target, WLConnectionImpl connection, ExtHandler session)
  {
    this.target = target;
    this.connection = connection;
    this.session = target instanceof Session ? this : session;
  }

  static <T> T as(Class<T> type, Object o) throws JMSException
  {
    if (!type.isInstance(o)) {
      throw new JMSException(o.getClass().getName() + " is not a " + type.getName());
    }
    return type.cast(o);
  }

  private static ExtHandler handler(Object o)
  {
    return o != null && Proxy.isProxyClass(o.getClass()) && Proxy.getInvocationHandler(o) instanceof ExtHandler
      ? (ExtHandler)Proxy.getInvocationHandler(o) : null;
  }

  @SuppressWarnings("unchecked")
  static <T> T unwrap(T o)
  {
    ExtHandler h = handler(o);
    return h == null ? o : (T)h.target;
  }

  @SuppressWarnings("unchecked")
  static <T> T wrap(Object o, WLConnectionImpl connection, ExtHandler session)
  {
    boolean wrapped = false;
    for (Class<?> c : WRAPPED) {
      wrapped |= c.isInstance(o);
    }
    if (!wrapped || handler(o) != null) {
      return (T)o;
    }
    Set<Class<?>> types = new LinkedHashSet<>();
    for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
      addJMSInterfaces(c, types);
    }
    if (o instanceof Session) types.add(WLSession.class);
    if (o instanceof QueueSession) types.add(WLQueueSession.class);
    if (o instanceof TopicSession) types.add(WLTopicSession.class);
    if (o instanceof MessageProducer) types.add(WLMessageProducer.class);
    if (o instanceof Message) { types.add(WLMessage.class); types.add(WLAcknowledgeInfo.class); }
    if (o instanceof TextMessage) types.add(XMLMessage.class);
    if (o instanceof Destination) types.add(WLDestination.class);
    return (T)Proxy.newProxyInstance(ExtHandler.class.getClassLoader(), types.toArray(new Class<?>[0]),
      new ExtHandler(o, connection, session));
  }

  private static void addJMSInterfaces(Class<?> c, Set<Class<?>> types)
  {
    for (Class<?> i : c.getInterfaces()) {
      if (i.getName().startsWith("javax.jms.")) {
        types.add(i);
      }
      addJMSInterfaces(i, types);
    }
  }

  @Override
  public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
  {
    Object[] a = args == null ? new Object[0] : args;
    String n = m.getName();
    if (m.getDeclaringClass().getName().startsWith("weblogic.")) {
      return extension(n, a, m.getReturnType());
    }
    if (n.equals("setMessageListener")) {
      listen((MessageListener)a[0]);
      return null;
    }
    if (n.equals("getMessageListener")) {
      return settings.get("MessageListener");
    }
    for (int i = 0; i < a.length; i++) {
      a[i] = unwrap(a[i]);
    }
    Object r;
    try {
      r = m.invoke(target, a);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    if (n.equals("getEnumeration")) {         // a browser's messages (the provider may answer itself)
      Enumeration<?> e = (Enumeration<?>)r;
      return new Enumeration<Object>() {
        public boolean hasMoreElements() { return e.hasMoreElements(); }
        public Object nextElement() { return wrap(e.nextElement(), connection, session); }
      };
    }
    if (r == target) {
      return proxy;
    }
    if (r instanceof Message && target instanceof MessageConsumer) {
      return consumed((Message)r);
    }
    return wrap(r, connection, session);
  }

  /** The wrapped consumer or session gets a listener that hands on consumed, wrapped messages. */
  private void listen(MessageListener l) throws JMSException
  {
    MessageListener inner = l == null ? null : msg -> l.onMessage(consumed(msg));
    if (target instanceof MessageConsumer) {
      ((MessageConsumer)target).setMessageListener(inner);
    } else {
      ((Session)target).setMessageListener(inner);
    }
    settings.put("MessageListener", l);
  }

  /** Wraps a message the session consumed, recording it for acknowledge() and numbering it. */
  private Message consumed(Message m)
  {
    Message p = wrap(m, connection, session);
    if (session != null) {
      synchronized (session) {
        session.lastConsumed = m;
        handler(p).settings.put("SequenceNumber", ++session.consumed);
      }
    }
    return p;
  }

  private Object extension(String n, Object[] a, Class<?> type) throws Exception
  {
    switch (n) {
      case "acknowledge": {                   // WLSession: acknowledge() or acknowledge(Message)
        Message m;
        synchronized (this) {
          m = a.length == 0 ? lastConsumed : (Message)unwrap(a[0]);
        }
        if (m != null) {
          m.acknowledge();
        }
        return null;
      }
      case "unsubscribe":
        ((Session)target).unsubscribe((String)a[1]);
        return null;
      case "createXMLMessage": {
        String text = a.length == 0 ? null : a[0] instanceof Document ? serialize((Document)a[0]) : (String)a[0];
        return wrap(((Session)target).createTextMessage(text), connection, this);
      }
      case "getXAResource":
        if (!(target instanceof XASession)) {
          throw new IllegalStateException("not an XA session");
        }
        return ((XASession)target).getXAResource();
      case "forward":                         // WLMessageProducer
        forward(a);
        return null;
      case "setUnitOfOrder":
        // With no argument, WebLogic gives the producer a system-generated unit-of-order name;
        // this stub stores a random UUID instead. The name only comes back through the kept
        // settings and does not order any delivery.
        settings.put("UnitOfOrder", a.length == 0 ? UUID.randomUUID().toString() : a[0]);
        return null;
      case "setDocument":                     // XMLMessage
        ((TextMessage)target).setText(serialize((Document)a[0]));
        return null;
      case "getDocument":
        return parse(((TextMessage)target).getText());
      case "getJMSMessageDocument":           // WLMessage
        return document((Message)target);
      case "getMessageId": {                  // WLAcknowledgeInfo
        String id = ((Message)target).getJMSMessageID();
        return id == null ? null : new JMSMessageId(id);
      }
      case "getClientResponsibleForAcknowledge":
        return settings.containsKey("SequenceNumber")
          && ((Session)session.target).getAcknowledgeMode() == Session.CLIENT_ACKNOWLEDGE;
      case "getDispatcherId":                 // WLDestination: hosted on the connection's server
        return connection == null ? null : new DispatcherId(connection.getWLSServerName());
      case "getCreateDestinationArgument":
        return target instanceof Queue ? ((Queue)target).getQueueName() : ((Topic)target).getTopicName();
      case "isTopic":
        return target instanceof Topic;
      case "isQueue":
        return target instanceof Queue;
      // Any other extension setter only stores its value, and the matching getter returns that
      // value. If the setting was never set, the getter returns null, or the primitive default (0,
      // false) for a primitive return type. In WebLogic, settings such as a producer's redelivery
      // limit or time to deliver change delivery; here they do not.
      default:                                // kept settings: setX(v), getX(), isX()
        if (n.startsWith("set")) {
          settings.put(n.substring(3), a[0]);
          return null;
        }
        Object v = settings.get(n.substring(n.startsWith("is") ? 2 : 3));
        return v != null || !type.isPrimitive() ? v : Array.get(Array.newInstance(type, 1), 0);
    }
  }

  private void forward(Object[] a) throws JMSException
  {
    MessageProducer p = (MessageProducer)target;
    for (int i = 0; i < a.length; i++) {
      a[i] = unwrap(a[i]);
    }
    switch (a.length) {
      case 1: p.send((Message)a[0]); break;
      case 2: p.send((Destination)a[0], (Message)a[1]); break;
      case 4: p.send((Message)a[0], (Integer)a[1], (Integer)a[2], (Long)a[3]); break;
      default: p.send((Destination)a[0], (Message)a[1], (Integer)a[2], (Integer)a[3], (Long)a[4]);
    }
  }

  static String serialize(Document d) throws JMSException
  {
    if (d == null) {
      return null;
    }
    try {
      StringWriter w = new StringWriter();
      TransformerFactory.newInstance().newTransformer().transform(new DOMSource(d), new StreamResult(w));
      return w.toString();
    } catch (Exception e) {
      throw jmsException(e);
    }
  }

  static Document parse(String text) throws JMSException
  {
    if (text == null) {
      return null;
    }
    try {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      return f.newDocumentBuilder().parse(new InputSource(new StringReader(text)));
    } catch (Exception e) {
      throw jmsException(e);
    }
  }

  /** The message as <Message><Header>..</Header><Properties><Property name=..>..</Properties><Text>..</Message>. */
  private static Document document(Message m) throws JMSException
  {
    Document d = parse("<Message/>");
    Element root = d.getDocumentElement();
    Element header = child(d, root, "Header", null);
    child(d, header, "JMSMessageID", m.getJMSMessageID());
    child(d, header, "JMSCorrelationID", m.getJMSCorrelationID());
    child(d, header, "JMSType", m.getJMSType());
    child(d, header, "JMSDeliveryMode", m.getJMSDeliveryMode());
    child(d, header, "JMSPriority", m.getJMSPriority());
    child(d, header, "JMSTimestamp", m.getJMSTimestamp());
    child(d, header, "JMSExpiration", m.getJMSExpiration());
    child(d, header, "JMSRedelivered", m.getJMSRedelivered());
    Element properties = child(d, root, "Properties", null);
    for (Enumeration<?> e = m.getPropertyNames(); e.hasMoreElements(); ) {
      String name = (String)e.nextElement();
      child(d, properties, "Property", m.getObjectProperty(name)).setAttribute("name", name);
    }
    if (m instanceof TextMessage) {
      child(d, root, "Text", ((TextMessage)m).getText());
    }
    return d;
  }

  private static Element child(Document d, Element parent, String name, Object value)
  {
    Element e = (Element)parent.appendChild(d.createElement(name));
    if (value != null) {
      e.setTextContent(value.toString());
    }
    return e;
  }

  private static JMSException jmsException(Exception e)
  {
    JMSException j = new JMSException(e.toString());
    j.setLinkedException(e);
    j.initCause(e);
    return j;
  }
}
