package unnamed;

/** A port as its node gives it out. */
public interface PortNode {}
