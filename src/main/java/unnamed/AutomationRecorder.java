/*
 * Keeps one recorder per automation target in a static weak map, so a target no longer referenced
 * elsewhere can be dropped along with its recorder. Each recorder appends boolean points in the
 * order they arrive.
 */
package unnamed;

import com.drarovan.ramona.core.AutomationTarget;
import com.drarovan.ramona.core.ChainNodeSettings;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Records the values written to one automation target while automation is being written. */
public class AutomationRecorder {
  private static final Map<AutomationTarget, AutomationRecorder> recorders = new WeakHashMap<>();

  private final List<Object[]> points = new ArrayList<>();

  /** The target's recorder, made on first use. */
  public static AutomationRecorder forTarget(AutomationTarget target) {
    // computeIfAbsent returns any existing recorder, so repeated calls for the same target share
    // one point list.
    return recorders.computeIfAbsent(target, t -> new AutomationRecorder());
  }

  /** Keeps one point: the key, the object and the value, after those before it. */
  public void recordValue(Link key, ChainNodeSettings node, boolean value) {
    points.add(new Object[] {key, node, value});
  }

  /** The recorded points, in the order they came, each {key, object, value}. */
  public List<Object[]> getPoints() {
    // Returns the live list, so callers see points added later and can also change the list.
    return points;
  }
}
