/*
 * Declares one query, isPackaged, whose boolean answer each implementer supplies.
 */
package unnamed;

public interface PackageAware {
  boolean isPackaged();
}
