/*
 * A singleton descriptor that reads and writes the properties of AbstractParameter2 nodes by key.
 * A caller picks a Link from the accessors; getValue and setValue route it through the node's
 * getters and setters, while setField assigns the node's field directly and bypasses the setter.
 * Keys are matched by their name string. Any name not handled here, source and target included,
 * goes to the ParameterSet methods.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/** The descriptor of AbstractParameter2 objects: one key per property, shared by all of them. */
public class ParameterContext extends ParameterSet {
  /**
   * Must stay above the Link fields: static fields are initialised in source order, so a Link
   * declared earlier would be built with a null descriptor.
   */
  public static final ParameterContext INSTANCE = new ParameterContext();

  private static final Link NAME = new Link("name", 23031, INSTANCE, 0);
  private static final Link VALUE = new Link("value", 23032, INSTANCE, 0);
  private static final Link MODULATION = new Link("modulation", 23033, INSTANCE, 0);
  private static final Link SOURCE = new Link("source", 23034, INSTANCE, 0);
  private static final Link TARGET = new Link("target", 23035, INSTANCE, 0);
  private static final Link ENABLED = new Link("enabled", 23036, INSTANCE, 0);
  private static final Link CURVE = new Link("curve", 23037, INSTANCE, 0);
  private static final Link OFFSET = new Link("offset", 23038, INSTANCE, 0);
  private static final Link SCALE = new Link("scale", 23039, INSTANCE, 0);
  private static final Link MULTIPLIER = new Link("multiplier", 23040, INSTANCE, 0);

  private ParameterContext() {
    super("modulation_parameter", 23030);
  }

  public Link nameField() {
    return NAME;
  }

  public Link valueField() {
    return VALUE;
  }

  public Link modulationField() {
    return MODULATION;
  }

  public Link sourceField() {
    return SOURCE;
  }

  public Link targetField() {
    return TARGET;
  }

  public Link enabledField() {
    return ENABLED;
  }

  public Link curveField() {
    return CURVE;
  }

  public Link offsetField() {
    return OFFSET;
  }

  public Link scaleField() {
    return SCALE;
  }

  public Link multiplierField() {
    return MULTIPLIER;
  }

  @Override
  public Class getValueClass() {
    return CoreParameter.class;
  }

  /** Each object stands for itself: its copy is the object. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    return node;
  }

  @Override
  public Object getValue(ChainNodeView node, Link key) {
    // The cast assumes that every node handed to this descriptor is an AbstractParameter2; any
    // other node throws ClassCastException before the key is looked at.
    AbstractParameter2 p = (AbstractParameter2) node;
    // Only the name string is compared, so a Link from another descriptor that carries the same
    // name, such as name, reads the same property here.
    return switch (key.getName()) {
      case "name" -> p.getName();
      case "value" -> p.getValue();
      case "modulation" -> p.getModulation();
      case "enabled" -> p.isEnabled();
      case "curve" -> p.getCurve();
      case "offset" -> p.getOffset();
      case "scale" -> p.getScale();
      case "multiplier" -> p.getMultiplier();
      default -> super.getValue(node, key);
    };
  }

  @Override
  public void setValue(ChainNodeView node, Link key, Object value) {
    AbstractParameter2 p = (AbstractParameter2) node;
    switch (key.getName()) {
      // Each value is cast to its setter's type, so a value of the wrong boxed type, for example
      // an Integer given for value, throws ClassCastException.
      case "name" -> p.setName((String) value);
      case "value" -> p.setValue((Double) value);
      case "modulation" -> p.setModulation((Double) value);
      case "enabled" -> p.setEnabled((Boolean) value);
      case "curve" -> p.setCurve((Curve) value);
      case "offset" -> p.setOffset((Double) value);
      case "scale" -> p.setScale((Double) value);
      case "multiplier" -> p.setMultiplier((Double) value);
      default -> super.setValue(node, key, value);
    }
  }

  /** Writes the field alone, as a document read does. */
  @Override
  public void setField(ChainNodeView node, Link key, Object value) {
    AbstractParameter2 p = (AbstractParameter2) node;
    switch (key.getName()) {
      // Assigning the field directly means the setter never runs while a document is read in; only
      // the stored value changes.
      case "name" -> p.name = (String) value;
      case "value" -> p.value = (Double) value;
      case "modulation" -> p.modulation = (Double) value;
      case "enabled" -> p.enabled = (Boolean) value;
      case "curve" -> p.curve = (Curve) value;
      case "offset" -> p.offset = (Double) value;
      case "scale" -> p.scale = (Double) value;
      case "multiplier" -> p.multiplier = (Double) value;
      default -> super.setField(node, key, value);
    }
  }
}
