package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

public class Lane extends ChainNodeSettings {}
