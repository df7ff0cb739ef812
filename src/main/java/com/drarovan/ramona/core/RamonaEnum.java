/*
 * Describes each enumeration constant by its numeric value, label, style key, icon and owner, plus
 * a code that is shared by all constants of one enumeration.
 */
package com.drarovan.ramona.core;

import unnamed.EnumOwner;
import unnamed.IconRef;

/** An enumeration of the document model: each constant has a value, a label and an owner. */
public interface RamonaEnum {
  int getValue();

  String getLabel();

  /** The enumeration's code, the same for all its constants. */
  int getCode();

  String getStyleKey();

  EnumOwner getOwner();

  IconRef getIcon();
}
