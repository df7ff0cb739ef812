package unnamed;

/** The selection of cue markers; the Application's selections make one at start. */
public class CueMarkerSelection extends AbstractCueMarkerSelection {
  public CueMarkerSelection(AtomContext context) {
    super(context);
  }
}
