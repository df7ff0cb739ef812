package unnamed;

/** Where an insert was asked for: a window or a part of one. */
public interface InsertTarget {}
