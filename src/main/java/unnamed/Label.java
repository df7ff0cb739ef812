/*
 * Fixed text whose size is set once from its length when it is constructed.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;

/** A line of text. */
public class Label extends Component2 {
  private final String text;

  public Label(String text) {
    this.text = text;
    // Width is 8 per character, so "Hello" gives 40; a null text throws NullPointerException here.
    setWidth(8 * text.length());
    setHeight(20);
  }

  public String getText() {
    return text;
  }
}
