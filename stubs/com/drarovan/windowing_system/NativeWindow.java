// Stand-in for a window of the operating system's windowing system (com.drarovan.windowing_system),
// which the project cannot have. There is no display and no event loop: the window keeps its cursor
// and open state, and hands the input events a caller delivers to its event sink.
package com.drarovan.windowing_system;

public class NativeWindow {
  public static final int SHIFT = 1;
  public static final int CONTROL = 2;
  public static final int ALT = 4;

  /** Receives the window's input; the program's window implements it. */
  public interface EventSink {
    void pointerDown(int pointerId, double x, double y, long timeMillis, int modifiers);

    void pointerMove(int pointerId, double x, double y, long timeMillis, int modifiers);

    void pointerUp(int pointerId, double x, double y, long timeMillis, int modifiers);

    void mouseMove(double x, double y, int modifiers);

    void contextClick(double x, double y, int modifiers);

    void keyPressed(String key);

    void closeRequested();

    void frame(long timeMillis);
  }

  private static ButtonOrder platformButtonOrder = ButtonOrder.OK_FIRST;
  private static double platformDensity = 1.0;

  private final EventSink sink;
  private boolean open;
  private CursorStyle cursor = CursorStyle.ARROW;

  public NativeWindow(EventSink sink) {
    this.sink = sink;
  }

  /** The platform settings the stand-in reports for every window. */
  public static void setPlatform(ButtonOrder buttonOrder, double density) {
    platformButtonOrder = buttonOrder;
    platformDensity = density;
  }

  public void open(String title, int width, int height) {
    open = true;
  }

  public void close() {
    open = false;
  }

  public boolean isOpen() {
    return open;
  }

  public void setCursor(CursorStyle cursor) {
    this.cursor = cursor;
  }

  public CursorStyle getCursor() {
    return cursor;
  }

  public double getDensity() {
    return platformDensity;
  }

  public ButtonOrder getButtonOrder() {
    return platformButtonOrder;
  }

  // Input as the windowing system delivers it.

  public void deliverPointerDown(int pointerId, double x, double y, long timeMillis, int modifiers) {
    sink.pointerDown(pointerId, x, y, timeMillis, modifiers);
  }

  public void deliverPointerMove(int pointerId, double x, double y, long timeMillis, int modifiers) {
    sink.pointerMove(pointerId, x, y, timeMillis, modifiers);
  }

  public void deliverPointerUp(int pointerId, double x, double y, long timeMillis, int modifiers) {
    sink.pointerUp(pointerId, x, y, timeMillis, modifiers);
  }

  public void deliverMouseMove(double x, double y, int modifiers) {
    sink.mouseMove(x, y, modifiers);
  }

  public void deliverContextClick(double x, double y, int modifiers) {
    sink.contextClick(x, y, modifiers);
  }

  public void deliverKey(String key) {
    sink.keyPressed(key);
  }

  public void deliverCloseRequest() {
    sink.closeRequested();
  }

  public void deliverFrame(long timeMillis) {
    sink.frame(timeMillis);
  }
}
