package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

import java.util.List;

public class MixerTrackGroupCrossfadeWidget extends WidgetType {

    /**
     * This is the only instance, because the constructor is private.
     */
    public static final MixerTrackGroupCrossfadeWidget INSTANCE = new MixerTrackGroupCrossfadeWidget();

    private MixerTrackGroupCrossfadeWidget() {
        super("mixer_track_group_crossfade_widget", 2907);
    }

    @Override
    public void configure() {
        configure(defaultItems);
    }

    @Override
    protected void configure(List items) {
        super.configure(items);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public Class getWidgetClass() {
        return CrossfadeWidget.class;
    }

    @Override
    public boolean isGlobal() {
        return false;
    }

    @Override
    public String getResourcePath() {
        return "core/track";
    }

    /**
     * Each call builds a new widget.
     */
    protected CrossfadeWidget createWidget() {
        return new CrossfadeWidget();
    }

    @Override
    protected ViewComponent createView() {
        // The view here and the settings in createSettings are separate CrossfadeWidget instances.
        return createWidget();
    }

    @Override
    protected ChainNodeSettings createSettings() {
        return createWidget();
    }
}
