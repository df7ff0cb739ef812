package unnamed;

/** The model a widget shows. */
public interface WidgetModel {}
