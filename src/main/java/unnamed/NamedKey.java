/*
 * Interns keys by name in a static ConcurrentHashMap, so each name maps to exactly one instance.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A key known by its name: there is one key per name. */
public final class NamedKey {
  private static final Map<String, NamedKey> keys = new ConcurrentHashMap<>();

  private final String name;

  private NamedKey(String name) {
    this.name = name;
  }

  public static NamedKey of(String name) {
    // computeIfAbsent is atomic, so concurrent callers with the same name get the same key and
    // keys can be compared with ==. Entries are never removed, and a null name throws.
    return keys.computeIfAbsent(name, NamedKey::new);
  }

  @Override
  public String toString() {
    return name;
  }
}
