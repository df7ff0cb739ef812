/*
 * A refresher whose run does nothing; it keeps no reference to the list it is given.
 */
package unnamed;

/** Runs when no file of the list is missing any more: there is nothing left to look for. */
class DisabledRefresher implements Runnable {
  DisabledRefresher(FileReferenceList list) {}

  @Override
  public void run() {}
}
