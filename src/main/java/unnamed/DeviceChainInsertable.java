/*
 * Insert action for device chains, built from a DeviceSource's document and candidates under its
 * own label.
 */
package unnamed;

/** Inserts a picked device chain. */
public class DeviceChainInsertable extends InsertableBase {
  public DeviceChainInsertable(DeviceSource source) {
    super(source.getDocument(), source.getCandidates(), "Insert Device Chain");
  }
}
