/*
 * Extends NamedObject with an abstract ObservableObjectInfo getter and an asObservableObject
 * returning ObservableObject.
 */
package com.drarovan.flt.widget.core.timeline;

/** Model level of the timeline data. */
public abstract class ObservableObject extends NamedObject {
  public abstract ObservableObjectInfo getObservableObjectInfo();

  public abstract ObservableObject asObservableObject();
}
