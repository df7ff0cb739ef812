/*
 * Abstract observable descriptor whose constructor passes the name and class id straight up.
 */
package com.drarovan.flt.widget.core.timeline;

/** Descriptor level of the timeline data. */
public abstract class UndoableObjectInfo extends ObservableObjectInfo {
  protected UndoableObjectInfo(String name, int classId) {
    super(name, classId);
  }
}
