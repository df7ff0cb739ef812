/*
 * Wraps a name; equals is not overridden, so keys compare by identity.
 */
package unnamed;

/** The name of a value the program keeps in its context. */
public final class ContextKey {
  private final String name;

  public ContextKey(String name) {
    this.name = name;
  }
}
