/*
 * Base of a selection mode that works over one selection model, fixed at construction;
 * BASE_SELECTION is a shared key built from the name selection.
 */
package unnamed;

/** The selection mode of devices and of the parts of devices, over a selection model. */
public abstract class DeviceSelectionBase extends SelectionMode {
  public static final SelectionKey BASE_SELECTION = new SelectionKey("selection");

  private final SelectionModel selectionModel;

  public DeviceSelectionBase(SelectionModel selectionModel) {
    this.selectionModel = selectionModel;
  }

  public SelectionModel getSelectionModel() {
    return selectionModel;
  }
}
