package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

/**
 * Static home of the library's host and its search indexes. init must run once before anything
 * else: it stores the host, applies the host's settings, opens one index file per indexed field
 * under the host's root folder, and numbers every content type. Most other methods forward
 * straight to the host, so calling them before init throws NullPointerException. The isHidden
 * overloads decide visibility using the host's library filter; a null filter hides nothing.
 */
public class LibraryManager {
    public static final NamedKey libraryKey;
    /**
     * Assigned only by init and null until then; every forwarding method below calls it without a
     * null check.
     */
    private static LibraryHost host;
    /**
     * Search indexes, one per field, each backed by a file of the matching name in the root
     * folder. They are assigned only by init, so they are null before it runs.
     */
    public static IdIndex deviceFileNameWords;
    public static IdIndex deviceNames;
    public static IdIndex deviceCategories;
    public static IdIndex deviceCreators;
    public static IdIndex deviceDescription;
    public static IdIndex deviceTags;
    public static IdIndex presetFileNameWords;
    public static IdIndex presetCategories;
    public static IdIndex presetCreators;
    public static IdIndex presetTags;
    public static IdIndex sampleFileNameWords;
    public static IdIndex clipFileNameWords;
    public static IdIndex clipCreators;
    public static IdIndex clipTags;
    public static IdIndex musicFileNameWords;
    public static IdIndex templateFileNameWords;
    public static IdIndex templateCreators;
    public static IdIndex templateTags;
    public static IdIndex projectFileNameWords;
    public static IdIndex projectCreators;
    public static IdIndex projectTags;
    public static IdIndex multiSampleFileNameWords;
    public static IdIndex multiSampleCreators;
    public static IdIndex multiSampleCategories;
    public static IdIndex multiSampleTags;
    public static IdIndex packageVendors;
    public static IdIndex packageNames;
    public static IdIndex vst3DeviceIds;
    /**
     * Maps each content type to its position in itemList. registerItem fills both together, so
     * they must stay in step for the checks in getItemIndex to hold.
     */
    private static final java.util.Map idMap;
    /**
     * Content types in registration order; a type's position here is its numeric id.
     */
    private static final List itemList;

    public static LibraryHost getLibrary() {
        return LibraryManager.host;
    }

    public static void init(final LibraryHost host) {
        // These checks, and the duplicate check in registerItem, run only when assertions are
        // enabled.
        assert Assertions.check(LibraryManager.host == null);
        assert Assertions.check(host != null);
        // If anything before the end call throws, the timing scope is never ended.
        final TimingScope timing = TimingScope.start("LibraryProject.init()");
        // The host has to be stored first, because getRootFolder on the line after next reads this
        // field.
        LibraryManager.host = host;
        LibrarySettings.apply(LibraryManager.host.getSettings());
        final File rootFolder = getRootFolder();
        // Each index is opened under the same root folder. Some indexes use the constructor that
        // takes an extra false argument, and the rest use the one-argument form.
        LibraryManager.deviceFileNameWords = new IdIndexFile(new File(rootFolder, "device-file-name-words.ids"), false);
        LibraryManager.deviceNames = new IdIndexFile(new File(rootFolder, "device-names.ids"));
        LibraryManager.deviceCategories = new IdIndexFile(new File(rootFolder, "device-categories.ids"));
        LibraryManager.deviceCreators = new IdIndexFile(new File(rootFolder, "device-creators.ids"));
        LibraryManager.deviceDescription = new IdIndexFile(new File(rootFolder, "device-description.ids"));
        LibraryManager.deviceTags = new IdIndexFile(new File(rootFolder, "device-tags.ids"), false);
        LibraryManager.presetFileNameWords = new IdIndexFile(new File(rootFolder, "preset-file-name-words.ids"), false);
        LibraryManager.presetCategories = new IdIndexFile(new File(rootFolder, "preset-categories.ids"));
        LibraryManager.presetCreators = new IdIndexFile(new File(rootFolder, "preset-creators.ids"));
        LibraryManager.presetTags = new IdIndexFile(new File(rootFolder, "preset-tags.ids"), false);
        LibraryManager.sampleFileNameWords = new IdIndexFile(new File(rootFolder, "sample-file-name-words.ids"), false);
        LibraryManager.clipFileNameWords = new IdIndexFile(new File(rootFolder, "clip-file-name-words.ids"), false);
        LibraryManager.clipCreators = new IdIndexFile(new File(rootFolder, "clip-creators.ids"));
        LibraryManager.clipTags = new IdIndexFile(new File(rootFolder, "clip-tags.ids"), false);
        LibraryManager.musicFileNameWords = new IdIndexFile(new File(rootFolder, "music-file-name-words.ids"), false);
        LibraryManager.templateFileNameWords = new IdIndexFile(new File(rootFolder, "template-file-name-words.ids"), false);
        LibraryManager.templateCreators = new IdIndexFile(new File(rootFolder, "template-creators.ids"));
        LibraryManager.templateTags = new IdIndexFile(new File(rootFolder, "template-tags.ids"), false);
        LibraryManager.projectFileNameWords = new IdIndexFile(new File(rootFolder, "project-file-name-words.ids"), false);
        LibraryManager.projectCreators = new IdIndexFile(new File(rootFolder, "project-creators.ids"));
        LibraryManager.projectTags = new IdIndexFile(new File(rootFolder, "project-tags.ids"), false);
        LibraryManager.multiSampleFileNameWords = new IdIndexFile(new File(rootFolder, "multi-sample-file-name-words.ids"), false);
        LibraryManager.multiSampleCreators = new IdIndexFile(new File(rootFolder, "multi-sample-creators.ids"));
        LibraryManager.multiSampleCategories = new IdIndexFile(new File(rootFolder, "multi-sample-categories.ids"));
        LibraryManager.multiSampleTags = new IdIndexFile(new File(rootFolder, "multi-sample-tags.ids"), false);
        LibraryManager.packageVendors = new IdIndexFile(new File(rootFolder, "package-vendors.ids"));
        LibraryManager.packageNames = new IdIndexFile(new File(rootFolder, "package-names.ids"));
        LibraryManager.vst3DeviceIds = new IdIndexFile(new File(rootFolder, "vst3-device-ids.ids"));
        // Ids follow the order in which ContentType.getAll yields the types: the first gets 0, the
        // second 1, and so on.
        final Iterator<ContentType> iterator = ContentType.getAll().iterator();
        while (iterator.hasNext()) {
            registerItem(iterator.next());
        }
        timing.end();
    }

    /**
     * The new type's id is the list size before adding. For example, with three types already
     * registered, the new one is mapped to 3 in idMap and appended at position 3, so getItemAt(3)
     * returns it.
     */
    private static int registerItem(final ContentType contentType) {
        assert Assertions.check(!LibraryManager.itemList.contains(contentType));
        final int size = LibraryManager.itemList.size();
        LibraryManager.idMap.put(contentType, size);
        LibraryManager.itemList.add(contentType);
        return size;
    }

    /**
     * This and the following forwarders call the host directly, so each throws
     * NullPointerException if init has not run.
     */
    public static SlotView getSlotView(final int n) {
        return LibraryManager.host.getSlotView(n);
    }

    public static void submit(final Runnable runnable) {
        LibraryManager.host.submit(runnable);
    }

    public static void postToUi(final Runnable runnable) {
        LibraryManager.host.postToUi(runnable);
    }

    public static boolean isAvailable() {
        return LibraryManager.host.isAvailable();
    }

    public static void reportError(final Throwable t) {
        LibraryManager.host.reportError(t);
    }

    public static TaskQueue getTaskQueue() {
        return LibraryManager.host.getTaskQueue();
    }

    public static Timer getTimer() {
        return LibraryManager.host.getTimer();
    }

    public static String localize(final String s) {
        return LibraryManager.host.localize(s);
    }

    public static String localizeFormat(final String s, final Object... array) {
        return LibraryManager.host.localizeFormat(s, array);
    }

    public static File getRootFolder() {
        return LibraryManager.host.getRootFolder();
    }

    public static LibraryFilter getLibraryFilter() {
        return LibraryManager.host.getLibraryFilter();
    }

    public static boolean isPanelOpen() {
        return LibraryManager.host.isPanelOpen();
    }

    /**
     * With assertions enabled, an unregistered type fails the first check, and the second confirms
     * that the list holds the same type at the mapped position. Without assertions, an
     * unregistered type makes the map return null, and unboxing it throws NullPointerException.
     */
    public static int getItemIndex(final ContentType contentType) {
        assert Assertions.check(LibraryManager.idMap.containsKey(contentType));
        final int i = (Integer) LibraryManager.idMap.get(contentType);
        assert Assertions.check(getItemAt(i) == contentType);
        return i;
    }

    public static ContentType getItemAt(final int n) {
        // Without assertions, an index outside the list throws IndexOutOfBoundsException from the
        // list itself.
        assert Assertions.check(n >= 0 && n < LibraryManager.itemList.size());
        return (ContentType) LibraryManager.itemList.get(n);
    }

    public static void addToLibrary(final com.drarovan.base.io.FileRef fileRef, final com.drarovan.flt.document.file.DocumentFile documentFile) {
        LibraryManager.host.addToLibrary(fileRef, documentFile);
    }

    public static String getItemName(final ContentType contentType) {
        return LibraryManager.host.getItemName(contentType);
    }

    /**
     * Presets, clips and projects share one check through a cast to DeviceUsingMetadata, which
     * throws ClassCastException for metadata that does not implement it.
     */
    public static boolean isHidden(final com.drarovan.flt.library.metadata.master.PresetMetadata metadata) {
        return hasMissingContent((com.drarovan.flt.library.metadata.master.DeviceUsingMetadata) metadata);
    }

    public static boolean isHidden(final com.drarovan.flt.library.metadata.master.ClipMetadata metadata) {
        return hasMissingContent((com.drarovan.flt.library.metadata.master.DeviceUsingMetadata) metadata);
    }

    public static boolean isHidden(final com.drarovan.flt.library.metadata.master.ProjectMetadata metadata) {
        return hasMissingContent((com.drarovan.flt.library.metadata.master.DeviceUsingMetadata) metadata);
    }

    // True when the item needs a device, plugin or component that the filter does not allow.
    private static boolean hasMissingContent(final com.drarovan.flt.library.metadata.master.DeviceUsingMetadata metadata) {
        final LibraryFilter libraryFilter = getLibraryFilter();
        // With no filter, or a filter that allows everything, the reference lists are not scanned
        // at all.
        if (libraryFilter == null || libraryFilter.allowsAll()) {
            return false;
        }
        // Only native device references are checked; other kinds of device reference never hide an
        // item. The scan returns at the first disallowed reference and checks devices, then
        // plugins, then components. For example, a project with one allowed native device and one
        // disallowed plugin passes the device loop and returns true in the plugin loop.
        for (final com.drarovan.flt.device.DeviceRef device : (List<com.drarovan.flt.device.DeviceRef>) metadata.getDevices()) {
            if (device instanceof com.drarovan.flt.device.NativeDeviceRef
                    && !libraryFilter.allowsDevice(((com.drarovan.flt.device.NativeDeviceRef) device).getDeviceId())) {
                return true;
            }
        }
        for (final com.drarovan.flt.device.PluginRef plugin : (List<com.drarovan.flt.device.PluginRef>) metadata.getPlugins()) {
            if (!libraryFilter.allowsPlugin(plugin.getPluginId())) {
                return true;
            }
        }
        for (final com.drarovan.flt.device.ComponentRef component : (List<com.drarovan.flt.device.ComponentRef>) metadata.getComponents()) {
            if (!libraryFilter.allowsComponent(component.getComponentId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike hasMissingContent, the single-item checks skip the allowsAll shortcut and ask the
     * filter about the one id directly.
     */
    public static boolean isHidden(final com.drarovan.flt.library.metadata.master.DeviceMetadata metadata) {
        final LibraryFilter libraryFilter = getLibraryFilter();
        return libraryFilter != null && !libraryFilter.allowsDevice(metadata.getDevice().getDeviceId());
    }

    public static boolean isHidden(final com.drarovan.flt.library.metadata.master.PluginMetadata metadata) {
        final LibraryFilter libraryFilter = getLibraryFilter();
        return libraryFilter != null && !libraryFilter.allowsPlugin(metadata.getPlugin().getPluginId());
    }

    public static boolean isHidden(final com.drarovan.flt.library.metadata.master.ComponentMetadata metadata) {
        final LibraryFilter libraryFilter = getLibraryFilter();
        return libraryFilter != null && !libraryFilter.allowsComponent(metadata.getComponent().getComponentId());
    }

    public static boolean isSearchActive() {
        return LibraryManager.host.isSearchActive();
    }

    public static boolean isLoading() {
        return LibraryManager.host.isLoading();
    }

    public static boolean isIndexing() {
        return LibraryManager.host.isIndexing();
    }

    static {
        // The key, the id map and the item list are created when the class loads, before init can
        // fill them.
        libraryKey = NamedKey.of("library");
        idMap = new java.util.HashMap();
        itemList = new ArrayList();
    }
}
