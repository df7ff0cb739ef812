package unnamed;

/** A component of the widget toolkit. */
public class UIComponent {}
