package weblogic.jms.ra;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Properties;

/**
 * Message texts by code ("J2EE GJRA-nnnnn"), read from RAErrors.properties beside this class and
 * formatted with MessageFormat. An argument the text asks for but the caller did not pass is shown
 * as empty, so a text can serve callers with and without a detail.
 */
final class RAErrors {
  private static final Properties texts = new Properties();

  static {
    try (InputStream in = RAErrors.class.getResourceAsStream("RAErrors.properties")) {
      if (in != null) {
        texts.load(in);
      }
    } catch (IOException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private RAErrors() {
  }

  /** An unknown code gives the code and the arguments as they are. */
  static String getMessage(String code, Object... args) {
    String text = texts.getProperty(code);
    if (text == null) {
      return args.length == 0 ? code : code + " " + Arrays.toString(args);
    }
    MessageFormat format = new MessageFormat(text);
    int wanted = format.getFormatsByArgumentIndex().length;
    if (args.length < wanted) {
      Object[] padded = Arrays.copyOf(args, wanted);
      Arrays.fill(padded, args.length, wanted, "");
      args = padded;
    }
    return format.format(args).trim();
  }
}
