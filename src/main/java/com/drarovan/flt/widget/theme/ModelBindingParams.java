package com.drarovan.flt.widget.theme;

import static unnamed.ReferenceStrength.STRONG;
import static unnamed.ReferenceStrength.WEAK;

import unnamed.DeviceParameters;
import unnamed.ReferenceDescriptor;
import unnamed.ReferenceStrength;

/**
 * The descriptor of model bindings: key n belongs to field n. The slots a binding always owns
 * (first to third, fifth to seventh, sixteenth) are STRONG.
 */
public class ModelBindingParams extends DeviceParameters {
  public static final ModelBindingParams INSTANCE = new ModelBindingParams();

  private static final ReferenceDescriptor FIRST = key("first", 24031, STRONG);
  private static final ReferenceDescriptor SECOND = key("second", 24032, STRONG);
  private static final ReferenceDescriptor THIRD = key("third", 24033, STRONG);
  private static final ReferenceDescriptor FOURTH = key("fourth", 24034, STRONG);
  private static final ReferenceDescriptor FIFTH = key("fifth", 24035, STRONG);
  private static final ReferenceDescriptor SIXTH = key("sixth", 24036, STRONG);
  private static final ReferenceDescriptor SEVENTH = key("seventh", 24037, STRONG);
  private static final ReferenceDescriptor EIGHTH = key("eighth", 24038, WEAK);
  private static final ReferenceDescriptor NINTH = key("ninth", 24039, STRONG);
  private static final ReferenceDescriptor TENTH = key("tenth", 24040, WEAK);
  private static final ReferenceDescriptor ELEVENTH = key("eleventh", 24041, STRONG);
  private static final ReferenceDescriptor TWELFTH = key("twelfth", 24042, WEAK);
  private static final ReferenceDescriptor THIRTEENTH = key("thirteenth", 24043, STRONG);
  private static final ReferenceDescriptor FOURTEENTH = key("fourteenth", 24044, WEAK);
  private static final ReferenceDescriptor FIFTEENTH = key("fifteenth", 24045, STRONG);
  private static final ReferenceDescriptor SIXTEENTH = key("sixteenth", 24046, STRONG);

  private ModelBindingParams() {
    super("model_binding", 24030);
  }

  private static ReferenceDescriptor key(String name, int id, ReferenceStrength strength) {
    return new ReferenceDescriptor(name, id, INSTANCE, null, strength, name, false, 0);
  }

  @Override
  public Class getValueClass() {
    return ModelBinding.class;
  }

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

  public ReferenceDescriptor sixteenthProperty() {
    return SIXTEENTH;
  }
}
