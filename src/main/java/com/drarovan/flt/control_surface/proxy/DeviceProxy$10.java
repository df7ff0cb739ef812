package com.drarovan.flt.control_surface.proxy;

import unnamed.ContentsEvent;
import unnamed.Listener;

/**
 * Forwards every device contents event to the proxy and ignores the event itself.
 */
class DeviceProxy$10 implements Listener<ContentsEvent> {
    final DeviceProxy proxy;

    DeviceProxy$10(DeviceProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void eventOccurred(ContentsEvent event) {
        this.proxy.deviceContentsChanged();
    }
}
