/*
 * Declares the read side of an AbstractParameter2: wrapper properties for name, value, modulation,
 * offset, scale and multiplier; the enabled flag and the curve as plain values; its descriptor at
 * several levels of the descriptor hierarchy; its core as several node types; and its source and
 * target endpoints.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.TypeValueParameter;

/** What an AbstractParameter2 offers its callers: wrappers, endpoints, core and descriptor. */
public interface ParameterLike {
  TypeValueParameter getNameProperty();
  DoubleParameter getValueProperty();
  DoubleParameter getModulationProperty();
  boolean isEnabled();
  Curve getCurve();
  DoubleParameter getOffsetProperty();
  DoubleParameter getScaleProperty();
  DoubleParameter getMultiplierProperty();
  DeviceParameters getDeviceParametersContext();
  ParameterSet getParameterSetContext();
  ChainNodeView getCoreChainNodeView();
  ParameterObject getCoreParameterBase();
  ParamIdMod getParamIdModContext();
  ReifiedContext getParamIdSetContext();
  ObjectBase getCoreObjectBase();
  CopySource getCoreCopySource();
  ChainNodeSettings getCoreChainNodeSettings();
  DeviceChainSettingsView getDeviceChainSettingsContext();
  Endpoint getTargetEndpoint();
  Endpoint getSourceEndpoint();
}
