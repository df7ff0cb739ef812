/*
 * Linkable ChainNodeSettings; ModelBindingParams stores its first three slots as this type.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainNodeSettings;
import unnamed.Linkable;

public class LinkNode extends ChainNodeSettings implements Linkable {}
