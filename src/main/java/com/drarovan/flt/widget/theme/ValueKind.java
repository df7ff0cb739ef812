/*
 * Defines a closed set of value kinds. Each one passes a name and a numeric class id to the
 * DeviceParameters constructor and keeps the Java class of the value it describes. Its only
 * behaviour of its own is reporting that class through getValueClass. Callers reach the kinds only
 * through the static constants, because the constructor is private.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Border;
import unnamed.Controller;
import unnamed.DeviceParameters;
import unnamed.Edge;
import unnamed.EleventhRef;
import unnamed.FifteenthRef;
import unnamed.FourteenthRef;
import unnamed.FourthRef;
import unnamed.Header;
import unnamed.Layout;
import unnamed.Mode;
import unnamed.Port;
import unnamed.Relation;
import unnamed.Source;
import unnamed.TenthRef;
import unnamed.ThirteenthRef;
import unnamed.TwelfthRef;

/** The descriptors of the values the theme keys hold: each makes a new, empty value. */
final class ValueKind extends DeviceParameters {
  /**
   * The class ids run one apart, from 24150 to 24168, in declaration order. Nothing here checks
   * that ids or names are distinct, so a new constant has to be given its id by hand.
   */
  static final ValueKind SOURCE = new ValueKind("source", 24150, Source.class);
  static final ValueKind RELATION = new ValueKind("relation", 24151, Relation.class);
  static final ValueKind MODE = new ValueKind("mode", 24152, Mode.class);
  static final ValueKind PORT = new ValueKind("port", 24153, Port.class);
  static final ValueKind HEADER = new ValueKind("header", 24154, Header.class);
  static final ValueKind BORDER = new ValueKind("border", 24155, Border.class);
  static final ValueKind CONTROLLER = new ValueKind("controller", 24156, Controller.class);
  static final ValueKind EDGE = new ValueKind("edge", 24157, Edge.class);
  static final ValueKind LAYOUT = new ValueKind("layout", 24158, Layout.class);
  static final ValueKind MAPPING = new ValueKind("mapping", 24159, Mapping.class);
  static final ValueKind LINK_NODE = new ValueKind("link_node", 24160, LinkNode.class);
  static final ValueKind VALUE_NODE = new ValueKind("value_node", 24161, ValueNode.class);
  static final ValueKind FOURTH = new ValueKind("fourth_ref", 24162, FourthRef.class);
  static final ValueKind TENTH = new ValueKind("tenth_ref", 24163, TenthRef.class);
  static final ValueKind ELEVENTH = new ValueKind("eleventh_ref", 24164, EleventhRef.class);
  static final ValueKind TWELFTH = new ValueKind("twelfth_ref", 24165, TwelfthRef.class);
  static final ValueKind THIRTEENTH = new ValueKind("thirteenth_ref", 24166, ThirteenthRef.class);
  static final ValueKind FOURTEENTH = new ValueKind("fourteenth_ref", 24167, FourteenthRef.class);
  static final ValueKind FIFTEENTH = new ValueKind("fifteenth_ref", 24168, FifteenthRef.class);

  /**
   * A raw Class, set once in the constructor and never changed afterwards.
   */
  private final Class valueClass;

  /**
   * Private, so the nineteen constants above are the only instances; the name and id go straight
   * to the superclass.
   */
  private ValueKind(String name, int classId, Class valueClass) {
    super(name, classId);
    this.valueClass = valueClass;
  }

  /**
   * Returns the class stored at construction; for example, MAPPING returns Mapping.class and
   * LINK_NODE returns LinkNode.class.
   */
  @Override
  public Class getValueClass() {
    return valueClass;
  }
}
