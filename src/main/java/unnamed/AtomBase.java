package unnamed;

/** A unit of application state of one type, made in a context. */
public abstract class AtomBase {
  public static final AtomType TYPE = new AtomType("atom", null);

  protected final AtomContext context;

  protected AtomBase(AtomContext context) {
    this.context = context;
  }

  public AtomType cueMarkerSelection() {
    return TYPE;
  }
}
