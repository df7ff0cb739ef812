package unnamed;

/** A port a bound node owns in one of its slots. */
public class Slot extends Port {}
