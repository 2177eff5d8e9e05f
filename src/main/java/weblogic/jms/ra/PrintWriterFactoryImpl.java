package weblogic.jms.ra;

import java.io.PrintStream;
import java.io.PrintWriter;

import weblogic.jms.ra.api.PrintWriterFactory;

/**
 * Hands the provider hooks the factory's log writer, or a writer over a stream; null when built
 * with a null writer.
 */
class PrintWriterFactoryImpl implements PrintWriterFactory {
  private final PrintWriter writer;

  PrintWriterFactoryImpl(PrintWriter writer) {
    this.writer = writer;
  }

  PrintWriterFactoryImpl(PrintStream stream) {
    this.writer = new PrintWriter(stream, true);
  }

  public PrintWriter createPrintWriter() {
    return writer;
  }
}
