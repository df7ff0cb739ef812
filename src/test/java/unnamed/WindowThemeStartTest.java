package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.widget.theme.ModelBinding;
import com.drarovan.flt.widget.theme.ThemeView;
import com.drarovan.flt.widget.theme.WindowTheme;
import org.junit.jupiter.api.Test;

class WindowThemeStartTest {
  @Test
  void startBuildsTheWindowThemeAndTheCueMarkerSelection() throws InterruptedException {
    AppLauncher launcher = new AppLauncher(new LicenseServer());
    launcher.refreshLicenses(50);
    launcher.startApplication();
    WindowTheme theme = Application.instance().getDefaultWindow().getTheme();
    ThemeView view = theme.getView();
    assertSame(view, view.getLeftMapping().getOwnerNode());
    assertNull(view.getPrimary().getOwnerNode());
    assertEquals(40, theme.getElement().getGap());
    assertNull(theme.getElement().getLeftPort().getOwnerNode());
    ModelBinding binding = theme.getBinding();
    assertSame(binding, binding.getSecond().getOwnerNode());
    assertNull(binding.getFourth().getOwnerNode());
    assertNull(theme.getSlots().getTarget().getOwnerNode());
    theme.dispose();
    assertTrue(view.isDisposed() && binding.isDisposed() && theme.getSlots().isDisposed());

    AtomType type = Application.instance().getSelections().getCueMarkerSelection().cueMarkerSelection();
    assertSame(type, new CueMarkerSelection(new AtomContext()).cueMarkerSelection());
    assertEquals("cue_marker_selection", type.getName());
    assertSame(AtomBase.TYPE, type.getParent());
  }
}
