package unnamed;

/** A timeline item of the document. */
public interface TimelineItemType {}
