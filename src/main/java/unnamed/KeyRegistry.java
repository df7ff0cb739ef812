/*
 * Singleton descriptor for the "bound_node" class (id 21000) that declares one Link per owned
 * child or reference, with field ids 21001 to 21029. Each key accessor returns the same static
 * Link every time. setSettingsField maps those same ids back onto the fields of an
 * AbstractBoundNode. Adding a key therefore takes three matching edits: a Link here, an accessor,
 * and a switch case.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;

/**
 * The descriptor of bound nodes: the keys of their owned children (parameter links, modulator,
 * slots, outputs) and of their track and source references.
 */
public class KeyRegistry extends DeviceParameters implements KeySource {
  /**
   * INSTANCE must stay above the Link fields. Static initializers run in source order, so child
   * and reference read a non-null INSTANCE only because it is built first. If the Links came
   * first, each would be created with a null owner.
   */
  public static final KeyRegistry INSTANCE = new KeyRegistry();

  /**
   * The two references come first (21001, 21002) and use reference(); every later key uses
   * child().
   */
  private static final Link TRACK = reference("track", 21001);
  private static final Link SOURCE = reference("source", 21002);
  /**
   * Child ids run one apart from 21003 in declaration order. Declaration order is not name order,
   * so the number in each name says nothing about its id.
   */
  private static final Link PARAMETER1 = child("parameter1", 21003);
  private static final Link PARAMETER2 = child("parameter2", 21004);
  private static final Link PARAMETER3 = child("parameter3", 21005);
  private static final Link PARAMETER4 = child("parameter4", 21006);
  private static final Link PARAMETER5 = child("parameter5", 21007);
  private static final Link PARAMETER6 = child("parameter6", 21008);
  private static final Link PARAMETER7 = child("parameter7", 21009);
  private static final Link PARAMETER8 = child("parameter8", 21010);
  private static final Link PARAMETER9 = child("parameter9", 21011);
  private static final Link PARAMETER10 = child("parameter10", 21012);
  private static final Link PARAMETER11 = child("parameter11", 21013);
  private static final Link PARAMETER12 = child("parameter12", 21014);
  private static final Link MODULATOR = child("modulator", 21015);
  private static final Link SLOT1 = child("slot1", 21016);
  /**
   * parameter13 falls between slot1 and slot2 in id order (21017), so ids cannot be worked out
   * from the names.
   */
  private static final Link PARAMETER13 = child("parameter13", 21017);
  private static final Link SLOT2 = child("slot2", 21018);
  private static final Link SLOT3 = child("slot3", 21019);
  private static final Link SLOT4 = child("slot4", 21020);
  private static final Link SLOT5 = child("slot5", 21021);
  private static final Link SLOT6 = child("slot6", 21022);
  private static final Link SLOT7 = child("slot7", 21023);
  private static final Link SLOT8 = child("slot8", 21024);
  private static final Link OUTPUT1 = child("output1", 21025);
  private static final Link OUTPUT2 = child("output2", 21026);
  private static final Link SLOT9 = child("slot9", 21027);
  private static final Link SLOT10 = child("slot10", 21028);
  private static final Link SLOT11 = child("slot11", 21029);

  /**
   * Class name and class id go to DeviceParameters; the field ids declared here all sit just above
   * 21000.
   */
  private KeyRegistry() {
    super("bound_node", 21000);
  }

  /**
   * Builds an owned-child key: a ReferenceDescriptor with STRONG strength and false for its
   * boolean flag, owned by INSTANCE, with the name passed twice.
   */
  private static Link child(String name, int id) {
    return new ReferenceDescriptor(name, id, INSTANCE, null, ReferenceStrength.STRONG, name, false, 0);
  }

  /**
   * Same as child except for SHARED strength and true for the flag; only TRACK and SOURCE are
   * built this way.
   */
  private static Link reference(String name, int id) {
    return new ReferenceDescriptor(name, id, INSTANCE, null, ReferenceStrength.SHARED, name, true, 0);
  }

  /**
   * These accessors hand out the shared static Links, so callers get one object per key and
   * identity comparison works.
   */
  public Link trackKey() {
    return TRACK;
  }

  public Link sourceKey() {
    return SOURCE;
  }

  public Link parameter1Key() {
    return PARAMETER1;
  }

  public Link parameter2Key() {
    return PARAMETER2;
  }

  public Link parameter3Key() {
    return PARAMETER3;
  }

  public Link parameter4Key() {
    return PARAMETER4;
  }

  public Link parameter5Key() {
    return PARAMETER5;
  }

  public Link parameter6Key() {
    return PARAMETER6;
  }

  public Link parameter7Key() {
    return PARAMETER7;
  }

  public Link parameter8Key() {
    return PARAMETER8;
  }

  public Link parameter9Key() {
    return PARAMETER9;
  }

  public Link parameter10Key() {
    return PARAMETER10;
  }

  public Link parameter11Key() {
    return PARAMETER11;
  }

  public Link parameter12Key() {
    return PARAMETER12;
  }

  public Link modulatorKey() {
    return MODULATOR;
  }

  public Link slot1Key() {
    return SLOT1;
  }

  public Link parameter13Key() {
    return PARAMETER13;
  }

  public Link slot2Key() {
    return SLOT2;
  }

  public Link slot3Key() {
    return SLOT3;
  }

  public Link slot4Key() {
    return SLOT4;
  }

  public Link slot5Key() {
    return SLOT5;
  }

  public Link slot6Key() {
    return SLOT6;
  }

  public Link slot7Key() {
    return SLOT7;
  }

  public Link slot8Key() {
    return SLOT8;
  }

  public Link output1Key() {
    return OUTPUT1;
  }

  public Link output2Key() {
    return OUTPUT2;
  }

  public Link slot9Key() {
    return SLOT9;
  }

  public Link slot10Key() {
    return SLOT10;
  }

  public Link slot11Key() {
    return SLOT11;
  }

  /** The node itself. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    return node;
  }

  /** Restores a child or reference a document holds. */
  @Override
  protected void setSettingsField(ChainNodeView node, int id, ChainNodeSettings value) {
    // Throws ClassCastException when node is not an AbstractBoundNode; writes go straight to its
    // fields, with no setter or notification.
    AbstractBoundNode bound = (AbstractBoundNode) node;
    // Each case casts the value to the type of its field, so a value of the wrong kind for an id
    // fails with ClassCastException. For example, a Slot passed with 21003 fails because
    // parameter1 takes a ParameterLink.
    switch (id) {
      case 21001 -> bound.track = (TrackRef) value;
      case 21002 -> bound.source = (SourceRef) value;
      case 21003 -> bound.parameter1 = (ParameterLink) value;
      case 21004 -> bound.parameter2 = (ParameterLink) value;
      case 21005 -> bound.parameter3 = (ParameterLink) value;
      case 21006 -> bound.parameter4 = (ParameterLink) value;
      case 21007 -> bound.parameter5 = (ParameterLink) value;
      case 21008 -> bound.parameter6 = (ParameterLink) value;
      case 21009 -> bound.parameter7 = (ParameterLink) value;
      case 21010 -> bound.parameter8 = (ParameterLink) value;
      case 21011 -> bound.parameter9 = (ParameterLink) value;
      case 21012 -> bound.parameter10 = (ParameterLink) value;
      case 21013 -> bound.parameter11 = (ParameterLink) value;
      case 21014 -> bound.parameter12 = (ParameterLink) value;
      case 21015 -> bound.modulator = (Modulator) value;
      case 21016 -> bound.slot1 = (Slot) value;
      case 21017 -> bound.parameter13 = (ParameterLink) value;
      case 21018 -> bound.slot2 = (Slot) value;
      case 21019 -> bound.slot3 = (Slot) value;
      case 21020 -> bound.slot4 = (Slot) value;
      case 21021 -> bound.slot5 = (Slot) value;
      case 21022 -> bound.slot6 = (Slot) value;
      case 21023 -> bound.slot7 = (Slot) value;
      case 21024 -> bound.slot8 = (Slot) value;
      case 21025 -> bound.output1 = (OutputRef) value;
      case 21026 -> bound.output2 = (OutputRef) value;
      case 21027 -> bound.slot9 = (Slot) value;
      case 21028 -> bound.slot10 = (Slot) value;
      case 21029 -> bound.slot11 = (Slot) value;
      // Any id not declared here, such as 21000 or 21030, falls through to DeviceParameters.
      default -> super.setSettingsField(node, id, value);
    }
  }
}
