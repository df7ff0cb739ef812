package unnamed;

/** The MIDI input of the device session. */
public class MidiInput extends NodeHandle {}
