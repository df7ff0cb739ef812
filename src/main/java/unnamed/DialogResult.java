/*
 * Dialog passes each outcome's ordinal as its result, so constant order matters.
 */
package unnamed;

public enum DialogResult {

    OK, CANCEL, YES, NO, APPLY, HIDE, CLOSE, CONTINUE,
}
