/*
 * Describes a theme view's thirty reference slots. Each slot is a ReferenceDescriptor from key()
 * with INSTANCE as owner and listed in KEYS for registerProperties. getSettingsField and
 * setSettingsField map its id to one field of AbstractThemeView, so generic code can reach any
 * slot through its descriptor. Most slots target RELATION; controller and frame target CONTROLLER,
 * five target MAPPING and layout targets LAYOUT, and each field's cast type follows that kind. The
 * ids, the KEYS order and both switches must stay in step.
 */
package com.drarovan.flt.widget.theme;

import static unnamed.ReferenceStrength.STRONG;
import static unnamed.ReferenceStrength.WEAK;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import java.util.List;
import unnamed.BaseSchema;
import unnamed.Controller;
import unnamed.DeviceParameters;
import unnamed.Layout;
import unnamed.ReferenceDescriptor;
import unnamed.ReferenceStrength;
import unnamed.Relation;

/**
 * The descriptor of theme views: one key per reference and mapping, registered in field order and
 * read and written by field id, so views can be read from a document and copied. Mappings are
 * always owned (STRONG).
 */
public class ThemeSchema extends BaseSchema {
  /**
   * Declared above the keys because static fields initialize in text order; key() reads INSTANCE,
   * which would be null for any key declared before it.
   */
  public static final ThemeSchema INSTANCE = new ThemeSchema();

  /**
   * Ids are the type id 24070 plus position, so PARENT, the first, is 24071 and LAYOUT, the
   * thirtieth, is 24100; PARENT, INPUT and OUTPUT are three of only five WEAK keys.
   */
  private static final ReferenceDescriptor PARENT =
      key("parent", 24071, ValueKind.RELATION, WEAK);
  private static final ReferenceDescriptor INPUT =
      key("input", 24072, ValueKind.RELATION, WEAK);
  private static final ReferenceDescriptor OUTPUT =
      key("output", 24073, ValueKind.RELATION, WEAK);
  private static final ReferenceDescriptor PRIMARY =
      key("primary", 24074, ValueKind.RELATION, STRONG);
  private static final ReferenceDescriptor SECONDARY =
      key("secondary", 24075, ValueKind.RELATION, STRONG);
  private static final ReferenceDescriptor TERTIARY =
      key("tertiary", 24076, ValueKind.RELATION, STRONG);
  /**
   * One of two CONTROLLER keys, with FRAME; both fields are cast to Controller rather than
   * Relation.
   */
  private static final ReferenceDescriptor CONTROLLER =
      key("controller", 24077, ValueKind.CONTROLLER, STRONG);
  private static final ReferenceDescriptor START =
      key("start", 24078, ValueKind.RELATION, STRONG);
  private static final ReferenceDescriptor END =
      key("end", 24079, ValueKind.RELATION, STRONG);
  private static final ReferenceDescriptor HEAD =
      key("head", 24080, ValueKind.RELATION, STRONG);
  private static final ReferenceDescriptor ANCHOR =
      key("anchor", 24081, ValueKind.RELATION, STRONG);
  private static final ReferenceDescriptor TAIL =
      key("tail", 24082, ValueKind.RELATION, STRONG);
  /**
   * ORIGIN and TARGET are the last WEAK keys; every key after them is STRONG.
   */
  private static final ReferenceDescriptor ORIGIN =
      key("origin", 24083, ValueKind.RELATION, WEAK);
  private static final ReferenceDescriptor TARGET =
      key("target", 24084, ValueKind.RELATION, WEAK);
  private static final ReferenceDescriptor LABEL =
      key("label", 24085, ValueKind.RELATION, STRONG);
  private static final ReferenceDescriptor CAPTION =
      key("caption", 24086, ValueKind.RELATION, STRONG);
  private static final ReferenceDescriptor MARKER =
      key("marker", 24087, ValueKind.RELATION, STRONG);
  private static final ReferenceDescriptor CURSOR =
      key("cursor", 24088, ValueKind.RELATION, STRONG);
  private static final ReferenceDescriptor FOCUS =
      key("focus", 24089, ValueKind.RELATION, STRONG);
  private static final ReferenceDescriptor PIVOT =
      key("pivot", 24090, ValueKind.RELATION, STRONG);
  private static final ReferenceDescriptor HANDLE =
      key("handle", 24091, ValueKind.RELATION, STRONG);
  private static final ReferenceDescriptor GRIP =
      key("grip", 24092, ValueKind.RELATION, STRONG);
  /**
   * LEFT_MAPPING, at position 23, has id 24093; the five mapping keys take 24093 to 24097 and
   * their fields hold Mapping values.
   */
  private static final ReferenceDescriptor LEFT_MAPPING =
      key("left_mapping", 24093, ValueKind.MAPPING, STRONG);
  private static final ReferenceDescriptor RIGHT_MAPPING =
      key("right_mapping", 24094, ValueKind.MAPPING, STRONG);
  private static final ReferenceDescriptor TOP_MAPPING =
      key("top_mapping", 24095, ValueKind.MAPPING, STRONG);
  private static final ReferenceDescriptor BOTTOM_MAPPING =
      key("bottom_mapping", 24096, ValueKind.MAPPING, STRONG);
  private static final ReferenceDescriptor CENTER_MAPPING =
      key("center_mapping", 24097, ValueKind.MAPPING, STRONG);
  private static final ReferenceDescriptor BOUNDS =
      key("bounds", 24098, ValueKind.RELATION, STRONG);
  private static final ReferenceDescriptor FRAME =
      key("frame", 24099, ValueKind.CONTROLLER, STRONG);
  /**
   * The highest id, 24100; LAYOUT is the only key targeting LAYOUT and its field is cast to
   * Layout.
   */
  private static final ReferenceDescriptor LAYOUT =
      key("layout", 24100, ValueKind.LAYOUT, STRONG);
  /**
   * Registration follows this order, ids 24071 to 24100 in turn; a key left out is never
   * registered, although both switches still reach its field.
   */
  private static final ReferenceDescriptor[] KEYS = {
    PARENT, INPUT, OUTPUT, PRIMARY, SECONDARY, TERTIARY, CONTROLLER, START, END, HEAD, ANCHOR,
    TAIL, ORIGIN, TARGET, LABEL, CAPTION, MARKER, CURSOR, FOCUS, PIVOT, HANDLE, GRIP,
    LEFT_MAPPING, RIGHT_MAPPING, TOP_MAPPING, BOTTOM_MAPPING, CENTER_MAPPING, BOUNDS, FRAME,
    LAYOUT
  };

  /**
   * Private, so INSTANCE is the only instance; 24070 is the type id the key ids are counted from.
   */
  private ThemeSchema() {
    super("theme_view", 24070);
  }

  /**
   * Every key shares the owner and the trailing false and 0, and passes its name twice, so keys
   * differ only in name, id, target kind and strength.
   */
  private static ReferenceDescriptor key(
      String name, int id, DeviceParameters target, ReferenceStrength strength) {
    return new ReferenceDescriptor(name, id, INSTANCE, target, strength, name, false, 0);
  }

  @Override
  protected void registerProperties(List properties) {
    // The base registers first, so its properties, if any, come before the thirty keys.
    super.registerProperties(properties);
    for (ReferenceDescriptor key : KEYS) {
      addProperty(key, properties);
    }
  }

  /**
   * The field methods cast nodes to AbstractThemeView, so values handled by them must be of that
   * type.
   */
  @Override
  public Class getValueClass() {
    return ThemeView.class;
  }

  @Override
  protected ChainNodeSettings getSettingsField(ChainNodeView node, int id) {
    // The cast runs before the switch, so any node that is not an AbstractThemeView throws
    // ClassCastException, even for ids handled by super.
    AbstractThemeView view = (AbstractThemeView) node;
    switch (id) {
      case 24071: return view.parent;
      case 24072: return view.input;
      case 24073: return view.output;
      case 24074: return view.primary;
      case 24075: return view.secondary;
      case 24076: return view.tertiary;
      case 24077: return view.controller;
      case 24078: return view.start;
      case 24079: return view.end;
      case 24080: return view.head;
      case 24081: return view.anchor;
      case 24082: return view.tail;
      case 24083: return view.origin;
      case 24084: return view.target;
      case 24085: return view.label;
      case 24086: return view.caption;
      case 24087: return view.marker;
      case 24088: return view.cursor;
      case 24089: return view.focus;
      case 24090: return view.pivot;
      case 24091: return view.handle;
      case 24092: return view.grip;
      case 24093: return view.leftMapping;
      case 24094: return view.rightMapping;
      case 24095: return view.topMapping;
      case 24096: return view.bottomMapping;
      case 24097: return view.centerMapping;
      case 24098: return view.bounds;
      case 24099: return view.frame;
      case 24100: return view.layout;
      // Ids outside 24071 to 24100 are passed to the base unchanged.
      default: return super.getSettingsField(node, id);
    }
  }

  @Override
  protected void setSettingsField(ChainNodeView node, int id, ChainNodeSettings value) {
    AbstractThemeView view = (AbstractThemeView) node;
    switch (id) {
      // Each value is cast to its slot's field type before the write; a mismatched value throws
      // and leaves the view unchanged, and null passes the cast and clears the slot.
      case 24071: view.parent = (Relation) value; break;
      case 24072: view.input = (Relation) value; break;
      case 24073: view.output = (Relation) value; break;
      case 24074: view.primary = (Relation) value; break;
      case 24075: view.secondary = (Relation) value; break;
      case 24076: view.tertiary = (Relation) value; break;
      case 24077: view.controller = (Controller) value; break;
      case 24078: view.start = (Relation) value; break;
      case 24079: view.end = (Relation) value; break;
      case 24080: view.head = (Relation) value; break;
      case 24081: view.anchor = (Relation) value; break;
      case 24082: view.tail = (Relation) value; break;
      case 24083: view.origin = (Relation) value; break;
      case 24084: view.target = (Relation) value; break;
      case 24085: view.label = (Relation) value; break;
      case 24086: view.caption = (Relation) value; break;
      case 24087: view.marker = (Relation) value; break;
      case 24088: view.cursor = (Relation) value; break;
      case 24089: view.focus = (Relation) value; break;
      case 24090: view.pivot = (Relation) value; break;
      case 24091: view.handle = (Relation) value; break;
      case 24092: view.grip = (Relation) value; break;
      // Ids 24093 to 24097 cast to Mapping, an ObjectRef subtype of ChainNodeSettings, unlike the
      // Relation casts around them.
      case 24093: view.leftMapping = (Mapping) value; break;
      case 24094: view.rightMapping = (Mapping) value; break;
      case 24095: view.topMapping = (Mapping) value; break;
      case 24096: view.bottomMapping = (Mapping) value; break;
      case 24097: view.centerMapping = (Mapping) value; break;
      case 24098: view.bounds = (Relation) value; break;
      case 24099: view.frame = (Controller) value; break;
      // Layout is the only cast of its type; changing LAYOUT's target kind means changing this
      // cast as well.
      case 24100: view.layout = (Layout) value; break;
      default: super.setSettingsField(node, id, value);
    }
  }

  /**
   * Each accessor returns the shared static descriptor for its slot, the same object on every
   * call.
   */
  public ReferenceDescriptor parent() {
    return PARENT;
  }

  public ReferenceDescriptor input() {
    return INPUT;
  }

  public ReferenceDescriptor output() {
    return OUTPUT;
  }

  public ReferenceDescriptor primary() {
    return PRIMARY;
  }

  public ReferenceDescriptor secondary() {
    return SECONDARY;
  }

  public ReferenceDescriptor tertiary() {
    return TERTIARY;
  }

  public ReferenceDescriptor controller() {
    return CONTROLLER;
  }

  public ReferenceDescriptor start() {
    return START;
  }

  public ReferenceDescriptor end() {
    return END;
  }

  public ReferenceDescriptor head() {
    return HEAD;
  }

  public ReferenceDescriptor anchor() {
    return ANCHOR;
  }

  public ReferenceDescriptor tail() {
    return TAIL;
  }

  public ReferenceDescriptor origin() {
    return ORIGIN;
  }

  public ReferenceDescriptor target() {
    return TARGET;
  }

  public ReferenceDescriptor label() {
    return LABEL;
  }

  public ReferenceDescriptor caption() {
    return CAPTION;
  }

  public ReferenceDescriptor marker() {
    return MARKER;
  }

  public ReferenceDescriptor cursor() {
    return CURSOR;
  }

  public ReferenceDescriptor focus() {
    return FOCUS;
  }

  public ReferenceDescriptor pivot() {
    return PIVOT;
  }

  public ReferenceDescriptor handle() {
    return HANDLE;
  }

  public ReferenceDescriptor grip() {
    return GRIP;
  }

  /**
   * The five mapping accessors return the STRONG MAPPING keys with ids 24093 to 24097.
   */
  public ReferenceDescriptor leftMapping() {
    return LEFT_MAPPING;
  }

  public ReferenceDescriptor rightMapping() {
    return RIGHT_MAPPING;
  }

  public ReferenceDescriptor topMapping() {
    return TOP_MAPPING;
  }

  public ReferenceDescriptor bottomMapping() {
    return BOTTOM_MAPPING;
  }

  public ReferenceDescriptor centerMapping() {
    return CENTER_MAPPING;
  }

  public ReferenceDescriptor bounds() {
    return BOUNDS;
  }

  public ReferenceDescriptor frame() {
    return FRAME;
  }

  /**
   * Returns the last key; a new slot would take id 24101 and need a KEYS entry and a case in both
   * switches.
   */
  public ReferenceDescriptor layout() {
    return LAYOUT;
  }
}
