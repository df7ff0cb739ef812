/*
 * Gives callers typed property wrappers for seven of an AbstractParameter's values, together with
 * its settings host, its descriptor and its views.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameter;
import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.EnumParameter;

/** What an AbstractParameter offers its callers: its property wrappers, core and descriptor. */
public interface ParamHost {
  /**
   * Each wrapper is a BooleanParameter, EnumParameter or DoubleParameter, matching the type of the
   * value it wraps.
   */
  BooleanParameter enabledProperty();
  EnumParameter divisionProperty();
  EnumParameter feelProperty();
  DoubleParameter speedProperty();
  DoubleParameter offsetProperty();
  DoubleParameter humanizeProperty();
  DoubleParameter jitterProperty();
  ChainNodeSettings getSettingsHost();
  DeviceParameters getParameters();
  ChainNodeView getViewHost();
  DeviceChainSettingsView getSettingsView();
}
