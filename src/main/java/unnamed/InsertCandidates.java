/*
 * Immutable holder that pairs a device node and its device list with the item collection and the
 * position for an insert.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceList;

import java.util.Collection;

public class InsertCandidates {
	/**
	 * Stored but not exposed by any getter.
	 */
	private final DeviceNode device;
	private final DeviceList deviceList;
	private final Collection items;
	private final InsertPosition position;

	public InsertCandidates(final DeviceNode device, final DeviceList deviceList, final Collection items,
			final InsertPosition position) {
		this.device = device;
		this.deviceList = deviceList;
		this.items = items;
		this.position = position;
	}

	public DeviceList getDeviceList() {
		return this.deviceList;
	}

	public Collection getItems() {
		return this.items;
	}

	public InsertPosition getPosition() {
		return this.position;
	}
}
