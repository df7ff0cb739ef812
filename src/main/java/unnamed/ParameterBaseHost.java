/*
 * Declares the read side of a parameter base: a name wrapper and the plain name, eleven double
 * wrappers and one color wrapper for its properties, and a threshold and an enabled flag that are
 * read as plain values, not as wrappers.
 */
package unnamed;

import com.drarovan.ramona.core.ColorParameter;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.TypeValueParameter;

/** What a ParameterBase offers its callers: its property wrappers and some values. */
public interface ParameterBaseHost {
  TypeValueParameter getNameParam();
  String getName();
  DoubleParameter getAmountParam();
  DoubleParameter getRateParam();
  DoubleParameter getDepthParam();
  DoubleParameter getOffsetParam();
  DoubleParameter getPhaseParam();
  DoubleParameter getFeedbackParam();
  DoubleParameter getDriveParam();
  DoubleParameter getSpreadParam();
  DoubleParameter getSpeedParam();
  DoubleParameter getScaleParam();
  DoubleParameter getWeightParam();
  ColorParameter getModeParam();
  double getThreshold();
  boolean getEnabled();
}
