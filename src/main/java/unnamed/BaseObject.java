/*
 * Gives an entity its schema and the views derived from it, and binds named settings whose values
 * are pushed into the object through applySetting. Subclasses must override getSchema and
 * applySetting, because the base versions throw. Each bindSetting stores the setting under its
 * key, subscribes to its changes and applies the current value at once.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseObject extends EntityRef {
  private Map<String, Object> settings;

  public boolean isReady() {
    return isAccessible();
  }

  /** The class descriptor of this object; a subclass that has one returns it. */
  public BaseSchema getSchema() {
    throw new IllegalStateException(getClass().getName() + " names no schema");
  }

  // The bridges: the schema, or the schema's copy of this object.
  public BaseSchema schema() {
    return getSchema();
  }

  public BaseObject base() {
    // Asks the schema for a copy of this object and casts it. Every view bridge below goes through
    // either this copy or the schema itself.
    return (BaseObject) getSchema().copy(this);
  }

  public DeviceParameters parameters() {
    return getSchema();
  }

  public ChainNodeView chainNodeView() {
    return base();
  }

  public ChainNodeSettings chainNodeSettings() {
    return base();
  }

  public DeviceChainSettingsView chainSettingsView() {
    return getSchema();
  }

  /** The setting bound to this object under the key, or null. */
  @SuppressWarnings("unchecked")
  public <T> T findSetting(String key) {
    return settings == null ? null : (T) settings.get(key);
  }

  /**
   * Binds the setting under the key, in place of any bound before: its value is applied to this
   * object now and on each change.
   */
  public void bindSetting(String key, IntegerSetting setting) {
    putSetting(key, setting);
    setting.addListener(
        event -> {
          // The listener stays subscribed after a rebind. This identity check keeps a replaced
          // setting from applying its values under the key.
          if (settings.get(key) == setting) {
            applySetting(key, setting.getLongValue());
          }
        });
    // Applies the current value immediately, so the object matches the setting without waiting for
    // a change.
    applySetting(key, setting.getLongValue());
  }

  public void bindSetting(String key, BoolParameter setting) {
    putSetting(key, setting);
    setting.addListener(
        event -> {
          if (settings.get(key) == setting) {
            applySetting(key, setting.getValue());
          }
        });
    applySetting(key, setting.getValue());
  }

  private void putSetting(String key, Object setting) {
    // The map is made on the first bind, and findSetting answers null until then.
    if (settings == null) {
      settings = new HashMap<>();
    }
    settings.put(key, setting);
  }

  /** Applies the value of the setting bound under the key; objects that take settings say how. */
  protected void applySetting(String key, Object value) {
    throw new IllegalArgumentException("No setting " + key + " for " + getClass().getName());
  }
}
