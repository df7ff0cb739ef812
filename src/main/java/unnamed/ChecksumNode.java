package unnamed;

import com.drarovan.flt.document.core.iface.Checksum;
import com.drarovan.ramona.core.ChainNodeSettings;

/** The checksum of a referenced file, shared between references to the same file. */
public class ChecksumNode extends ChainNodeSettings implements Checksum {}
