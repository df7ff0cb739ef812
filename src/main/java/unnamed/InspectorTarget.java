package unnamed;

/** Something the inspector can show. */
public interface InspectorTarget {}
