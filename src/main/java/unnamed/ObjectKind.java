/*
 * A singleton descriptor holding sixteen Setting keys, one for each flag of a flag node. Every key
 * is built with the same trailing arguments, true and 0, so the keys differ only in name and id.
 * Callers fetch a key through its accessor, and copy hands back the node it is given.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/** The descriptor of flag nodes: their sixteen transient flags. */
public class ObjectKind extends DeviceParameters {
  /**
   * DEFAULT is declared first because static fields initialize in order and each key below takes
   * DEFAULT as its owner; declared later, it would still be null.
   */
  public static final ObjectKind DEFAULT = new ObjectKind();

  /**
   * The key ids run on from the descriptor's own id: 21042 through 21057 after 21041.
   */
  private static final Link ENABLED = new Setting("enabled", 21042, DEFAULT, true, 0);
  private static final Link SELECTED = new Setting("selected", 21043, DEFAULT, true, 0);
  private static final Link EXPANDED = new Setting("expanded", 21044, DEFAULT, true, 0);
  private static final Link EDITABLE = new Setting("editable", 21045, DEFAULT, true, 0);
  private static final Link MOVABLE = new Setting("movable", 21046, DEFAULT, true, 0);
  private static final Link MUTED = new Setting("muted", 21047, DEFAULT, true, 0);
  private static final Link SOLOED = new Setting("soloed", 21048, DEFAULT, true, 0);
  private static final Link ARMED = new Setting("armed", 21049, DEFAULT, true, 0);
  private static final Link RECORDING = new Setting("recording", 21050, DEFAULT, true, 0);
  private static final Link LOOPING = new Setting("looping", 21051, DEFAULT, true, 0);
  private static final Link PINNED = new Setting("pinned", 21052, DEFAULT, true, 0);
  private static final Link HIDDEN = new Setting("hidden", 21053, DEFAULT, true, 0);
  private static final Link DIRTY = new Setting("dirty", 21054, DEFAULT, true, 0);
  private static final Link QUEUED = new Setting("queued", 21055, DEFAULT, true, 0);
  private static final Link FROZEN = new Setting("frozen", 21056, DEFAULT, true, 0);
  private static final Link TRACKED = new Setting("tracked", 21057, DEFAULT, true, 0);

  /**
   * The constructor is private, so DEFAULT is the one instance and every accessor hands out the
   * same sixteen keys.
   */
  private ObjectKind() {
    super("flag_node", 21041);
  }

  /**
   * Each accessor returns the same static Link on every call, so a key can be compared by
   * identity.
   */
  public Link enabledKey() {
    return ENABLED;
  }

  public Link selectedKey() {
    return SELECTED;
  }

  public Link expandedKey() {
    return EXPANDED;
  }

  public Link editableKey() {
    return EDITABLE;
  }

  public Link movableKey() {
    return MOVABLE;
  }

  public Link mutedKey() {
    return MUTED;
  }

  public Link soloedKey() {
    return SOLOED;
  }

  public Link armedKey() {
    return ARMED;
  }

  public Link recordingKey() {
    return RECORDING;
  }

  public Link loopingKey() {
    return LOOPING;
  }

  public Link pinnedKey() {
    return PINNED;
  }

  public Link hiddenKey() {
    return HIDDEN;
  }

  public Link dirtyKey() {
    return DIRTY;
  }

  public Link queuedKey() {
    return QUEUED;
  }

  public Link frozenKey() {
    return FROZEN;
  }

  public Link trackedKey() {
    return TRACKED;
  }

  /** The node itself. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    // No new object is made, so edits through the returned reference reach the original node.
    return node;
  }
}
