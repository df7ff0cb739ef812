/*
 * Each setter returns at once on an equal value. Otherwise record notes the new value in the open
 * undo transaction, if there is one, and in the journal. The field is then written, and changed
 * notifies the listeners and commits that same transaction. Loop start, loop length and the
 * loop-start flag reach only the general change listeners, while play start and launch
 * quantization also reach their own lists. The event listeners are separate and get only what
 * fireEvent passes.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.NodePath;
import com.drarovan.ramona.core.UndoTransaction;

/**
 * The timing data of a clip, in beats: the loop region (start and length), the play start, the
 * launch quantization marker and whether launch quantization uses the loop start. Each setter is
 * an undoable change: recorded in the open undo step, journaled, then told to the change listeners
 * (a ValueEvent whose source is the property's NodePath) and to the property's own listeners.
 */
public class ClipData extends ChainNodeSettings {
  private double loopStart;
  /**
   * A new clip loops 4 beats from beat 0. Every other value starts at 0 or false.
   */
  private double loopLength = 4;
  private double playStart;
  private double launchQuantization;
  private boolean useLoopStart;
  final ChangeSupport changeListeners = new ChangeSupport();
  /**
   * EventSupport rather than ChangeSupport: these listeners get only what fireEvent passes and
   * never value changes.
   */
  final EventSupport eventListeners = new EventSupport();
  final ChangeSupport playStartListeners = new ChangeSupport();
  final ChangeSupport launchQuantizationListeners = new ChangeSupport();

  public double getLoopStart() {
    return loopStart;
  }

  public void setLoopStart(double value) {
    double old = loopStart;
    // Uses exact comparison. Setting 4.0 over 4.0 does nothing, while setting 4.0 over 3.9999
    // records, stores and fires.
    if (old != value) {
      UndoTransaction transaction = record(ClipDataType.LOOP_START, value);
      loopStart = value;
      // Loop start passes no list of its own, so only the change listeners hear of it.
      changed(transaction, ClipDataType.LOOP_START, value, old, null);
    }
  }

  public double getLoopLength() {
    return loopLength;
  }

  public void setLoopLength(double value) {
    double old = loopLength;
    if (old != value) {
      UndoTransaction transaction = record(ClipDataType.LOOP_LENGTH, value);
      loopLength = value;
      changed(transaction, ClipDataType.LOOP_LENGTH, value, old, null);
    }
  }

  public double getPlayStart() {
    return playStart;
  }

  public void setPlayStart(double value) {
    double old = playStart;
    if (old != value) {
      UndoTransaction transaction = record(ClipDataType.PLAY_START, value);
      playStart = value;
      // Play start changes also reach playStartListeners, after the general listeners.
      changed(transaction, ClipDataType.PLAY_START, value, old, playStartListeners);
    }
  }

  public double getLaunchQuantization() {
    return launchQuantization;
  }

  public void setLaunchQuantization(double value) {
    double old = launchQuantization;
    if (old != value) {
      UndoTransaction transaction = record(ClipDataType.LAUNCH_QUANTIZATION, value);
      launchQuantization = value;
      changed(transaction, ClipDataType.LAUNCH_QUANTIZATION, value, old, launchQuantizationListeners);
    }
  }

  public boolean usesLoopStartForLaunchQuantization() {
    return useLoopStart;
  }

  public void setUsesLoopStartForLaunchQuantization(boolean value) {
    boolean old = useLoopStart;
    if (old != value) {
      UndoTransaction transaction = record(ClipDataType.USE_LOOP_START, value);
      useLoopStart = value;
      changed(transaction, ClipDataType.USE_LOOP_START, value, old, null);
    }
  }

  private UndoTransaction record(Link key, Object value) {
    // When no undo step is open, current gives null. The change is then journaled but not recorded
    // in a transaction.
    UndoTransaction transaction = UndoTransaction.current(this);
    if (transaction != null) {
      transaction.record(new NodePath(this, key), value);
    }
    // The change is journaled whether or not a transaction is open.
    recordChange(key, this, value);
    // The transaction is returned so that changed can commit it after the listeners have run.
    return transaction;
  }

  private void changed(UndoTransaction transaction, Link key, Object value, Object old, ChangeSupport own) {
    NodePath parameter = new NodePath(this, key);
    // The general listeners hear first and the property's own list second, both with the one
    // NodePath source made for this change.
    changeListeners.fireValueChanged(parameter, value, old);
    if (own != null) {
      own.fireValueChanged(parameter, value, old);
    }
    if (transaction != null) {
      // The commit comes last, after every listener has run, so the transaction stays open while
      // they are notified.
      transaction.commit();
    }
  }

  public void addChangeListener(ClipDataListener listener) {
    changeListeners.addListener(listener);
  }

  public void removeChangeListener(ClipDataListener listener) {
    changeListeners.removeListener(listener);
  }

  public void addEventListener(ClipDataListener listener) {
    eventListeners.addListener(listener);
  }

  public void removeEventListener(ClipDataListener listener) {
    eventListeners.removeListener(listener);
  }

  /** Tells the event listeners of something that is not a data change. */
  public void fireEvent(Object event) {
    eventListeners.fireEvent(event);
  }

  public void addPlayStartListener(Listener listener) {
    playStartListeners.addListener(listener);
  }

  public void removePlayStartListener(Listener listener) {
    playStartListeners.removeListener(listener);
  }

  public void addLaunchQuantizationListener(Listener listener) {
    launchQuantizationListeners.addListener(listener);
  }

  public void removeLaunchQuantizationListener(Listener listener) {
    launchQuantizationListeners.removeListener(listener);
  }
}
