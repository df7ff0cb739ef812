/*
 * Chain node settings that implement EleventhSetter, with no members of their own.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

public class EleventhRef extends ChainNodeSettings implements EleventhSetter {}
