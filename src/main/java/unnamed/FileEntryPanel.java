/*
 * Shared panel: the first getInstance call builds it, and every later call returns the same
 * object.
 */
package unnamed;

/** The panel that shows one file entry. */
public class FileEntryPanel extends ViewComponent {
  private static FileEntryPanel instance;

  /** The shared panel, made on first use. */
  public static FileEntryPanel getInstance() {
    if (instance == null) {
      instance = new FileEntryPanel();
    }
    return instance;
  }
}
