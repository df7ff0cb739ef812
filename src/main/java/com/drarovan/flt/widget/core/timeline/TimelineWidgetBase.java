/*
 * Ties a clip timeline model to pointer, hover and paint handling. setup stores the model and
 * hooks repaintListener onto getObservedModel(), and dispose unhooks it from the same call, so
 * that method must return the same object both times. Until setup runs the model is null, and
 * until finishSetup runs getState returns null. Painting and hit tests share RenderingHelper's
 * beat-to-pixel mapping. A press stores the interaction it finds in one field, which pointer
 * moves, release, cancel and Escape then use until the field is cleared.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.Rect;
import com.drarovan.flt.widget.core.timeline.interaction.EventDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.EventDragInteraction;
import com.drarovan.flt.widget.core.timeline.renderer.HitTestVisitor;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.NodeHost;
import com.drarovan.windowing_system.CursorStyle;
import unnamed.ClickModifier;
import unnamed.ClipData;
import unnamed.ClipTimelineModel;
import unnamed.Component2;
import unnamed.HitLocation;
import unnamed.Interaction;
import unnamed.Listener;
import unnamed.LoopRegionEvent;
import unnamed.MarkerEventVisitor;
import unnamed.MenuBuilder;
import unnamed.MouseMoveEvent;
import unnamed.ObservableModel;
import unnamed.PointerDownEvent;
import unnamed.PointerMoveEvent;
import unnamed.PointerUpEvent;
import unnamed.RegionEventVisitor;
import unnamed.RenderingHelper;
import unnamed.WidgetModel;

/**
 * A strip that shows a clip's time line. The model is attached at setup and detached when the
 * widget is disposed. A press asks createInteraction what to do at the point; the interaction then
 * gets the pointer's moves and release, and Escape cancels it. Hovering highlights what a press
 * would drag and shows its cursor; a context click shows the widget's menu.
 */
public abstract class TimelineWidgetBase extends Component2 {
  /** How close (in pixels) to a loop handle a press drags the handle. */
  static final double HANDLE_SIZE = 4;

  /** Repaints the widget. */
  protected final Listener repaintListener = event -> repaint();

  /**
   * Does all pixel-to-beat conversion, snapping and hover highlighting for this widget; its view
   * start and pixels per beat set the range paint passes on.
   */
  private final RenderingHelper renderingHelper = new RenderingHelper(this);
  private ClipTimelineModel model;
  private boolean horizontal;
  private WidgetState state;
  /**
   * The interaction between a press and its release or cancel; null whenever no press is being
   * handled.
   */
  private Interaction interaction;

  protected TimelineWidgetBase() {
    setHeight(24);
    setExpanding(true);
  }

  protected void setup(ClipTimelineModel model, boolean horizontal) {
    this.model = model;
    this.horizontal = horizontal;
    // Hooks the repaint listener onto the observed model, so subclasses must be able to answer
    // getObservedModel by this point.
    onModelAttached(getObservedModel());
  }

  protected final void finishSetup() {
    state = new WidgetState();
  }

  /** Lays the widget out again after its model changed. */
  protected void updateLayout() {
    layout();
    repaint();
  }

  public WidgetState getState() {
    return state;
  }

  public boolean isHorizontal() {
    return horizontal;
  }

  public WidgetModel getModel() {
    return model;
  }

  public abstract ObservableModel getObservedModel();

  /** The document the shown clip lives in. */
  public NodeHost getDocument() {
    // Throws NullPointerException before setup, while model is still null.
    return model.getDocument();
  }

  protected void onModelAttached(ObservableModel model) {
    model.addListener(repaintListener);
  }

  protected void onModelDetached(ObservableModel model) {
    model.removeListener(repaintListener);
  }

  @Override
  public void dispose() {
    onModelDetached(getObservedModel());
    super.dispose();
  }

  public abstract double getPlayStartPosition();

  public abstract ClipData getLaunchQuantization();

  public RenderingHelper getRenderingHelper() {
    return renderingHelper;
  }

  /** The changes of the clip's data (ClipDataType.changeBit) that repaint the widget. */
  protected long getRedrawMask() {
    return 0;
  }

  /** The mask of the given clip data change bits, without bits no property has. */
  protected final long toRedrawMask(long changeBits) {
    // Example: with 5 properties the mask is (1 << 5) - 1 = 31, so change bits 100 (binary
    // 1100100) become 4. The formula assumes fewer than 64 properties, the width of a long.
    return changeBits & ((1L << unnamed.ClipDataType.INSTANCE.getPropertyList().size()) - 1);
  }

  /** The time, in beats, at the pixel. */
  public double toBeatTime(double x) {
    return renderingHelper.toTime(x);
  }

  private double viewOffset() {
    return renderingHelper.getViewStart();
  }

  private double viewWidth() {
    // Beats visible across the widget: 400 pixels at 50 pixels per beat show 8 beats.
    return getWidth() / renderingHelper.getPixelsPerBeat();
  }

  private Rect contentRect() {
    return new Rect(0, 0, getWidth(), getHeight());
  }

  @Override
  public void paint(GraphicsContext gc) {
    paintContent(gc, viewOffset(), viewWidth(), contentRect());
  }

  protected abstract void paintContent(GraphicsContext gc, double viewOffset, double viewWidth, Rect bounds);

  /** Visits the clip's loop region (its pending copy while one is being edited). */
  public void visitRegionEvents(RegionEventVisitor visitor, double viewOffset, double viewWidth) {
    // The pending region is used when there is one; region must not be null, since getTime is
    // called on it.
    LoopRegionEvent region = model.getPendingLoopRegionEvent() != null
        ? model.getPendingLoopRegionEvent()
        : model.getLoopRegionEvent();
    // begin, the single region and end always come in this order, with the same view range and
    // model.
    visitor.begin(viewOffset, viewWidth, model);
    visitor.visitLoopRegion(region, region.getTime());
    visitor.end(viewOffset, viewWidth, model);
  }

  /** Visits the markers; the base has none. */
  public void visitMarkerEvents(MarkerEventVisitor visitor, double viewOffset, double viewWidth) {}

  /** Adds the widget's entries to its context menu; the base has none. */
  public void populateContextMenu(MenuBuilder mb, double clickTime, double snappedTime, ClickModifier modifier) {}

  /**
   * The base accepts every press; onPointerDown passes the pressed time as both times.
   */
  protected boolean acceptsClick(double mouseDownTime, double eventTime, ClickModifier modifier) {
    return true;
  }

  /** What a press at the point does, or null. */
  protected Interaction createInteraction(HitLocation location, DoublePoint point, ClickModifier modifier,
      double viewOffset, double viewWidth, GraphicsContext gc, Rect bounds) {
    // The base never starts an interaction, so presses do nothing until a subclass overrides this.
    return null;
  }

  /** The drag of the hit loop region's start or end handle near the point, or null. */
  protected EventDragAction createHandleDragAction(DoublePoint point, ClickModifier modifier, HitTestVisitor hit) {
    // The hit event must be a LoopRegionEvent, or the cast throws.
    LoopRegionEvent region = (LoopRegionEvent) hit.getHitEvent();
    // The start is tested first, so when both handles lie within 4 pixels of the press, the start
    // wins. Example: with the start drawn at x 200, a press at x 203 gives a distance of 3 and a
    // start drag.
    if (Math.abs(point.getX() - renderingHelper.toX(region.getTime())) <= HANDLE_SIZE) {
      return createStartDragAction(point, modifier, hit);
    }
    if (Math.abs(point.getX() - renderingHelper.toX(region.getTime() + region.getDuration())) <= HANDLE_SIZE) {
      return createEndDragAction(point, modifier, hit);
    }
    return null;
  }

  protected abstract EventDragAction createStartDragAction(DoublePoint point, ClickModifier modifier, HitTestVisitor hit);

  protected abstract EventDragAction createEndDragAction(DoublePoint point, ClickModifier modifier, HitTestVisitor hit);

  /** What a press at the point (in the widget's pixels) would do, or null. */
  public Interaction findInteractionAt(DoublePoint point, ClickModifier modifier) {
    // Points inside the widget's own bounds count as SELECTION and the rest as NONE; no graphics
    // context is passed, so createInteraction must work without one.
    HitLocation location = contentRect().contains(point.getX(), point.getY()) ? HitLocation.SELECTION : HitLocation.NONE;
    return createInteraction(location, point, modifier, viewOffset(), viewWidth(), null, contentRect());
  }

  @Override
  protected void onMouseMoved(MouseMoveEvent event) {
    updateHover(event);
  }

  /** Highlights what a press would drag and shows its cursor. */
  protected void updateHover(MouseMoveEvent event) {
    Interaction hover = findInteractionAt(event.getPosition(), event.getModifier());
    // Only drag interactions give an event to highlight; anything else, including null, clears the
    // highlight.
    renderingHelper.setHighlight(hover instanceof EventDragInteraction ? ((EventDragInteraction) hover).getEvent() : null);
    showCursor(hover);
    repaint();
  }

  private void showCursor(Interaction hover) {
    // An interaction without its own cursor, or no interaction at all, shows the arrow; with no
    // window the cursor is left as it is.
    CursorStyle cursor = hover == null ? null : hover.getCursor();
    if (getWindow() != null) {
      getWindow().setCursor(cursor == null ? CursorStyle.ARROW : cursor);
    }
  }

  @Override
  protected boolean onPointerDown(PointerDownEvent event) {
    // A press during a running interaction is consumed without starting another.
    if (interaction != null) {
      return true;
    }
    DoublePoint point = new DoublePoint(event.getLocalX(), event.getLocalY());
    double time = toBeatTime(point.getX());
    // A rejected press is not consumed and leaves interaction null.
    if (!acceptsClick(time, time, event.getModifier())) {
      return false;
    }
    interaction = findInteractionAt(point, event.getModifier());
    showCursor(interaction);
    // The press is consumed only when an interaction began; a press that finds nothing falls
    // through.
    return interaction != null;
  }

  @Override
  protected void onPointerMove(PointerMoveEvent event) {
    if (interaction != null) {
      interaction.pointerMoved(new DoublePoint(event.getLocalX(), event.getLocalY()), event.getModifier());
    }
  }

  @Override
  protected void onPointerUp(PointerUpEvent event) {
    if (interaction != null) {
      Interaction finished = interaction;
      // Cleared before pointerReleased runs, so anything it calls back into, such as
      // cancelPointer, sees the widget idle and cannot cancel the finished interaction.
      interaction = null;
      finished.pointerReleased();
    }
  }

  @Override
  protected void cancelPointer() {
    if (interaction != null) {
      interaction.cancel();
      interaction = null;
    }
  }

  @Override
  protected boolean onKey(String key) {
    // Escape is consumed only while an interaction runs; otherwise the key goes on unhandled.
    if ("Escape".equals(key) && interaction != null) {
      cancelPointer();
      return true;
    }
    return false;
  }

  @Override
  protected boolean onContextClick(double localX, double localY, ClickModifier modifier) {
    MenuBuilder menu = new MenuBuilder();
    double time = toBeatTime(localX);
    populateContextMenu(menu, time, renderingHelper.snap(time), modifier);
    if (getWindow() != null) {
      getWindow().showContextMenu(menu);
    }
    // Always consumed, even when there is no window to show the menu in or the menu is empty.
    return true;
  }
}
