/*
 * Holds the vendor name of an application task for filters that need it.
 */
package unnamed;

/** A task of a vendor's application, as filters see it. */
public class AppdTask implements FilterDelegate {
  private final String vendorName;

  public AppdTask(String vendorName) {
    this.vendorName = vendorName;
  }

  public String getVendorName() {
    return vendorName;
  }
}
