/*
 * The concrete parameter core. It builds its view from the ParameterType singleton, records every
 * final label it is given in order, and keeps a second list of texts that onClear empties. Both
 * lists are handed out as copies and replaced as a whole, which is how ParameterIds reads and
 * writes them.
 */
package unnamed;

import com.drarovan.ramona.core.AutomationTarget;
import java.util.ArrayList;
import java.util.List;

/**
 * The concrete AbstractParameter6: the parameter core a project keeps in its parameter container.
 * It makes its own view, keeps the final label texts in one list and clears another.
 */
public class ParameterCore extends AbstractParameter6 implements AutomationTarget, ParameterRoot {
  private final List<String> labelText = new ArrayList<>();
  private final List<String> text = new ArrayList<>();

  @Override
  protected ParameterView createView() {
    // The cast requires ParameterType's newInstance to return a ParameterWrapper; any other result
    // throws ClassCastException.
    return (ParameterWrapper) ParameterType.INSTANCE.newInstance();
  }

  @Override
  protected void applyLabelFinal(String label) {
    labelText.add(label);
  }

  @Override
  protected void onClear() {
    text.clear();
  }

  /** A copy of the label texts, oldest first. */
  public List<String> getLabelText() {
    return new ArrayList<>(labelText);
  }

  /** Replaces the label texts (undo writes a list back this way). */
  public void setLabelText(List<String> texts) {
    // Clearing first makes this a replacement; passing null throws from addAll after the old texts
    // are already gone.
    labelText.clear();
    labelText.addAll(texts);
  }

  public List<String> getText() {
    return new ArrayList<>(text);
  }

  public void setText(List<String> texts) {
    text.clear();
    text.addAll(texts);
  }
}
