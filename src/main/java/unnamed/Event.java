/*
 * Immutable event identified only by its name.
 */
package unnamed;

/** A command event, by name. */
public class Event {
  private final String name;

  public Event(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
