/*
 * Passes its name and class id unchanged up to NamedObjectInfo's constructor.
 */
package com.drarovan.flt.widget.core.timeline;

/** Descriptor level of the timeline data. */
public abstract class ObservableObjectInfo extends NamedObjectInfo {
  protected ObservableObjectInfo(String name, int classId) {
    super(name, classId);
  }
}
