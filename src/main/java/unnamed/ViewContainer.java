/*
 * Holds a layout node fixed at construction.
 */
package unnamed;

/** What holds a view source: its layout. */
public class ViewContainer {
  private final ViewNode layout;

  public ViewContainer(ViewNode layout) {
    this.layout = layout;
  }

  public ViewNode getLayout() {
    return layout;
  }
}
