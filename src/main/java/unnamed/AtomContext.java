package unnamed;

/** Where an atom lives. */
public class AtomContext {}
