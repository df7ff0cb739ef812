/*
 * Constructing an index creates its folder and an empty file when they are absent. Any I/O failure
 * surfaces as UncheckedIOException naming the file. The one-argument constructor treats the index
 * as holding whole values.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/** A search index kept in one file; the file (and its folder) is created when missing. */
public class IdIndexFile implements IdIndex {
  private final File file;
  /** True when the index holds whole values; false for word and tag indexes. */
  private final boolean wholeValues;

  public IdIndexFile(File file) {
    this(file, true);
  }

  public IdIndexFile(File file, boolean wholeValues) {
    this.file = file;
    this.wholeValues = wholeValues;
    try {
      // The path must have a parent folder, because getParentFile returns null for a bare name;
      // mkdirs does nothing when the folders already exist.
      file.getParentFile().mkdirs();
      // createNewFile leaves an existing file and its contents untouched.
      file.createNewFile();
    } catch (IOException e) {
      throw new UncheckedIOException("Cannot open index " + file, e);
    }
  }
}
