package unnamed;

/** The mixer of the device session. */
public class CoreObject extends AbstractBridge implements Track, Mixer {}
