// Stand-in for the renderer's drawing context (com.drarovan.graphics), which the project cannot
// have. It draws nothing: it records each call as a line of text, in order.
package com.drarovan.graphics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GraphicsContext {
  private final List<String> calls = new ArrayList<>();

  public void drawLine(double x1, double y1, double x2, double y2) {
    calls.add("line " + x1 + " " + y1 + " " + x2 + " " + y2);
  }

  public void fillRect(double x, double y, double width, double height) {
    calls.add("rect " + x + " " + y + " " + width + " " + height);
  }

  public void drawText(String text, double x, double y) {
    calls.add("text " + text + " " + x + " " + y);
  }

  /** The calls made so far, oldest first. */
  public List<String> getCalls() {
    return Collections.unmodifiableList(calls);
  }
}
