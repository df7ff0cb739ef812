package unnamed;

/** An input or output of a node. */
public interface NodePort {}
