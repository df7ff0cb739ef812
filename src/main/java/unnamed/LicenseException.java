/*
 * Checked exception that carries only a message; LicenseService.refresh declares it.
 */
package unnamed;

public class LicenseException extends Exception {
  public LicenseException(String message) {
    super(message);
  }
}
