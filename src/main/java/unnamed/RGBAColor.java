/*
 * Immutable four-channel colour with value equality. The channels are stored as given, with no
 * clamping to the stated range.
 */
package unnamed;

/** A colour with red, green, blue and alpha from 0 to 1; equal when all four are. */
public class RGBAColor {
  private final float red;
  private final float green;
  private final float blue;
  private final float alpha;

  public RGBAColor(float red, float green, float blue, float alpha) {
    this.red = red;
    this.green = green;
    this.blue = blue;
    this.alpha = alpha;
  }

  @Override
  public boolean equals(Object o) {
    // Also returns false for null, since instanceof rejects it.
    if (!(o instanceof RGBAColor)) {
      return false;
    }
    RGBAColor c = (RGBAColor) o;
    return c.red == red && c.green == green && c.blue == blue && c.alpha == alpha;
  }

  @Override
  public int hashCode() {
    // Weights red by 31 cubed, green by 31 squared, blue by 31 and alpha by 1; int overflow simply
    // wraps, which is harmless for a hash.
    return Float.hashCode(red) * 31 * 31 * 31
        + Float.hashCode(green) * 31 * 31
        + Float.hashCode(blue) * 31
        + Float.hashCode(alpha);
  }
}
