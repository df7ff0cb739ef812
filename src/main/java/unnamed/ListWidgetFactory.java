/*
 * Single-method factory that turns a list item into its widget reference.
 */
package unnamed;

/** Makes the widget of a list's item. */
public interface ListWidgetFactory {
  EntityRef createWidget(Object item);
}
