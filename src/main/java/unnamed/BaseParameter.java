package unnamed;

/** A parameter owned by a node: its owner is an OwnerNode. */
public abstract class BaseParameter extends EntityRef {
  public boolean isWritable() {
    return isAccessible();
  }

  @Override
  public OwnerNode getOwnerNode() {
    return (OwnerNode) super.getOwnerNode();
  }
}
