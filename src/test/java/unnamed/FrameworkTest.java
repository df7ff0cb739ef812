package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class FrameworkTest {
  @Test
  void changeSupportDeliversEveryEventInAddOrder() {
    ChangeSupport support = new ChangeSupport();
    List<String> calls = new ArrayList<>();
    ValueListener2 first = e -> calls.add("first " + ((ValueEvent) e).getOldValue());
    support.addListener(first);
    support.addListener(e -> {
      calls.add("second");
      support.removeListener(first);
    });
    support.fireValueChanged("p", 1, 1);
    support.fireValueChanged("p", 2, 1);
    assertEquals(List.of("first 1", "second", "second"), calls);
    assertEquals(1, support.getListenerCount());
  }

  @Test
  void failedCheckIsLoggedOnceAndReturnsFalse() {
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    PrintStream old = System.err;
    System.setErr(new PrintStream(err, true));
    try {
      assertFalse(Assertions.check(false));
      assertTrue(Checks.verify(true));
    } finally {
      System.setErr(old);
    }
    assertEquals(1, err.toString().split("ERROR ", -1).length - 1);
  }

  @Test
  void dispatcherRunsTasksInOrderThenIdleTasksOnItsOwnThread() throws InterruptedException {
    List<String> order = new ArrayList<>();
    CountDownLatch done = new CountDownLatch(1);
    Dispatcher dispatcher = Dispatcher.get();
    assertFalse(dispatcher.isUiThread());
    dispatcher.invokeLater(() -> {
      dispatcher.whenIdle(() -> {
        order.add("idle");
        done.countDown();
      });
      throw new IllegalStateException("a failing task does not stop the thread");
    });
    dispatcher.invokeLater(() -> order.add("first " + dispatcher.isUiThread()));
    dispatcher.invokeLater(() -> order.add("second"));
    assertTrue(done.await(5, TimeUnit.SECONDS));
    assertEquals(List.of("first true", "second", "idle"), order);
  }

  @Test
  void withoutHostNothingIsRecordedAndDisposeIsOnce() {
    FileReferenceList list = FileReferenceList.create();
    assertNull(com.drarovan.ramona.core.UndoTransaction.current(list));
    list.incrementIndex();
    assertEquals(1, list.getValue());
    list.dispose();
    assertFalse(list.isAccessible());
    assertThrows(AssertionError.class, list::dispose);
  }
}
