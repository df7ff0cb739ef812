package unnamed;

/** The clip launcher of the device session. */
public class ClipLauncher extends TrackHolder {}
