/*
 * Describes a theme element as twenty reference slots plus one long-valued gap. Reference slots
 * are ReferenceDescriptors made by key() and listed in KEYS; GAP is a LongDescriptor registered
 * after them. Generic code reaches a slot through its descriptor. Reference ids are resolved by
 * getSettingsField and setSettingsField, and the gap id only by getLongField and setLongField,
 * each mapping an id to one field of AbstractThemeElement. Ids, array order and switch cases must
 * stay in step.
 */
package com.drarovan.flt.widget.theme;

import static unnamed.ReferenceStrength.STRONG;
import static unnamed.ReferenceStrength.WEAK;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import java.util.List;
import unnamed.Border;
import unnamed.Controller;
import unnamed.DeviceParameters;
import unnamed.Edge;
import unnamed.Header;
import unnamed.LongDescriptor;
import unnamed.Mode;
import unnamed.Port;
import unnamed.ReferenceDescriptor;
import unnamed.ReferenceStrength;
import unnamed.Relation;
import unnamed.Source;

/**
 * The descriptor of theme elements: their twenty reference keys and the gap, registered in field
 * order and read and written by field id, so elements can be copied.
 */
public class ThemeElementContext extends DeviceParameters {
  /**
   * Must precede every descriptor: static fields initialize in text order, and both key() and
   * GAP's constructor read INSTANCE, which would still be null below them.
   */
  public static final ThemeElementContext INSTANCE = new ThemeElementContext();

  /**
   * Key ids are the type id 24000 plus position, so FOREGROUND, the twentieth, is 24020; the first
   * five keys are WEAK and the other fifteen STRONG.
   */
  private static final ReferenceDescriptor SOURCE = key("source", 24001, ValueKind.SOURCE, WEAK);
  private static final ReferenceDescriptor TARGET = key("target", 24002, ValueKind.RELATION, WEAK);
  private static final ReferenceDescriptor OUTPUT = key("output", 24003, ValueKind.SOURCE, WEAK);
  private static final ReferenceDescriptor INPUT = key("input", 24004, ValueKind.RELATION, WEAK);
  private static final ReferenceDescriptor MODE = key("mode", 24005, ValueKind.MODE, WEAK);
  private static final ReferenceDescriptor LEFT_PORT = key("left_port", 24006, ValueKind.PORT, STRONG);
  private static final ReferenceDescriptor RIGHT_PORT = key("right_port", 24007, ValueKind.PORT, STRONG);
  private static final ReferenceDescriptor TOP_PORT = key("top_port", 24008, ValueKind.PORT, STRONG);
  private static final ReferenceDescriptor BOTTOM_PORT = key("bottom_port", 24009, ValueKind.PORT, STRONG);
  private static final ReferenceDescriptor FRONT_PORT = key("front_port", 24010, ValueKind.PORT, STRONG);
  private static final ReferenceDescriptor HEADER = key("header", 24011, ValueKind.HEADER, STRONG);
  /**
   * FOOTER and PADDING, like BACKGROUND and FOREGROUND, target PORT and are stored in Port fields.
   */
  private static final ReferenceDescriptor FOOTER = key("footer", 24012, ValueKind.PORT, STRONG);
  private static final ReferenceDescriptor PADDING = key("padding", 24013, ValueKind.PORT, STRONG);
  private static final ReferenceDescriptor BORDER = key("border", 24014, ValueKind.BORDER, STRONG);
  /**
   * The two side edges target CONTROLLER and their fields are Controller, while the top and bottom
   * edges use EDGE and Edge; a key's target kind and its field's cast type change together.
   */
  private static final ReferenceDescriptor LEFT_EDGE = key("left_edge", 24015, ValueKind.CONTROLLER, STRONG);
  private static final ReferenceDescriptor RIGHT_EDGE = key("right_edge", 24016, ValueKind.CONTROLLER, STRONG);
  private static final ReferenceDescriptor TOP_EDGE = key("top_edge", 24017, ValueKind.EDGE, STRONG);
  private static final ReferenceDescriptor BOTTOM_EDGE = key("bottom_edge", 24018, ValueKind.EDGE, STRONG);
  private static final ReferenceDescriptor BACKGROUND = key("background", 24019, ValueKind.PORT, STRONG);
  private static final ReferenceDescriptor FOREGROUND = key("foreground", 24020, ValueKind.PORT, STRONG);
  /**
   * Not in KEYS, which holds only ReferenceDescriptors; its bounds are the full int range,
   * matching the int field it is stored in.
   */
  private static final LongDescriptor GAP =
      new LongDescriptor("gap", 24021, INSTANCE, 40, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
  /**
   * Order here is registration order and follows ids 24001 to 24020; a key dropped from it is
   * never registered, though the switches still reach its field.
   */
  private static final ReferenceDescriptor[] KEYS = {
    SOURCE, TARGET, OUTPUT, INPUT, MODE, LEFT_PORT, RIGHT_PORT, TOP_PORT, BOTTOM_PORT, FRONT_PORT,
    HEADER, FOOTER, PADDING, BORDER, LEFT_EDGE, RIGHT_EDGE, TOP_EDGE, BOTTOM_EDGE, BACKGROUND,
    FOREGROUND
  };

  private ThemeElementContext() {
    super("theme_element", 24000);
  }

  /**
   * Every reference key shares the owner and the trailing false and 0, and repeats its name as the
   * sixth argument.
   */
  private static ReferenceDescriptor key(
      String name, int id, DeviceParameters target, ReferenceStrength strength) {
    return new ReferenceDescriptor(name, id, INSTANCE, target, strength, name, false, 0);
  }

  /**
   * ThemeElement extends AbstractThemeElement, the type every field method casts nodes to.
   */
  @Override
  public Class getValueClass() {
    return ThemeElement.class;
  }

  @Override
  protected void registerProperties(List properties) {
    super.registerProperties(properties);
    for (ReferenceDescriptor key : KEYS) {
      addProperty(key, properties);
    }
    // GAP is added after the loop, so it is always the last property registered here, in line with
    // its id 24021 after the twenty keys.
    addProperty(GAP, properties);
  }

  @Override
  protected ChainNodeSettings getSettingsField(ChainNodeView node, int id) {
    // The node cast precedes the switch, so even ids left to super fail with ClassCastException on
    // a node that is not an AbstractThemeElement.
    AbstractThemeElement element = (AbstractThemeElement) node;
    switch (id) {
      case 24001: return element.source;
      case 24002: return element.target;
      case 24003: return element.output;
      case 24004: return element.input;
      case 24005: return element.mode;
      case 24006: return element.leftPort;
      case 24007: return element.rightPort;
      case 24008: return element.topPort;
      case 24009: return element.bottomPort;
      case 24010: return element.frontPort;
      case 24011: return element.header;
      case 24012: return element.footer;
      case 24013: return element.padding;
      case 24014: return element.border;
      case 24015: return element.leftEdge;
      case 24016: return element.rightEdge;
      case 24017: return element.topEdge;
      case 24018: return element.bottomEdge;
      case 24019: return element.background;
      case 24020: return element.foreground;
      // Ids outside 24001 to 24020, including the gap's 24021, go to the base here; the gap is
      // read through getLongField instead.
      default: return super.getSettingsField(node, id);
    }
  }

  @Override
  protected void setSettingsField(ChainNodeView node, int id, ChainNodeSettings value) {
    AbstractThemeElement element = (AbstractThemeElement) node;
    switch (id) {
      // Each value is cast to its field's type before the write, so a mismatched value throws and
      // leaves the element unchanged; null passes the cast and clears the slot.
      case 24001: element.source = (Source) value; break;
      case 24002: element.target = (Relation) value; break;
      case 24003: element.output = (Source) value; break;
      case 24004: element.input = (Relation) value; break;
      case 24005: element.mode = (Mode) value; break;
      case 24006: element.leftPort = (Port) value; break;
      case 24007: element.rightPort = (Port) value; break;
      case 24008: element.topPort = (Port) value; break;
      case 24009: element.bottomPort = (Port) value; break;
      case 24010: element.frontPort = (Port) value; break;
      case 24011: element.header = (Header) value; break;
      case 24012: element.footer = (Port) value; break;
      case 24013: element.padding = (Port) value; break;
      case 24014: element.border = (Border) value; break;
      case 24015: element.leftEdge = (Controller) value; break;
      case 24016: element.rightEdge = (Controller) value; break;
      case 24017: element.topEdge = (Edge) value; break;
      case 24018: element.bottomEdge = (Edge) value; break;
      case 24019: element.background = (Port) value; break;
      case 24020: element.foreground = (Port) value; break;
      default: super.setSettingsField(node, id, value);
    }
  }

  @Override
  protected long getLongField(ChainNodeView node, int id) {
    // Unlike the reference methods, this casts the node only for the gap id, so other ids reach
    // super with the node as given; the int gap widens to long without loss.
    return id == 24021 ? ((AbstractThemeElement) node).gap : super.getLongField(node, id);
  }

  @Override
  protected void setLongField(ChainNodeView node, int id, long value) {
    // Any value within GAP's bounds fits an int, so the narrowing cast keeps it unchanged, e.g. -7
    // is stored as -7.
    if (id == 24021) {
      ((AbstractThemeElement) node).gap = (int) value;
    } else {
      super.setLongField(node, id, value);
    }
  }

  /**
   * Accessors hand out the shared static descriptors, the same object on every call.
   */
  public ReferenceDescriptor sourceField() {
    return SOURCE;
  }

  public ReferenceDescriptor targetField() {
    return TARGET;
  }

  public ReferenceDescriptor outputField() {
    return OUTPUT;
  }

  public ReferenceDescriptor inputField() {
    return INPUT;
  }

  public ReferenceDescriptor modeField() {
    return MODE;
  }

  public ReferenceDescriptor leftPortField() {
    return LEFT_PORT;
  }

  public ReferenceDescriptor rightPortField() {
    return RIGHT_PORT;
  }

  public ReferenceDescriptor topPortField() {
    return TOP_PORT;
  }

  public ReferenceDescriptor bottomPortField() {
    return BOTTOM_PORT;
  }

  public ReferenceDescriptor frontPortField() {
    return FRONT_PORT;
  }

  public ReferenceDescriptor headerField() {
    return HEADER;
  }

  public ReferenceDescriptor footerField() {
    return FOOTER;
  }

  public ReferenceDescriptor paddingField() {
    return PADDING;
  }

  public ReferenceDescriptor borderField() {
    return BORDER;
  }

  public ReferenceDescriptor leftEdgeField() {
    return LEFT_EDGE;
  }

  public ReferenceDescriptor rightEdgeField() {
    return RIGHT_EDGE;
  }

  public ReferenceDescriptor topEdgeField() {
    return TOP_EDGE;
  }

  public ReferenceDescriptor bottomEdgeField() {
    return BOTTOM_EDGE;
  }

  public ReferenceDescriptor backgroundField() {
    return BACKGROUND;
  }

  public ReferenceDescriptor foregroundField() {
    return FOREGROUND;
  }

  /**
   * The only long-valued accessor; GAP is read and written through the long field methods, not the
   * reference ones.
   */
  public LongDescriptor gapField() {
    return GAP;
  }
}
