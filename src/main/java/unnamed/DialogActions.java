/*
 * Defines the dialog-group actions that Dialog registers. Cancel goes to onCloseRequest, while
 * Yes, No and OK act only when their button is shown.
 */
package unnamed;

public final class DialogActions {

    public static final ActionGroup DIALOG_GROUP = new ActionGroup("dialog");

    public static final Action CANCEL_DIALOG = new Action("Cancel Dialog", DIALOG_GROUP, false);

    public static final Action DIALOG_YES = new Action("Dialog: Yes", DIALOG_GROUP, false);
    public static final Action DIALOG_NO = new Action("Dialog: No", DIALOG_GROUP, false);
    public static final Action DIALOG_OK = new Action("Dialog: OK", DIALOG_GROUP, false);

}
