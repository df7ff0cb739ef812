/*
 * Draws and edits a clip's cue markers and loop region on a timeline strip backed by a
 * ClipTimelineModel. Painting and hit testing use the same two visitor passes: loop-region events
 * through a ruler-ticks renderer, then play-start and launch-quantization markers through a
 * cue-marker renderer. A press on the selection area becomes an EventDragInteraction that resizes
 * a loop handle, moves the whole loop, or drags a cue marker, tried in that order. Listeners are
 * added when the model attaches and removed in reverse order when it detaches, and the clip data
 * reference is held only between those two calls. A context-menu entry switches which start point
 * launch quantization uses.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.Rect;
import com.drarovan.flt.app.Cursors;
import com.drarovan.flt.widget.core.timeline.interaction.CueMarkerDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.EventDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.EventDragInteraction;
import com.drarovan.flt.widget.core.timeline.interaction.LoopRegionDragAction;
import com.drarovan.flt.widget.core.timeline.renderer.CueMarkerPartRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.HitTestVisitor;
import com.drarovan.flt.widget.core.timeline.renderer.RulerTicksPartRenderer;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.windowing_system.CursorStyle;

import unnamed.Assertions;
import unnamed.ClickModifier;
import unnamed.ClipData;
import unnamed.ClipDataListener;
import unnamed.ClipTimelineModel;
import unnamed.MenuBuilder;
import unnamed.DragStartContext;
import unnamed.DragUpdate;
import unnamed.HitLocation;
import unnamed.Interaction;
import unnamed.LaunchQuantizationEvent;
import unnamed.LauncherClipData;
import unnamed.LocalizedText;
import unnamed.Localizer;
import unnamed.LoopRegionEvent;
import unnamed.LoopRegionSelection;
import unnamed.MarkerEvent;
import unnamed.MarkerEventVisitor;
import unnamed.ModifierToggleCollector;
import unnamed.MouseMoveEvent;
import unnamed.ObservableModel;
import unnamed.PlayStartEvent;
import unnamed.QuantizedClipData;
import unnamed.RegionEventVisitor;
import unnamed.RenderingHelper;
import unnamed.SelectionKind;
import unnamed.TimeEventEditor;
import unnamed.TimeSelection;
import unnamed.WidgetModel;

public class ClipCueMarkerTimelineWidget extends TimelineWidgetBase
{
    /**
     * Use this instead of the constructor: initialize attaches the model and lays out, finishSetup
     * completes setup, and only then is the state checked, and only when assertions are enabled
     * for this class.
     */
    public static ClipCueMarkerTimelineWidget create(ClipTimelineModel ps, boolean isHorizontal)
    {
        ClipCueMarkerTimelineWidget w = new ClipCueMarkerTimelineWidget();
        w.initialize(ps, isHorizontal);
        w.finishSetup();
        if(!assertionsDisabled && !Assertions.isValid(w.getState())) throw new AssertionError();
        return w;
    }

    /**
     * The handler is created here so it already exists when initialize attaches the model and
     * onModelAttached registers it on the clip data.
     */
    protected ClipCueMarkerTimelineWidget() {
        interactionHandler = new ClipDataChangeHandler(this);
    }

    protected final void initialize(ClipTimelineModel tm, boolean isHorizontal)
    {
        super.setup(tm, isHorizontal);
        // Layout is updated only after setup has received the model and orientation.
        updateLayout();
    }


    public ClipTimelineModel getTimelineModel()
    {
        // Relies on the model given to setup being a ClipTimelineModel; any other model would make
        // this cast throw ClassCastException.
        return (ClipTimelineModel) super.getModel();
    }

    @Override
    public void populateContextMenu(MenuBuilder mb, double clickTime, double d3, ClickModifier interactionModifier)
    {
        // The quantization entry and its separator, when present, come before the base class
        // items.
        addQuantizationMenu(mb, clickTime, d3, interactionModifier);
        super.populateContextMenu(mb, clickTime, d3, interactionModifier);
    }

    private void addQuantizationMenu(MenuBuilder mb, double clickTime, double d3, ClickModifier interactionModifier)
    {
        // With no clip data there is neither a menu entry nor a separator.
        final ClipData clipEvent = getLaunchQuantization();
        if (clipEvent == null) {
            return;
        }
        // The flag is true when launch quantization currently uses the loop start, so the label
        // offers the other choice: true gives the play-start label, false the loop-start label;
        // the action receives the current flag.
        final boolean playStart = clipEvent.usesLoopStartForLaunchQuantization();
        mb.addItem(
            playStart ? "Use Play Start for Launch Quantization" : "Use Loop Start for Launch Quantization",
            new QuantizationMenuAction(this, clipEvent, playStart));
        mb.addSeparator();
    }

    @Override
    protected void onModelAttached(ObservableModel model)
    {
        super.onModelAttached(model);

        final ClipTimelineModel tm = getTimelineModel();
        // Both marker events trigger a repaint of the strip on change, independent of the clip
        // data listeners.
        tm.getPlayStartEvent().addListener(repaintListener);
        tm.getLaunchQuantizationEvent().addListener(repaintListener);

        // Fails if the widget is attached again without a detach in between, which would register
        // the handler twice.
        if(!assertionsDisabled && !Assertions.check(clipData == null)) throw new AssertionError();

        clipData = tm.getClipData();
        if(!assertionsDisabled && !Assertions.check(clipData != null)) throw new AssertionError();
        // One handler object receives both change and event notifications, so both registrations
        // must be undone on detach.
        clipData.addChangeListener(interactionHandler);
        clipData.addEventListener(interactionHandler);
        // Only quantized clip data has a quantization property to watch; the same instanceof test
        // on detach keeps the add and remove paired.
        if (clipData instanceof QuantizedClipData) {
            QuantizedClipData scd = (QuantizedClipData)clipData;
            scd.getQuantizationProperty().addListener(repaintListener);
        }
    }

    @Override
    protected void onModelDetached(ObservableModel model)
    {
        // Detach undoes attach in reverse order: clip data listeners first, then the marker
        // listeners, with super last; clearing clipData lets the next attach pass its null check.
        if(!assertionsDisabled && !Assertions.check(clipData != null)) throw new AssertionError();

        if (clipData instanceof QuantizedClipData) {
            QuantizedClipData scd = (QuantizedClipData)clipData;
            scd.getQuantizationProperty().removeListener(repaintListener);
        }
        clipData.removeChangeListener(interactionHandler);
        clipData.removeEventListener(interactionHandler);
        clipData = null;

        final ClipTimelineModel tm = getTimelineModel();
        tm.getPlayStartEvent().removeListener(repaintListener);
        tm.getLaunchQuantizationEvent().removeListener(repaintListener);
        super.onModelDetached(model);
    }

    @Override
    public final double getPlayStartPosition()
    {
        return getTimelineModel().getPlayStartEvent().getTime();
    }

    @Override
    public final ClipData getLaunchQuantization()
    {
        // Returns the clip data itself; addQuantizationMenu reads its launch-quantization flag and
        // createInteraction casts it to LauncherClipData.
        return getTimelineModel().getClipData();
    }

    @Override
    protected long getRedrawMask()
    {
        return toRedrawMask(31L);
    }

    @Override
    protected void paintContent(GraphicsContext p, double cut, double cut2, Rect layoutParams)
    {
        // The visible time offset and width are forwarded unchanged to both visitor passes.
        final double viewOffset = cut;
        final double viewWidth = cut2;

        final ClipCueMarkerTimelineWidget t = this;
        final RenderingHelper r = getRenderingHelper();
        GraphicsContext p2 = p;

        {
            // Ruler ticks for the loop region are painted first and cue markers after them, so the
            // markers are drawn over the ticks.
            RulerTicksPartRenderer trt = new RulerTicksPartRenderer(p2, t, t, r, layoutParams);
            visitRegionEvents(trt, viewOffset, viewWidth);
        }
        {
            CueMarkerPartRenderer tr = new CueMarkerPartRenderer(p2, t, t, r, layoutParams);
            // Both markers are drawn with labels but without a background fill, which leaves the
            // ticks beneath them visible.
            tr.setDrawPlayStart(true);
            tr.setDrawLaunchQuantization(true);
            tr.setDrawLabels(true);
            tr.setDrawBackground(false);
            visitMarkerEvents(tr, viewOffset, viewWidth);
        }

    }

    @Override
    protected boolean acceptsClick(double mouseDownTime, double mMouseDownEventTime, ClickModifier interactionModifier)
    {
        // Every click is accepted whatever its time or modifier; what it does is decided in
        // createInteraction.
        return true;
    }

    @Override
    protected void onMouseMoved(MouseMoveEvent mEvent)
    {
        // With nothing interactive under the pointer the highlight is cleared instead of updated,
        // so an earlier hover highlight does not stay on screen.
        if (findInteractionAt(mEvent.getPosition(), mEvent.getModifier()) == null) {
            final RenderingHelper renderHelper = getRenderingHelper();
            renderHelper.clearHighlight();
        } else {
            super.updateHover(mEvent);
        }
    }

    @Override
    protected EventDragAction createStartDragAction(DoublePoint point, ClickModifier interactionModifier, HitTestVisitor res)
    {
        // The pointer x in beat time becomes the drag's mouse-down reference and the hit event's
        // time its starting time; the hit event is cast to LoopRegionEvent, as it comes from the
        // region-event hit test.
        double relXInBeats = toBeatTime(point.getX());

        final double eventStartTime = res.getHitEventTime();
        final LoopRegionEvent boxEvent = (LoopRegionEvent)res.getHitEvent();

        return new LoopRegionStartOrEndDragAction(boxEvent, relXInBeats, eventStartTime, true, false);
    }

    @Override
    protected EventDragAction createEndDragAction(DoublePoint point, ClickModifier interactionModifier, HitTestVisitor res)
    {
        // Same as the start variant but flags the end handle; beginEventEditing later moves the
        // reference time to the region's end.
        double relXInBeats = toBeatTime(point.getX());

        final double eventStartTime = res.getHitEventTime();
        final LoopRegionEvent boxEvent = (LoopRegionEvent)res.getHitEvent();

        return new LoopRegionStartOrEndDragAction(boxEvent, relXInBeats, eventStartTime, false, true);
    }

    @Override
    protected Interaction createInteraction(HitLocation location, DoublePoint point, ClickModifier interactionModifier, double dWidthInPixels, double dHeightInPixels, GraphicsContext ps, Rect layoutParams)
    {
        final RenderingHelper r = getRenderingHelper();

        // Only presses on the selection area get special handling here; other locations, and
        // selection presses that hit nothing below, go to the base class.
        if(location.equals(HitLocation.SELECTION)) {
            RulerTicksPartRenderer rh = new RulerTicksPartRenderer(ps, this, this, r, layoutParams);
            HitTestVisitor hr = new HitTestVisitor(rh, point, interactionModifier);

            // First pass: hit-test loop regions with the same renderer geometry that painting
            // uses.
            visitRegionEvents((RegionEventVisitor)hr, dWidthInPixels, dHeightInPixels);

            final LoopRegionEvent loopRegionEvent = (LoopRegionEvent)hr.getHitEvent();
            if (loopRegionEvent != null) {
                // A handle hit gives a start or end resize; otherwise a hit on the region's body
                // moves the whole loop from its start time.
                EventDragAction action = createHandleDragAction(point, interactionModifier, hr);
                if (action == null) {
                    final double boxEventStartTime = hr.getHitEventTime();
                    action = new LoopRegionDragAction(this, r, this, boxEventStartTime);
                }
                if(action != null) {
                    return new EventDragInteraction(this, loopRegionEvent, action, point, r, false);
                }
            }

            // Cue markers are grabbed only with no modifier held, and only when no loop region was
            // hit, since regions are tested first.
            if(interactionModifier.equals(ClickModifier.NONE))
            {
                CueMarkerPartRenderer tr = new CueMarkerPartRenderer(ps, this, this, r, layoutParams);
                HitTestVisitor hr2 = new HitTestVisitor(tr, point, interactionModifier);
                visitMarkerEvents((MarkerEventVisitor)hr2, dWidthInPixels, dHeightInPixels);
                final MarkerEvent cueMarker = (MarkerEvent)hr2.getHitEvent();
                if (cueMarker != null) {
                    boolean dragEvent = true;
                    // A launch-quantization marker stays fixed when its owning model is linked and
                    // the clip has a linked clip; the press then falls through to the base class.
                    if(cueMarker instanceof LaunchQuantizationEvent) {
                        LaunchQuantizationEvent qEvent = (LaunchQuantizationEvent)cueMarker;
                        ClipTimelineModel tm = qEvent.getOwner();
                        final LauncherClipData cueQ = (LauncherClipData)this.getLaunchQuantization();
                        if(tm.isLinked() && cueQ.getLinkedClip() != null) {
                            dragEvent = false;
                        }
                    }
                    if(dragEvent) {
                        // The marker drag starts from the hit marker's time and carries a
                        // localized description.
                        final double eventStartTime = hr2.getHitEventTime();
                        final CueMarkerDragAction cueAction = new CueMarkerDragAction(
                            this, r, eventStartTime, Localizer.CUE_MARKER_DRAG_DESCRIPTION);
                        return new EventDragInteraction(this, cueMarker, cueAction, point, r, false);
                    }
                }
            }
        }

        return super.createInteraction(location, point, interactionModifier, dWidthInPixels, dHeightInPixels, ps, layoutParams);
    }

    @Override
    public void visitMarkerEvents(MarkerEventVisitor visitor, double viewOffset, double viewWidth)
    {
        // The base class markers are visited first in their own pass; this override then adds a
        // second begin/end pass for the clip's two markers.
        super.visitMarkerEvents(visitor, viewOffset, viewWidth);
        ClipTimelineModel tm = getTimelineModel();
        LauncherClipData clipQEvt = tm.getClipData();
        visitor.begin(viewOffset, viewWidth, tm);

        final PlayStartEvent playStart = tm.getPlayStartEvent();
        final LaunchQuantizationEvent launchQuantization = tm.getLaunchQuantizationEvent();
        final PlayStartEvent pendingPlayStart = tm.getPendingPlayStartEvent();
        final LaunchQuantizationEvent pendingLaunchQuantization = tm.getPendingLaunchQuantizationEvent();

        // while editing, show the pending copies instead of the committed events
        PlayStartEvent leftOverlay = null;
        // With a pending play start and a visitor that is editing and shows pending edits, the
        // pending copy is visited; if any of the three conditions fails, the committed event is
        // used.
        if (pendingPlayStart != null && visitor.isEditing() && visitor.showsPendingEdits()) {
            leftOverlay = pendingPlayStart;
        } else {
            leftOverlay = playStart;
        }
        LaunchQuantizationEvent rightOverlay = null;
        if (pendingLaunchQuantization != null && visitor.isEditing() && visitor.showsPendingEdits()) {
            rightOverlay = pendingLaunchQuantization;
        } else {
            rightOverlay = launchQuantization;
        }

        // Each of the two markers is visited once, with its own time and the clip data.
        final double leftOverlayStartTime = leftOverlay.getTime();
        final double rightOverlayStartTime = rightOverlay.getTime();
        visitor.visitPlayStart(leftOverlay, leftOverlayStartTime, clipQEvt);
        visitor.visitLaunchQuantization(rightOverlay, rightOverlayStartTime, clipQEvt);

        visitor.end(viewOffset, viewWidth, tm);
    }

    @Override
    public ObservableModel getObservedModel() {
        return getTimelineModel();
    }

    private ClipData clipData;
    protected ClipDataListener interactionHandler;

    /**
     * True when assertions are disabled for this class, which skips every Assertions check in it.
     */
    static final boolean assertionsDisabled = !ClipCueMarkerTimelineWidget.class.desiredAssertionStatus();

    @Override
    public WidgetModel getModel() {
        return getTimelineModel();
    }

    /**
     * Drag action for a loop region's start handle, end handle or whole body, chosen by two flags;
     * each edit step goes to the rendering helper's TimeEventEditor as the matching begin, update,
     * finish or cancel call.
     */
    class LoopRegionStartOrEndDragAction extends EventDragAction {
        /**
         * getSelectionKinds hands out this same array on every call, so a change made to it by a
         * caller would persist.
         */
        private final SelectionKind[] SELECTION_KINDS = {
            LoopRegionSelection.kind(),
            TimeSelection.kind()
        };

        /**
         * boxEventX is the pointer's beat time at the press and eventStartTime the hit event's
         * time; with both flags false the action moves the region.
         */
        public LoopRegionStartOrEndDragAction(LoopRegionEvent boxEvent, double boxEventX, double eventStartTime, boolean startHandle, boolean endHandle) {
            super();
            mMouseDownTime = boxEventX;
            mMouseDownEventTime = eventStartTime;
            mReferenceEvent = boxEvent;
            mDragStart = startHandle;
            mDragEnd = endHandle;
        }

        @Override
        public SelectionKind[] getSelectionKinds() {
            return SELECTION_KINDS;
        }

        @Override
        public boolean appliesChangesImmediately() {
            return false;
        }

        @Override
        public String getTitle() {
            // The title follows the flags: start wins over end, and neither means a move.
            return mDragStart ? "Change Loop Start" : (mDragEnd ? "Change Loop End" : "Move Loop");
        }

        @Override
        public String getDragDescription() {
            return mDragStart ? Localizer.translate("mouse.ArrangerLoopStartDragAction.desc") : (mDragEnd ? Localizer.translate("mouse.ArrangerLoopEndDragAction.desc") : Localizer.translate("mouse.LoopRegionDragAction.desc"));
        }

        @Override
        public void collectDragModifierToggles(ModifierToggleCollector toggles) {
            super.collectDragModifierToggles(toggles);
            // Adds the snap-disable modifier after the base toggles, so it is offered during loop
            // handle drags.
            toggles.add(LocalizedText.of("mouse.disable_snap.desc"), TimelineSettings.getDisableSnapModifier());
        }

        @Override
        public Set getLocks() {
            // This drag takes no locks; the returned empty set is immutable.
            return Collections.emptySet();
        }

        /**
         * For an end drag the reference time moves to the region's end, so pointer movement is
         * measured from there: a region at beat 4 lasting 2 beats gives 6. The begin call chosen
         * here is later matched by the finish or cancel call that the same flags choose.
         */
        public void beginEventEditing(DragStartContext p, LoopRegionEvent event, List dragItems) {
            mReferenceEvent = event;
            TimeEventEditor tt = ClipCueMarkerTimelineWidget.this.getRenderingHelper().getEventEditor();
            if (mDragEnd) {
                tt.beginEndEdit(dragItems, event, false);
                mMouseDownEventTime += event.getDuration();
            } else if (mDragStart) {
                tt.beginStartEdit(dragItems, event);
            } else {
                tt.beginMoveEdit(dragItems);
            }
        }

        @Override
        public void finishEventEditing() {
            TimeEventEditor tt = ClipCueMarkerTimelineWidget.this.getRenderingHelper().getEventEditor();
            // Picks the branch with the same flags as beginEventEditing, so finish ends the kind
            // of edit that was begun.
            if (mDragEnd && mReferenceEvent instanceof LoopRegionEvent) {
                tt.finishEndEdit();
            } else if (mDragStart && mReferenceEvent instanceof LoopRegionEvent) {
                tt.finishStartEdit();
            } else {
                tt.finishMoveEdit();
            }
        }

        @Override
        public void cancelEventEditing() {
            // Follows the same branching as finishEventEditing, so a cancelled drag ends the kind
            // of edit it began.
            TimeEventEditor tt = ClipCueMarkerTimelineWidget.this.getRenderingHelper().getEventEditor();
            if (mDragEnd && mReferenceEvent instanceof LoopRegionEvent) {
                tt.cancelEndEdit();
            } else if (mDragStart && mReferenceEvent instanceof LoopRegionEvent) {
                tt.cancelStartEdit();
            } else {
                tt.cancelMoveEdit();
            }
        }

        @Override
        public void updateEditEvents(DragUpdate icc) {
            TimeEventEditor tt = ClipCueMarkerTimelineWidget.this.getRenderingHelper().getEventEditor();
            // The new time comes from the drag update and the two mouse-down times; the flags
            // decide whether it becomes the region's new end, new start or moved position.
            double newTime = DragTimeCalculator.computeTime(icc, mMouseDownTime, mMouseDownEventTime, ClipCueMarkerTimelineWidget.this);
            if (mDragEnd && mReferenceEvent instanceof LoopRegionEvent) {
                tt.updateEndEdit(newTime);
            } else if (mDragStart && mReferenceEvent instanceof LoopRegionEvent) {
                tt.updateStartEdit(newTime);
            } else {
                tt.updateMoveEdit(newTime);
            }
        }

        @Override
        public CursorStyle getMouseCursorStyle() {
            // Only the start handle shows the resize-start cursor; every other drag shows
            // resize-end.
            if (mDragStart) {
                return Cursors.RESIZE_START;
            } else {
                return Cursors.RESIZE_END;
            }
        }

        @Override
        public void beginEventEditing(DragStartContext p, Object event, List dragItems) {
            // Generic entry point: the event must be a LoopRegionEvent, or the cast throws
            // ClassCastException.
            beginEventEditing(p, (LoopRegionEvent) event, dragItems);
        }

        /**
         * Beat time of the pointer at the press, and the hit event's time, which an end drag
         * advances by the region's duration.
         */
        public double mMouseDownTime;
        public double mMouseDownEventTime;
        public LoopRegionEvent mReferenceEvent;

        private final boolean mDragStart;
        private final boolean mDragEnd;
    }
}
