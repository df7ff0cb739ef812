/*
 * Abstract base that keeps a name; subclasses decide a FilterResult from a request, params,
 * options and a query string.
 */
package unnamed;

/** A named filter that accepts or rejects requests. */
public abstract class FilterBase {
  private final String name;

  protected FilterBase(String name) {
    this.name = name;
  }

  public abstract FilterResult filter(FilterRequest request, FilterParams params, FilterOptions options, String query);
}
