package unnamed;

/** Style information of the widget theme. */
public interface StyleInfo {}
