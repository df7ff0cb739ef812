package com.drarovan.ramona.core;

/** What a deferred action runs in: the transaction it was queued on. */
public class ActionContext {
  private final UndoTransaction transaction;

  ActionContext(UndoTransaction transaction) {
    this.transaction = transaction;
  }

  public UndoTransaction getTransaction() {
    return transaction;
  }
}
