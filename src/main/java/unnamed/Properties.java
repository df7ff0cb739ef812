/*
 * Stacks visible children in one column. The first pass totals preferred heights and counts the
 * children that use extra height; the second sets bounds at full width, from the top down.
 * getPreferredHeight is the same total, but no less than the base value.
 */
package unnamed;

import java.util.List;

/**
 * A column of widgets, top to bottom, each as wide as the column. Each child gets its preferred
 * height; the spare height is shared equally by the children that can use it.
 */
public class Properties extends Component2 {
  public static Properties create() {
    return new Properties();
  }

  @Override
  protected void layout() {
    List<Component2> widgets = getVisibleWidgets();
    double fixed = 0;
    int flexible = 0;
    for (Component2 child : widgets) {
      fixed += child.getPreferredHeight();
      if (child.isVertExpansionUseful()) {
        flexible++;
      }
    }
    // Example: height 300 and preferred heights 50, 60, 40, with the first and last expandable,
    // give fixed 150 and share 75, so the heights are 125, 60 and 115. At height 120 the share is
    // 0, and the children run 30 past the bottom.
    double share = flexible == 0 ? 0 : Math.max(0, getHeight() - fixed) / flexible;
    double top = getY();
    for (Component2 child : widgets) {
      double h = child.getPreferredHeight() + (child.isVertExpansionUseful() ? share : 0);
      child.setBounds(getX(), top, getWidth(), h);
      top += h;
    }
  }

  @Override
  public double getPreferredHeight() {
    double height = 0;
    for (Component2 child : getVisibleWidgets()) {
      height += child.getPreferredHeight();
    }
    return Math.max(super.getPreferredHeight(), height);
  }
}
