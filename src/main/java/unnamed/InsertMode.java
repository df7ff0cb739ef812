package unnamed;

/** How devices are inserted, as the preferences say. */
public class InsertMode {}
