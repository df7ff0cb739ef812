package unnamed;

import com.drarovan.flt.document.core.iface.FileLocationList;
import com.drarovan.ramona.core.ChainNodeSettings;

/** The further locations attached to a file reference. */
public class FileLocationListNode extends ChainNodeSettings implements FileLocationList {}
