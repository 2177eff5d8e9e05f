package weblogic.jms.ra;

import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;

/**
 * What a connection factory asks of a managed connection: the handle type (1 Connection,
 * 2 QueueConnection, 4 TopicConnection, 9 XAConnection, 10 XAQueueConnection, 12 XATopicConnection)
 * and the credentials. It also carries the connection manager to the new managed connection.
 * Equality, as the pool matches it, is on type, user and password.
 */
class ConnectionRequestInfoImpl implements ConnectionRequestInfo {
  private final ConnectionManager connectionManager;
  private final int connectionType;
  private final String userName;
  private final String password;

  ConnectionRequestInfoImpl(ConnectionManager cm, int connectionType, String userName, String password) {
    this.connectionManager = cm;
    this.connectionType = connectionType;
    this.userName = userName;
    this.password = password;
  }

  int getConnectionType() {
    return connectionType;
  }

  ConnectionManager getConnectionManager() {
    return connectionManager;
  }

  String getUserName() {
    return userName;
  }

  String getPassword() {
    return password;
  }

  public boolean equals(Object o) {
    if (!(o instanceof ConnectionRequestInfoImpl)) {
      return false;
    }
    ConnectionRequestInfoImpl other = (ConnectionRequestInfoImpl) o;
    return connectionType == other.connectionType && same(userName, other.userName) && same(password, other.password);
  }

  public int hashCode() {
    return connectionType * 31 * 31 + (userName == null ? 0 : userName.hashCode() * 31)
      + (password == null ? 0 : password.hashCode());
  }

  private static boolean same(String a, String b) {
    return a == null ? b == null : a.equals(b);
  }
}
