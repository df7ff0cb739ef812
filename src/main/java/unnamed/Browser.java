package unnamed;

/** The browser of the device session. */
public class Browser extends NodeDelegate {}
