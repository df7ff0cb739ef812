package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceChainNode;

/** The device chain of the device session. */
public class DeviceChain extends DeviceChainNode {}
