/*
 * Four yes-or-no checks on what the selected events allow.
 */
package unnamed;

/** What can be done to the selected events. */
public interface EventEditContext {
  boolean canTranspose();

  boolean canReverse();

  boolean canScaleTime();

  boolean canUnstretch();
}
