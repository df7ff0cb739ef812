package unnamed;

/** Tells that what a device holds changed (a preset was loaded into it). */
public class ContentsEvent {}
