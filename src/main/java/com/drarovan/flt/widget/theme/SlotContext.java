package com.drarovan.flt.widget.theme;

import static unnamed.ReferenceStrength.STRONG;
import static unnamed.ReferenceStrength.WEAK;

import unnamed.BaseSchema;
import unnamed.DeviceParameters;
import unnamed.ReferenceDescriptor;
import unnamed.ReferenceStrength;

/** The descriptor of slot holders: one key per slot. */
public class SlotContext extends BaseSchema {
  public static final SlotContext DEFAULT = new SlotContext();

  private static final ReferenceDescriptor VALUE =
      key("value", 24051, ValueKind.RELATION, WEAK);
  private static final ReferenceDescriptor TARGET =
      key("target", 24052, ValueKind.FOURTEENTH, STRONG);
  private static final ReferenceDescriptor PRIMARY =
      key("primary", 24053, ValueKind.TENTH, WEAK);
  private static final ReferenceDescriptor SECONDARY =
      key("secondary", 24054, ValueKind.TENTH, STRONG);
  private static final ReferenceDescriptor INPUT =
      key("input", 24055, ValueKind.THIRTEENTH, WEAK);
  private static final ReferenceDescriptor OUTPUT =
      key("output", 24056, ValueKind.THIRTEENTH, STRONG);
  private static final ReferenceDescriptor LEFT =
      key("left", 24057, ValueKind.THIRTEENTH, WEAK);
  private static final ReferenceDescriptor RIGHT =
      key("right", 24058, ValueKind.THIRTEENTH, STRONG);
  private static final ReferenceDescriptor FIRST =
      key("first", 24059, ValueKind.ELEVENTH, WEAK);
  private static final ReferenceDescriptor SECOND =
      key("second", 24060, ValueKind.ELEVENTH, STRONG);
  private static final ReferenceDescriptor THIRD =
      key("third", 24061, ValueKind.TWELFTH, WEAK);
  private static final ReferenceDescriptor FOURTH =
      key("fourth", 24062, ValueKind.TWELFTH, STRONG);
  private static final ReferenceDescriptor FIFTH =
      key("fifth", 24063, ValueKind.RELATION, WEAK);
  private static final ReferenceDescriptor SIXTH =
      key("sixth", 24064, ValueKind.RELATION, STRONG);
  private static final ReferenceDescriptor SEVENTH =
      key("seventh", 24065, ValueKind.RELATION, WEAK);
  private static final ReferenceDescriptor EIGHTH =
      key("eighth", 24066, ValueKind.RELATION, STRONG);

  private SlotContext() {
    super("slot_holder", 24050);
  }

  private static ReferenceDescriptor key(
      String name, int id, DeviceParameters target, ReferenceStrength strength) {
    return new ReferenceDescriptor(name, id, DEFAULT, target, strength, name, false, 0);
  }

  @Override
  public Class getValueClass() {
    return SlotCore.class;
  }

  public ReferenceDescriptor valueSlot() {
    return VALUE;
  }

  public ReferenceDescriptor targetSlot() {
    return TARGET;
  }

  public ReferenceDescriptor primarySlot() {
    return PRIMARY;
  }

  public ReferenceDescriptor secondarySlot() {
    return SECONDARY;
  }

  public ReferenceDescriptor inputSlot() {
    return INPUT;
  }

  public ReferenceDescriptor outputSlot() {
    return OUTPUT;
  }

  public ReferenceDescriptor leftSlot() {
    return LEFT;
  }

  public ReferenceDescriptor rightSlot() {
    return RIGHT;
  }

  public ReferenceDescriptor firstSlot() {
    return FIRST;
  }

  public ReferenceDescriptor secondSlot() {
    return SECOND;
  }

  public ReferenceDescriptor thirdSlot() {
    return THIRD;
  }

  public ReferenceDescriptor fourthSlot() {
    return FOURTH;
  }

  public ReferenceDescriptor fifthSlot() {
    return FIFTH;
  }

  public ReferenceDescriptor sixthSlot() {
    return SIXTH;
  }

  public ReferenceDescriptor seventhSlot() {
    return SEVENTH;
  }

  public ReferenceDescriptor eighthSlot() {
    return EIGHTH;
  }
}
