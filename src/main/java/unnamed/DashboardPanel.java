package unnamed;

/** A panel of the dashboard. */
public abstract class DashboardPanel extends ViewComponent {}
