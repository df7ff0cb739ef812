/*
 * Describes the sixteen reference slots of a slot holder. Each slot is a ReferenceDescriptor made
 * by key() with DEFAULT as owner and listed in KEYS for registerProperties. getSettingsField and
 * setSettingsField tie its id to one field of AbstractSlotHolder, so generic code can reach any
 * slot through its descriptor. The id given to key(), the position in KEYS and both switch cases
 * must stay in step.
 */
package com.drarovan.flt.widget.theme;

import static unnamed.ReferenceStrength.STRONG;
import static unnamed.ReferenceStrength.WEAK;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import java.util.List;
import unnamed.BaseSchema;
import unnamed.DeviceParameters;
import unnamed.EleventhRef;
import unnamed.FourteenthRef;
import unnamed.ReferenceDescriptor;
import unnamed.ReferenceStrength;
import unnamed.Relation;
import unnamed.TenthRef;
import unnamed.ThirteenthRef;
import unnamed.TwelfthRef;

/**
 * The descriptor of slot holders: one key per slot, registered in field order and read and written
 * by field id, so holders can be copied.
 */
public class SlotContext extends BaseSchema {
  /**
   * Declared before the keys on purpose: static fields initialize in text order, so key() sees
   * DEFAULT already built rather than null.
   */
  public static final SlotContext DEFAULT = new SlotContext();

  /**
   * Strength alternates by id: odd ids such as 24051 and 24053 are WEAK, even ids such as 24052
   * and 24054 are STRONG, so slots come in weak and strong pairs.
   */
  private static final ReferenceDescriptor VALUE =
      key("value", 24051, ValueKind.RELATION, WEAK);
  /**
   * Only this pair mixes kinds, RELATION then FOURTEENTH; in every other pair both slots share one
   * target kind.
   */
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
  /**
   * Array order is registration order and runs by id from 24051 to 24066; a key left out here is
   * never registered, although the switches still reach its field.
   */
  private static final ReferenceDescriptor[] KEYS = {
    VALUE, TARGET, PRIMARY, SECONDARY, INPUT, OUTPUT, LEFT, RIGHT, FIRST, SECOND, THIRD, FOURTH,
    FIFTH, SIXTH, SEVENTH, EIGHTH
  };

  /**
   * Private, so DEFAULT is the only instance; each key id is 24050 plus the slot's position, e.g.
   * RIGHT, the eighth, is 24058.
   */
  private SlotContext() {
    super("slot_holder", 24050);
  }

  /**
   * All keys share the owner and the trailing false and 0, and repeat the name as the sixth
   * argument, so they differ only in name, id, target kind and strength.
   */
  private static ReferenceDescriptor key(
      String name, int id, DeviceParameters target, ReferenceStrength strength) {
    return new ReferenceDescriptor(name, id, DEFAULT, target, strength, name, false, 0);
  }

  /**
   * SlotCore extends AbstractSlotHolder, the type the field methods cast nodes to.
   */
  @Override
  public Class getValueClass() {
    return SlotCore.class;
  }

  @Override
  protected void registerProperties(List properties) {
    // The base registers first, so its properties, if any, precede the sixteen slots.
    super.registerProperties(properties);
    for (ReferenceDescriptor key : KEYS) {
      addProperty(key, properties);
    }
  }

  @Override
  protected ChainNodeSettings getSettingsField(ChainNodeView node, int id) {
    // The cast runs before the switch, so a node that is not an AbstractSlotHolder throws
    // ClassCastException even for ids left to super.
    AbstractSlotHolder holder = (AbstractSlotHolder) node;
    switch (id) {
      case 24051: return holder.value;
      case 24052: return holder.target;
      case 24053: return holder.primary;
      case 24054: return holder.secondary;
      case 24055: return holder.input;
      case 24056: return holder.output;
      case 24057: return holder.left;
      case 24058: return holder.right;
      case 24059: return holder.first;
      case 24060: return holder.second;
      case 24061: return holder.third;
      case 24062: return holder.fourth;
      case 24063: return holder.fifth;
      case 24064: return holder.sixth;
      case 24065: return holder.seventh;
      case 24066: return holder.eighth;
      // Ids outside 24051 to 24066 go to the base unchanged.
      default: return super.getSettingsField(node, id);
    }
  }

  @Override
  protected void setSettingsField(ChainNodeView node, int id, ChainNodeSettings value) {
    AbstractSlotHolder holder = (AbstractSlotHolder) node;
    switch (id) {
      // Each value is cast to its field's type before assignment, so a mismatched value throws and
      // leaves the holder untouched, while null passes the cast and empties the slot.
      case 24051: holder.value = (Relation) value; break;
      case 24052: holder.target = (FourteenthRef) value; break;
      case 24053: holder.primary = (TenthRef) value; break;
      case 24054: holder.secondary = (TenthRef) value; break;
      case 24055: holder.input = (ThirteenthRef) value; break;
      case 24056: holder.output = (ThirteenthRef) value; break;
      case 24057: holder.left = (ThirteenthRef) value; break;
      case 24058: holder.right = (ThirteenthRef) value; break;
      case 24059: holder.first = (EleventhRef) value; break;
      case 24060: holder.second = (EleventhRef) value; break;
      case 24061: holder.third = (TwelfthRef) value; break;
      case 24062: holder.fourth = (TwelfthRef) value; break;
      case 24063: holder.fifth = (Relation) value; break;
      case 24064: holder.sixth = (Relation) value; break;
      case 24065: holder.seventh = (Relation) value; break;
      case 24066: holder.eighth = (Relation) value; break;
      default: super.setSettingsField(node, id, value);
    }
  }

  /**
   * Each accessor returns the one static descriptor for its slot, the same object on every call.
   */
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

  /**
   * The last slot; a new one needs id 24067, a KEYS entry and a case in both switches.
   */
  public ReferenceDescriptor eighthSlot() {
    return EIGHTH;
  }
}
