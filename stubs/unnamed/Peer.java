// Stand-in for the windowing system's native peer of a component, which the project cannot have.
package unnamed;

public class Peer {}
