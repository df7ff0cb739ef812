/*
 * Singleton descriptor named track_holder, made once with its class id. copy hands back the node
 * it gets, so no new node is made.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/** The descriptor of track holders. */
public class TrackSpec extends DeviceParameters implements TrackType, MixerType, SendType, SlotType {
  public static final TrackSpec INSTANCE = new TrackSpec();

  private TrackSpec() {
    super("track_holder", 21061);
  }

  /** The node itself. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    return node;
  }
}
