package unnamed;

/** An icon of the widget theme. */
public interface IconRef {}
