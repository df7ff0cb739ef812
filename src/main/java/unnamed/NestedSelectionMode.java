/*
 * Abstract selection mode that adds the static NESTED_SELECTION key and passes the selection model
 * to DeviceSelectionBase.
 */
package unnamed;

/** The selection mode of the parts nested in a device (layers, drum chains). */
public abstract class NestedSelectionMode extends DeviceSelectionBase {
  /**
   * A shared static key named nested_selection, built with DeviceSelectionBase.BASE_SELECTION as
   * its second argument.
   */
  public static final SelectionKey NESTED_SELECTION =
      new SelectionKey("nested_selection", DeviceSelectionBase.BASE_SELECTION);

  protected NestedSelectionMode(SelectionModel selectionModel) {
    super(selectionModel);
  }
}
