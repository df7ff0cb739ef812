/*
 * Every atom reports the shared root type "atom", which has no parent. The constructor does not
 * keep the context.
 */
package unnamed;

/** A unit of application state of one type, made in a context. */
public abstract class AtomBase {
  public static final AtomType TYPE = new AtomType("atom", null);

  protected AtomBase(AtomContext context) {}

  public AtomType cueMarkerSelection() {
    return TYPE;
  }
}
