/*
 * Runnable that checks every file of its list again by calling refreshAll each time it runs.
 */
package unnamed;

/** Looks for the files of a list again while some of them are missing. */
class EnabledRefresher implements Runnable {
  private final FileReferenceList list;

  EnabledRefresher(FileReferenceList list) {
    this.list = list;
  }

  @Override
  public void run() {
    list.refreshAll();
  }
}
