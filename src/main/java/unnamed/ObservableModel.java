package unnamed;

/** A model whose listeners hear of its changes. */
public interface ObservableModel {
  void addListener(Listener listener);

  void removeListener(Listener listener);
}
