/*
 * Implementers return a java.util.UUID through getUuid.
 */
package unnamed;

import java.util.UUID;

public interface UuidSource {
  UUID getUuid();
}
