/*
 * A single shared descriptor, named "flag_parameter" with class id 23170, owns ten flag keys with
 * consecutive ids 23171 to 23180. Callers reach each key through its own accessor instead of
 * building a Link themselves. getValueClass reports FlagParameter as the class described here.
 * copy hands back the node unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/** The descriptor of AbstractFlagParameter objects: one key per flag, shared by all of them. */
public class FlagParameterFactory extends ModelObjectFactory {
  /**
   * Declared before the keys because static fields initialize top to bottom; each Link below needs
   * this instance to be non-null already.
   */
  public static final FlagParameterFactory INSTANCE = new FlagParameterFactory();

  private static final Link ENABLED = new Link("enabled", 23171, INSTANCE, 0);
  private static final Link ACTIVE = new Link("active", 23172, INSTANCE, 0);
  private static final Link MUTED = new Link("muted", 23173, INSTANCE, 0);
  private static final Link SOLOED = new Link("soloed", 23174, INSTANCE, 0);
  private static final Link RECORDING = new Link("recording", 23175, INSTANCE, 0);
  private static final Link LOCKED = new Link("locked", 23176, INSTANCE, 0);
  private static final Link VISIBLE = new Link("visible", 23177, INSTANCE, 0);
  private static final Link EXPANDED = new Link("expanded", 23178, INSTANCE, 0);
  private static final Link PINNED = new Link("pinned", 23179, INSTANCE, 0);
  private static final Link SELECTED = new Link("selected", 23180, INSTANCE, 0);

  /**
   * The private constructor leaves INSTANCE as the only object of this class, so identity checks
   * against these keys stay reliable.
   */
  private FlagParameterFactory() {
    super("flag_parameter", 23170);
  }

  public Link enabledProperty() {
    return ENABLED;
  }

  public Link activeProperty() {
    return ACTIVE;
  }

  public Link mutedProperty() {
    return MUTED;
  }

  public Link soloedProperty() {
    return SOLOED;
  }

  public Link recordingProperty() {
    return RECORDING;
  }

  public Link lockedProperty() {
    return LOCKED;
  }

  public Link visibleProperty() {
    return VISIBLE;
  }

  public Link expandedProperty() {
    return EXPANDED;
  }

  public Link pinnedProperty() {
    return PINNED;
  }

  public Link selectedProperty() {
    return SELECTED;
  }

  @Override
  public Class getValueClass() {
    return FlagParameter.class;
  }

  /** Each object stands for itself: its copy is the object. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    return node;
  }
}
