/*
 * An RGBA colour with a yellow constant; sameAs only calls equals.
 */
package unnamed;

/** A colour of a model object; two colours are the same when their components are. */
public class Color extends RGBAColor {
  public static final Color YELLOW = new Color(1.0F, 1.0F, 0.0F, 1.0F);

  public Color(float red, float green, float blue, float alpha) {
    super(red, green, blue, alpha);
  }

  public boolean sameAs(Color other) {
    return equals(other);
  }
}
