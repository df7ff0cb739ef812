/*
 * An observer receives the path of the changed child list, along with an index and a count.
 */
package unnamed;

import com.drarovan.ramona.core.NodePath;

/** Told when children are added to or removed from a list of a node. */
public interface NodeObserver {
  void childrenAdded(NodePath list, int index, int count);

  void childrenRemoved(NodePath list, int index, int count);
}
