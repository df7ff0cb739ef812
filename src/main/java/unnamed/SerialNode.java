/*
 * Holds a node's serial id, which setId can replace after construction.
 */
package unnamed;

import com.drarovan.base.serial.SerialId;

/** A node of a stored document, as converters see it. */
public class SerialNode {
  private SerialId id;

  public SerialNode(SerialId id) {
    this.id = id;
  }

  public SerialId getId() {
    return id;
  }

  public void setId(SerialId id) {
    this.id = id;
  }
}
