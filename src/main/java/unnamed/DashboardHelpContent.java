package unnamed;

/** The help panel of the dashboard. */
public class DashboardHelpContent extends DashboardPanel {}
