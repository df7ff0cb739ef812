/*
 * Callback contract that gives each listener an entity, an ordering key and the new coordinates.
 */
package unnamed;

/** Hears of an entity's layout position changes; listeners run by order. */
public interface PositionListener {
  EntityRef getEntity();

  int getOrder();

  void onPositionChanged(double x, double y);
}
