/*
 * Extends TimelineSettings with an abstract NamedObjectInfo getter and an asNamedObject returning
 * NamedObject.
 */
package com.drarovan.flt.widget.core.timeline;

/** Model level of the timeline data. */
public abstract class NamedObject extends TimelineSettings {
  public abstract NamedObjectInfo getNamedObjectInfo();

  public abstract NamedObject asNamedObject();
}
