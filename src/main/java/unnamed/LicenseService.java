/*
 * Single operation, refresh, which can fail with the checked LicenseException.
 */
package unnamed;

/** The program's side of the licence server. */
public interface LicenseService {
  void refresh() throws LicenseException;
}
