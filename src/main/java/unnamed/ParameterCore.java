package unnamed;

import com.drarovan.ramona.core.AutomationTarget;
import java.util.ArrayList;
import java.util.List;

/**
 * The concrete AbstractParameter6: the parameter core a project keeps in its parameter container.
 * It makes its own view and keeps the final label texts in a list.
 */
public class ParameterCore extends AbstractParameter6 implements AutomationTarget, ParameterRoot {
  private final List<String> labelText = new ArrayList<>();

  @Override
  protected ParameterView createView() {
    return (ParameterWrapper) ParameterType.INSTANCE.newInstance();
  }

  @Override
  protected void applyLabelFinal(String label) {
    labelText.add(label);
  }

  /** The core keeps no text apart from the final label texts, so there is nothing to clear. */
  @Override
  protected void onClear() {}

  /** A copy of the label texts, oldest first. */
  public List<String> getLabelText() {
    return new ArrayList<>(labelText);
  }

  /** Replaces the label texts (undo writes a list back this way). */
  public void setLabelText(List<String> texts) {
    labelText.clear();
    labelText.addAll(texts);
  }
}
