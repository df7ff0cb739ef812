package com.drarovan.flt.widget.theme;

import static unnamed.ReferenceStrength.STRONG;
import static unnamed.ReferenceStrength.WEAK;

import unnamed.BaseSchema;
import unnamed.ReferenceDescriptor;
import unnamed.ReferenceStrength;

/** The descriptor of slot holders: one key per slot. */
public class SlotContext extends BaseSchema {
  public static final SlotContext DEFAULT = new SlotContext();

  private static final ReferenceDescriptor VALUE = key("value", 24051, WEAK);
  private static final ReferenceDescriptor TARGET = key("target", 24052, STRONG);
  private static final ReferenceDescriptor PRIMARY = key("primary", 24053, WEAK);
  private static final ReferenceDescriptor SECONDARY = key("secondary", 24054, STRONG);
  private static final ReferenceDescriptor INPUT = key("input", 24055, WEAK);
  private static final ReferenceDescriptor OUTPUT = key("output", 24056, STRONG);
  private static final ReferenceDescriptor LEFT = key("left", 24057, WEAK);
  private static final ReferenceDescriptor RIGHT = key("right", 24058, STRONG);
  private static final ReferenceDescriptor FIRST = key("first", 24059, WEAK);
  private static final ReferenceDescriptor SECOND = key("second", 24060, STRONG);
  private static final ReferenceDescriptor THIRD = key("third", 24061, WEAK);
  private static final ReferenceDescriptor FOURTH = key("fourth", 24062, STRONG);
  private static final ReferenceDescriptor FIFTH = key("fifth", 24063, WEAK);
  private static final ReferenceDescriptor SIXTH = key("sixth", 24064, STRONG);
  private static final ReferenceDescriptor SEVENTH = key("seventh", 24065, WEAK);
  private static final ReferenceDescriptor EIGHTH = key("eighth", 24066, STRONG);

  private SlotContext() {
    super("slot_holder", 24050);
  }

  private static ReferenceDescriptor key(String name, int id, ReferenceStrength strength) {
    return new ReferenceDescriptor(name, id, DEFAULT, null, strength, name, false, 0);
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
