package unnamed;

/**
 * An interface that extends HandleBase and adds no members of its own.
 */
public interface LibraryHandle extends HandleBase {
}
