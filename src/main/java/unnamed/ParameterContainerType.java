/*
 * A singleton descriptor named parameter_container with id 23230 that gives out one key, core,
 * under which a container holds its parameter core.
 */
package unnamed;

/** The descriptor of parameter containers: the key a container holds its core under. */
public class ParameterContainerType extends DeviceParameters {
  public static final ParameterContainerType INSTANCE = new ParameterContainerType();

  /**
   * Declared after INSTANCE so that the descriptor already exists when the key is built.
   */
  private static final Link CORE = new Link("core", 23231, INSTANCE, 0);

  private ParameterContainerType() {
    super("parameter_container", 23230);
  }

  public Link core() {
    return CORE;
  }
}
