/*
 * Position listener tied to a PresetOwner: it reports the owner as its entity and order 0, and
 * ignores position changes.
 */
package unnamed;

class PositionHandler implements PositionListener {
    final PresetOwner owner;
    
    PositionHandler(final PresetOwner owner) {
        this.owner = owner;
    }
    
    @Override
    public EntityRef getEntity() {
        return this.owner;
    }
    
    @Override
    public int getOrder() {
        return 0;
    }
    
    @Override
    public void onPositionChanged(final double n, final double n2) {
    }
}
