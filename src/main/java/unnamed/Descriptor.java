package unnamed;

public class Descriptor {}
