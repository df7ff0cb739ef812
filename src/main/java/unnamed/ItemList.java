package unnamed;

/** A list of items of the device session (tracks, scenes, devices). */
public class ItemList extends ConcreteNode {}
