/*
 * Singleton descriptor, class id 23080, owning twenty Link keys with ids 23081 to 23100 in
 * declaration order. Each accessor returns its static key, so every caller and every object gets
 * the same key instance. getValueClass reports Handle, and copy gives back the node it was handed
 * instead of a new one.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/**
 * The descriptor of AbstractParameter4 objects: one key per property and port, shared by all of
 * them.
 */
public class PropertyIds extends DeviceParameters {
  /**
   * Declared before the keys because each key passes INSTANCE as its owner. Static fields
   * initialise in textual order, so the reverse order would leave them a null owner.
   */
  public static final PropertyIds INSTANCE = new PropertyIds();

  /**
   * The ids are unique within this class and run without gaps from 23081 to 23100.
   */
  private static final Link LEFT_PORT = new Link("leftPort", 23081, INSTANCE, 0);
  private static final Link MID_PORT = new Link("midPort", 23082, INSTANCE, 0);
  private static final Link RIGHT_PORT = new Link("rightPort", 23083, INSTANCE, 0);
  private static final Link NAME = new Link("name", 23084, INSTANCE, 0);
  private static final Link TARGET = new Link("target", 23085, INSTANCE, 0);
  private static final Link DESCRIPTION = new Link("description", 23086, INSTANCE, 0);
  private static final Link CATEGORY = new Link("category", 23087, INSTANCE, 0);
  private static final Link SHORT_LABEL = new Link("shortLabel", 23088, INSTANCE, 0);
  private static final Link ENABLED = new Link("enabled", 23089, INSTANCE, 0);
  private static final Link VISIBLE = new Link("visible", 23090, INSTANCE, 0);
  private static final Link LOCKED = new Link("locked", 23091, INSTANCE, 0);
  private static final Link ACTIVE = new Link("active", 23092, INSTANCE, 0);
  private static final Link TOOLTIP = new Link("tooltip", 23093, INSTANCE, 0);
  private static final Link SELECTED = new Link("selected", 23094, INSTANCE, 0);
  private static final Link ARMED = new Link("armed", 23095, INSTANCE, 0);
  private static final Link HINT = new Link("hint", 23096, INSTANCE, 0);
  private static final Link READ_ONLY = new Link("readOnly", 23097, INSTANCE, 0);
  private static final Link FORMAT = new Link("format", 23098, INSTANCE, 0);
  private static final Link BYPASSED = new Link("bypassed", 23099, INSTANCE, 0);
  private static final Link GROUP = new Link("group", 23100, INSTANCE, 0);

  /**
   * Private, so INSTANCE is the only object and the owner of every key.
   */
  private PropertyIds() {
    super("port_parameter", 23080);
  }

  public Link leftPortProperty() {
    return LEFT_PORT;
  }

  public Link midPortProperty() {
    return MID_PORT;
  }

  public Link rightPortProperty() {
    return RIGHT_PORT;
  }

  public Link nameProperty() {
    return NAME;
  }

  public Link targetProperty() {
    return TARGET;
  }

  public Link descriptionProperty() {
    return DESCRIPTION;
  }

  public Link categoryProperty() {
    return CATEGORY;
  }

  public Link shortLabelProperty() {
    return SHORT_LABEL;
  }

  public Link enabledProperty() {
    return ENABLED;
  }

  public Link visibleProperty() {
    return VISIBLE;
  }

  public Link lockedProperty() {
    return LOCKED;
  }

  public Link activeProperty() {
    return ACTIVE;
  }

  public Link tooltipProperty() {
    return TOOLTIP;
  }

  public Link selectedProperty() {
    return SELECTED;
  }

  public Link armedProperty() {
    return ARMED;
  }

  public Link hintProperty() {
    return HINT;
  }

  public Link readOnlyProperty() {
    return READ_ONLY;
  }

  public Link formatProperty() {
    return FORMAT;
  }

  public Link bypassedProperty() {
    return BYPASSED;
  }

  public Link groupProperty() {
    return GROUP;
  }

  @Override
  public Class getValueClass() {
    return Handle.class;
  }

  /** Each object stands for itself: its copy is the object. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    // Returning the node itself means a copy shares all state with its source: a change made
    // through either is seen through both.
    return node;
  }
}
