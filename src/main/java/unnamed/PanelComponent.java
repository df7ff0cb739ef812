package unnamed;

/** A device panel. */
public abstract class PanelComponent extends ViewComponent {}
