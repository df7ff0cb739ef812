/*
 * Checks editing helpers: which categories an instrumented edit offers, how a selection provider
 * follows its model once attached, that a command handler runs its follow-up step only after a
 * dispatch returns, and that an event transpose is deferred to the end of an undo transaction. The
 * shared log records calls from the subclasses in the order they happen.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.ramona.core.ActionContext;
import com.drarovan.ramona.core.NodeHost;
import com.drarovan.ramona.core.UndoTransaction;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class EditCommandsTest {
  private final List<String> log = new ArrayList<>();

  @Test
  void instrumentedEditOffersEverythingButInstruments() {
    Context context = new Context();
    InstrumentedEdit edit = InstrumentedEdit.create(context, new Descriptor(), false, new Options());
    assertEquals(List.of(Category.AUDIO_EFFECT, Category.NOTE_EFFECT), edit.getState());
    assertSame(context.getIdentifier(), edit.getIdentifier());
  }

  /**
   * An inner class, not static, so refresh can write to the test's log. It counts how often the
   * base refreshes.
   */
  private class Provider extends DeviceSelectionProvider {
    Provider(SelectionModel model) {
      super(model);
    }

    @Override
    public void refresh() {
      log.add("refresh");
      super.refresh();
    }
  }

  @Test
  void selectionProviderFollowsItsModelOnceAttachedAndGivesOneWidget() {
    SelectionModel model = new SelectionModel();
    model.select("first");
    Provider provider = new Provider(model);
    provider.attach();
    // Construction alone logs nothing. Attach gives exactly one refresh and takes the model's
    // current selection.
    assertEquals(List.of("refresh"), log);
    assertEquals("first", provider.getSelection());
    // The base, initialised at attach, follows the model.
    model.select("second");
    assertEquals(List.of("refresh", "refresh"), log);
    assertEquals("second", provider.getSelection());
    List<Object> widgets = new ArrayList<>();
    provider.collectWidgets(widgets::add);
    assertEquals(1, widgets.size());
    assertSame(provider, ((SelectionWidget) widgets.get(0)).getSource());
  }

  @Test
  void commandHandlerRunsTheFollowUpStepOnlyAfterADispatchThatReturned() {
    WindowCommandHandler handler = new WindowCommandHandler(new DocumentWindow()) {
      @Override
      protected void afterProcessing() {
        log.add("after");
      }
    };
    Payload project = Payload.create();
    handler.register("save", p -> log.add("save " + (p == project)));
    handler.register("fail", p -> {
      throw new IllegalStateException("disk full");
    });
    handler.handle(new Event("save"), project);
    // The failing dispatch throws out of handle and adds no "after", so the log holds only the
    // save's two entries.
    assertThrows(IllegalStateException.class, () -> handler.handle(new Event("fail"), project));
    assertEquals(List.of("save true", "after"), log);
  }

  @Test
  void deferredEventEditRunsAtCommitAsPartOfTheUndoStep() {
    NodeHost document = new NodeHost();
    NoteEvent group = new NoteEvent(60);
    group.add(new NoteEvent(64));
    document.attach(group);
    List<NoteEvent> items = new ArrayList<>(List.of(group));
    List<Object> handed = new ArrayList<>();
    EventEditor editor = new EventEditor() {
      @Override
      void applyDeferred(ActionContext context, List list, boolean recursive) {
        handed.add(list);
        super.applyDeferred(context, list, recursive);
      }
    };
    UndoTransaction transaction = document.begin("Transpose");
    editor.transpose(items, 2, true);
    // Inside the open transaction the pitch is still 60; the edit is applied only when end runs.
    assertEquals(60, group.getPitch());
    transaction.end();
    assertSame(items, handed.get(0));
    // With recursive set to true the nested event moves too: 60 + 2 gives 62 and 64 + 2 gives 66.
    assertEquals(List.of(62, 66), List.of(group.getPitch(), group.getEvents().get(0).getPitch()));
    document.undo();
    assertEquals(List.of(60, 64), List.of(group.getPitch(), group.getEvents().get(0).getPitch()));
    transaction = document.begin("Transpose twice");
    editor.transpose(items, 2, false);
    editor.transpose(items, -5, false);
    transaction.end();
    // Two non-recursive steps in one transaction add up: 60 + 2 - 5 = 57.
    assertEquals(57, group.getPitch());
  }
}
