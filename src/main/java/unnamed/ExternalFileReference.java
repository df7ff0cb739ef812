/*
 * Extends FileReference with one more FileReference field, read through getSecondary, which may be
 * null.
 */
package unnamed;

/** A reference to a file outside the project's content, with a second reference to fall back on. */
public class ExternalFileReference extends FileReference {
  private FileReference secondary;

  public FileReference getSecondary() {
    return secondary;
  }
}
