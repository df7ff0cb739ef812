package unnamed;

/** The crossfade control of a mixer track group. */
public class CrossfadeWidget extends ViewComponent {}
