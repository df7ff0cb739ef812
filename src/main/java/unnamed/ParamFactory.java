/*
 * A singleton descriptor for value parameters holding twenty-three fixed keys, from name through
 * threshold, each fetched through its accessor. It overrides no value access, so reads and writes
 * of these keys are left to ParameterDefinition, and copy hands back the node it is given.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/** The descriptor of AbstractParameter3 objects: one key per property, shared by all of them. */
public class ParamFactory extends ParameterDefinition {
  /**
   * INSTANCE comes before the keys because static fields initialize in order and each key passes
   * it as its owner, which would otherwise still be null.
   */
  public static final ParamFactory INSTANCE = new ParamFactory();

  /**
   * All keys pass flags 0, with ids 23051 to 23073 running on from the descriptor's own 23050.
   */
  private static final Link NAME = new Link("name", 23051, INSTANCE, 0);
  private static final Link AMOUNT = new Link("amount", 23052, INSTANCE, 0);
  private static final Link MINIMUM = new Link("minimum", 23053, INSTANCE, 0);
  private static final Link MAXIMUM = new Link("maximum", 23054, INSTANCE, 0);
  private static final Link OFFSET = new Link("offset", 23055, INSTANCE, 0);
  private static final Link SCALE = new Link("scale", 23056, INSTANCE, 0);
  private static final Link RATE = new Link("rate", 23057, INSTANCE, 0);
  private static final Link RATIO = new Link("ratio", 23058, INSTANCE, 0);
  private static final Link DEPTH = new Link("depth", 23059, INSTANCE, 0);
  private static final Link FEEDBACK = new Link("feedback", 23060, INSTANCE, 0);
  private static final Link PAN = new Link("pan", 23061, INSTANCE, 0);
  private static final Link LEVEL = new Link("level", 23062, INSTANCE, 0);
  private static final Link WIDTH = new Link("width", 23063, INSTANCE, 0);
  private static final Link DRIVE = new Link("drive", 23064, INSTANCE, 0);
  private static final Link TEMPO = new Link("tempo", 23065, INSTANCE, 0);
  /**
   * SPEED and OFFSET share names with keys of other descriptors but are distinct objects with
   * their own ids.
   */
  private static final Link SPEED = new Link("speed", 23066, INSTANCE, 0);
  private static final Link GAIN = new Link("gain", 23067, INSTANCE, 0);
  private static final Link DECAY = new Link("decay", 23068, INSTANCE, 0);
  private static final Link RELEASE = new Link("release", 23069, INSTANCE, 0);
  private static final Link ATTACK = new Link("attack", 23070, INSTANCE, 0);
  private static final Link MIX = new Link("mix", 23071, INSTANCE, 0);
  private static final Link SUSTAIN = new Link("sustain", 23072, INSTANCE, 0);
  private static final Link THRESHOLD = new Link("threshold", 23073, INSTANCE, 0);

  /**
   * The constructor is private, so INSTANCE is the one ParamFactory and each key exists once.
   */
  private ParamFactory() {
    super("value_parameter", 23050);
  }

  /**
   * Accessors return the same static Link on every call, so keys can be compared by identity.
   */
  public Link nameProperty() {
    return NAME;
  }

  public Link amountProperty() {
    return AMOUNT;
  }

  public Link minimumProperty() {
    return MINIMUM;
  }

  public Link maximumProperty() {
    return MAXIMUM;
  }

  public Link offsetProperty() {
    return OFFSET;
  }

  public Link scaleProperty() {
    return SCALE;
  }

  public Link rateProperty() {
    return RATE;
  }

  public Link ratioProperty() {
    return RATIO;
  }

  public Link depthProperty() {
    return DEPTH;
  }

  public Link feedbackProperty() {
    return FEEDBACK;
  }

  public Link panProperty() {
    return PAN;
  }

  public Link levelProperty() {
    return LEVEL;
  }

  public Link widthProperty() {
    return WIDTH;
  }

  public Link driveProperty() {
    return DRIVE;
  }

  public Link tempoProperty() {
    return TEMPO;
  }

  public Link speedProperty() {
    return SPEED;
  }

  public Link gainProperty() {
    return GAIN;
  }

  public Link decayProperty() {
    return DECAY;
  }

  public Link releaseProperty() {
    return RELEASE;
  }

  public Link attackProperty() {
    return ATTACK;
  }

  public Link mixProperty() {
    return MIX;
  }

  public Link sustainProperty() {
    return SUSTAIN;
  }

  public Link thresholdProperty() {
    return THRESHOLD;
  }

  /**
   * Objects described here are reported as being of class ValueHandle.
   */
  @Override
  public Class getValueClass() {
    return ValueHandle.class;
  }

  /** Each object stands for itself: its copy is the object. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    // The reference given is returned, so changes made through the copy reach the original.
    return node;
  }
}
