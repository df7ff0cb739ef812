package unnamed;

/** A timeline object of the document. */
public interface TimelineObjectType {}
