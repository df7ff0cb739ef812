/*
 * Abstract view component descriptor for timeline widgets: subclasses create the widget's state,
 * say whether the descriptor is abstract and name its category.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.ArrayList;
import java.util.List;
import unnamed.ViewComponentInfo;

/** Descriptor level of the timeline widgets. */
public abstract class WidgetInfo extends ViewComponentInfo {
  /** The property list of the timeline widgets: the base widget fields. */
  public static final List BASE_FIELDS = new ArrayList();

  /**
   * The name and class id go unchanged to the ViewComponentInfo constructor.
   */
  protected WidgetInfo(String name, int classId) {
    super(name, classId);
  }

  /** A new state object of the described widget. */
  protected abstract WidgetState createWidgetState();

  /** Whether the descriptor only groups others and makes no widgets. */
  public abstract boolean isAbstract();

  /** Where the widget is listed. */
  public abstract String getCategory();
}
