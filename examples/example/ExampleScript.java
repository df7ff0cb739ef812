/*
 * Shows a script's whole round trip across three threads: main starts the program, run builds the
 * device on the calling thread and selects it through a UI-thread task, and the script's init then
 * runs on the control-surface thread. From there the proxies move each request to the document
 * thread, and values come back through the script's context. The latch is the only state shared
 * between init's observers and the caller of run. run blocks on the latch before it returns the
 * device, so main reads the loaded preset file only after the layer cursor has moved on or the
 * wait has ended.
 */
package example;

import com.drarovan.extension.controller.api.ControllerExtension;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.CursorDeviceLayer;
import com.drarovan.extension.controller.api.Device;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.Selections;
import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import unnamed.AppLauncher;
import unnamed.DeviceLayer;
import unnamed.DisplayName;
import unnamed.Dispatcher;
import unnamed.Parameter;
import unnamed.PluginParameter;
import unnamed.PresetFile;

/**
 * An example controller script. It follows the selected device, prints its name, its preset names
 * and the displayed values of parameters "b" and "a", loads the third preset, and steps the layer
 * cursor to the next layer, printing whether a next layer is left. main starts the program, puts
 * such a device in it and starts the script.
 */
public class ExampleScript implements ControllerExtension {
  /**
   * Released by the hasNext observer in init and awaited in run; with a count of one, later
   * releases change nothing.
   */
  private final CountDownLatch steppedToLastLayer = new CountDownLatch(1);

  @Override
  public void init(ControllerHost host) {
    Device device = host.createDevice();
    device.addNameObserver(name -> System.out.println("Device: " + name));
    device.addPresetNamesObserver(names -> System.out.println("Presets: " + String.join(", ", names)));
    // Index 2 is the third preset; the action runs later on the document thread and loads nothing
    // unless 2 is within the device's current preset results.
    device.loadPreset(2);
    // The ids are sorted before use, so the initial values are queued for "a" first and then "b";
    // 8 is the maximum character count handed to the proxy.
    device.addDirectParameterObserver(8, (id, value) -> System.out.println(id + ": " + value))
        .setObservedParameterIds(new String[] {"b", "a"});
    CursorDeviceLayer layer = host.createCursorDeviceLayer(1);
    layer.hasNext().addValueObserver(hasNext -> {
      System.out.println("Next layer: " + hasNext);
      // Only a false value releases the latch, so run returns as soon as the cursor reports no
      // next layer, or when its wait times out.
      if (!hasNext) {
        steppedToLastLayer.countDown();
      }
    });
    layer.selectNext();
  }

  public static void main(String[] args) throws InterruptedException {
    // Application.instance() must return a started application by the time run reaches it, since
    // run calls it for both the selections and the control-surface host.
    AppLauncher.main(args);
    unnamed.Device device = run();
    // Printed after run returns, so it shows a preset only if the load task ran on the document
    // thread before the latch was released or the wait ended.
    System.out.println("Loaded into the device: " + device.getLoadedPresetFile());
  }

  /**
   * Puts a device with three presets, two parameters and two layers in the program and selects it
   * and its first layer, then starts the script and waits until it reached the last layer.
   */
  public static unnamed.Device run() throws InterruptedException {
    unnamed.Device device = new unnamed.Device();
    device.getDisplaySettings().setDisplayName(new DisplayName("Polysynth"));
    for (String name : new String[] {"Warm Pad", "Bright Lead", "Deep Bass"}) {
      // Each file is presets/<name>.preset relative to the working directory, and LoadPresetAction
      // later turns it into an absolute path.
      device.getPresets().add(new PresetFile(name, new File("presets", name + ".preset"), "Synth", "Example"));
    }
    // "a" is a PluginParameter, so the direct-parameter observer adds a listener to it; "b" is a
    // plain Parameter and is only read once.
    device.getParameters().put("a", new PluginParameter("440 Hz"));
    device.getParameters().put("b", new Parameter("-6.0 dB"));
    // The new layers are not kept here; the selection below reaches the first one through
    // device.getLayers().
    new DeviceLayer(device);
    new DeviceLayer(device);
    // The selections change on the UI thread, where ControllerHostProxy.follow also reads them and
    // listens to them, so the proxies get these values either at once or through the listener.
    Dispatcher.get().invokeLater(() -> {
      Selections selections = Application.instance().getSelections();
      selections.getDeviceSelection().select(device);
      selections.getLayerSelection().select(device.getLayers().get(0));
    });
    ExampleScript script = new ExampleScript();
    Application.instance().getControlSurfaceHost().connect(script);
    // Waits at most ten seconds, and run returns the device in either case.
    script.steppedToLastLayer.await(10, TimeUnit.SECONDS);
    return device;
  }
}
