/*
 * Singleton logger whose level methods all go through print, which writes one line and, when
 * present, the cause's stack trace.
 */
package unnamed;

import java.io.PrintStream;

/** The program's one logger: each line goes to the standard error stream as "LEVEL [thread] text". */
public final class Log {
  public static final Log logger = new Log();

  private Log() {}

  public void info(String message) {
    print("INFO", message, null);
  }

  public void warn(String message) {
    print("WARN", message, null);
  }

  public void warn(String message, Throwable cause) {
    print("WARN", message, cause);
  }

  public void error(String message, Throwable cause) {
    print("ERROR", message, cause);
  }

  private static void print(String level, String message, Throwable cause) {
    // System.err is read on every call, so output follows a stream installed later with
    // System.setErr.
    PrintStream out = System.err;
    // Locking the stream keeps a line and its stack trace together when several threads log
    // through Log at once.
    synchronized (out) {
      out.println(level + " [" + Thread.currentThread().getName() + "] " + message);
      if (cause != null) {
        cause.printStackTrace(out);
      }
    }
  }
}
