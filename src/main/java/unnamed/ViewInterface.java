package unnamed;

/**
 * An interface that extends ViewBase and adds no members of its own.
 */
public interface ViewInterface extends ViewBase {
}
