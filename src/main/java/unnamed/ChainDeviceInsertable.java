/*
 * Passes the source's document and candidates to InsertableBase, with the text "Insert Device".
 */
package unnamed;

/** Inserts the picked devices into a chain. */
public class ChainDeviceInsertable extends InsertableBase {
  public ChainDeviceInsertable(DeviceSource source) {
    super(source.getDocument(), source.getCandidates(), "Insert Device");
  }
}
