// Stand-in for the outside licence server, which this project cannot have: it holds no key and
// refuses every request.
package unnamed;

public class LicenseServer implements LicenseService {
  @Override
  public void refresh() throws LicenseException {
    throw new LicenseException("License server refused the request");
  }
}
