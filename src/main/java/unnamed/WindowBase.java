/*
 * Connects a native window to a widget tree under one root, turning native events into widget
 * events and painting the tree on frame ticks. Setup has a fixed order. initialize makes the
 * native window and the root, which every later call uses. prepare and the widget building come
 * next, and finishInitialization then applies the skin and pushes the button flags through their
 * overridable setters. One widget owns a pointer gesture from its first press until its last
 * pointer goes up; pointerDown, pointerMove, pointerUp and close share that state through
 * pointerTarget and pointers.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.windowing_system.ButtonOrder;
import com.drarovan.windowing_system.CursorStyle;
import com.drarovan.windowing_system.NativeWindow;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.IntConsumer;

/**
 * A window of the program over a native window. It holds the widget tree (a root column holding the
 * content) and turns the native window's input into widget input: a pointer goes to the deepest
 * widget under it that takes it, which then gets that pointer's and any further pointer's moves
 * until the last one is released; keys go to the widget holding the pointer, then to the key
 * bindings, then to the action the Application's action table names; frame ticks step the
 * animations and repaint a changed tree.
 */
public abstract class WindowBase implements NativeWindow.EventSink {
  /**
   * OK and Cancel are shown unless a subclass says otherwise; finishInitialization hands all eight
   * flags to their setters.
   */
  protected boolean showOkButton = true;
  protected boolean showCancelButton = true;
  protected boolean showYesButton;
  protected boolean showNoButton;
  protected boolean showApplyButton;
  protected boolean showHideButton;
  protected boolean showCloseButton;
  protected boolean showContinueButton;

  /**
   * Action handlers, which keyPressed consults last; registering an action again replaces its
   * handler.
   */
  private final Map<Action, Runnable> actions = new HashMap<>();
  private final Map<String, Runnable> keyBindings = new HashMap<>();
  /**
   * Ids of the pointers down in the current gesture. It is empty exactly when pointerTarget is
   * null: ids are added only while there is a target, the target is dropped when the last id
   * leaves, and close clears both.
   */
  private final Set<Integer> pointers = new HashSet<>();
  private final List<WindowBase> childWindows = new ArrayList<>();
  private WindowBase parentWindow;
  private NativeWindow nativeWindow;
  private Properties root;
  private Component2 content;
  private Skin skin;
  private Timing timing;
  private String title = "";
  /**
   * The size used by open; 640 by 400 until setSize is called.
   */
  private int width = 640;
  private int height = 400;
  private IntConsumer resultListener;
  private Component2 pointerTarget;
  private MenuBuilder openMenu;
  /**
   * Set by repaint and cleared by the next frame that paints.
   */
  private boolean dirty;
  private GraphicsContext lastFrame;

  /** Makes the native window and the root of the widget tree. */
  protected void initialize() {
    // Must run before any method that touches nativeWindow or root, both of which are null until
    // here.
    nativeWindow = new NativeWindow(this);
    root = Properties.create();
    root.setWindow(this);
  }

  /** Hook run after initialize, before the window builds its widgets. */
  protected void prepare() {}

  /** Applies the skin and the button flags once the widgets are built. */
  public void finishInitialization() {
    applySkin(Skin.getDefault());
    setShowOkButton(showOkButton);
    setShowCancelButton(showCancelButton);
    setShowYesButton(showYesButton);
    setShowNoButton(showNoButton);
    setShowApplyButton(showApplyButton);
    setShowHideButton(showHideButton);
    setShowCloseButton(showCloseButton);
    setShowContinueButton(showContinueButton);
  }

  protected void applySkin(Skin skin) {
    this.skin = skin;
    root.setStyle(skin.getPanelStyle());
  }

  public Skin getSkin() {
    return skin;
  }

  protected void setTiming(Timing timing) {
    this.timing = timing;
  }

  /** Makes the widget the window's content. */
  public void setContent(Component2 content) {
    // The window holds one content at a time: the previous content leaves the root first, so
    // setting the same widget twice removes it and adds it again.
    if (this.content != null) {
      root.remove(this.content);
    }
    this.content = content;
    // content is used without a null check, so it must not be null.
    content.setExpanding(true);
    root.add(content);
    repaint();
  }

  public EntityRef getContentWidget() {
    return content;
  }

  public EntityRef getRootWidget() {
    return root;
  }

  public NativeWindow getNativeWindow() {
    return nativeWindow;
  }

  public ButtonOrder getButtonOrder() {
    return nativeWindow.getButtonOrder();
  }

  public double getDensity() {
    return nativeWindow.getDensity();
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setSize(int width, int height) {
    this.width = width;
    this.height = height;
    // Changes only the stored size and the root's bounds; an open native window is not resized
    // here.
    root.setBounds(0, 0, width, height);
  }

  public void open() {
    nativeWindow.open(title, width, height);
    // The root is sized to the stored size, so a setSize called before open takes effect.
    root.setBounds(0, 0, width, height);
    repaint();
  }

  /** Opens the window over another, as its child until it closes. */
  public void openOver(WindowBase parent) {
    parentWindow = parent;
    // The window is added to the parent's list before open runs.
    parent.childWindows.add(this);
    open();
  }

  /** The windows open over this one, oldest first. */
  public List<WindowBase> getChildWindows() {
    return Collections.unmodifiableList(childWindows);
  }

  public boolean isOpen() {
    return nativeWindow.isOpen();
  }

  public void close() {
    // A gesture in progress is cancelled, not finished: the owning widget gets cancelPointer and
    // never a pointerUp.
    if (pointerTarget != null) {
      pointerTarget.cancelPointer();
      pointerTarget = null;
      pointers.clear();
    }
    nativeWindow.close();
    // Only a window opened with openOver has a parent, and closing takes it out of the parent's
    // list.
    if (parentWindow != null) {
      parentWindow.childWindows.remove(this);
      parentWindow = null;
    }
  }

  /** Closes the window and hands the result code to its result listener. */
  public void closeWithResult(int code) {
    // The window is closed before the listener hears the code.
    close();
    if (resultListener != null) {
      resultListener.accept(code);
    }
  }

  public void setResultListener(IntConsumer resultListener) {
    this.resultListener = resultListener;
  }

  /** The user asked to close the window. */
  public void onCloseRequest() {
    close();
  }

  /** Says what the action does in this window. */
  public void registerAction(Action action, Runnable runnable) {
    actions.put(action, runnable);
  }

  /** Binds a key (null: none) to a button's binding. */
  protected void bindKey(Runnable binding, String key) {
    if (key != null) {
      // A later binding for the same key replaces the earlier one.
      keyBindings.put(key, binding);
    }
  }

  protected String getOkKey() {
    // Null means no key, so bindKey binds nothing for this button.
    return null;
  }

  protected String getCancelKey() {
    return null;
  }

  protected String getYesKey() {
    return null;
  }

  protected String getNoKey() {
    return null;
  }

  protected String getApplyKey() {
    return null;
  }

  protected String getHideKey() {
    return null;
  }

  protected String getCloseKey() {
    return null;
  }

  protected String getContinueKey() {
    return null;
  }

  protected double getButtonHeight() {
    return 24;
  }

  protected String getButtonStyle() {
    return ButtonStyles.getDefault();
  }

  protected void setShowOkButton(boolean show) {
    showOkButton = show;
  }

  protected void setShowCancelButton(boolean show) {
    showCancelButton = show;
  }

  protected void setShowYesButton(boolean show) {
    showYesButton = show;
  }

  protected void setShowNoButton(boolean show) {
    showNoButton = show;
  }

  protected void setShowApplyButton(boolean show) {
    showApplyButton = show;
  }

  protected void setShowHideButton(boolean show) {
    showHideButton = show;
  }

  protected void setShowCloseButton(boolean show) {
    showCloseButton = show;
  }

  protected void setShowContinueButton(boolean show) {
    showContinueButton = show;
  }

  public void setCursor(CursorStyle cursor) {
    nativeWindow.setCursor(cursor);
  }

  public void showContextMenu(MenuBuilder menu) {
    openMenu = menu;
  }

  /** The last menu shown, or null. */
  public MenuBuilder getOpenMenu() {
    return openMenu;
  }

  public void repaint() {
    // Nothing is painted now; the next frame paints once, however many repaints came before it.
    dirty = true;
  }

  /** The drawing of the last frame that painted, or null. */
  public GraphicsContext getLastFrame() {
    return lastFrame;
  }

  // The native window's input.

  @Override
  public void pointerDown(int pointerId, double x, double y, long timeMillis, int modifiers) {
    ClickModifier modifier = ClickModifier.fromFlags(modifiers);
    if (pointerTarget == null) {
      // Walks from the deepest widget under the point up through its parents, and the first whose
      // onPointerDown returns true owns the gesture. If none does, nothing is recorded, and this
      // pointer's later moves and release are ignored.
      for (Component2 c = root.findWidgetAt(x, y); c != null; c = c.getParentWidget()) {
        if (c.onPointerDown(new PointerDownEvent(pointerId, x, y, c, timeMillis, modifier))) {
          pointerTarget = c;
          pointers.add(pointerId);
          return;
        }
      }
    } else {
      // While a gesture is owned, each further pointer joins it wherever it lands and goes to the
      // owner, even if the owner's onPointerDown returns false.
      pointers.add(pointerId);
      pointerTarget.onPointerDown(new PointerDownEvent(pointerId, x, y, pointerTarget, timeMillis, modifier));
    }
  }

  @Override
  public void pointerMove(int pointerId, double x, double y, long timeMillis, int modifiers) {
    Component2 target = pointerTarget;
    // A move reaches the owner only for a pointer in its gesture, and only while the owner
    // captures the pointer or the point lies inside it.
    if (target != null && pointers.contains(pointerId) && (target.capturesPointer() || target.contains(x, y))) {
      target.onPointerMove(new PointerMoveEvent(pointerId, x, y, target, timeMillis, ClickModifier.fromFlags(modifiers)));
    }
  }

  @Override
  public void pointerUp(int pointerId, double x, double y, long timeMillis, int modifiers) {
    Component2 target = pointerTarget;
    if (target != null && pointers.remove(pointerId)) {
      // With pointers 1 and 2 down, releasing 1 keeps the owner and releasing 2 ends the gesture.
      // The owner is dropped before its last onPointerUp, so that call already sees no gesture in
      // progress.
      if (pointers.isEmpty()) {
        pointerTarget = null;
      }
      target.onPointerUp(new PointerUpEvent(pointerId, x, y, target, timeMillis, ClickModifier.fromFlags(modifiers)));
    }
  }

  @Override
  public void mouseMove(double x, double y, int modifiers) {
    // Hover goes only to the deepest widget, never to its parents, and only when no gesture is in
    // progress. The point is made relative to the widget's origin.
    Component2 widget = pointerTarget == null ? root.findWidgetAt(x, y) : null;
    if (widget != null) {
      widget.onMouseMoved(new MouseMoveEvent(
          new com.drarovan.base.geom.DoublePoint(x - widget.getX(), y - widget.getY()),
          ClickModifier.fromFlags(modifiers)));
    }
  }

  @Override
  public void contextClick(double x, double y, int modifiers) {
    // Bubbles up through the parents like a press, each widget getting the point relative to its
    // own origin, but a context click neither starts nor checks a gesture.
    for (Component2 c = root.findWidgetAt(x, y); c != null; c = c.getParentWidget()) {
      if (c.onContextClick(x - c.getX(), y - c.getY(), ClickModifier.fromFlags(modifiers))) {
        return;
      }
    }
  }

  @Override
  public void keyPressed(String key) {
    // A key goes first to the gesture's owner, then to the key bindings, then to the action that
    // the application's table names for it; the first stage that handles it ends the search.
    if (pointerTarget != null && pointerTarget.onKey(key)) {
      return;
    }
    Runnable binding = keyBindings.get(key);
    if (binding != null) {
      binding.run();
      return;
    }
    Application application = Application.instance();
    // With no application instance, or with a key whose action is not registered here, the key is
    // dropped.
    Runnable handler = application == null ? null : actions.get(application.getActionTable().getAction(key));
    if (handler != null) {
      handler.run();
    }
  }

  @Override
  public void closeRequested() {
    onCloseRequest();
  }

  @Override
  public void frame(long timeMillis) {
    // Animations advance on every tick, whether or not the frame paints.
    Animation.tick(timeMillis);
    if (dirty) {
      // The flag is cleared before painting, so a repaint asked for during paint is kept for the
      // next frame.
      dirty = false;
      // Each painted frame gets a fresh context, which stays as lastFrame until the next paint.
      lastFrame = new GraphicsContext();
      root.paint(lastFrame);
    }
  }
}
