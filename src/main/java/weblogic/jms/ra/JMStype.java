/*
 * Turns a connection type code into a readable name by switching over ConnectionFactoryBase's
 * constants, which must be compile-time constants for these case labels to compile.
 */
package weblogic.jms.ra;

/** The name of a connection type code of ConnectionRequestInfoImpl. */
final class JMStype {
  private final int code;

  JMStype(int code) {
    this.code = code;
  }

  public String toString() {
    switch (code) {
      case ConnectionFactoryBase.CONNECTION: return "Connection";
      case ConnectionFactoryBase.QUEUE_CONNECTION: return "QueueConnection";
      case ConnectionFactoryBase.TOPIC_CONNECTION: return "TopicConnection";
      case ConnectionFactoryBase.XA_CONNECTION: return "XAConnection";
      case ConnectionFactoryBase.XA_QUEUE_CONNECTION: return "XAQueueConnection";
      case ConnectionFactoryBase.XA_TOPIC_CONNECTION: return "XATopicConnection";
      // Any code that matches none of the six ConnectionFactoryBase constants gives "unknown ("
      // plus the number plus ")" and no exception, so this is safe to use in log text for bad
      // input.
      default: return "unknown (" + code + ")";
    }
  }
}
