package unnamed;

import java.util.List;

/**
 * Singleton; INSTANCE is the only object of this type.
 */
public class DashboardHelpWidget extends DashboardWidgetType {
    public static final DashboardHelpWidget INSTANCE;

    private DashboardHelpWidget() {
        super("dashboard_help_widget", 2785);
    }

    @Override
    public void onShow() {
        this.populate(DashboardWidgetType.DEFAULT_SECTIONS);
    }

    @Override
    protected void populate(final List list) {
        super.populate(list);
    }

    @Override
    public void onHide() {
        super.onHide();
    }

    @Override
    public Class getWidgetClass() {
        return DashboardHelpContent.class;
    }

    protected DashboardHelpContent createContent() {
        return new DashboardHelpContent();
    }

    @Override
    public String getCategory() {
        return "core";
    }

    @Override
    protected DashboardPanel createPanel() {
        return this.createContent();
    }

    @Override
    protected WidgetComponent createComponent() {
        return this.createContent();
    }

    @Override
    protected com.drarovan.ramona.core.RamonaElement createElement() {
        return this.createContent();
    }

    static {
        INSTANCE = new DashboardHelpWidget();
    }
}
