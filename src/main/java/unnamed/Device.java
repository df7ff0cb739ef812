package unnamed;

/** A device of a device chain in the document. */
public class Device extends Device2 {}
