/*
 * Counts how many holders still use one file reference. When the last use is released, it asks the
 * reference's owner to flush the entry.
 */
package unnamed;

/** One use of a file reference; when its count drops to 0 the owning list flushes it later. */
public class FileReferenceUse {
  private FileReference reference;
  /**
   * Starts at 1, because whoever creates the use holds the first use.
   */
  private int useCount = 1;

  public FileReferenceUse(FileReference reference) {
    this.reference = reference;
  }

  public FileReference getReference() {
    return reference;
  }

  void setReference(FileReference reference) {
    this.reference = reference;
  }

  public int getUseCount() {
    return useCount;
  }

  public void release() {
    assert Assertions.check(useCount > 0);
    useCount--;
    // When the count reaches 0 but the reference has no owner, nothing is scheduled and the entry
    // stays as it is.
    if (useCount == 0 && reference.getOwner() != null) {
      reference.getOwner().scheduleFlush(this);
    }
  }
}
