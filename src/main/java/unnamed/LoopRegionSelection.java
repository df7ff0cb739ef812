/*
 * Holds one SelectionKind named loop_region, created when the class loads, so every call returns
 * the same instance.
 */
package unnamed;

/** A clip's loop region as a selection. */
public final class LoopRegionSelection {
  private static final SelectionKind KIND = new SelectionKind("loop_region");

  private LoopRegionSelection() {}

  public static SelectionKind kind() {
    return KIND;
  }
}
