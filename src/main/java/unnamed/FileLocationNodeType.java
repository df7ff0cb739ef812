/*
 * Singleton parameter type named file_location, id 20020, whose copy builds a new node instead of
 * sharing the old one.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

public class FileLocationNodeType extends DeviceParameters {
  public static final FileLocationNodeType INSTANCE = new FileLocationNodeType();

  private FileLocationNodeType() {
    super("file_location", 20020);
  }

  /** A new location with the same path and platform. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    FileLocationNode location = (FileLocationNode) node;
    // A non-FileLocationNode argument throws ClassCastException; the new node matches the
    // original.
    return new FileLocationNode(location.getPath(), location.getPlatform());
  }
}
