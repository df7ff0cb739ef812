/*
 * Abstract test on a message source's count against a threshold, both fixed at construction;
 * subclasses define isSatisfied.
 */
package unnamed;

/** A condition on the number of messages a source holds. */
public abstract class MessageCountCondition {
  protected final MessageSource source;
  protected final double threshold;

  protected MessageCountCondition(MessageSource source, double threshold) {
    this.source = source;
    this.threshold = threshold;
  }

  protected abstract boolean isSatisfied();
}
