/*
 * A singleton descriptor with nine keys for AbstractParameter objects that also does the reading
 * and writing for them. getValue and setValue reach an object through its getters and setters,
 * while setField writes its fields directly. All three dispatch on the key's name and pass any
 * other name on to DeviceParameters.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/** The descriptor of AbstractParameter objects: one key per property, shared by all of them. */
public class ParamDescriptor extends DeviceParameters {
  /**
   * INSTANCE is declared ahead of the keys, which pass it as their owner; static fields initialize
   * in order, so a later declaration would leave the keys with null.
   */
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

  /**
   * ParamOwner is the class reported for the objects this descriptor describes.
   */
  @Override
  public Class getValueClass() {
    return ParamOwner.class;
  }

  /** Each object stands for itself: its copy is the object. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    // No copy is made, so edits through the result change the original.
    return node;
  }

  @Override
  public Object getValue(ChainNodeView node, Link key) {
    // The cast comes before the switch, so even a key handed on to the superclass needs an
    // AbstractParameter node, or a ClassCastException is thrown.
    AbstractParameter p = (AbstractParameter) node;
    // Matching is by name, so any Link named "speed" reads getSpeed here, whichever descriptor
    // made it.
    return switch (key.getName()) {
      case "enabled" -> p.getEnabled();
      case "division" -> p.getDivision();
      case "feel" -> p.getFeel();
      case "speed" -> p.getSpeed();
      case "offset" -> p.getOffset();
      case "humanize" -> p.getHumanize();
      case "jitter" -> p.getJitter();
      case "durationMode" -> p.getDurationMode();
      case "muted" -> p.getMuted();
      default -> super.getValue(node, key);
    };
  }

  @Override
  public void setValue(ChainNodeView node, Link key, Object value) {
    AbstractParameter p = (AbstractParameter) node;
    // Values must already have the setter's boxed type: setValue(p, speedField(), 1.5) calls
    // setSpeed(1.5), but an Integer 1 fails the Double cast.
    switch (key.getName()) {
      case "enabled" -> p.setEnabled((Boolean) value);
      case "division" -> p.setDivision((NoteDivision) value);
      case "feel" -> p.setFeel((FeelMode) value);
      case "speed" -> p.setSpeed((Double) value);
      case "offset" -> p.setOffset((Double) value);
      case "humanize" -> p.setHumanize((Double) value);
      case "jitter" -> p.setJitter((Double) value);
      case "durationMode" -> p.setDurationMode((LengthMode) value);
      case "muted" -> p.setMuted((Boolean) value);
      default -> super.setValue(node, key, value);
    }
  }

  /** Writes the field alone, as a document read does. */
  @Override
  public void setField(ChainNodeView node, Link key, Object value) {
    AbstractParameter p = (AbstractParameter) node;
    // Unlike setValue, these assignments skip the setters, so anything a setter does besides
    // storing the value does not happen.
    switch (key.getName()) {
      case "enabled" -> p.enabled = (Boolean) value;
      case "division" -> p.division = (NoteDivision) value;
      case "feel" -> p.feel = (FeelMode) value;
      case "speed" -> p.speed = (Double) value;
      case "offset" -> p.offset = (Double) value;
      case "humanize" -> p.humanize = (Double) value;
      case "jitter" -> p.jitter = (Double) value;
      case "durationMode" -> p.durationMode = (LengthMode) value;
      case "muted" -> p.muted = (Boolean) value;
      default -> super.setField(node, key, value);
    }
  }
}
