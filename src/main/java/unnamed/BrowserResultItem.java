/*
 * An immutable holder of a result's index that can serve as a proxy target.
 */
package unnamed;

/** One result of a browser's search, at its place in the results. */
public class BrowserResultItem implements ProxyTarget {
  private final int index;

  public BrowserResultItem(int index) {
    this.index = index;
  }

  public int getIndex() {
    return index;
  }
}
