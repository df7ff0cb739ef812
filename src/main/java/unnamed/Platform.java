/*
 * Picks the running operating system by prefix on the lowercased os.name: names starting with
 * windows or mac match those constants, and any other name, such as FreeBSD, counts as LINUX.
 */
package unnamed;

/** The operating system a file path is written for. */
public enum Platform {
  WINDOWS,
  MAC,
  LINUX;

  public static Platform current() {
    String os = System.getProperty("os.name").toLowerCase();
    return os.startsWith("windows") ? WINDOWS : os.startsWith("mac") ? MAC : LINUX;
  }
}
