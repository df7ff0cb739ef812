package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseObject extends EntityRef {
  private Map<String, Object> settings;

  public boolean isReady() {
    return isAccessible();
  }

  /** The setting bound to this object under the key, or null. */
  @SuppressWarnings("unchecked")
  public <T> T findSetting(String key) {
    return settings == null ? null : (T) settings.get(key);
  }

  /** Binds the setting under the key, in place of any bound before. */
  protected void putSetting(String key, Object setting) {
    if (settings == null) {
      settings = new HashMap<>();
    }
    settings.put(key, setting);
  }
}
