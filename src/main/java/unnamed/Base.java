/*
 * refresh rebuilds the offered categories from scratch by asking isNotInstrument about each
 * Category in declaration order. prepare snapshots that list into the state, so the state changes
 * only when prepare runs again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the device browser offers for an insert: the device categories it accepts
 * (isNotInstrument). init keeps the browser's identifier, refresh reads the categories, prepare
 * makes the state the browser shows.
 */
public abstract class Base {
  private Object identifier;
  private final List<Category> categories = new ArrayList<>();
  private List<Category> state;

  protected Base() {}

  protected void init(Context context, Descriptor descriptor, Object identifier, boolean global, Options options) {
    this.identifier = identifier;
  }

  public Object getIdentifier() {
    return identifier;
  }

  public void refresh() {
    categories.clear();
    for (Category category : Category.values()) {
      if (isNotInstrument(category)) {
        categories.add(category);
      }
    }
  }

  public void prepare() {
    // List.copyOf makes an unmodifiable copy, so a later refresh does not alter a state already
    // handed out.
    state = List.copyOf(categories);
  }

  /** The categories offered, or null before prepare. */
  public List<Category> getState() {
    return state;
  }

  /** Whether the category is offered; every one is by default. */
  protected boolean isNotInstrument(Category category) {
    return true;
  }
}
