package com.drarovan.flt.widget.theme;

import static unnamed.ReferenceStrength.STRONG;
import static unnamed.ReferenceStrength.WEAK;

import unnamed.DeviceParameters;
import unnamed.LongDescriptor;
import unnamed.ReferenceDescriptor;
import unnamed.ReferenceStrength;

/** The descriptor of theme elements: their twenty reference keys and the gap. */
public class ThemeElementContext extends DeviceParameters {
  public static final ThemeElementContext INSTANCE = new ThemeElementContext();

  private static final ReferenceDescriptor SOURCE = key("source", 24001, WEAK);
  private static final ReferenceDescriptor TARGET = key("target", 24002, WEAK);
  private static final ReferenceDescriptor OUTPUT = key("output", 24003, WEAK);
  private static final ReferenceDescriptor INPUT = key("input", 24004, WEAK);
  private static final ReferenceDescriptor MODE = key("mode", 24005, WEAK);
  private static final ReferenceDescriptor LEFT_PORT = key("left_port", 24006, STRONG);
  private static final ReferenceDescriptor RIGHT_PORT = key("right_port", 24007, STRONG);
  private static final ReferenceDescriptor TOP_PORT = key("top_port", 24008, STRONG);
  private static final ReferenceDescriptor BOTTOM_PORT = key("bottom_port", 24009, STRONG);
  private static final ReferenceDescriptor FRONT_PORT = key("front_port", 24010, STRONG);
  private static final ReferenceDescriptor HEADER = key("header", 24011, STRONG);
  private static final ReferenceDescriptor FOOTER = key("footer", 24012, STRONG);
  private static final ReferenceDescriptor PADDING = key("padding", 24013, STRONG);
  private static final ReferenceDescriptor BORDER = key("border", 24014, STRONG);
  private static final ReferenceDescriptor LEFT_EDGE = key("left_edge", 24015, STRONG);
  private static final ReferenceDescriptor RIGHT_EDGE = key("right_edge", 24016, STRONG);
  private static final ReferenceDescriptor TOP_EDGE = key("top_edge", 24017, STRONG);
  private static final ReferenceDescriptor BOTTOM_EDGE = key("bottom_edge", 24018, STRONG);
  private static final ReferenceDescriptor BACKGROUND = key("background", 24019, STRONG);
  private static final ReferenceDescriptor FOREGROUND = key("foreground", 24020, STRONG);
  private static final LongDescriptor GAP =
      new LongDescriptor("gap", 24021, INSTANCE, 40, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);

  private ThemeElementContext() {
    super("theme_element", 24000);
  }

  private static ReferenceDescriptor key(String name, int id, ReferenceStrength strength) {
    return new ReferenceDescriptor(name, id, INSTANCE, null, strength, name, false, 0);
  }

  @Override
  public Class getValueClass() {
    return ThemeElement.class;
  }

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

  public LongDescriptor gapField() {
    return GAP;
  }
}
