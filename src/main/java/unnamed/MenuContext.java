package unnamed;

/** Where a menu is opened. */
public class MenuContext {}
