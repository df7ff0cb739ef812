// Stand-in for the windowing system's dialog button order (com.drarovan.windowing_system), which
// the project cannot have.
package com.drarovan.windowing_system;

/** Where the platform puts a dialog's Cancel button: after the others, or first. */
public enum ButtonOrder {
  OK_FIRST,
  CANCEL_FIRST
}
