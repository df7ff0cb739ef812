package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/** The descriptor of AbstractParameter objects: one key per property, shared by all of them. */
public class ParamDescriptor extends DeviceParameters {
  public static final ParamDescriptor INSTANCE = new ParamDescriptor();

  private static final Link ENABLED = new Link("enabled", 23021, INSTANCE, 0);
  private static final Link DIVISION = new Link("division", 23022, INSTANCE, 0);
  private static final Link FEEL = new Link("feel", 23023, INSTANCE, 0);
  private static final Link SPEED = new Link("speed", 23024, INSTANCE, 0);
  private static final Link OFFSET = new Link("offset", 23025, INSTANCE, 0);
  private static final Link HUMANIZE = new Link("humanize", 23026, INSTANCE, 0);
  private static final Link JITTER = new Link("jitter", 23027, INSTANCE, 0);
  private static final Link DURATION_MODE = new Link("durationMode", 23028, INSTANCE, 0);
  private static final Link MUTED = new Link("muted", 23029, INSTANCE, 0);

  private ParamDescriptor() {
    super("abstract_parameter", 23020);
  }

  public Link enabledField() {
    return ENABLED;
  }

  public Link divisionField() {
    return DIVISION;
  }

  public Link feelField() {
    return FEEL;
  }

  public Link speedField() {
    return SPEED;
  }

  public Link offsetField() {
    return OFFSET;
  }

  public Link humanizeField() {
    return HUMANIZE;
  }

  public Link jitterField() {
    return JITTER;
  }

  public Link durationModeField() {
    return DURATION_MODE;
  }

  public Link mutedField() {
    return MUTED;
  }

  @Override
  public Class getValueClass() {
    return ParamOwner.class;
  }

  /** Each object stands for itself: its copy is the object. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    return node;
  }

  /** Undo writes the humanize amount back through this descriptor. */
  @Override
  public Object getValue(ChainNodeView node, Link key) {
    return key == HUMANIZE ? ((AbstractParameter) node).getHumanize() : super.getValue(node, key);
  }

  @Override
  public void setValue(ChainNodeView node, Link key, Object value) {
    if (key == HUMANIZE) {
      ((AbstractParameter) node).setHumanize((Double) value);
    } else {
      super.setValue(node, key, value);
    }
  }
}
