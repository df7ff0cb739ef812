/*
 * Makes the proxies a script gets from its host, all sharing this host's thread and context.
 * follow binds the device and layer proxies to a selection model. On the document thread it sets
 * the current selection as the proxy's target and then keeps the proxy in step with later changes.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.CursorBrowserResultItem;
import com.drarovan.extension.controller.api.CursorBrowsingSession;
import com.drarovan.extension.controller.api.CursorDeviceLayer;
import com.drarovan.extension.controller.api.Device;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.control_surface.ControlSurfaceHost;
import unnamed.SelectionModel;
import unnamed.ValueEvent;

/**
 * The ControllerHost of one script. The device and layer it makes follow the document's device and
 * layer selection; the browser cursors follow what the browser connects them to.
 */
public class ControllerHostProxy extends ControlSurfaceObject implements ControllerHost {
  public ControllerHostProxy(ControlSurfaceHost host) {
    super(host);
  }

  @Override
  public Device createDevice() {
    DeviceProxy device = new DeviceProxy(this);
    follow(Application.instance().getSelections().getDeviceSelection(), device);
    return device;
  }

  @Override
  public CursorDeviceLayer createCursorDeviceLayer(int depth) {
    CursorDeviceLayerProxy layer = new CursorDeviceLayerProxy(this, depth);
    follow(Application.instance().getSelections().getLayerSelection(), layer);
    return layer;
  }

  @Override
  public CursorBrowsingSession createBrowsingSessionCursor() {
    // A new BrowserProxy is made for each session cursor, so cursors never share a browser view.
    return new CursorBrowsingSessionProxy(this, new BrowserProxy(this), -1, -1);
  }

  @Override
  public CursorBrowserResultItem createBrowserResultCursor() {
    return new CursorBrowserResultItemProxy(new BrowserResultsColumnProxy(this));
  }

  private void follow(SelectionModel selection, ControlSurfaceObject proxy) {
    // Both steps run in one document-thread task, so when selections change only on that thread,
    // no change can fall between reading the current value and adding the listener.
    exec(() -> {
      proxy.setTarget(selection.getSelected());
      // The event's value becomes the target, and a null value leaves the proxy without a target.
      selection.addListener(event -> proxy.setTarget(((ValueEvent) event).getValue()));
    });
  }
}
