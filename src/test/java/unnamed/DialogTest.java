/*
 * Drives dialogs inside a started application: the order of the button row under each platform
 * setting, a pointer click on a laid-out button, close request and Escape handling, key shortcuts
 * of hidden buttons, and the application's action table. Each opened dialog reports result codes
 * into the results list, which JUnit creates afresh for every test method.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.Application;
import com.drarovan.windowing_system.ButtonOrder;
import com.drarovan.windowing_system.NativeWindow;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DialogTest {
  private final List<Integer> results = new ArrayList<>();

  @BeforeAll
  static void startApplication() throws InterruptedException {
    // Licenses are refreshed before the application starts, once for all tests in the class.
    AppLauncher launcher = new AppLauncher(new LicenseServer());
    launcher.refreshLicenses(50);
    launcher.startApplication();
  }

  private Dialog open() {
    Dialog dialog = Dialog.create();
    // The listener is set before open so that the result of any later close is captured.
    dialog.setResultListener(results::add);
    dialog.open();
    return dialog;
  }

  private static List<String> buttonRow(Dialog dialog) {
    List<String> labels = new ArrayList<>();
    // The button row is the content widget's second child. Non-button children show as "|", so
    // their place in the row is checked too.
    for (EntityRef child : ((Layout) ((Component2) dialog.getContentWidget()).getChildren().get(1)).getChildren()) {
      labels.add(child instanceof Button ? ((Button) child).getLabel() : "|");
    }
    return labels;
  }

  @Test
  void buttonsFollowThePlatformOrder() {
    assertEquals(List.of("|", "OK", "Yes", "No", "Apply", "Hide", "Continue", "Close", "Cancel"), buttonRow(Dialog.create()));
    // Under CANCEL_FIRST, Cancel moves to the front and No moves ahead of Yes. The finally block
    // restores OK_FIRST so later tests see the default order.
    NativeWindow.setPlatform(ButtonOrder.CANCEL_FIRST, 1);
    try {
      assertEquals(List.of("|", "Cancel", "OK", "No", "Yes", "Apply", "Hide", "Continue", "Close"), buttonRow(Dialog.create()));
    } finally {
      NativeWindow.setPlatform(ButtonOrder.OK_FIRST, 1);
    }
  }

  @Test
  void aClickOnTheShownButtonRowGivesItsResultCode() {
    Dialog dialog = open();
    assertSame(dialog.getContentWidget(), ((Component2) dialog.getRootWidget()).getChildren().get(0));
    Button ok = dialog.okButton;
    // A positive width and y show that open laid the button out, so a point 5 pixels inside its
    // corner hits it.
    assertTrue(ok.getWidth() > 0 && ok.getY() > 0);
    NativeWindow n = dialog.getNativeWindow();
    n.deliverPointerDown(0, ok.getX() + 5, ok.getY() + 5, 0, 0);
    n.deliverPointerUp(0, ok.getX() + 5, ok.getY() + 5, 10, 0);
    assertEquals(List.of(DialogResult.OK.ordinal()), results);
    assertFalse(dialog.isOpen());
    // A closed dialog refuses new content.
    assertThrows(IllegalStateException.class, () -> dialog.setContent(Properties.create()));
  }

  @Test
  void closeRequestAndEscapePickTheFirstShownOfCancelNoOkCloseHide() {
    open().getNativeWindow().deliverCloseRequest();
    open().getNativeWindow().deliverKey("Escape");
    Dialog okOnly = open();
    okOnly.setShowCancelButton(false);
    okOnly.getNativeWindow().deliverKey("Escape");
    Dialog closeOnly = open();
    closeOnly.setShowOkButton(false);
    closeOnly.setShowCancelButton(false);
    closeOnly.setShowCloseButton(true);
    closeOnly.onCloseRequest();
    // The literals 1 and 0 are the codes expected when Escape or a close request falls on Cancel
    // in the default dialog, and on OK once Cancel is hidden. With only Close shown, the code is
    // CLOSE.
    assertEquals(List.of(1, 1, 0, DialogResult.CLOSE.ordinal()), results);
  }

  @Test
  void keyActionsOfHiddenButtonsDoNothing() {
    Dialog dialog = open();
    dialog.getNativeWindow().deliverKey("Y");
    assertTrue(results.isEmpty());
    dialog.setShowYesButton(true);
    dialog.getNativeWindow().deliverKey("Y");
    assertEquals(List.of(DialogResult.YES.ordinal()), results);
    assertTrue(dialog.yesButton.isVisible());
  }

  @Test
  void theApplicationsActionTableBindsNeitherPreferencesNorEnter() {
    ActionTable actionTable = Application.instance().getActionTable();
    assertFalse(actionTable.contains(ActionKeys.PREFERENCES) || actionTable.contains(ActionKeys.ENTER));
    assertEquals("action/setup.svg", ActionKeys.PREFERENCES.getIcon());
    assertEquals(4, DialogActions.DIALOG_GROUP.getActions().size());
  }
}
