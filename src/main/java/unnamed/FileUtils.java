/*
 * Static helper that checks whether a path's last element has a file extension.
 */
package unnamed;

import java.nio.file.Path;

/** Questions about file locations. */
public final class FileUtils {
  private FileUtils() {}

  /** Whether the location names a file by its type: a file name with an extension. */
  public static boolean isSupported(Path location) {
    Path name = location.getFileName();
    if (name == null) {
      return false;
    }
    int dot = name.toString().lastIndexOf('.');
    // The dot must be neither first nor last: "a.txt" gives 1, within 0 < 1 < 4, so true; ".txt"
    // and "a." give false.
    return dot > 0 && dot < name.toString().length() - 1;
  }
}
