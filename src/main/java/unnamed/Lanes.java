/*
 * Concrete bound node that supplies every owned child through factory overrides. Every parameter
 * slot gets a new ValueHandle, slots get new Slot objects, outputs get new OutputRef objects, and
 * the modulator is a new Modulator. Each call builds a fresh object, so no two keys and no two
 * Lanes instances share a child. The overrides follow KeyRegistry's id order, with parameter13
 * between slot1 and slot2.
 */
package unnamed;

/** The lanes of the device session: a bound node whose children are Lane zones. */
public class Lanes extends CopyHandle {
  /**
   * Returns a ValueHandle where the return type asks for a ParameterLink. The same holds for all
   * thirteen parameter factories below.
   */
  @Override
  protected ParameterLink createParameter1() {
    return new ValueHandle();
  }

  @Override
  protected ParameterLink createParameter2() {
    return new ValueHandle();
  }

  @Override
  protected ParameterLink createParameter3() {
    return new ValueHandle();
  }

  @Override
  protected ParameterLink createParameter4() {
    return new ValueHandle();
  }

  @Override
  protected ParameterLink createParameter5() {
    return new ValueHandle();
  }

  @Override
  protected ParameterLink createParameter6() {
    return new ValueHandle();
  }

  @Override
  protected ParameterLink createParameter7() {
    return new ValueHandle();
  }

  @Override
  protected ParameterLink createParameter8() {
    return new ValueHandle();
  }

  @Override
  protected ParameterLink createParameter9() {
    return new ValueHandle();
  }

  @Override
  protected ParameterLink createParameter10() {
    return new ValueHandle();
  }

  @Override
  protected ParameterLink createParameter11() {
    return new ValueHandle();
  }

  @Override
  protected ParameterLink createParameter12() {
    return new ValueHandle();
  }

  /**
   * Always a new Modulator, matching KeyRegistry's modulator key at 21015.
   */
  @Override
  protected Modulator createModulator() {
    return new Modulator();
  }

  @Override
  protected Slot createSlot1() {
    return new Slot();
  }

  /**
   * Placed between createSlot1 and createSlot2 to follow id 21017.
   */
  @Override
  protected ParameterLink createParameter13() {
    return new ValueHandle();
  }

  @Override
  protected Slot createSlot2() {
    return new Slot();
  }

  @Override
  protected Slot createSlot3() {
    return new Slot();
  }

  @Override
  protected Slot createSlot4() {
    return new Slot();
  }

  @Override
  protected Slot createSlot5() {
    return new Slot();
  }

  @Override
  protected Slot createSlot6() {
    return new Slot();
  }

  @Override
  protected Slot createSlot7() {
    return new Slot();
  }

  @Override
  protected Slot createSlot8() {
    return new Slot();
  }

  /**
   * The two outputs each get their own new OutputRef, for ids 21025 and 21026.
   */
  @Override
  protected OutputRef createOutput1() {
    return new OutputRef();
  }

  @Override
  protected OutputRef createOutput2() {
    return new OutputRef();
  }

  /**
   * Slots 9 to 11 come after the outputs in id order (21027 to 21029).
   */
  @Override
  protected Slot createSlot9() {
    return new Slot();
  }

  @Override
  protected Slot createSlot10() {
    return new Slot();
  }

  @Override
  protected Slot createSlot11() {
    return new Slot();
  }
}
