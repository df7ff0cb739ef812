/*
 * Separate per-id questions for devices, plug-ins and components, plus allowsAll for the case
 * where nothing is restricted.
 */
package unnamed;

/** Which devices, plug-ins and components the library may show. */
public interface LibraryFilter {
  /** True when the filter restricts nothing. */
  boolean allowsAll();

  boolean allowsDevice(String deviceId);

  boolean allowsPlugin(String pluginId);

  boolean allowsComponent(String componentId);
}
