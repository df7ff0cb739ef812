/*
 * Serves the selected device from a cached copy: refresh reads the model's current selection into
 * a field and getSelection returns that field, so it is null before the first refresh.
 */
package unnamed;

/** Gives the inspector the selected device. */
public class DeviceSelectionProvider extends AbstractSelectionProvider implements SelectionSource {
  private final SelectionModel selectionModel;
  private Object selection;

  public DeviceSelectionProvider(SelectionModel selectionModel) {
    this.selectionModel = selectionModel;
  }

  @Override
  protected SelectionModel getSelectionModel() {
    return selectionModel;
  }

  @Override
  public void refresh() {
    // Until refresh runs again, getSelection keeps returning this value even if the model's
    // selection has changed.
    selection = selectionModel.getSelected();
  }

  @Override
  public Object getSelection() {
    return selection;
  }
}
