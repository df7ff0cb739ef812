package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/** The descriptor of ParameterBase objects: one key per property, shared by all of them. */
public class ParamIds extends ParamIdMod {
  public static final ParamIds INSTANCE = new ParamIds();

  private static final Link NAME = new Link("name", 23001, INSTANCE, 0);
  private static final Link AMOUNT = new Link("amount", 23002, INSTANCE, 0);
  private static final Link RATE = new Link("rate", 23003, INSTANCE, 0);
  private static final Link DEPTH = new Link("depth", 23004, INSTANCE, 0);
  private static final Link OFFSET = new Link("offset", 23005, INSTANCE, 0);
  private static final Link PHASE = new Link("phase", 23006, INSTANCE, 0);
  private static final Link FEEDBACK = new Link("feedback", 23007, INSTANCE, 0);
  private static final Link DRIVE = new Link("drive", 23008, INSTANCE, 0);
  private static final Link SPREAD = new Link("spread", 23009, INSTANCE, 0);
  private static final Link SPEED = new Link("speed", 23010, INSTANCE, 0);
  private static final Link SCALE = new Link("scale", 23011, INSTANCE, 0);
  private static final Link WEIGHT = new Link("weight", 23012, INSTANCE, 0);
  private static final Link MODE = new Link("mode", 23013, INSTANCE, 0);
  private static final Link THRESHOLD = new Link("threshold", 23014, INSTANCE, 0);
  private static final Link ENABLED = new Link("enabled", 23015, INSTANCE, 0);

  private ParamIds() {
    super("parameter_base", 23000);
  }

  public Link nameId() {
    return NAME;
  }

  public Link amountId() {
    return AMOUNT;
  }

  public Link rateId() {
    return RATE;
  }

  public Link depthId() {
    return DEPTH;
  }

  public Link offsetId() {
    return OFFSET;
  }

  public Link phaseId() {
    return PHASE;
  }

  public Link feedbackId() {
    return FEEDBACK;
  }

  public Link driveId() {
    return DRIVE;
  }

  public Link spreadId() {
    return SPREAD;
  }

  public Link speedId() {
    return SPEED;
  }

  public Link scaleId() {
    return SCALE;
  }

  public Link weightId() {
    return WEIGHT;
  }

  public Link modeId() {
    return MODE;
  }

  public Link thresholdId() {
    return THRESHOLD;
  }

  public Link enabledId() {
    return ENABLED;
  }

  @Override
  public Class getValueClass() {
    return CopyableParam.class;
  }

  /** Each object stands for itself: its copy is the object. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    return node;
  }

  /** Undo writes the rate back through this descriptor. */
  @Override
  public Object getValue(ChainNodeView node, Link key) {
    return key == RATE ? ((ParameterBase) node).getRate() : super.getValue(node, key);
  }

  @Override
  public void setValue(ChainNodeView node, Link key, Object value) {
    if (key == RATE) {
      ((ParameterBase) node).setRate((Double) value);
    } else {
      super.setValue(node, key, value);
    }
  }
}
