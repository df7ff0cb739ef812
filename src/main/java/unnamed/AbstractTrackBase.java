package unnamed;

/**
 * An abstract track that answers each typed accessor with one of two values. One is the shared
 * TrackSpec instance. The other is a copy of this object made by that instance's copy method. The
 * type-style accessors return the spec, and the node-style ones return the copy.
 */
public abstract class AbstractTrackBase extends TrackBase implements PresetCategoryList {
    protected AbstractTrackBase() {
    }

    protected final void resetTrack() {
    }

    public TrackHolder getHolder() {
        // This object is cast to TrackHolder before copying, so subclasses that are not
        // TrackHolders throw ClassCastException here and from every accessor built on getHolder.
        return (TrackHolder) TrackSpec.INSTANCE.copy((com.drarovan.ramona.core.ChainNodeView) (TrackHolder) this);
    }

    public TrackSpec getTrackSpec() {
        return TrackSpec.INSTANCE;
    }

    @Override
    public TrackType getTrackType() {
        // Returns the same shared spec instance as every other spec-returning accessor.
        return this.getTrackSpec();
    }

    @Override
    public TrackBase getTrackBase() {
        return this.getHolder();
    }

    @Override
    public DeviceParameters getRoot() {
        return this.getTrackSpec();
    }

    @Override
    public com.drarovan.ramona.core.ChainNodeView getNode() {
        return this.getHolder();
    }

    @Override
    public MixerType getMixer() {
        return this.getTrackSpec();
    }

    @Override
    public LaneNode getLane() {
        return this.getHolder();
    }

    @Override
    public SendType getSend() {
        return this.getTrackSpec();
    }

    @Override
    public ClipNode getClip() {
        return this.getHolder();
    }

    @Override
    public SlotType getSlot() {
        return this.getTrackSpec();
    }

    @Override
    public SceneNode getScene() {
        return this.getHolder();
    }

    @Override
    public com.drarovan.ramona.core.ChainNodeSettings getTarget() {
        return this.getHolder();
    }

    @Override
    public DeviceChainSettingsView getSource() {
        return this.getTrackSpec();
    }

    @Override
    public Object clone() {
        return this.getHolder();
    }
}
