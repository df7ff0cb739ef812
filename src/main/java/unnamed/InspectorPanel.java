package unnamed;

/** The panel that shows the selection's widgets. */
public class InspectorPanel extends Component2 {}
