/*
 * Key object that keeps a name, a field id and its declaring descriptor, plus optional named
 * attributes. toString gives the name. The base class reports no reference strength.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A property key: its name, field id, the descriptor that declares it and its flags. */
public class Link {
  private final String name;
  private final int id;
  private final DeviceParameters owner;
  /**
   * Stays null until the first setAttribute, so keys without attributes hold no map.
   */
  private Map<String, Object> attributes;

  public Link(String name, int id, DeviceParameters owner, int flags) {
    this.name = name;
    this.id = id;
    this.owner = owner;
  }

  public String getName() {
    return name;
  }

  public int getId() {
    return id;
  }

  public DeviceParameters getOwner() {
    return owner;
  }

  /** Null for values that are not references. */
  public ReferenceStrength getStrength() {
    return null;
  }

  public void setAttribute(String name, Object value) {
    // Created lazily on first write; later writes with the same name replace the earlier value.
    if (attributes == null) {
      attributes = new HashMap<>();
    }
    attributes.put(name, value);
  }

  public Object getAttribute(String name) {
    // Returns null both for a missing name and for one stored with a null value.
    return attributes == null ? null : attributes.get(name);
  }

  @Override
  public String toString() {
    return name;
  }
}
