/*
 * Supplies one shared WidgetType, INSTANCE, built with the name mixer_track_group_crossfade_widget
 * and the number 2907. It reports CrossfadeWidget as its value class, is not global, uses the
 * resource path core/track, and builds both its view components and its objects through
 * createWidget.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

import java.util.List;

public class MixerTrackGroupCrossfadeWidget extends WidgetType {

    public static final MixerTrackGroupCrossfadeWidget INSTANCE = new MixerTrackGroupCrossfadeWidget();

    /**
     * Private, so code outside this class reaches the type only through INSTANCE.
     */
    private MixerTrackGroupCrossfadeWidget() {
        super("mixer_track_group_crossfade_widget", 2907);
    }

    @Override
    public void registerProperties() {
        registerProperties(defaultItems);
    }

    @Override
    protected void registerProperties(List items) {
        super.registerProperties(items);
    }

    @Override
    public void completeInitialization() {
        super.completeInitialization();
    }

    @Override
    public Class getValueClass() {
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
     * Each call returns a new CrossfadeWidget, so overriding this changes both the view component
     * and the created settings object.
     */
    protected CrossfadeWidget createWidget() {
        return new CrossfadeWidget();
    }

    @Override
    protected ViewComponent createViewComponent() {
        // The view here and the settings in createObject are separate CrossfadeWidget instances.
        return createWidget();
    }

    @Override
    protected ChainNodeSettings createObject() {
        return createWidget();
    }
}
