/*
 * Turns a dialog's integer result into a session decision by comparing it with the ordinal of
 * DialogResult.OK.
 */
package unnamed;

import java.util.function.IntConsumer;

/** Takes the confirm dialog's result: OK accepts the session, any other code cancels it. */
public class DialogCallback implements IntConsumer {
  private final ContextInsertSession session;

  public DialogCallback(ContextInsertSession session) {
    this.session = session;
  }

  @Override
  public void accept(int code) {
    // The comparison uses OK's position in the enum, so reordering DialogResult's constants
    // changes which code counts as OK.
    if (code == DialogResult.OK.ordinal()) {
      session.accept();
    } else {
      session.cancel();
    }
  }
}
