package com.drarovan.flt.widget.theme;

import unnamed.Controller;
import unnamed.DeviceParameters;
import unnamed.Layout;
import unnamed.Relation;

/** The descriptors of the values a theme view holds: each makes a new, empty value. */
final class ValueKind extends DeviceParameters {
  static final ValueKind RELATION = new ValueKind("relation", 24151, Relation.class);
  static final ValueKind CONTROLLER = new ValueKind("controller", 24156, Controller.class);
  static final ValueKind LAYOUT = new ValueKind("layout", 24158, Layout.class);
  static final ValueKind MAPPING = new ValueKind("mapping", 24159, Mapping.class);

  private final Class valueClass;

  private ValueKind(String name, int classId, Class valueClass) {
    super(name, classId);
    this.valueClass = valueClass;
  }

  @Override
  public Class getValueClass() {
    return valueClass;
  }
}
