/*
 * Owns a single parameter core, which create builds and wires up in order: ParameterIds makes the
 * core, the core is owned under the core key and registered as a child, and then it is
 * initialized.
 */
package unnamed;

/** The project's container of parameters: it owns the project's parameter core. */
public class OwnerParameterContainer extends ParameterContainer
    implements ParameterParent, OwnerContainer, OwnerRoot {
  /**
   * Only create sets this field, so a container made with new holds null here.
   */
  private ParameterCore core;

  /** A container holding a fresh core, which has made its view. */
  public static OwnerParameterContainer create() {
    OwnerParameterContainer container = new OwnerParameterContainer();
    // The result of newInstance is cast, so any object that is not a ParameterCore fails here with
    // a ClassCastException.
    container.core = (ParameterCore) ParameterIds.INSTANCE.newInstance();
    container.core.setOwner(ParameterContainerType.INSTANCE.core(), container);
    container.registerChild(container.core);
    // Initialization runs last, once the core already has its owner and is registered as a child.
    container.core.initialize();
    return container;
  }

  public ParameterCore getCore() {
    return core;
  }
}
