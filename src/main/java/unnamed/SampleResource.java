/*
 * Immutable holder of one sample name, fixed at construction.
 */
package unnamed;

/** The sample a sampler device plays. */
public class SampleResource {
  private final String name;

  public SampleResource(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
