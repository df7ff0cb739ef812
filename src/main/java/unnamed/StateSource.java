package unnamed;

/** Something that keeps per-source state in a file-reference list, under its key. */
public class StateSource {
  private final Object key;

  public StateSource(Object key) {
    this.key = key;
  }

  public Object getKey() {
    return key;
  }
}
