/*
 * Insert action for devices, built from a DeviceSource's document and candidates.
 */
package unnamed;

/** Inserts the picked devices into a chain, for an asynchronous pick. */
public class DeviceInsertable extends InsertableBase {
  public DeviceInsertable(DeviceSource source) {
    super(source.getDocument(), source.getCandidates(), "Insert Device");
  }
}
