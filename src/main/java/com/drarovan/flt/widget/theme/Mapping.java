/*
 * ObjectRef ChainNodeSettings; ThemeSchema stores its five mapping slots as this type.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainNodeSettings;
import unnamed.ObjectRef;

public class Mapping extends ChainNodeSettings implements ObjectRef {}
