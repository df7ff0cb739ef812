/*
 * Static holder of one SelectionKind named time, made at class load; kind() returns that same
 * object on every call.
 */
package unnamed;

/** A range of time as a selection. */
public final class TimeSelection {
  private static final SelectionKind KIND = new SelectionKind("time");

  private TimeSelection() {}

  public static SelectionKind kind() {
    return KIND;
  }
}
