/*
 * A parameter with a listener registry: add, remove and count are delegated to its own
 * ChangeSupport, which each instance starts with empty.
 */
package unnamed;

/** A parameter of a plug-in device; its listeners hear of the plug-in's changes to it. */
public class PluginParameter extends Parameter {
  private final ChangeSupport listeners = new ChangeSupport();

  public PluginParameter(String displayValue) {
    super(displayValue);
  }

  public void addListener(ValueListener2 listener) {
    listeners.addListener(listener);
  }

  public void removeListener(ValueListener2 listener) {
    listeners.removeListener(listener);
  }

  public int getListenerCount() {
    return listeners.getListenerCount();
  }
}
