package unnamed;

/** The concrete AbstractParameter2: a modulation route from a source device to a target device. */
public class CoreParameter extends AbstractParameter2 {}
