package unnamed;

/** The state of the view the selection was made in. */
public class ViewState {}
