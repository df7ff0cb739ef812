package unnamed;

/**
 * An enum of three panel border styles, each with an int value and a non-empty label. All
 * constants report the same code and style key. Each constant's owner is set once after
 * construction and supplies its icon. Because enum constants are shared, the owner acts as global
 * state.
 */
public enum PanelBorderStyle implements com.drarovan.ramona.core.RamonaEnum {
    NONE(0, "none"),

    FILLED(1, "filled"),

    STROKED(2, "stroked");

    private final int value;
    private final String label;
    private EnumOwner owner;

    private PanelBorderStyle(final int value, final String label) {
        // These checks run only when assertions are enabled.
        assert label != null;
        assert !label.isEmpty();
        this.value = value;
        this.label = label;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public int getCode() {
        return 1696;
    }

    @Override
    public String getStyleKey() {
        return "float_core.panel_border_style";
    }

    @Override
    public EnumOwner getOwner() {
        return this.owner;
    }

    /**
     * The owner may be set only once. With assertions enabled, a second call or a null owner
     * fails; without them, the new value simply replaces the old one.
     */
    public void setOwner(final EnumOwner owner) {
        assert owner != null;
        assert this.owner == null;
        this.owner = owner;
    }

    @Override
    public IconRef getIcon() {
        assert this.owner != null;
        // With assertions disabled, a missing owner yields a null icon instead of a failure.
        return (this.owner != null) ? this.owner.getIcon() : null;
    }
}
