package unnamed;

import java.util.List;

/**
 * A deferred action that captures an editor, an item list and a recursive flag at construction.
 * When it runs, it passes all three, together with the action context, to that editor.
 */
class DeferredEventAction extends com.drarovan.ramona.core.DeferredAction {
    final List items;
    /**
     * The flag is forwarded unchanged when the action runs.
     */
    final boolean recursive;
    final EventEditor owner;

    DeferredEventAction(final EventEditor owner, final List items, final boolean recursive) {
        super();
        this.owner = owner;
        this.items = items;
        this.recursive = recursive;
    }

    @Override
    protected void run(final com.drarovan.ramona.core.ActionContext context) {
        // Hands the work back to the owner's private handler.
        this.owner.applyDeferred(context, this.items, this.recursive);
    }
}
