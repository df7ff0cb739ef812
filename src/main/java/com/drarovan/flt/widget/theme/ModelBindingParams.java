/*
 * Describes the sixteen reference slots of a model binding. Each slot gets a ReferenceDescriptor
 * built by key() and listed in KEYS for registerProperties. getSettingsField and setSettingsField
 * map its id to the matching field of AbstractModelBinding, so generic code can read and write any
 * slot through a descriptor alone. All descriptors are shared statics, handed out by the accessor
 * methods. The id given to key(), the position in KEYS and the switch cases must stay in step.
 */
package com.drarovan.flt.widget.theme;

import static unnamed.ReferenceStrength.STRONG;
import static unnamed.ReferenceStrength.WEAK;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import java.util.List;
import unnamed.Controller;
import unnamed.DeviceParameters;
import unnamed.FifteenthRef;
import unnamed.FourteenthRef;
import unnamed.FourthRef;
import unnamed.ReferenceDescriptor;
import unnamed.ReferenceStrength;
import unnamed.Relation;
import unnamed.TenthRef;
import unnamed.ThirteenthRef;
import unnamed.TwelfthRef;

/**
 * The descriptor of model bindings: key n belongs to field n, registered in field order and read
 * and written by field id, so bindings can be copied. The slots a binding always owns (first to
 * third, fifth to seventh, sixteenth) are STRONG.
 */
public class ModelBindingParams extends DeviceParameters {
  /**
   * Must stay declared above the keys: static fields initialize in text order, so key() reads
   * INSTANCE already set; if it were moved below them, every descriptor would get a null owner.
   */
  public static final ModelBindingParams INSTANCE = new ModelBindingParams();

  /**
   * Ids are the type id 24030 plus the slot's position, so the first slot is 24031 and the sixth
   * is 24030 + 6 = 24036; the switches below rely on these exact numbers.
   */
  private static final ReferenceDescriptor FIRST =
      key("first", 24031, ValueKind.LINK_NODE, STRONG);
  private static final ReferenceDescriptor SECOND =
      key("second", 24032, ValueKind.LINK_NODE, STRONG);
  private static final ReferenceDescriptor THIRD =
      key("third", 24033, ValueKind.LINK_NODE, STRONG);
  private static final ReferenceDescriptor FOURTH =
      key("fourth", 24034, ValueKind.FOURTH, STRONG);
  private static final ReferenceDescriptor FIFTH =
      key("fifth", 24035, ValueKind.VALUE_NODE, STRONG);
  private static final ReferenceDescriptor SIXTH =
      key("sixth", 24036, ValueKind.VALUE_NODE, STRONG);
  private static final ReferenceDescriptor SEVENTH =
      key("seventh", 24037, ValueKind.VALUE_NODE, STRONG);
  /**
   * The RELATION slots (eighth, tenth and twelfth) and fourteenth are the only WEAK keys here; all
   * others are STRONG.
   */
  private static final ReferenceDescriptor EIGHTH =
      key("eighth", 24038, ValueKind.RELATION, WEAK);
  private static final ReferenceDescriptor NINTH =
      key("ninth", 24039, ValueKind.CONTROLLER, STRONG);
  private static final ReferenceDescriptor TENTH =
      key("tenth", 24040, ValueKind.RELATION, WEAK);
  private static final ReferenceDescriptor ELEVENTH =
      key("eleventh", 24041, ValueKind.TENTH, STRONG);
  private static final ReferenceDescriptor TWELFTH =
      key("twelfth", 24042, ValueKind.RELATION, WEAK);
  private static final ReferenceDescriptor THIRTEENTH =
      key("thirteenth", 24043, ValueKind.TWELFTH, STRONG);
  private static final ReferenceDescriptor FOURTEENTH =
      key("fourteenth", 24044, ValueKind.THIRTEENTH, WEAK);
  private static final ReferenceDescriptor FIFTEENTH =
      key("fifteenth", 24045, ValueKind.FOURTEENTH, STRONG);
  private static final ReferenceDescriptor SIXTEENTH =
      key("sixteenth", 24046, ValueKind.FIFTEENTH, STRONG);
  /**
   * Iteration order of this array is the registration order; a key missing here is never
   * registered, even though the switches still read and write its field.
   */
  private static final ReferenceDescriptor[] KEYS = {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH, NINTH, TENTH, ELEVENTH, TWELFTH,
    THIRTEENTH, FOURTEENTH, FIFTEENTH, SIXTEENTH
  };

  /**
   * Private, so INSTANCE is the only instance; 24030 is the type id the key ids count up from.
   */
  private ModelBindingParams() {
    super("model_binding", 24030);
  }

  /**
   * Every key shares the same owner and the trailing false and 0, and uses its name twice, so keys
   * differ only in name, id, target kind and strength.
   */
  private static ReferenceDescriptor key(
      String name, int id, DeviceParameters target, ReferenceStrength strength) {
    return new ReferenceDescriptor(name, id, INSTANCE, target, strength, name, false, 0);
  }

  /**
   * ModelBinding extends AbstractModelBinding, so the casts in the two field methods hold for
   * values of this class.
   */
  @Override
  public Class getValueClass() {
    return ModelBinding.class;
  }

  @Override
  protected void registerProperties(List properties) {
    // Super runs first, so anything the base registers comes before these sixteen keys.
    super.registerProperties(properties);
    for (ReferenceDescriptor key : KEYS) {
      addProperty(key, properties);
    }
  }

  @Override
  protected ChainNodeSettings getSettingsField(ChainNodeView node, int id) {
    // The cast comes before the switch, so even for ids left to super a node that is not an
    // AbstractModelBinding throws ClassCastException.
    AbstractModelBinding binding = (AbstractModelBinding) node;
    switch (id) {
      case 24031: return binding.first;
      case 24032: return binding.second;
      case 24033: return binding.third;
      case 24034: return binding.fourth;
      case 24035: return binding.fifth;
      case 24036: return binding.sixth;
      case 24037: return binding.seventh;
      case 24038: return binding.eighth;
      case 24039: return binding.ninth;
      case 24040: return binding.tenth;
      case 24041: return binding.eleventh;
      case 24042: return binding.twelfth;
      case 24043: return binding.thirteenth;
      case 24044: return binding.fourteenth;
      case 24045: return binding.fifteenth;
      case 24046: return binding.sixteenth;
      // Ids outside 24031 to 24046 are passed on to the base unchanged.
      default: return super.getSettingsField(node, id);
    }
  }

  @Override
  protected void setSettingsField(ChainNodeView node, int id, ChainNodeSettings value) {
    AbstractModelBinding binding = (AbstractModelBinding) node;
    switch (id) {
      // A value of another type fails its cast before the field is written, leaving the binding
      // unchanged; null passes the cast and clears the slot.
      case 24031: binding.first = (LinkNode) value; break;
      case 24032: binding.second = (LinkNode) value; break;
      case 24033: binding.third = (LinkNode) value; break;
      case 24034: binding.fourth = (FourthRef) value; break;
      case 24035: binding.fifth = (ValueNode) value; break;
      case 24036: binding.sixth = (ValueNode) value; break;
      case 24037: binding.seventh = (ValueNode) value; break;
      case 24038: binding.eighth = (Relation) value; break;
      case 24039: binding.ninth = (Controller) value; break;
      case 24040: binding.tenth = (Relation) value; break;
      case 24041: binding.eleventh = (TenthRef) value; break;
      case 24042: binding.twelfth = (Relation) value; break;
      case 24043: binding.thirteenth = (TwelfthRef) value; break;
      case 24044: binding.fourteenth = (ThirteenthRef) value; break;
      case 24045: binding.fifteenth = (FourteenthRef) value; break;
      case 24046: binding.sixteenth = (FifteenthRef) value; break;
      default: super.setSettingsField(node, id, value);
    }
  }

  /**
   * Accessors always return the same static descriptor, whatever the binding.
   */
  public ReferenceDescriptor firstProperty() {
    return FIRST;
  }

  public ReferenceDescriptor secondProperty() {
    return SECOND;
  }

  public ReferenceDescriptor thirdProperty() {
    return THIRD;
  }

  public ReferenceDescriptor fourthProperty() {
    return FOURTH;
  }

  public ReferenceDescriptor fifthProperty() {
    return FIFTH;
  }

  public ReferenceDescriptor sixthProperty() {
    return SIXTH;
  }

  public ReferenceDescriptor seventhProperty() {
    return SEVENTH;
  }

  public ReferenceDescriptor eighthProperty() {
    return EIGHTH;
  }

  public ReferenceDescriptor ninthProperty() {
    return NINTH;
  }

  public ReferenceDescriptor tenthProperty() {
    return TENTH;
  }

  public ReferenceDescriptor eleventhProperty() {
    return ELEVENTH;
  }

  public ReferenceDescriptor twelfthProperty() {
    return TWELFTH;
  }

  public ReferenceDescriptor thirteenthProperty() {
    return THIRTEENTH;
  }

  public ReferenceDescriptor fourteenthProperty() {
    return FOURTEENTH;
  }

  public ReferenceDescriptor fifteenthProperty() {
    return FIFTEENTH;
  }

  /**
   * The last slot; adding one means a new key with id 24047, an entry in KEYS and a case in both
   * switches.
   */
  public ReferenceDescriptor sixteenthProperty() {
    return SIXTEENTH;
  }
}
