/*
 * Holds the fixed index where insertion starts; later devices take the following indexes.
 */
package unnamed;

/** Where in a device list to insert: the index of the first inserted device. */
public class InsertPosition {
  private final int index;

  public InsertPosition(int index) {
    this.index = index;
  }

  public int getIndex() {
    return index;
  }
}
