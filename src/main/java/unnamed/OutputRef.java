package unnamed;

/** An output a bound node owns. */
public class OutputRef extends Endpoint {}
