/*
 * Abstract AbstractTrackBase level that adds only the LaneNode, ClipNode and SceneNode interfaces.
 */
package unnamed;

public abstract class TrackHolder extends AbstractTrackBase implements LaneNode, ClipNode, SceneNode {}
