/*
 * Collects one step's changes for NodeHost. record pushes an entry onto a stack and commit pops
 * it, so records and commits must pair up and nest, and only entries whose value actually changed
 * are kept. end and cancel both run the deferred actions first, then hand the transaction to the
 * host, which keeps it, discards it or rolls it back.
 */
package com.drarovan.ramona.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Objects;

/**
 * One undo step. A setter records (parameter, new value) before it applies the value and commits
 * after; the entry keeps the value the parameter held before and the value stored in the end.
 * Undo writes the old values back through the parameters' keys, newest first.
 */
public class UndoTransaction {
  private final NodeHost host;
  private final String title;
  /**
   * Entries waiting for commit, newest on top. Each entry is {parameter, value before, value
   * after}, and commit fills the last slot.
   */
  private final Deque<Object[]> open = new ArrayDeque<>();
  private final List<Object[]> entries = new ArrayList<>();
  private final List<DeferredAction> deferred = new ArrayList<>();

  UndoTransaction(NodeHost host, String title) {
    this.host = host;
    this.title = title;
  }

  /** The open transaction of the node's host, or null. */
  public static UndoTransaction current(ChainNodeSettings node) {
    NodeHost host = node.nodeHost;
    return host == null ? null : host.getOpenTransaction();
  }

  public String getTitle() {
    return title;
  }

  public void record(Object param, Object value) {
    // The value argument is not stored; commit reads the final value back from the parameter
    // instead.
    open.push(new Object[] {param, ((NodePath) param).getValue(), null});
  }

  /** Closes the last recorded value change. */
  public void commit() {
    Object[] entry = open.pop();
    entry[2] = ((NodePath) entry[0]).getValue();
    // Example: a parameter set from 3 to 3 is dropped, so a step made only of such writes has no
    // changes and the host does not keep it.
    if (!Objects.equals(entry[1], entry[2])) {
      entries.add(entry);
    }
  }

  /** Closes the last recorded list change. */
  public void flush() {
    commit();
  }

  /** Runs the action once, when the transaction ends. */
  public void defer(DeferredAction action) {
    deferred.add(action);
  }

  /** Runs the deferred actions inside this step, then ends it. */
  public void end() {
    // Requires every record to have been committed already; with assertions enabled, a missing
    // commit fails here.
    assert open.isEmpty();
    runDeferred();
    host.close(this);
  }

  /** Runs the deferred actions, then undoes the step and drops it, leaving the history as it was. */
  public void cancel() {
    assert open.isEmpty();
    runDeferred();
    host.cancel(this);
  }

  boolean hasChanges() {
    return !entries.isEmpty();
  }

  private void runDeferred() {
    ActionContext context = new ActionContext();
    for (DeferredAction action : deferred) {
      action.run(context);
    }
    deferred.clear();
  }

  void undo() {
    // Goes from the newest entry to the oldest, so a parameter changed twice ends at its value
    // from before the first change.
    for (int i = entries.size() - 1; i >= 0; i--) {
      ((NodePath) entries.get(i)[0]).setValue(entries.get(i)[1]);
    }
  }

  void redo() {
    for (Object[] entry : entries) {
      ((NodePath) entry[0]).setValue(entry[2]);
    }
  }
}
