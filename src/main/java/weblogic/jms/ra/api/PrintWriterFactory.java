package weblogic.jms.ra.api;

import java.io.PrintWriter;

/**
 * Gives the writer a hook logs to; it may be null when no log writer is configured.
 */
public interface PrintWriterFactory {
  PrintWriter createPrintWriter();
}
