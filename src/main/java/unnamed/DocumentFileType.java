/*
 * Base for content types saved as files: subclasses supply extensions, MIME types and a type name,
 * and may fill the lists passed to the two populate hooks.
 */
package unnamed;

import java.util.List;

/** A content type stored as a document file. */
public abstract class DocumentFileType extends ContentType {
  public abstract String[] getExtensions();

  public abstract String[] getMimeTypes();

  public abstract String getTypeName();

  /** Adds the type's kinds to the list; the base adds none. */
  protected void populateTypes(List list) {}

  /** Adds the type's names to the list; the base adds none. */
  protected void populateNames(List list) {}
}
