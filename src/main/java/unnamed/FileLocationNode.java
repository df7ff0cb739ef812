/*
 * Immutable pair of a path string and the platform it belongs to. of builds one for a local file
 * on the current platform, and matches compares two locations field by field.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.FileLocation;
import com.drarovan.ramona.core.ChainNodeSettings;
import java.io.File;

/** Where a file is on a machine: its path and the platform the path is for. */
public class FileLocationNode extends ChainNodeSettings implements FileLocation {
  private final String path;
  private final Platform platform;

  FileLocationNode(String path, Platform platform) {
    this.path = path;
    this.platform = platform;
  }

  public static FileLocationNode of(File file) {
    // Keeps the path as File holds it, relative or absolute, without resolving it.
    return new FileLocationNode(file.getPath(), Platform.current());
  }

  public String getPath() {
    return path;
  }

  public Platform getPlatform() {
    return platform;
  }

  public boolean matches(FileLocationNode other) {
    // Platforms are compared by identity and paths exactly, case included, so the same path on
    // another platform does not match.
    return platform == other.platform && path.equals(other.path);
  }
}
