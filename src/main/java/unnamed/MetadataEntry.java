/*
 * Read-only view of a metadata item's title, comment and unit.
 */
package unnamed;

/** What a metadata item tells of itself. */
public interface MetadataEntry {
  String getTitle();

  String getComment();

  String getUnit();
}
