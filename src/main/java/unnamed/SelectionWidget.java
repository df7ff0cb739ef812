/*
 * Widget holding a selection source; create gives one with no source, set later through setSource.
 */
package unnamed;

/** The inspector's widget of a selection source. */
public class SelectionWidget extends Component2 {
  private SelectionSource source;

  public static SelectionWidget create() {
    return new SelectionWidget();
  }

  public void setSource(SelectionSource source) {
    this.source = source;
  }

  public SelectionSource getSource() {
    return source;
  }
}
