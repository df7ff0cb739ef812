/*
 * Holds when the source's message count is at least the inherited threshold, so a count equal to
 * it already satisfies the condition.
 */
package unnamed;

public class CountAtLeastCondition extends MessageCountCondition {
  public CountAtLeastCondition(MessageSource messageSource, double count) {
    super(messageSource, count);
  }

  @Override
  protected boolean isSatisfied() {
    return source.getMessageCount() >= this.threshold;
  }
}
