package unnamed;

/** Something a bound node can own under one of its parameter keys. */
public interface Attachable {}
