/*
 * Holds a ViewContainer fixed at construction.
 */
package unnamed;

/** Where a view is built from: its container. */
public class ViewSource {
  private final ViewContainer container;

  public ViewSource(ViewContainer container) {
    this.container = container;
  }

  public ViewContainer getContainer() {
    return container;
  }
}
