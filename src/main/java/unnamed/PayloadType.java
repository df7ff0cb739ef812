/*
 * A singleton descriptor named project with id 20030 that gives out the keys under which Payload
 * owns its file list, its device session and its parameters. Its copy returns the same node, and
 * INSTANCE is declared before the keys so that each Link receives it.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/** The descriptor of a project: the keys it owns its parts under. */
public class PayloadType extends DeviceParameters {
  public static final PayloadType INSTANCE = new PayloadType();

  private static final Link FILE_LIST = new Link("file_list", 20031, INSTANCE, 0);
  private static final Link DEVICE_SESSION = new Link("device_session", 21300, INSTANCE, 0);
  private static final Link PARAMETERS = new Link("parameters", 23232, INSTANCE, 0);

  private PayloadType() {
    super("project", 20030);
  }

  public Link fileListKey() {
    return FILE_LIST;
  }

  public Link deviceSessionKey() {
    return DEVICE_SESSION;
  }

  public Link parametersKey() {
    return PARAMETERS;
  }

  @Override
  public ChainNodeView copy(ChainNodeView node) {
    return node;
  }
}
