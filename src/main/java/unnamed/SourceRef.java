/*
 * A reference that may hold a FileRef; without one it names nothing.
 */
package unnamed;

import com.drarovan.base.io.FileRef;
import com.drarovan.ramona.core.ChainNodeSettings;

/** A reference to where something comes from. */
public class SourceRef extends ChainNodeSettings implements Ref {
  private FileRef file;

  public SourceRef() {}

  public SourceRef(FileRef file) {
    this.file = file;
  }

  public FileRef getFile() {
    return file;
  }

  /** Names nothing. */
  public boolean isEmpty() {
    // A missing FileRef and a FileRef with no file both count as empty.
    return file == null || file.getFile() == null;
  }
}
