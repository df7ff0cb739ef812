/*
 * Fills a table indexed by Severity ordinal with 1 for ERROR, 2 for INFORMATION and 3 for WARNING,
 * leaving other slots 0.
 */
package unnamed;

/**
 * Maps each severity's ordinal to its switch case index.
 */
class SeverityMap {
    static final int[] SWITCH_MAP_SEVERITY = new int[Severity.values().length];

    static {
        // Separate try blocks let a missing constant leave only its own slot at 0.
        try {
            SWITCH_MAP_SEVERITY[Severity.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_SEVERITY[Severity.INFORMATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_SEVERITY[Severity.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
