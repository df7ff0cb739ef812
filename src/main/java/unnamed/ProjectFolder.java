/*
 * Immutable holder of one directory, fixed at construction and returned as given.
 */
package unnamed;

import java.io.File;

/** The folder a project is saved in. */
public class ProjectFolder {
  private final File directory;

  public ProjectFolder(File directory) {
    this.directory = directory;
  }

  public File getDirectory() {
    return directory;
  }
}
