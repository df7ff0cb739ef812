/*
 * A ChainNode base for parameter objects that reports thread validity through isAccessible, turns
 * a checked document-read failure into an unchecked one, and reaches its container by casting its
 * owner node.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * A chain-level parameter object, made in one of three ways: fresh (initialize), as the copy of
 * another object (attachCore) or from a document (readState).
 */
public abstract class ParameterBase2 extends ChainNode {
  public boolean isThreadValid() {
    return isAccessible();
  }

  /** Called on an object made as the copy of the source; the base takes nothing over. */
  public void attachCore(ChainNodeSettings source) {}

  /** Restores the values the document holds for this object. */
  public void readState(DocumentReader reader) {
    try {
      read(reader);
    } catch (InvalidDocumentException e) {
      // Wraps the checked exception so that callers of readState need no throws clause; the
      // message names this object and the cause is kept.
      throw new IllegalArgumentException("Cannot read " + this, e);
    }
  }

  /** The container this object sits in. */
  public ParameterParent getContainer() {
    // A null owner gives null, and an owner that is not a ParameterParent throws
    // ClassCastException.
    return (ParameterParent) getOwnerNode();
  }
}
