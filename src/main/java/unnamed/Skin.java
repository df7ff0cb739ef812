/*
 * Holds two style names and a button skin, each fixed at construction.
 */
package unnamed;

/** How a window looks: the styles of its panels and the skin of its buttons. */
public class Skin {
  /**
   * Built once, so getDefault gives every caller this same object, whose button skin is a
   * ButtonSkin named button.
   */
  private static final Skin DEFAULT = new Skin("panel", "content", new ButtonSkin("button"));

  private final String panelStyle;
  private final String contentStyle;
  private final SkinElement buttonSkin;

  public Skin(String panelStyle, String contentStyle, SkinElement buttonSkin) {
    this.panelStyle = panelStyle;
    this.contentStyle = contentStyle;
    this.buttonSkin = buttonSkin;
  }

  public static Skin getDefault() {
    return DEFAULT;
  }

  public String getPanelStyle() {
    return panelStyle;
  }

  public String getContentStyle() {
    return contentStyle;
  }

  /** Null when buttons keep the skin they have. */
  public SkinElement getButtonSkin() {
    return buttonSkin;
  }
}
