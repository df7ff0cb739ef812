/*
 * Settings node that also implements the empty ModeSlot interface and adds no members.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

public class Mode extends ChainNodeSettings implements ModeSlot {}
