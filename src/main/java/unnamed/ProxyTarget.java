package unnamed;

/** An object of the program a control-surface proxy can follow. */
public interface ProxyTarget {}
