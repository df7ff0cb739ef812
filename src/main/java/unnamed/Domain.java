/*
 * Describes the observable_node type, id 21030: one shared value reference, three shared port
 * references and six boolean settings, with ids 21031 to 21040. Boolean reads and writes switch on
 * those ids and go straight to the fields and setters of AbstractObservable. Any other id is
 * passed on to the parent class.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/** The descriptor of observable nodes: their value, three ports and six flags. */
public class Domain extends ReifiedContext {
  /**
   * Declared before the links, so it is already set when their initializers pass it in; if it were
   * moved below them, they would receive null.
   */
  public static final Domain instance = new Domain();

  private static final Link VALUE =
      new ReferenceDescriptor("value", 21031, instance, null, ReferenceStrength.SHARED, "value", true, 0);
  /**
   * Each setting's id must match its case in both switches below, or reads and writes of that flag
   * fall through to the parent class.
   */
  private static final Link ACTIVE = new Setting("active", 21032, instance, false, 0);
  private static final Link ARMED = new Setting("armed", 21033, instance, false, 0);
  private static final Link INPUT_PORT =
      new ReferenceDescriptor("input_port", 21034, instance, null, ReferenceStrength.SHARED, "input_port", true, 0);
  private static final Link OUTPUT_PORT =
      new ReferenceDescriptor("output_port", 21035, instance, null, ReferenceStrength.SHARED, "output_port", true, 0);
  private static final Link CONTROL_PORT =
      new ReferenceDescriptor("control_port", 21036, instance, null, ReferenceStrength.SHARED, "control_port", true, 0);
  private static final Link VISIBLE = new Setting("visible", 21037, instance, true, 0);
  private static final Link LOCKED = new Setting("locked", 21038, instance, true, 0);
  private static final Link SOLOED = new Setting("soloed", 21039, instance, true, 0);
  private static final Link MUTED = new Setting("muted", 21040, instance, false, 0);

  /**
   * Private, so instance stays the only descriptor of this type.
   */
  private Domain() {
    super("observable_node", 21030);
  }

  public Link valueKey() {
    return VALUE;
  }

  public Link activeKey() {
    return ACTIVE;
  }

  public Link armedKey() {
    return ARMED;
  }

  public Link inputPortKey() {
    return INPUT_PORT;
  }

  public Link outputPortKey() {
    return OUTPUT_PORT;
  }

  public Link controlPortKey() {
    return CONTROL_PORT;
  }

  public Link visibleKey() {
    return VISIBLE;
  }

  public Link lockedKey() {
    return LOCKED;
  }

  public Link soloedKey() {
    return SOLOED;
  }

  public Link mutedKey() {
    return MUTED;
  }

  /** The node itself. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    // No copy is made: the caller gets the same object, and a change made through either reference
    // shows in both.
    return node;
  }

  @Override
  protected boolean getBooleanValue(ChainNodeView node, int id) {
    // A node that is not an AbstractObservable throws ClassCastException here.
    AbstractObservable observable = (AbstractObservable) node;
    // For example, id 21037 reads visible, while 21031 (value) and the port ids are not flags here
    // and go to the parent class.
    return switch (id) {
      case 21032 -> observable.active;
      case 21033 -> observable.armed;
      case 21037 -> observable.visible;
      case 21038 -> observable.locked;
      case 21039 -> observable.soloed;
      case 21040 -> observable.muted;
      default -> super.getBooleanValue(node, id);
    };
  }

  /** Sets a flag through its setter, as undo and redo do. */
  @Override
  protected void setBooleanProperty(ChainNodeView node, int id, boolean value) {
    // The same cast rule as the read applies; unknown ids go to the parent class.
    AbstractObservable observable = (AbstractObservable) node;
    switch (id) {
      case 21032 -> observable.setActive(value);
      case 21033 -> observable.setArmed(value);
      case 21037 -> observable.setVisible(value);
      case 21038 -> observable.setLocked(value);
      case 21039 -> observable.setSoloed(value);
      case 21040 -> observable.setMuted(value);
      default -> super.setBooleanProperty(node, id, value);
    }
  }
}
