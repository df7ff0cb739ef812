package unnamed;

/** Something that can be held as the value of an observable node. */
public interface ValueLike {}
