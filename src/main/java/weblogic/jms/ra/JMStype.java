package weblogic.jms.ra;

/** The name of a connection type code of ConnectionRequestInfoImpl. */
final class JMStype {
  private final int code;

  JMStype(int code) {
    this.code = code;
  }

  public String toString() {
    switch (code) {
      case 1: return "Connection";
      case 2: return "QueueConnection";
      case 4: return "TopicConnection";
      case 9: return "XAConnection";
      case 10: return "XAQueueConnection";
      case 12: return "XATopicConnection";
      default: return "unknown (" + code + ")";
    }
  }
}
