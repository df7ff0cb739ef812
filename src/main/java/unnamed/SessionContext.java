/*
 * Context node that names itself as its own default and falls back to the shared DefaultNodeType
 * instance.
 */
package unnamed;

/** The context of the device session. */
public class SessionContext extends DefaultNode {
  @Override
  public DefaultNode getDefault() {
    return this;
  }

  @Override
  public DefaultNodeType getFallback() {
    return DefaultNodeType.INSTANCE;
  }
}
