/*
 * Abstract observable model object whose subclasses supply its descriptor and its UndoableObject
 * form.
 */
package com.drarovan.flt.widget.core.timeline;

/** Model level of the timeline data. */
public abstract class UndoableObject extends ObservableObject {
  public abstract UndoableObjectInfo getUndoableObjectInfo();

  public abstract UndoableObject asUndoableObject();
}
