/*
 * Maps the close command to the window's close request, and repaints the window after every
 * command it processes.
 */
package unnamed;

/** Handles a window's commands; after each, the window repaints. */
public class WindowCommandHandler extends AbstractCommandHandler {
  private final WindowBase window;

  public WindowCommandHandler(WindowBase window) {
    this.window = window;
    register("close", project -> window.onCloseRequest());
  }

  @Override
  protected void afterProcessing() {
    window.repaint();
  }
}
