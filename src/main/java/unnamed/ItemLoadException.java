/*
 * Checked exception carrying only a message, for failures when loading an item.
 */
package unnamed;

public class ItemLoadException extends Exception {
  public ItemLoadException(String message) {
    super(message);
  }
}
