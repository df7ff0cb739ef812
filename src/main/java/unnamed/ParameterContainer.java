package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;
import com.drarovan.ramona.core.ChainNodeSettings;

/** A document element that parameter cores belong to. */
public class ParameterContainer extends ChainNodeSettings implements DocumentElement {}
