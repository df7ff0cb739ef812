/*
 * Abstract kind of library content; getAll returns an immutable list with just the project file
 * type.
 */
package unnamed;

import java.util.List;

/** A kind of library content. */
public abstract class ContentType {
  /**
   * The known types, in a fixed order: LibraryManager numbers them in this order, so the list is
   * written out here rather than filled as the types are loaded.
   */
  public static Iterable<ContentType> getAll() {
    return List.of(ProjectFileType.getInstance());
  }

  public abstract ContentType fromName(String name);
}
