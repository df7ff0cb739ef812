/*
 * Subclasses supply a selection model and a refresh. initBase hooks refresh to that model, and
 * attach only runs the onAttach hook.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Gives the inspector the widgets of a selection. Once attached (attach calls onAttach) it follows
 * its selection model: initBase makes each selection change refresh it.
 */
public abstract class SelectionProviderBase {
  /**
   * The event is ignored; any change of the model calls refresh.
   */
  private final Listener refresher = event -> refresh();

  public void attach() {
    onAttach();
  }

  protected void onAttach() {}

  protected void initBase() {
    // getSelectionModel must return a model by the time initBase runs.
    getSelectionModel().addListener(refresher);
  }

  protected abstract SelectionModel getSelectionModel();

  public abstract void refresh();

  public abstract void collectWidgets(Consumer consumer);
}
