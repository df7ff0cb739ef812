/*
 * Static factory that forwards its arguments unchanged to the ItemView constructor and holds no
 * state of its own.
 */
package unnamed;

import java.util.UUID;

public final class ItemViews {
  private ItemViews() {}

  public static ItemView create(TaskDelegate taskDelegate, String title, String subtitle,
      ItemRegistry registry, UUID uuid, int itemId, int itemVersion) {
    return new ItemView(taskDelegate, title, subtitle, registry, uuid, itemId, itemVersion);
  }
}
