// Stand-in for the renderer's drawing context (com.drarovan.graphics), which the project cannot
// have. It holds no drawing: widgets paint into it and it keeps nothing.
package com.drarovan.graphics;

public class GraphicsContext {
  public void drawLine(double x1, double y1, double x2, double y2) {}

  public void fillRect(double x, double y, double width, double height) {}

  public void drawText(String text, double x, double y) {}
}
