/*
 * Ties a node host and a project into one document, which registers itself with the project on
 * construction. It reports itself loaded for as long as its host is not disposed.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.NodeHost;
import com.drarovan.ramona.core.Project;

/** The document open in the program: its model objects' host, its project and its path setter. */
public class OpenDocument implements Document {
  private final NodeHost host;
  private final Project project;
  /**
   * Field initializers run before the constructor body, so the resolver already exists when the
   * project receives this document.
   */
  private final PathResolver resolver = new PathResolver(new PathSetter());

  public OpenDocument(NodeHost host, Project project) {
    this.host = host;
    this.project = project;
    project.addDocument(this);
  }

  public NodeHost getHost() {
    return host;
  }

  public Project getProject() {
    return project;
  }

  @Override
  public boolean isLoaded() {
    return !host.isDisposed();
  }

  @Override
  public PathResolver resolve(Options options) {
    // Every call gets the one resolver made with the document, whatever options are passed.
    return resolver;
  }
}
