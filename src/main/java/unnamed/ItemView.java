/*
 * Holds data for one item view: a task delegate, two names, the registry, UUID, id and version.
 * All of them are final and set once.
 */
package unnamed;

import java.util.UUID;

/** What a view of an item shows: the item's names, registry, UUID, id and version. */
public class ItemView {
  final TaskDelegate taskDelegate;
  final String title;
  final String subtitle;
  final ItemRegistry registry;
  final UUID uuid;
  final int itemId;
  final int itemVersion;

  /**
   * The constructor is package-private, so views are only made from within this package.
   */
  ItemView(TaskDelegate taskDelegate, String title, String subtitle, ItemRegistry registry,
      UUID uuid, int itemId, int itemVersion) {
    this.taskDelegate = taskDelegate;
    this.title = title;
    this.subtitle = subtitle;
    this.registry = registry;
    this.uuid = uuid;
    this.itemId = itemId;
    this.itemVersion = itemVersion;
  }
}
