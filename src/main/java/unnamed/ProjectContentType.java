package unnamed;

/** Marks the project content type. */
public interface ProjectContentType {}
