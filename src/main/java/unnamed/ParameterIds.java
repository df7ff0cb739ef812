/*
 * A singleton descriptor for AbstractParameter6 nodes that holds one Link per property plus the
 * owner, view and event keys. getValue and setValue route each key name to the node's getter or
 * setter, and setField assigns the node's fields directly for document reads. The labelText and
 * text keys reach lists that exist only on ParameterCore. The owner, view and event keys, and any
 * unknown name, fall through to the ParameterConstants methods.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;
import java.util.List;

/**
 * The descriptor of AbstractParameter6 objects: one key per property, owned part and event, shared
 * by all of them.
 */
public class ParameterIds extends ParameterConstants {
  /**
   * Declared before the Link fields because static initialisers run in source order; moved below
   * them, every Link would receive a null descriptor.
   */
  public static final ParameterIds INSTANCE = new ParameterIds();

  /**
   * Key ids run from 23141 to 23161 in declaration order, directly after the descriptor's own id,
   * 23140.
   */
  private static final Link OWNER = new Link("owner", 23141, INSTANCE, 0);
  private static final Link VIEW = new Link("view", 23142, INSTANCE, 0);
  private static final Link LABEL = new Link("label", 23143, INSTANCE, 0);
  private static final Link FRAMES = new Link("frames", 23144, INSTANCE, 0);
  private static final Link GAIN = new Link("gain", 23145, INSTANCE, 0);
  private static final Link VELOCITY = new Link("velocity", 23146, INSTANCE, 0);
  private static final Link PAN = new Link("pan", 23147, INSTANCE, 0);
  private static final Link PITCH = new Link("pitch", 23148, INSTANCE, 0);
  private static final Link SUSTAIN = new Link("sustain", 23149, INSTANCE, 0);
  private static final Link DECAY = new Link("decay", 23150, INSTANCE, 0);
  private static final Link RELEASE = new Link("release", 23151, INSTANCE, 0);
  private static final Link DELAY = new Link("delay", 23152, INSTANCE, 0);
  private static final Link ATTACK = new Link("attack", 23153, INSTANCE, 0);
  private static final Link MODE = new Link("mode", 23154, INSTANCE, 0);
  private static final Link ENABLED = new Link("enabled", 23155, INSTANCE, 0);
  private static final Link BYPASSED = new Link("bypassed", 23156, INSTANCE, 0);
  private static final Link TEMPO = new Link("tempo", 23157, INSTANCE, 0);
  private static final Link OFFSET = new Link("offset", 23158, INSTANCE, 0);
  private static final Link LABEL_TEXT = new Link("labelText", 23159, INSTANCE, 0);
  private static final Link TEXT = new Link("text", 23160, INSTANCE, 0);
  private static final Link EVENT = new Link("event", 23161, INSTANCE, 0);

  private ParameterIds() {
    super("parameter_core", 23140);
  }

  public Link owner() {
    return OWNER;
  }

  public Link view() {
    return VIEW;
  }

  public Link label() {
    return LABEL;
  }

  public Link frames() {
    return FRAMES;
  }

  public Link gain() {
    return GAIN;
  }

  public Link velocity() {
    return VELOCITY;
  }

  public Link pan() {
    return PAN;
  }

  public Link pitch() {
    return PITCH;
  }

  public Link sustain() {
    return SUSTAIN;
  }

  public Link decay() {
    return DECAY;
  }

  public Link release() {
    return RELEASE;
  }

  public Link delay() {
    return DELAY;
  }

  public Link attack() {
    return ATTACK;
  }

  public Link mode() {
    return MODE;
  }

  public Link enabled() {
    return ENABLED;
  }

  public Link bypassed() {
    return BYPASSED;
  }

  public Link tempo() {
    return TEMPO;
  }

  public Link offset() {
    return OFFSET;
  }

  public Link labelText() {
    return LABEL_TEXT;
  }

  public Link text() {
    return TEXT;
  }

  public Link event() {
    return EVENT;
  }

  @Override
  public Class getValueClass() {
    return ParameterCore.class;
  }

  /** Each object stands for itself: its copy is the object. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    return node;
  }

  @Override
  public Object getValue(ChainNodeView node, Link key) {
    // Every node given to this descriptor must be an AbstractParameter6, or the cast throws
    // ClassCastException.
    AbstractParameter6 p = (AbstractParameter6) node;
    return switch (key.getName()) {
      case "label" -> p.getLabel();
      case "frames" -> p.getFrames();
      case "gain" -> p.getGain();
      case "velocity" -> p.getVelocity();
      case "pan" -> p.getPan();
      case "pitch" -> p.getPitch();
      case "sustain" -> p.getSustain();
      case "decay" -> p.getDecay();
      case "release" -> p.getRelease();
      case "delay" -> p.getDelay();
      case "attack" -> p.getAttack();
      case "mode" -> p.getMode();
      case "enabled" -> p.isEnabled();
      // The tempo key reads through getTempoValue but writes through setTempo, so the two sides
      // use differently named accessors.
      case "tempo" -> p.getTempoValue();
      case "offset" -> p.getOffset();
      // These two casts narrow further to ParameterCore, so reading labelText or text on any other
      // AbstractParameter6 throws ClassCastException; the list returned is a fresh copy.
      case "labelText" -> ((ParameterCore) p).getLabelText();
      case "text" -> ((ParameterCore) p).getText();
      default -> super.getValue(node, key);
    };
  }

  @Override
  @SuppressWarnings("unchecked")
  public void setValue(ChainNodeView node, Link key, Object value) {
    AbstractParameter6 p = (AbstractParameter6) node;
    // Like getValue, the switch matches on the key's name, so owner, view and event go to the
    // ParameterConstants setter.
    switch (key.getName()) {
      case "label" -> p.setLabel((String) value);
      // Each cast follows its setter's type exactly: frames needs a Long and velocity an Integer,
      // so an Integer passed for frames throws ClassCastException instead of widening.
      case "frames" -> p.setFrames((Long) value);
      case "gain" -> p.setGain((Double) value);
      case "velocity" -> p.setVelocity((Integer) value);
      case "pan" -> p.setPan((Double) value);
      case "pitch" -> p.setPitch((Double) value);
      case "sustain" -> p.setSustain((Double) value);
      case "decay" -> p.setDecay((Double) value);
      case "release" -> p.setRelease((Double) value);
      case "delay" -> p.setDelay((Double) value);
      case "attack" -> p.setAttack((Double) value);
      case "mode" -> p.setMode((OperatingMode) value);
      case "enabled" -> p.setEnabled((Boolean) value);
      case "tempo" -> p.setTempo((Double) value);
      case "offset" -> p.setOffset((Double) value);
      // The unchecked cast is not checked at runtime: a list holding non-String elements is stored
      // as it is and fails only when an element is later read as a String.
      case "labelText" -> ((ParameterCore) p).setLabelText((List<String>) value);
      case "text" -> ((ParameterCore) p).setText((List<String>) value);
      default -> super.setValue(node, key, value);
    }
  }

  /** Writes the field alone, as a document read does. */
  @Override
  @SuppressWarnings("unchecked")
  public void setField(ChainNodeView node, Link key, Object value) {
    AbstractParameter6 p = (AbstractParameter6) node;
    switch (key.getName()) {
      case "label" -> p.label = (String) value;
      case "frames" -> p.frames = (Long) value;
      case "gain" -> p.gain = (Double) value;
      // The Integer is narrowed to a byte, which keeps only its low eight bits: 100 stays 100,
      // while 200 becomes -56.
      case "velocity" -> p.velocity = ((Integer) value).byteValue();
      case "pan" -> p.pan = (Double) value;
      case "pitch" -> p.pitch = (Double) value;
      case "sustain" -> p.sustain = (Double) value;
      // Decay is kept in the release field and release in the decay field, as the setters do.
      case "decay" -> p.release = (Double) value;
      case "release" -> p.decay = (Double) value;
      case "delay" -> p.delay = (Double) value;
      case "attack" -> p.attack = (Double) value;
      case "mode" -> p.mode = (OperatingMode) value;
      case "enabled" -> p.enabled = (Boolean) value;
      case "tempo" -> p.tempo = (Double) value;
      case "offset" -> p.offset = (Double) value;
      // The list fields are final, so document reads go through the setters, which clear and
      // refill the existing list.
      case "labelText" -> ((ParameterCore) p).setLabelText((List<String>) value);
      case "text" -> ((ParameterCore) p).setText((List<String>) value);
      default -> super.setField(node, key, value);
    }
  }
}
