/*
 * Subclasses implement run, which UndoTransaction calls once, with a fresh ActionContext, when the
 * step ends or is cancelled.
 */
package com.drarovan.ramona.core;

/** Work queued on an undo transaction and run once when the transaction ends. */
public abstract class DeferredAction {
  protected abstract void run(ActionContext context);
}
