/*
 * Pairs each observer with the path of the child list it watches. On each fire it calls only the
 * observers whose path equals the path given.
 */
package unnamed;

import com.drarovan.ramona.core.NodePath;
import java.util.ArrayList;
import java.util.List;

/** The observers of a node's child lists, each under the path of its list. */
public class ObserverList {
  /**
   * Each entry is a two-element array holding the path at index 0 and the observer at index 1.
   */
  private final List<Object[]> observers = new ArrayList<>();

  public void addObserver(NodePath path, NodeObserver observer) {
    observers.add(new Object[] {path, observer});
  }

  public void removeObserver(NodePath path, NodeObserver observer) {
    // Paths match by equals but observers match by identity, and removeIf drops every matching
    // pair, so an observer added twice for one path is removed in a single call.
    observers.removeIf(entry -> entry[0].equals(path) && entry[1] == observer);
  }

  public boolean isEmpty() {
    return observers.isEmpty();
  }

  public void fireAdded(NodePath path, int index, int count) {
    // A copy is walked so observers may add or remove entries while being notified; an observer
    // registered twice for a path is called twice.
    for (Object[] entry : new ArrayList<>(observers)) {
      if (entry[0].equals(path)) {
        ((NodeObserver) entry[1]).childrenAdded(path, index, count);
      }
    }
  }

  public void fireRemoved(NodePath path, int index, int count) {
    for (Object[] entry : new ArrayList<>(observers)) {
      if (entry[0].equals(path)) {
        ((NodeObserver) entry[1]).childrenRemoved(path, index, count);
      }
    }
  }
}
