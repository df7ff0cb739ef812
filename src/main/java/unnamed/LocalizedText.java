/*
 * Holds only a key and translates it through Localizer each time toString is called.
 */
package unnamed;

/** A text by its key; it reads in the program's language. */
public final class LocalizedText {
  private final String key;

  private LocalizedText(String key) {
    this.key = key;
  }

  public static LocalizedText of(String key) {
    return new LocalizedText(key);
  }

  @Override
  public String toString() {
    // Looks the key up again on every call, so nothing is cached.
    return Localizer.translate(key);
  }
}
