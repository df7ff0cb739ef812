/*
 * Holds the host's Properties in a static field. apply replaces the reference and copies nothing,
 * so later changes to that object show through.
 */
package unnamed;

import java.util.Properties;

/** The library's settings, as the host gave them at init. */
public final class LibrarySettings {
  /**
   * Starts as an empty Properties until apply is called.
   */
  private static Properties settings = new Properties();

  private LibrarySettings() {}

  public static void apply(Properties properties) {
    settings = properties;
  }
}
