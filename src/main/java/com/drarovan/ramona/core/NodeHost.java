/*
 * Owns the per-document state that nodes reach through their nodeHost. begin opens one
 * UndoTransaction at a time, and that transaction's end or cancel calls back close or cancel here.
 * close moves the step into the undo history and cancel rolls it back; both then drain the pending
 * work queue. undo and redo move transactions between two stacks and refuse while a transaction is
 * open.
 */
package com.drarovan.ramona.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import unnamed.Dispatcher;

/**
 * The document a tree of model objects lives in: the thread they are used on, the queue of work
 * run later, the journal of changes, the open undo transaction and the undo history.
 */
public class NodeHost {
  /** One journal entry: what changed, under which key, on which object. */
  public record Change(
      String kind, Object key, ChainNodeSettings node, Object value, int index, boolean flag) {}

  /**
   * Captured at construction, so the thread that creates the host is the only one that
   * isHostThread accepts.
   */
  private final Thread thread = Thread.currentThread();
  private final List<Change> journal = new ArrayList<>();
  private final List<Runnable> pending = new ArrayList<>();
  private final Deque<UndoTransaction> undoHistory = new ArrayDeque<>();
  private final Deque<UndoTransaction> redoHistory = new ArrayDeque<>();
  private UndoTransaction open;
  private boolean disposed;

  public boolean isHostThread() {
    return Thread.currentThread() == thread;
  }

  public boolean isDisposed() {
    return disposed;
  }

  public void dispose() {
    disposed = true;
  }

  /** Makes the object the root of a tree in this host. */
  public void attach(ChainNodeSettings root) {
    root.attachHost(this);
  }

  protected void journal(Change change) {
    journal.add(change);
  }

  public List<Change> getJournal() {
    return Collections.unmodifiableList(journal);
  }

  /** Opens an undo step; its changes are recorded until end(). */
  public UndoTransaction begin(String title) {
    assert open == null;
    open = new UndoTransaction(this, title);
    return open;
  }

  UndoTransaction getOpenTransaction() {
    return open;
  }

  void close(UndoTransaction transaction) {
    assert open == transaction;
    open = null;
    // A step with no net changes is dropped. Only a kept step clears the redo stack, so after an
    // undo, an empty step leaves redo available.
    if (transaction.hasChanges()) {
      undoHistory.push(transaction);
      redoHistory.clear();
    }
    runPending();
  }

  /**
   * A cancelled step is undone at once and never enters either history.
   */
  void cancel(UndoTransaction transaction) {
    assert open == transaction;
    open = null;
    transaction.undo();
    runPending();
  }

  public boolean undo() {
    // Returns false rather than throwing, both while an edit is open and when there is nothing to
    // undo; redo follows the same rule.
    if (open != null || undoHistory.isEmpty()) {
      return false;
    }
    UndoTransaction transaction = undoHistory.pop();
    transaction.undo();
    redoHistory.push(transaction);
    return true;
  }

  public boolean redo() {
    if (open != null || redoHistory.isEmpty()) {
      return false;
    }
    UndoTransaction transaction = redoHistory.pop();
    transaction.redo();
    undoHistory.push(transaction);
    return true;
  }

  public String getUndoTitle() {
    return undoHistory.isEmpty() ? null : undoHistory.peek().getTitle();
  }

  /** Queues work to run after the current edit; on the UI thread it runs on the next turn. */
  public void runLater(Runnable task) {
    pending.add(task);
    // Only the first task added to an empty queue schedules a drain, and only on the UI thread.
    // Tasks queued from other threads wait until runPending runs, for example at the next close or
    // cancel.
    if (pending.size() == 1 && Dispatcher.get().isUiThread()) {
      Dispatcher.get().invokeLater(this::runPending);
    }
  }

  public void runPending() {
    // Takes tasks from the front, so tasks queued during the drain also run in this same loop, in
    // order.
    while (!pending.isEmpty()) {
      pending.remove(0).run();
    }
  }
}
