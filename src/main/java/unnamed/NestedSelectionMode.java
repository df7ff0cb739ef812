package unnamed;

/** The selection mode of the parts nested in a device (layers, drum chains). */
public class NestedSelectionMode extends DeviceSelectionBase {
  public static final SelectionKey NESTED_SELECTION =
      new SelectionKey("nested_selection", DeviceSelectionBase.BASE_SELECTION);

  protected NestedSelectionMode(SelectionModel selectionModel) {
    super(selectionModel);
  }

  @Override
  public String getDisplayName() {
    return "Nested Selection";
  }

  @Override
  public SelectionKey getSelectionKey() {
    return NESTED_SELECTION;
  }
}
