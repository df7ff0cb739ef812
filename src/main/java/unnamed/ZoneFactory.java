/*
 * Describes zones through one shared descriptor. It defines a Link with its own id for each zone
 * property, and reads and writes those properties on a zone node by matching the link's name.
 * getValue reads the fields and widens the byte and short ones to int. setValue goes through the
 * zone's setters, while setField writes the fields directly and narrows ints back to byte or
 * short. Names it does not handle fall through to the parent descriptor.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;
import java.util.UUID;

/** The descriptor of zones: the keys of their properties and events; it makes Lane zones. */
public class ZoneFactory extends DeviceChainHolder {
  /**
   * Declared before the links, so it is already set when their static initializers pass it as
   * owner; declared below them, every link would get null.
   */
  public static final ZoneFactory INSTANCE = new ZoneFactory();

  private static final Link UUID = new Link("uuid", 21121, INSTANCE, 0);
  private static final Link COLOR = new Link("color", 21122, INSTANCE, 0);
  /**
   * parent and target are reference links that differ in strength. getValue and setValue hand them
   * to the parent descriptor, and only setField writes them here.
   */
  private static final Link PARENT =
      new ReferenceDescriptor(
          "parent", 21123, INSTANCE, null, ReferenceStrength.STRONG, "parent", true, 0);
  private static final Link TARGET =
      new ReferenceDescriptor(
          "target", 21124, INSTANCE, null, ReferenceStrength.SHARED, "target", true, 0);
  private static final Link LOW_KEY = new Link("low_key", 21125, INSTANCE, 0);
  private static final Link ROOT_KEY = new Link("root_key", 21126, INSTANCE, 0);
  private static final Link LOW_VELOCITY = new Link("low_velocity", 21127, INSTANCE, 0);
  private static final Link HIGH_VELOCITY = new Link("high_velocity", 21128, INSTANCE, 0);
  private static final Link HIGH_KEY = new Link("high_key", 21129, INSTANCE, 0);
  private static final Link PITCH_CENTER = new Link("pitch_center", 21130, INSTANCE, 0);
  private static final Link COARSE_TUNING = new Link("coarse_tuning", 21131, INSTANCE, 0);
  private static final Link FINE_TUNING = new Link("fine_tuning", 21132, INSTANCE, 0);
  private static final Link DELAY = new Link("delay", 21133, INSTANCE, 0);
  private static final Link START_TIME = new Link("start_time", 21134, INSTANCE, 0);
  private static final Link LOOP_START = new Link("loop_start", 21135, INSTANCE, 0);
  private static final Link LOOP_END = new Link("loop_end", 21136, INSTANCE, 0);
  private static final Link REVERSED = new Link("reversed", 21137, INSTANCE, 0);
  private static final Link PLAY_MODE = new Link("play_mode", 21138, INSTANCE, 0);
  private static final Link PAN = new Link("pan", 21139, INSTANCE, 0);
  private static final Link VOLUME = new Link("volume", 21140, INSTANCE, 0);
  private static final Link DETUNE = new Link("detune", 21141, INSTANCE, 0);
  /**
   * event has no case in any of the three methods, so it always goes to the parent descriptor.
   */
  private static final Link EVENT = new Link("event", 21142, INSTANCE, 0);

  private ZoneFactory() {
    // Private, and called only to make INSTANCE.
    super("zone", 21120);
  }

  public Link uuidProperty() {
    return UUID;
  }

  public Link colorProperty() {
    return COLOR;
  }

  public Link parentProperty() {
    return PARENT;
  }

  public Link targetProperty() {
    return TARGET;
  }

  public Link lowKeyProperty() {
    return LOW_KEY;
  }

  public Link rootKeyProperty() {
    return ROOT_KEY;
  }

  public Link lowVelocityProperty() {
    return LOW_VELOCITY;
  }

  public Link highVelocityProperty() {
    return HIGH_VELOCITY;
  }

  public Link highKeyProperty() {
    return HIGH_KEY;
  }

  public Link pitchCenterProperty() {
    return PITCH_CENTER;
  }

  public Link coarseTuningProperty() {
    return COARSE_TUNING;
  }

  public Link fineTuningProperty() {
    return FINE_TUNING;
  }

  public Link delayProperty() {
    return DELAY;
  }

  public Link startTimeProperty() {
    return START_TIME;
  }

  public Link loopStartProperty() {
    return LOOP_START;
  }

  public Link loopEndProperty() {
    return LOOP_END;
  }

  public Link reversedProperty() {
    return REVERSED;
  }

  public Link playModeProperty() {
    return PLAY_MODE;
  }

  public Link panProperty() {
    return PAN;
  }

  public Link volumeProperty() {
    return VOLUME;
  }

  public Link detuneProperty() {
    return DETUNE;
  }

  public Link eventProperty() {
    return EVENT;
  }

  /** The zone itself. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    // Returns the same node rather than a copy, so callers share the zone.
    return node;
  }

  @Override
  public Class getValueClass() {
    return Lane.class;
  }

  @Override
  public Object getValue(ChainNodeView node, Link key) {
    AbstractZone zone = (AbstractZone) node;
    // Matches on the name, not on link identity, so any Link with a zone property's name is served
    // here.
    return switch (key.getName()) {
      case "uuid" -> zone.uuid;
      case "color" -> zone.color;
      // Byte and short fields come out as int, boxed to Integer, which is the type setValue and
      // setField cast to.
      case "low_key" -> (int) zone.lowKey;
      case "root_key" -> (int) zone.rootKey;
      case "low_velocity" -> (int) zone.lowVelocity;
      case "high_velocity" -> (int) zone.highVelocity;
      case "high_key" -> (int) zone.highKey;
      case "pitch_center" -> (int) zone.pitchCenter;
      case "coarse_tuning" -> (int) zone.coarseTuning;
      case "fine_tuning" -> (int) zone.fineTuning;
      case "delay" -> (int) zone.delay;
      case "start_time" -> (int) zone.startTime;
      case "loop_start" -> (int) zone.loopStart;
      case "loop_end" -> (int) zone.loopEnd;
      case "reversed" -> zone.reversed;
      case "play_mode" -> zone.playMode;
      case "pan" -> zone.pan;
      case "volume" -> zone.volume;
      case "detune" -> zone.detune;
      // parent, target, event and unknown names go to the parent descriptor.
      default -> super.getValue(node, key);
    };
  }

  /** Sets a property through its setter, as undo and redo do. */
  @Override
  public void setValue(ChainNodeView node, Link key, Object value) {
    // A node that is not an AbstractZone fails the cast.
    AbstractZone zone = (AbstractZone) node;
    switch (key.getName()) {
      // Each value must already have the property's type; any other type throws
      // ClassCastException.
      case "uuid" -> zone.setUuid((UUID) value);
      case "color" -> zone.setColor((Color) value);
      case "low_key" -> zone.setLowKey((Integer) value);
      case "root_key" -> zone.setRootKey((Integer) value);
      case "low_velocity" -> zone.setLowVelocity((Integer) value);
      case "high_velocity" -> zone.setHighVelocity((Integer) value);
      case "high_key" -> zone.setHighKey((Integer) value);
      case "pitch_center" -> zone.setPitchCenter((Integer) value);
      case "coarse_tuning" -> zone.setCoarseTuning((Integer) value);
      case "fine_tuning" -> zone.setFineTuning((Integer) value);
      case "delay" -> zone.setDelay((Integer) value);
      case "start_time" -> zone.setStartTime((Integer) value);
      case "loop_start" -> zone.setLoopStart((Integer) value);
      case "loop_end" -> zone.setLoopEnd((Integer) value);
      case "reversed" -> zone.setReversed((Boolean) value);
      case "play_mode" -> zone.setPlayMode((PlayMode) value);
      case "pan" -> zone.setPan((Double) value);
      case "volume" -> zone.setVolume((Double) value);
      case "detune" -> zone.setDetune((Double) value);
      default -> super.setValue(node, key, value);
    }
  }

  /** Writes the field alone, as a document read does. */
  @Override
  public void setField(ChainNodeView node, Link key, Object value) {
    AbstractZone zone = (AbstractZone) node;
    switch (key.getName()) {
      // No setter runs here, so anything the setters do beyond storing the value is skipped.
      case "uuid" -> zone.uuid = (UUID) value;
      case "color" -> zone.color = (Color) value;
      case "parent" -> zone.parent = (TrackRef) value;
      case "target" -> zone.target = (SourceRef) value;
      // byteValue keeps the low 8 bits, so 200 is stored as -56 and getValue later returns -56.
      // shortValue keeps 16 bits, so 40000 becomes -25536. A null value throws when unboxed.
      case "low_key" -> zone.lowKey = ((Integer) value).byteValue();
      case "root_key" -> zone.rootKey = ((Integer) value).byteValue();
      case "low_velocity" -> zone.lowVelocity = ((Integer) value).byteValue();
      case "high_velocity" -> zone.highVelocity = ((Integer) value).byteValue();
      case "high_key" -> zone.highKey = ((Integer) value).byteValue();
      case "pitch_center" -> zone.pitchCenter = ((Integer) value).byteValue();
      case "coarse_tuning" -> zone.coarseTuning = ((Integer) value).shortValue();
      case "fine_tuning" -> zone.fineTuning = ((Integer) value).shortValue();
      case "delay" -> zone.delay = ((Integer) value).shortValue();
      case "start_time" -> zone.startTime = ((Integer) value).shortValue();
      case "loop_start" -> zone.loopStart = ((Integer) value).shortValue();
      case "loop_end" -> zone.loopEnd = ((Integer) value).shortValue();
      case "reversed" -> zone.reversed = (Boolean) value;
      case "play_mode" -> zone.playMode = (PlayMode) value;
      case "pan" -> zone.pan = (Double) value;
      case "volume" -> zone.volume = (Double) value;
      case "detune" -> zone.detune = (Double) value;
      // Names not listed, event among them, go to the parent descriptor.
      default -> super.setField(node, key, value);
    }
  }
}
