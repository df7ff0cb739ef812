/*
 * A named preset carrying its file and two filing keys. The category and creator banks read these
 * keys to build their items and to test presets, so both should be non-null.
 */
package unnamed;

import java.io.File;

/** A preset of a device: its file, and the category and creator it is filed under. */
public class PresetFile extends PresetEntry {
  private final File file;
  private final String category;
  private final String creator;

  public PresetFile(String name, File file, String category, String creator) {
    super(name);
    this.file = file;
    this.category = category;
    this.creator = creator;
  }

  public File getFile() {
    return file;
  }

  public String getCategory() {
    return category;
  }

  public String getCreator() {
    return creator;
  }
}
