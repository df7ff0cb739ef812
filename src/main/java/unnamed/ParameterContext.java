package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/** The descriptor of AbstractParameter2 objects: one key per property, shared by all of them. */
public class ParameterContext extends ParameterSet {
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

  /** Undo writes the modulation back through this descriptor. */
  @Override
  public Object getValue(ChainNodeView node, Link key) {
    return key == MODULATION
        ? ((AbstractParameter2) node).getModulation()
        : super.getValue(node, key);
  }

  @Override
  public void setValue(ChainNodeView node, Link key, Object value) {
    if (key == MODULATION) {
      ((AbstractParameter2) node).setModulation((Double) value);
    } else {
      super.setValue(node, key, value);
    }
  }
}
