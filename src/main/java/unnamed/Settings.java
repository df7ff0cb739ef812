package unnamed;

/** The settings of the device session. */
public class Settings extends ObjectHandle {}
