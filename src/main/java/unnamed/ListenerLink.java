package unnamed;

/**
 * An interface that extends LinkBase and adds no members of its own.
 */
public interface ListenerLink extends LinkBase {
}
