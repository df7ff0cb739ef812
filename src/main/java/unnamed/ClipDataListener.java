package unnamed;

/** Hears of a clip's data changes (ValueEvents) and its other events. */
public interface ClipDataListener extends Listener {}
