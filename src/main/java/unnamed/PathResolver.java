/*
 * Holds the PathSetter given when it is built and always returns that same instance, so all
 * callers share one path state.
 */
package unnamed;

/** A document's paths as the options resolve them. */
public class PathResolver {
  private final PathSetter pathSetter;

  public PathResolver(PathSetter pathSetter) {
    this.pathSetter = pathSetter;
  }

  /** The setter of the document's current file path. */
  public PathSetter getPathSetter() {
    return pathSetter;
  }
}
