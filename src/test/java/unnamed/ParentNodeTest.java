/*
 * Checks that NodeRef owns a child for as long as it is listed, and that observers hear of
 * additions and removals while the affected children are still in place and owned.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.ramona.core.NodePath;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ParentNodeTest {
  @Test
  void childrenAreOwnedWhileListedAndObserversSeeThemInPlace() {
    NodeRef parent = new NodeRef();
    NodeRef child = new NodeRef();
    List<String> seen = new ArrayList<>();
    parent.addListener(new NodeObserver() {
      @Override
      public void childrenAdded(NodePath path, int index, int count) {
        // Reading the child at the reported index also works on removal, because the observer is
        // told before the child is taken out.
        seen.add("added " + (parent.getChild(index).getOwnerNode() == parent));
      }

      @Override
      public void childrenRemoved(NodePath path, int index, int count) {
        seen.add("removed " + (parent.getChild(index).getOwnerNode() == parent) + " " + count);
      }
    });
    parent.addChild(child);
    assertSame(NodeContext.INSTANCE.key(), child.getOwnerLink());
    assertEquals(0, parent.indexOf(child));
    parent.removeChild(child, 0, false);
    assertNull(child.getOwnerNode());
    parent.addChild(child);
    parent.addChild(new NodeRef());
    // Clearing two children is reported as a single removal with count 2.
    parent.removeAllChildren();
    assertEquals(0, parent.getChildCount());
    assertEquals(List.of("added true", "removed true 1", "added true", "added true", "removed true 2"), seen);
    // A null child is refused with IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> parent.addChild(null));
  }
}
