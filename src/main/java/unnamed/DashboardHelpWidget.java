package unnamed;

import java.util.List;

/**
 * A singleton dashboard widget type in the core category whose value class is
 * DashboardHelpContent. The panel, component and object factory hooks each return a new
 * DashboardHelpContent, so they never share one instance.
 */
public class DashboardHelpWidget extends DashboardWidgetType {
    public static final DashboardHelpWidget INSTANCE;

    private DashboardHelpWidget() {
        // Passes the widget's name and a numeric code to the parent.
        super("dashboard_help_widget", 2785);
    }

    @Override
    public void registerProperties() {
        this.registerProperties(DashboardWidgetType.DEFAULT_SECTIONS);
    }

    @Override
    protected void registerProperties(final List list) {
        super.registerProperties(list);
    }

    @Override
    public void completeInitialization() {
        super.completeInitialization();
    }

    @Override
    public Class getValueClass() {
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
    protected ViewComponent createComponent() {
        return this.createContent();
    }

    @Override
    protected com.drarovan.ramona.core.ChainNodeSettings createObject() {
        return this.createContent();
    }

    static {
        // The constructor is private, so this is the only instance the class creates, and it is
        // built when the class loads.
        INSTANCE = new DashboardHelpWidget();
    }
}
