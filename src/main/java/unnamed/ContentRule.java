package unnamed;

import java.util.Iterator;

/**
 * A rule that the create factory builds in a fixed order: it sets the action, initialises the
 * entries, completes the rule, and then asserts the content check. hasEntry searches the entries
 * one by one.
 */
public class ContentRule extends RuleBase {
    public static ContentRule create(final Action action) {
        final ContentRule contentRule = new ContentRule();
        contentRule.initWith(action);
        contentRule.complete();
        // This check runs only when assertions are enabled.
        assert Assertions.check(contentRule.getContent());
        return contentRule;
    }

    protected ContentRule() {
    }

    protected final void initWith(final Action action) {
        super.setAction(action);
        this.initEntries();
    }

    public boolean hasEntry(final EntryKey key) {
        final Iterator<RuleEntry> iterator = this.getEntries().iterator();
        while (iterator.hasNext()) {
            // equals is called on the argument, so a null key throws NullPointerException, while
            // an entry whose key is null simply does not match.
            if (key.equals(iterator.next().getKey())) {
                return true;
            }
        }
        return false;
    }
}
