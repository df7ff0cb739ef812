/*
 * An abstract editor selection mode for events that declares shared action and selection-key
 * constants and builds its menu on top of the parent's. addActions calls the parent first and then
 * addEventActions, which here only delegates upward. addEventItems appends actions only when the
 * edit context reports support for them. All constants are created once, in the static block, when
 * the class loads.
 */
package unnamed;

import java.util.List;

public abstract class AbstractEventSelectionMode extends EditorSelectionMode {
    /**
     * Selection key created in the static block; nothing in this class reads it.
     */
    public static final SelectionKey EVENT_SELECTION;
    public static final Action NUDGE_EARLIER_ONE_STEP;
    public static final Action NUDGE_EARLIER_ONE_BAR;
    public static final Action NUDGE_LATER_ONE_STEP;
    public static final Action NUDGE_LATER_ONE_BAR;
    public static final Action MAKE_SHORTER_ONE_STEP;
    public static final Action MAKE_SHORTER_ONE_BAR;
    public static final Action MAKE_LONGER_ONE_STEP;
    public static final Action MAKE_LONGER_ONE_BAR;
    public static final Action QUANTIZE;
    public static final Action QUANTIZE_AGAIN;
    public static final Action LEGATO;
    public static final Action FIXED_LENGTH;
    public static final Action UNSTRETCH;

    public AbstractEventSelectionMode(final EventEditContext context) {
        super(context);
    }

    @Override
    protected void addEventActions(final MenuBuilder menu, final MenuContext context, final boolean b) {
        super.addEventActions(menu, context, b);
    }

    /**
     * The list order is the parent's items, then transpose, reverse, the two speed actions and
     * unstretch. When b is true, transpose and reverse are left out even if the context supports
     * them. The speed and unstretch actions depend only on the context.
     */
    @Override
    protected void addEventItems(final List list, final boolean b) {
        super.addEventItems(list, b);
        final EventEditContext context = this.getContext();
        if (context.canTranspose() && !b) {
            list.add(AbstractEventSelectionMode.TRANSPOSE);
        }
        if (context.canReverse() && !b) {
            list.add(AbstractEventSelectionMode.REVERSE);
        }
        // The double- and half-speed actions depend on the same check, so they are always added as
        // a pair.
        if (context.canScaleTime()) {
            list.add(AbstractEventSelectionMode.DOUBLE_SPEED);
            list.add(AbstractEventSelectionMode.HALF_SPEED);
        }
        if (context.canUnstretch()) {
            list.add(AbstractEventSelectionMode.UNSTRETCH);
        }
    }

    @Override
    public void addActions(final MenuBuilder menu, final MenuContext context, final boolean b) {
        super.addActions(menu, context, b);
        // The parent's actions go into the menu before the event actions.
        this.addEventActions(menu, context, b);
    }

    @Override
    public String getDisplayName() {
        return "Event";
    }

    @Override
    public void attach(final InspectorPanel panel, final EntityRef widget, final ViewState state, final InspectorTarget target) {
        super.attach(panel, widget, state, target);
    }

    static {
        EVENT_SELECTION = new SelectionKey("event_selection");
        // The step and bar nudge and resize actions are built from a name alone, while the later
        // ones also pass false and, except FIXED_LENGTH, an icon path.
        NUDGE_EARLIER_ONE_STEP = new Action("nudge_events_one_step_earlier");
        NUDGE_EARLIER_ONE_BAR = new Action("nudge_events_one_bar_earlier");
        NUDGE_LATER_ONE_STEP = new Action("nudge_events_one_step_later");
        NUDGE_LATER_ONE_BAR = new Action("nudge_events_one_bar_later");
        MAKE_SHORTER_ONE_STEP = new Action("make_events_one_step_shorter");
        MAKE_SHORTER_ONE_BAR = new Action("make_events_one_bar_shorter");
        MAKE_LONGER_ONE_STEP = new Action("make_events_one_step_longer");
        MAKE_LONGER_ONE_BAR = new Action("make_events_one_bar_longer");
        QUANTIZE = new Action("quantize", "action/quantize_settings.svg", false);
        QUANTIZE_AGAIN = new Action("quantize_again", "action/quantize.svg", false);
        LEGATO = new Action("legato", "action/legato.svg", false);
        FIXED_LENGTH = new Action("fixed_length", false);
        UNSTRETCH = new Action("unstretch", "action/unstretch.svg", false);
    }
}
