package unnamed;

/** How long a window takes to appear and to go, and how long until it shows hints, in ms. */
public record Timing(long openMillis, long closeMillis, long hintMillis) {}
