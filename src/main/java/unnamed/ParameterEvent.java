/*
 * An immutable event that carries only the settings node that fired it, which getSource returns
 * unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

/** The event a parameter core fires to its event listeners and its journal. */
public class ParameterEvent {
  private final ChainNodeSettings source;

  public ParameterEvent(ChainNodeSettings source) {
    this.source = source;
  }

  public ChainNodeSettings getSource() {
    return source;
  }
}
