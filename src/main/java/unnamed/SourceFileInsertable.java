/*
 * Insertable for a file source whose session path comes from the referenced file.
 */
package unnamed;

/** Inserts a device playing a sound file; the session's path is the file's. */
public class SourceFileInsertable extends SourceInsertable {
  private final SourceRef source;

  public SourceFileInsertable(SourceRef source) {
    super(source);
    this.source = source;
  }

  @Override
  protected String getSourcePath() {
    // An empty source yields no path instead of reading through a missing file.
    return source.isEmpty() ? "" : source.getFile().getFile().getPath();
  }
}
