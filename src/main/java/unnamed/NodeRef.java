package unnamed;

/** A node with an owned list of children and three ports. */
public class NodeRef extends ParentNode {}
