/*
 * A singleton descriptor with fifteen keys for ParameterBase objects that also carries out reads
 * and writes for them. getValue and setValue go through the object's getters and setters, while
 * setField assigns its fields directly. All three choose the property by the key's name and pass
 * unknown names to ParamIdMod. Callers fetch keys through the accessors, and copy gives back the
 * node itself.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/** The descriptor of ParameterBase objects: one key per property, shared by all of them. */
public class ParamIds extends ParamIdMod {
  /**
   * INSTANCE is declared before the keys because static fields initialize in order and each key
   * takes it as its owner; declared later, it would still be null.
   */
  public static final ParamIds INSTANCE = new ParamIds();

  /**
   * Every key passes flags 0, and the ids run from 23001 to 23015 after the descriptor's own
   * 23000.
   */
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

  /**
   * The constructor is private, so INSTANCE is the one descriptor and each key exists once.
   */
  private ParamIds() {
    super("parameter_base", 23000);
  }

  /**
   * Each accessor returns the same static Link on every call, so callers may compare keys by
   * identity.
   */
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

  /**
   * CopyableParam is the class reported for the objects this descriptor describes.
   */
  @Override
  public Class getValueClass() {
    return CopyableParam.class;
  }

  /** Each object stands for itself: its copy is the object. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    // No new object is made, so edits through the returned reference land on the original node.
    return node;
  }

  @Override
  public Object getValue(ChainNodeView node, Link key) {
    // The node is cast before the switch, so a node that is not a ParameterBase throws
    // ClassCastException even for keys meant for the superclass.
    ParameterBase p = (ParameterBase) node;
    // Matching is by name, not identity, so a key from another descriptor with the same name, such
    // as "speed", reads the same getter.
    return switch (key.getName()) {
      case "name" -> p.getName();
      case "amount" -> p.getAmount();
      case "rate" -> p.getRate();
      case "depth" -> p.getDepth();
      case "offset" -> p.getOffset();
      case "phase" -> p.getPhase();
      case "feedback" -> p.getFeedback();
      case "drive" -> p.getDrive();
      case "spread" -> p.getSpread();
      case "speed" -> p.getSpeed();
      case "scale" -> p.getScale();
      case "weight" -> p.getWeight();
      case "mode" -> p.getMode();
      case "threshold" -> p.getThreshold();
      case "enabled" -> p.getEnabled();
      default -> super.getValue(node, key);
    };
  }

  @Override
  public void setValue(ChainNodeView node, Link key, Object value) {
    ParameterBase p = (ParameterBase) node;
    // Values must already be of the cast type: mode takes a Color and name takes a String. For
    // example, setValue(p, rateId(), 2.0) calls setRate(2.0), while an Integer 2 fails the Double
    // cast.
    switch (key.getName()) {
      case "name" -> p.setName((String) value);
      case "amount" -> p.setAmount((Double) value);
      case "rate" -> p.setRate((Double) value);
      case "depth" -> p.setDepth((Double) value);
      case "offset" -> p.setOffset((Double) value);
      case "phase" -> p.setPhase((Double) value);
      case "feedback" -> p.setFeedback((Double) value);
      case "drive" -> p.setDrive((Double) value);
      case "spread" -> p.setSpread((Double) value);
      case "speed" -> p.setSpeed((Double) value);
      case "scale" -> p.setScale((Double) value);
      case "weight" -> p.setWeight((Double) value);
      case "mode" -> p.setMode((Color) value);
      case "threshold" -> p.setThreshold((Double) value);
      case "enabled" -> p.setEnabled((Boolean) value);
      default -> super.setValue(node, key, value);
    }
  }

  /** Writes the field alone, as a document read does. */
  @Override
  public void setField(ChainNodeView node, Link key, Object value) {
    ParameterBase p = (ParameterBase) node;
    // These writes skip the setters, so anything a setter does beyond storing the value is left
    // out.
    switch (key.getName()) {
      case "name" -> p.name = (String) value;
      case "amount" -> p.amount = (Double) value;
      case "rate" -> p.rate = (Double) value;
      case "depth" -> p.depth = (Double) value;
      case "offset" -> p.offset = (Double) value;
      case "phase" -> p.phase = (Double) value;
      case "feedback" -> p.feedback = (Double) value;
      case "drive" -> p.drive = (Double) value;
      case "spread" -> p.spread = (Double) value;
      case "speed" -> p.speed = (Double) value;
      case "scale" -> p.scale = (Double) value;
      case "weight" -> p.weight = (Double) value;
      case "mode" -> p.mode = (Color) value;
      case "threshold" -> p.threshold = (Double) value;
      case "enabled" -> p.enabled = (Boolean) value;
      default -> super.setField(node, key, value);
    }
  }
}
