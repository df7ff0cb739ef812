/*
 * Carries no state; its package-private constructor means only core classes, such as
 * UndoTransaction, create contexts.
 */
package com.drarovan.ramona.core;

/** What a deferred action runs in: the end of the transaction it was queued on. */
public class ActionContext {
  ActionContext() {}
}
