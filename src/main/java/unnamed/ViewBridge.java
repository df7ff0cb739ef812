package unnamed;

/**
 * An interface that extends BridgeBase and adds no members of its own.
 */
public interface ViewBridge extends BridgeBase {
}
