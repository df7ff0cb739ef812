package unnamed;

public class Layout extends Component2 implements LayoutRef {}
