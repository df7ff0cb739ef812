package unnamed;

/** A connector as its node gives it out. */
public interface ConnectorNode {}
