/*
 * Tests for ascending order by comparing each neighbouring pair. Arrays of zero or one element
 * count as sorted.
 */
package unnamed;

/** Checks on arrays. */
public final class ArrayUtil {
  private ArrayUtil() {}

  /** Each element (Comparable) is no greater than the next. */
  public static boolean isSorted(Object[] array) {
    for (int i = 1; i < array.length; i++) {
      if (((Comparable) array[i - 1]).compareTo(array[i]) > 0) {
        return false;
      }
    }
    return true;
  }
}
