package unnamed;

import java.util.Comparator;

/**
 * Orders SortableItems by their sort keys, delegating to the keys' own compareTo.
 */
final class SortKeyComparator implements Comparator {
    public int compareKeys(final SortableItem item, final SortableItem item2) {
        return item.getSortKey().compareTo(item2.getSortKey());
    }

    @Override
    public int compare(final Object o, final Object o2) {
        // Objects that are not SortableItems throw ClassCastException, and a null sort key on the
        // first item throws NullPointerException.
        return this.compareKeys((SortableItem)o, (SortableItem)o2);
    }
}
