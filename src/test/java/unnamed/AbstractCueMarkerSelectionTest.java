/*
 * Confirms that cueMarkerSelection returns one shared AtomType for all instances, even ones with
 * different contexts, named "cue_marker_selection" with AtomBase.TYPE as its parent.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class AbstractCueMarkerSelectionTest {
  @Test
  void everyCueMarkerSelectionReportsTheOneSharedType() {
    AtomType type = new AbstractCueMarkerSelection(new AtomContext()) {}.cueMarkerSelection();
    // A second instance with its own context still returns the identical type object.
    assertSame(type, new AbstractCueMarkerSelection(new AtomContext()) {}.cueMarkerSelection());
    assertEquals("cue_marker_selection", type.getName());
    assertSame(AtomBase.TYPE, type.getParent());
  }
}
