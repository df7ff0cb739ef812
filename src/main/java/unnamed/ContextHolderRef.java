package unnamed;

/** A holder kept by its owner. */
public interface ContextHolderRef extends ContextHolder {}
