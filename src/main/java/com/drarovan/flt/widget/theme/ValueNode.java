/*
 * Combines the ChainNodeSettings tree behaviour with the ValueSource type and adds no members.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainNodeSettings;
import unnamed.ValueSource;

public class ValueNode extends ChainNodeSettings implements ValueSource {}
