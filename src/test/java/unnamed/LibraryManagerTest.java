/*
 * Starts the global LibraryManager once against a proxy LibraryHost, then checks the index files
 * it opens, the type numbering, that its calls reach the host one to one, and which library items
 * the filter hides. The proxy logs every method name in the static calls list and answers from the
 * static root and filter fields, so tests steer it by setting filter before calling isHidden.
 * Because init accepts a host only once, all tests share the state set up in open.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.device.ComponentRef;
import com.drarovan.flt.device.DeviceRef;
import com.drarovan.flt.device.NativeDeviceRef;
import com.drarovan.flt.device.PluginRef;
import com.drarovan.flt.library.metadata.master.ClipMetadata;
import com.drarovan.flt.library.metadata.master.ComponentMetadata;
import com.drarovan.flt.library.metadata.master.DeviceMetadata;
import com.drarovan.flt.library.metadata.master.PluginMetadata;
import com.drarovan.flt.library.metadata.master.PresetMetadata;
import com.drarovan.flt.library.metadata.master.ProjectMetadata;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LibraryManagerTest {
  static File root;
  static final List<String> calls = new ArrayList<>();
  static LibraryFilter filter;

  /** Allows everything but one id of each kind; with no id it allows all. */
  record Deny(String id) implements LibraryFilter {
    public boolean allowsAll() {
      return id == null;
    }

    public boolean allowsDevice(String deviceId) {
      // With Deny(null), every non-null id passes here, since equals(null) is false. allowsAll
      // being true lets isHidden skip these checks entirely.
      return !deviceId.equals(id);
    }

    public boolean allowsPlugin(String pluginId) {
      return !pluginId.equals(id);
    }

    public boolean allowsComponent(String componentId) {
      return !componentId.equals(id);
    }
  }

  @BeforeAll
  static void open() throws Exception {
    // The root lies under a fresh temporary directory, and the .ids files counted later appear
    // under it after init.
    root = new File(Files.createTempDirectory("library").toFile(), "root");
    LibraryHost host =
        (LibraryHost)
            Proxy.newProxyInstance(
                LibraryHost.class.getClassLoader(),
                new Class<?>[] {LibraryHost.class},
                (proxy, method, args) -> {
                  // Every call is logged before it is answered, including the calls made inside
                  // init.
                  calls.add(method.getName());
                  switch (method.getName()) {
                    case "getRootFolder": return root;
                    case "getSettings": return new Properties();
                    case "getLibraryFilter": return filter;
                    case "localize": return "L" + args[0];
                    // localize answers "L" plus its first argument. Any other boolean method
                    // answers true, and everything else answers null.
                    default: return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                  }
                });
    // init rejects a null host and any second init, even one with the same host, so the manager is
    // set exactly once per run.
    assertThrows(AssertionError.class, () -> LibraryManager.init(null));
    LibraryManager.init(host);
    assertSame(host, LibraryManager.getLibrary());
    assertThrows(AssertionError.class, () -> LibraryManager.init(host));
  }

  @Test
  void initOpensTheIndexesAndNumbersTheTypes() throws Exception {
    // The number of .ids files in the root equals the number of public IdIndex fields, and each of
    // those fields is an IdIndexFile.
    assertEquals(28, root.list((dir, name) -> name.endsWith(".ids")).length);
    int indexes = 0;
    for (Field field : LibraryManager.class.getFields()) {
      if (field.getType() == IdIndex.class) {
        assertTrue(field.get(null) instanceof IdIndexFile, field.getName());
        indexes++;
      }
    }
    assertEquals(28, indexes);
    ContentType project = LibraryManager.getItemAt(0);
    assertSame(ProjectFileType.getInstance(), project);
    assertEquals(0, LibraryManager.getItemIndex(project));
    assertThrows(AssertionError.class, () -> LibraryManager.getItemAt(-1));
    // Only index 0 is valid: it holds ProjectFileType's instance, and -1 and 1 are both rejected.
    assertThrows(AssertionError.class, () -> LibraryManager.getItemAt(1));
  }

  @Test
  void callsPassToTheHost() {
    // calls is cleared first so that init's own host calls do not appear in the expected list.
    calls.clear();
    LibraryManager.getSlotView(3);
    LibraryManager.submit(null);
    LibraryManager.postToUi(null);
    assertTrue(LibraryManager.isAvailable());
    LibraryManager.reportError(null);
    LibraryManager.getTaskQueue();
    LibraryManager.getTimer();
    assertEquals("Lx", LibraryManager.localize("x"));
    LibraryManager.localizeFormat("x");
    assertSame(root, LibraryManager.getRootFolder());
    LibraryManager.getLibraryFilter();
    LibraryManager.isPanelOpen();
    LibraryManager.addToLibrary(null, null);
    LibraryManager.getItemName(null);
    LibraryManager.isSearchActive();
    LibraryManager.isLoading();
    LibraryManager.isIndexing();
    // Each manager call reaches the host once, under the same method name and in call order.
    assertEquals(
        List.of("getSlotView", "submit", "postToUi", "isAvailable", "reportError", "getTaskQueue",
            "getTimer", "localize", "localizeFormat", "getRootFolder", "getLibraryFilter", "isPanelOpen",
            "addToLibrary", "getItemName", "isSearchActive", "isLoading", "isIndexing"),
        calls);
  }

  @Test
  void itemsUsingADisallowedDependencyAreHidden() {
    filter = new Deny(null);
    PresetMetadata unread =
        new PresetMetadata() {
          public List getDevices() {
            // getDevices throws if it is read, so the two checks below prove that isHidden does
            // not inspect the item when the filter allows all or is absent.
            throw new AssertionError("read");
          }
        };
    assertFalse(LibraryManager.isHidden(unread));
    filter = null;
    assertFalse(LibraryManager.isHidden(unread));

    filter = new Deny("bad");
    PresetMetadata preset = new PresetMetadata();
    preset.getDevices().add(new DeviceRef());
    preset.getDevices().add(new NativeDeviceRef("ok"));
    preset.getPlugins().add(new PluginRef("ok"));
    // A plain DeviceRef and refs with id "ok" leave the preset shown; one disallowed device hides
    // it.
    assertFalse(LibraryManager.isHidden(preset));
    preset.getDevices().add(new NativeDeviceRef("bad"));
    assertTrue(LibraryManager.isHidden(preset));
    ClipMetadata clip = new ClipMetadata();
    clip.getPlugins().add(new PluginRef("bad"));
    // Plugins and components are checked the same way for clips and projects.
    assertTrue(LibraryManager.isHidden(clip));
    ProjectMetadata project = new ProjectMetadata();
    project.getComponents().add(new ComponentRef("ok"));
    assertFalse(LibraryManager.isHidden(project));
    project.getComponents().add(new ComponentRef("bad"));
    assertTrue(LibraryManager.isHidden(project));
  }

  @Test
  void devicesPluginsAndComponentsAreHiddenByTheirOwnId() {
    filter = null;
    // With no filter nothing is hidden, even an item whose own id is "bad".
    assertFalse(LibraryManager.isHidden(new DeviceMetadata(new NativeDeviceRef("bad"))));
    assertFalse(LibraryManager.isHidden(new PluginMetadata(new PluginRef("bad"))));
    assertFalse(LibraryManager.isHidden(new ComponentMetadata(new ComponentRef("bad"))));
    filter = new Deny("bad");
    assertTrue(LibraryManager.isHidden(new DeviceMetadata(new NativeDeviceRef("bad"))));
    assertTrue(LibraryManager.isHidden(new PluginMetadata(new PluginRef("bad"))));
    assertTrue(LibraryManager.isHidden(new ComponentMetadata(new ComponentRef("bad"))));
    assertFalse(LibraryManager.isHidden(new DeviceMetadata(new NativeDeviceRef("ok"))));
    assertFalse(LibraryManager.isHidden(new PluginMetadata(new PluginRef("ok"))));
    assertFalse(LibraryManager.isHidden(new ComponentMetadata(new ComponentRef("ok"))));
  }
}
