package unnamed;

/** Something that happened to a zone, handed to its handleEvent. */
public class ZoneEvent {}
