/*
 * Pairs an open document with the insert candidates picked for it; both are fixed at construction
 * and never replaced.
 */
package unnamed;

/** Devices picked to insert (in the browser) and where they go, in an open document. */
public class DeviceSource {
  private final OpenDocument document;
  private final InsertCandidates candidates;

  public DeviceSource(OpenDocument document, InsertCandidates candidates) {
    this.document = document;
    this.candidates = candidates;
  }

  public OpenDocument getDocument() {
    return document;
  }

  public InsertCandidates getCandidates() {
    return candidates;
  }

  /** Nothing was picked. */
  public boolean isEmpty() {
    // Empty means the candidates hold no items; a null candidates object would throw here.
    return candidates.getItems().isEmpty();
  }
}
