/*
 * Builds its insert candidates from the application's current device selection when constructed.
 * The new SourceDevice goes into the DeviceList holding the selected device, one place after it.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.master.device.DeviceList;
import java.util.List;

/** Inserts a device playing a sound source after the selected device, in its chain. */
public class SourceInsertable extends InsertableBase {
  public SourceInsertable(SourceRef source) {
    // The candidates can be null and are passed to the base as they are, along with the open
    // document and the edit's label.
    super(Application.instance().getOpenDocument(), afterSelectedDevice(source), "Insert Sound");
  }

  /** Where to insert a device for the source; null without a selected device in a chain. */
  private static InsertCandidates afterSelectedDevice(SourceRef source) {
    Object selected = Application.instance().getSelections().getDeviceSelection().getSelected();
    // A selection that is not a Device leaves the list null.
    DeviceList list = selected instanceof Device ? (DeviceList) ((Device) selected).findByType(DeviceList.class) : null;
    if (list == null || source.isEmpty()) {
      return null;
    }
    // Example: a selected device at index 2 gives position 3; a device not found in getDevices
    // gives -1 and position 0.
    return new InsertCandidates(null, list, List.of(new SourceDevice(source)),
        new InsertPosition(list.getDevices().indexOf(selected) + 1));
  }
}
