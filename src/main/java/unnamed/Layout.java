/*
 * Horizontal container that places its visible children in one pass. layout first sums the gaps
 * and preferred widths, then splits the leftover width among the flexible children, then places
 * each child left to right. The preferred-size methods repeat the same sums, so a parent can size
 * the row before laying it out.
 */
package unnamed;

import java.util.List;

/**
 * A row of widgets, left to right. Each child gets its preferred width; the spare width is shared
 * equally by the children that can use it (stretches and expanding widgets). A child that can use
 * more height fills the row; the others sit by the alignment (0 top, 0.5 centred, 1 bottom).
 */
public class Layout extends Component2 implements LayoutRef {
  /**
   * Gap between neighbours; n children get n-1 gaps. It is 0 unless set through create(int).
   */
  private double spacing;
  /**
   * Vertical position factor, 0 by default, so children start at the top.
   */
  private float alignment;

  public static Layout create() {
    return new Layout();
  }

  public static Layout create(int spacing) {
    Layout layout = new Layout();
    layout.spacing = spacing;
    return layout;
  }

  public void setAlignment(float alignment) {
    this.alignment = alignment;
    // Relays out at once, so a new alignment shows without a separate layout call.
    layout();
  }

  /** Adds a flexible gap that takes a share of the spare width. */
  public void addStretch() {
    Stretch stretch = new Stretch();
    stretch.setExpanding(true);
    add(stretch);
  }

  @Override
  protected void layout() {
    List<Component2> widgets = getVisibleWidgets();
    // Fixed width is the gaps plus all preferred widths. For example, three children of 50, 60 and
    // 40 with spacing 10 give 20 + 150 = 170.
    double fixed = Math.max(0, widgets.size() - 1) * spacing;
    int flexible = 0;
    for (Component2 child : widgets) {
      fixed += child.getPreferredWidth();
      if (child.isHorizExpansionUseful()) {
        flexible++;
      }
    }
    // With no flexible child, the share is 0 and every child keeps its preferred width. When the
    // content is wider than the row, the share is clamped to 0 and children run past the right
    // edge. For example, a row 300 wide with fixed 170 and one flexible child gives that child 130
    // extra.
    double share = flexible == 0 ? 0 : Math.max(0, getWidth() - fixed) / flexible;
    double left = getX();
    for (Component2 child : widgets) {
      double w = child.getPreferredWidth() + (child.isHorizExpansionUseful() ? share : 0);
      // A non-expanding child is capped at the row height, so it never overflows vertically.
      double h = child.isVertExpansionUseful() ? getHeight() : Math.min(child.getPreferredHeight(), getHeight());
      // Offsets y by alignment times the spare height. For example, row height 100, child height
      // 20 and alignment 0.5 give y + 40.
      child.setBounds(left, getY() + alignment * (getHeight() - h), w, h);
      left += w + spacing;
    }
  }

  @Override
  public double getPreferredWidth() {
    double width = Math.max(0, getVisibleWidgets().size() - 1) * spacing;
    for (Component2 child : getVisibleWidgets()) {
      width += child.getPreferredWidth();
    }
    // Never reports less than the base class's preferred width.
    return Math.max(super.getPreferredWidth(), width);
  }

  @Override
  public double getPreferredHeight() {
    double height = super.getPreferredHeight();
    for (Component2 child : getVisibleWidgets()) {
      height = Math.max(height, child.getPreferredHeight());
    }
    return height;
  }

  /** The empty, flexible gap of a row. */
  static final class Stretch extends Component2 {}
}
