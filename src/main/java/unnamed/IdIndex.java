package unnamed;

/** A search index of the library. */
public interface IdIndex {}
