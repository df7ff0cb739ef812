/*
 * Callback that a host supplies to act on one core object it runs.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

/** Acts on an object its host runs (for a plug-in, brings up its window). */
public interface DescriptorHandler {
  void handle(CoreObject object);
}
