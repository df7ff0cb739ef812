/*
 * Hands its name and class id unchanged to UndoableObjectInfo's constructor.
 */
package com.drarovan.flt.widget.core.timeline;

/** Descriptor level of the timeline data. */
public abstract class PersistentObjectInfo extends UndoableObjectInfo {
  protected PersistentObjectInfo(String name, int classId) {
    super(name, classId);
  }
}
