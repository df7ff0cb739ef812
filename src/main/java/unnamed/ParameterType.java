/*
 * A singleton descriptor for parameter views, named parameter_view with id 23110, that declares
 * twenty keys and gives each out through its own accessor. It overrides neither getValue, setValue
 * nor setField, so every key is handled by the ParameterDefinition methods. It only sets the value
 * class to ParameterWrapper and makes copy return the node itself.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/** The descriptor of AbstractParameter5 objects: one key per property, shared by all of them. */
public class ParameterType extends ParameterDefinition {
  /**
   * INSTANCE comes first so that the Link constructors below receive the finished descriptor,
   * because static fields are set in source order.
   */
  public static final ParameterType INSTANCE = new ParameterType();

  /**
   * Ids 23111 to 23130 follow the descriptor's own id in declaration order.
   */
  private static final Link LABEL = new Link("label", 23111, INSTANCE, 0);
  private static final Link VALUE = new Link("value", 23112, INSTANCE, 0);
  private static final Link BASELINE = new Link("baseline", 23113, INSTANCE, 0);
  private static final Link OFFSET = new Link("offset", 23114, INSTANCE, 0);
  private static final Link DEPTH = new Link("depth", 23115, INSTANCE, 0);
  private static final Link GAIN = new Link("gain", 23116, INSTANCE, 0);
  private static final Link SCALE = new Link("scale", 23117, INSTANCE, 0);
  private static final Link DELAY = new Link("delay", 23118, INSTANCE, 0);
  private static final Link PAN = new Link("pan", 23119, INSTANCE, 0);
  private static final Link FEEDBACK = new Link("feedback", 23120, INSTANCE, 0);
  private static final Link LEVEL = new Link("level", 23121, INSTANCE, 0);
  private static final Link DRIVE = new Link("drive", 23122, INSTANCE, 0);
  private static final Link TONE = new Link("tone", 23123, INSTANCE, 0);
  private static final Link RELEASE = new Link("release", 23124, INSTANCE, 0);
  private static final Link ATTACK = new Link("attack", 23125, INSTANCE, 0);
  private static final Link WIDTH = new Link("width", 23126, INSTANCE, 0);
  private static final Link RESONANCE = new Link("resonance", 23127, INSTANCE, 0);
  private static final Link VOLUME = new Link("volume", 23128, INSTANCE, 0);
  private static final Link RATIO = new Link("ratio", 23129, INSTANCE, 0);
  private static final Link THRESHOLD = new Link("threshold", 23130, INSTANCE, 0);

  private ParameterType() {
    super("parameter_view", 23110);
  }

  /**
   * Each accessor returns the same shared Link on every call, so keys can be compared by identity.
   */
  public Link labelType() {
    return LABEL;
  }

  public Link valueType() {
    return VALUE;
  }

  public Link baselineType() {
    return BASELINE;
  }

  public Link offsetType() {
    return OFFSET;
  }

  public Link depthType() {
    return DEPTH;
  }

  public Link gainType() {
    return GAIN;
  }

  public Link scaleType() {
    return SCALE;
  }

  public Link delayType() {
    return DELAY;
  }

  public Link panType() {
    return PAN;
  }

  public Link feedbackType() {
    return FEEDBACK;
  }

  public Link levelType() {
    return LEVEL;
  }

  public Link driveType() {
    return DRIVE;
  }

  public Link toneType() {
    return TONE;
  }

  public Link releaseType() {
    return RELEASE;
  }

  public Link attackType() {
    return ATTACK;
  }

  public Link widthType() {
    return WIDTH;
  }

  public Link resonanceType() {
    return RESONANCE;
  }

  public Link volumeType() {
    return VOLUME;
  }

  public Link ratioType() {
    return RATIO;
  }

  public Link thresholdType() {
    return THRESHOLD;
  }

  @Override
  public Class getValueClass() {
    // ParameterWrapper is also the type to which ParameterCore.createView casts this descriptor's
    // newInstance result.
    return ParameterWrapper.class;
  }

  /** Each object stands for itself: its copy is the object. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    return node;
  }
}
