/*
 * Singleton descriptor for library results, class id 24140. Subclasses may override isSearchable.
 * createAdapter casts whatever createObject makes to ResultAdapter.
 */
package unnamed;

/** The descriptor of library results: searchable unless a subclass says otherwise. */
public class ResultClassDescriptor extends DeviceParameters {
  public static final ResultClassDescriptor INSTANCE = new ResultClassDescriptor("result", 24140);

  protected ResultClassDescriptor(String name, int classId) {
    super(name, classId);
  }

  public boolean isSearchable() {
    return true;
  }

  /** A new result object that adapts the result for its viewer. */
  protected ResultAdapter createAdapter() {
    // Throws ClassCastException if the object made is not a ResultAdapter.
    return (ResultAdapter) createObject();
  }
}
