package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;

public abstract class BaseObject extends EntityRef {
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
}
