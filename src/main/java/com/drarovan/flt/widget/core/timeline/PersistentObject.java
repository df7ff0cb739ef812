/*
 * Extends UndoableObject with an abstract PersistentObjectInfo getter and an asPersistentObject
 * returning PersistentObject.
 */
package com.drarovan.flt.widget.core.timeline;

/** Model level of the timeline data. */
public abstract class PersistentObject extends UndoableObject {
  public abstract PersistentObjectInfo getPersistentObjectInfo();

  public abstract PersistentObject asPersistentObject();
}
