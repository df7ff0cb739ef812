/*
 * Holds nine per-node settings (an on/off flag, a note division, a feel mode, four amounts kept
 * between 0 and 1, a length mode and a mute flag) and lets callers read, change, observe and undo
 * them. Each setting follows one chain: the final setter wraps the change in the current undo
 * transaction, the apply step may transform the value, and the store step compares, records the
 * change, updates the field, calls a change hook and notifies listeners. Listeners live in static
 * maps shared by every instance and keyed by the instance, created lazily and cleaned up in
 * dispose. One shared descriptor supplies the field objects that tie wrappers, change records and
 * undo records to a setting.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameter;
import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.EnumParameter;
import com.drarovan.ramona.core.UndoTransaction;
import java.util.HashMap;

/**
 * Subclasses customise behaviour through the protected apply and on-changed methods; the public
 * setters are final, so undo handling always wraps a change made through them.
 */
public abstract class AbstractParameter extends ChainNodeSettings implements ParamHost {

	/**
	 * These initializers are the starting values, so on a fresh instance, setting a value equal to
	 * its default is a no-op in the matching store method and fires nothing.
	 */
	protected boolean enabled = false;

	protected NoteDivision division = NoteDivision.SIXTEENTH;

	protected FeelMode feel = FeelMode.STRAIGHT;

	/**
	 * Speed, offset, humanize and jitter are clamped to the range 0 to 1 by their apply methods,
	 * and their store methods assert that range.
	 */
	protected double speed = 1.0;

	protected double offset = 0.0;

	protected double humanize = 0.0;

	protected double jitter = 0.0;

	protected LengthMode durationMode = LengthMode.DURATION;

	protected boolean muted = false;

	protected AbstractParameter() {

	}

	protected final void init() {

	}

	@Override
	public void dispose() {
		// dispose must run at most once per instance. A second call trips this assertion when
		// assertions are enabled.
		assert Checks.verify(!isDisposed());
		// Each listener registry may still be null if no listener of that kind was ever added on
		// any instance, hence the checks; removing this instance's entry keeps its ChangeSupport
		// from staying reachable through the static maps after disposal.
		if (enabledListeners != null) {
			enabledListeners.remove(this);
		}
		if (divisionListeners != null) {
			divisionListeners.remove(this);
		}
		if (feelListeners != null) {
			feelListeners.remove(this);
		}
		if (speedListeners != null) {
			speedListeners.remove(this);
		}
		if (offsetListeners != null) {
			offsetListeners.remove(this);
		}
		if (humanizeListeners != null) {
			humanizeListeners.remove(this);
		}
		if (jitterListeners != null) {
			jitterListeners.remove(this);
		}
		if (durationModeListeners != null) {
			durationModeListeners.remove(this);
		}
		if (mutedListeners != null) {
			mutedListeners.remove(this);
		}
		// The parent dispose runs only after every registry entry for this instance has been
		// removed.
		super.dispose();
	}

	/**
	 * Every call passes this instance through ParamDescriptor.INSTANCE.copy and casts the
	 * result, and nothing is cached here. getSettingsHost, getViewHost and clone all return this
	 * same result.
	 */
	public ParamOwner getHost() {
		return (ParamOwner) ParamDescriptor.INSTANCE.copy((ChainNodeView) (ParamOwner) this);
	}

	/**
	 * The single shared descriptor provides the field objects used for property wrappers, change
	 * records and undo records, so every instance refers to the same field identities.
	 */
	public ParamDescriptor getDescriptor() {
		return ParamDescriptor.INSTANCE;
	}

	/**
	 * Each call builds a new wrapper over this instance and the descriptor field; nothing is
	 * cached, and the store method builds another one when it notifies listeners.
	 */
	@Override
	public BooleanParameter enabledProperty() {
		assert Checks.verify(isAccessible());
		return new BooleanParameter(this, getDescriptor().enabledField());
	}

	public boolean getEnabled() {
		assert Checks.verify(isAccessible());
		return enabled;
	}

	/**
	 * The undo record is taken before the value is applied and committed after, so with a
	 * transaction current the whole apply and store chain is covered; with no transaction the
	 * value is applied with no undo record.
	 */
	public final void setEnabled(final boolean enabled) {
		assert Checks.verify(isAccessible());
		final UndoTransaction id = UndoTransaction.current(this);
		// The record is made even when the value equals the current one; the store step then skips
		// the change itself.
		if (id != null) id.record(enabledProperty(), enabled);
		applyEnabled(enabled);
		if (id != null) id.commit();
	}

	/**
	 * Overridable hook between the setter and the store step; the base version passes the value
	 * through unchanged.
	 */
	protected void applyEnabled(final boolean enabled) {
		assert Checks.verify(isAccessible());
		storeEnabled(enabled);
	}

	/**
	 * Does nothing when the value is unchanged, so repeated sets of the same value record nothing,
	 * run no hook and notify no one. Order matters: the change is recorded first, then the field
	 * is updated, so the hook and the listeners both see the new field value and receive the old
	 * one as an argument.
	 */
	protected void storeEnabled(final boolean enabled) {
		assert Checks.verify(isAccessible());
		if (enabled != this.enabled) {
			recordChange(getDescriptor().enabledField(), this, enabled);
			final boolean previous = this.enabled;
			this.enabled = enabled;
			onEnabledChanged(previous);
			if (enabledListeners != null) {
				final ChangeSupport support = (ChangeSupport)enabledListeners.get(this);
				if (support != null) {
					support.fireValueChanged(enabledProperty(), enabled, previous);
				}
			}
		}
	}

	// Listener registries are shared by all instances and keyed by the instance.
	private static HashMap enabledListeners;

	/**
	 * Called after the field already holds the new value and before listeners are notified; the
	 * base version only checks access.
	 */
	protected void onEnabledChanged(final boolean previous) {
		assert Checks.verify(isAccessible());
	}

	/**
	 * Creates the shared registry on first use and one ChangeSupport per instance on its first
	 * listener. Adding after dispose is rejected by assertion, since the new entry would outlive
	 * the instance.
	 */
	public void addEnabledListener(final ValueListener2 listener) {
		assert Checks.verify(listener != null);
		assert Checks.verify(isAccessible());
		assert Checks.verify(!isDisposed());
		if (enabledListeners == null) {
			enabledListeners = new HashMap();
		}
		// One ChangeSupport per instance holds all of that instance's listeners for this setting.
		ChangeSupport support = (ChangeSupport)enabledListeners.get(this);
		if (support == null) {
			support = new ChangeSupport();
			enabledListeners.put(this, support);
		}
		support.addListener(listener);
	}

	/**
	 * Asserts that the registry exists, so removing before any listener of this kind was ever
	 * added trips the assertion when assertions are on. Removing from an instance with no entry
	 * does nothing.
	 */
	public void removeEnabledListener(final ValueListener2 listener) {
		assert Checks.verify(isAccessible());
		assert Checks.verify(enabledListeners != null);
		if (enabledListeners != null) {
			final ChangeSupport support = (ChangeSupport)enabledListeners.get(this);
			if (support != null) {
				support.removeListener(listener);
				// Dropping the entry once its last listener is gone keeps empty ChangeSupport
				// objects from piling up in the shared map.
				if (support.getListenerCount() == 0) {
					enabledListeners.remove(this);
				}
			}
		}
	}

	@Override
	public EnumParameter divisionProperty() {
		assert Checks.verify(isAccessible());
		return new EnumParameter(this, getDescriptor().divisionField());
	}

	public NoteDivision getDivision() {
		assert Checks.verify(isAccessible());
		return division;
	}

	/**
	 * Follows the same record, apply, commit order as setEnabled.
	 */
	public final void setDivision(final NoteDivision division) {
		assert Checks.verify(isAccessible());
		final UndoTransaction id = UndoTransaction.current(this);
		if (id != null) id.record(divisionProperty(), division);
		applyDivision(division);
		if (id != null) id.commit();
	}

	protected void applyDivision(final NoteDivision division) {
		assert Checks.verify(isAccessible());
		storeDivision(division);
	}

	/**
	 * A null division is rejected by assertion; with assertions off it would throw a
	 * NullPointerException at the equals call. Values are compared with equals rather than
	 * identity.
	 */
	protected void storeDivision(final NoteDivision division) {
		assert Checks.verify(isAccessible());
		assert Checks.verify(division != null);
		if (!(division.equals(this.division))) {
			recordChange(getDescriptor().divisionField(), this, division);
			final NoteDivision previous = this.division;
			this.division = division;
			onDivisionChanged(previous);
			if (divisionListeners != null) {
				final ChangeSupport support = (ChangeSupport)divisionListeners.get(this);
				if (support != null) {
					support.fireValueChanged(divisionProperty(), division, previous);
				}
			}
		}
	}

	private static HashMap divisionListeners;

	protected void onDivisionChanged(final NoteDivision previous) {
		assert Checks.verify(isAccessible());
	}

	/**
	 * Same lazy registry and per-instance ChangeSupport scheme as addEnabledListener.
	 */
	public void addDivisionListener(final ValueListener2 listener) {
		assert Checks.verify(listener != null);
		assert Checks.verify(isAccessible());
		assert Checks.verify(!isDisposed());
		if (divisionListeners == null) {
			divisionListeners = new HashMap();
		}
		ChangeSupport support = (ChangeSupport)divisionListeners.get(this);
		if (support == null) {
			support = new ChangeSupport();
			divisionListeners.put(this, support);
		}
		support.addListener(listener);
	}

	/**
	 * Same rules as removeEnabledListener: the registry must exist, and the entry is dropped when
	 * its count reaches zero.
	 */
	public void removeDivisionListener(final ValueListener2 listener) {
		assert Checks.verify(isAccessible());
		assert Checks.verify(divisionListeners != null);
		if (divisionListeners != null) {
			final ChangeSupport support = (ChangeSupport)divisionListeners.get(this);
			if (support != null) {
				support.removeListener(listener);
				if (support.getListenerCount() == 0) {
					divisionListeners.remove(this);
				}
			}
		}
	}

	@Override
	public EnumParameter feelProperty() {
		assert Checks.verify(isAccessible());
		return new EnumParameter(this, getDescriptor().feelField());
	}

	public FeelMode getFeel() {
		assert Checks.verify(isAccessible());
		return feel;
	}

	/**
	 * Same record, apply, commit order as the other setters.
	 */
	public final void setFeel(final FeelMode feel) {
		assert Checks.verify(isAccessible());
		final UndoTransaction id = UndoTransaction.current(this);
		if (id != null) id.record(feelProperty(), feel);
		applyFeel(feel);
		if (id != null) id.commit();
	}

	protected void applyFeel(final FeelMode feel) {
		assert Checks.verify(isAccessible());
		storeFeel(feel);
	}

	/**
	 * Null is rejected by assertion, and an equal feel leaves state untouched and fires nothing.
	 */
	protected void storeFeel(final FeelMode feel) {
		assert Checks.verify(isAccessible());
		assert Checks.verify(feel != null);
		if (!(feel.equals(this.feel))) {
			recordChange(getDescriptor().feelField(), this, feel);
			final FeelMode previous = this.feel;
			this.feel = feel;
			onFeelChanged(previous);
			if (feelListeners != null) {
				final ChangeSupport support = (ChangeSupport)feelListeners.get(this);
				if (support != null) {
					support.fireValueChanged(feelProperty(), feel, previous);
				}
			}
		}
	}

	private static HashMap feelListeners;

	protected void onFeelChanged(final FeelMode previous) {
		assert Checks.verify(isAccessible());
	}

	/**
	 * Same registration scheme as the other add methods; adding after dispose is rejected by
	 * assertion.
	 */
	public void addFeelListener(final ValueListener2 listener) {
		assert Checks.verify(listener != null);
		assert Checks.verify(isAccessible());
		assert Checks.verify(!isDisposed());
		if (feelListeners == null) {
			feelListeners = new HashMap();
		}
		ChangeSupport support = (ChangeSupport)feelListeners.get(this);
		if (support == null) {
			support = new ChangeSupport();
			feelListeners.put(this, support);
		}
		support.addListener(listener);
	}

	/**
	 * Removing the last listener drops this instance's feel entry from the shared map.
	 */
	public void removeFeelListener(final ValueListener2 listener) {
		assert Checks.verify(isAccessible());
		assert Checks.verify(feelListeners != null);
		if (feelListeners != null) {
			final ChangeSupport support = (ChangeSupport)feelListeners.get(this);
			if (support != null) {
				support.removeListener(listener);
				if (support.getListenerCount() == 0) {
					feelListeners.remove(this);
				}
			}
		}
	}

	@Override
	public DoubleParameter speedProperty() {
		assert Checks.verify(isAccessible());
		return new DoubleParameter(this, getDescriptor().speedField());
	}

	public double getSpeed() {
		assert Checks.verify(isAccessible());
		return speed;
	}

	/**
	 * The undo record receives the raw argument before clamping, so setSpeed(1.5) records 1.5
	 * while 1.0 is what gets stored.
	 */
	public final void setSpeed(final double speed) {
		assert Checks.verify(isAccessible());
		final UndoTransaction id = UndoTransaction.current(this);
		if (id != null) id.record(speedProperty(), speed);
		applySpeed(speed);
		if (id != null) id.commit();
	}

	protected void applySpeed(final double speed) {
		assert Checks.verify(isAccessible());
		assert Checks.verify(isAccessible());
		// Clamps to the range 0 to 1: 1.7 becomes 1.0, -0.2 becomes 0.0, and 0.4 stays 0.4.
		storeSpeed(Math.min(Math.max(speed, 0.0), 1.0));
	}

	/**
	 * The range assertions guard direct calls that bypass the clamping apply method, such as from
	 * a subclass.
	 */
	protected void storeSpeed(final double speed) {
		assert Checks.verify(speed >= 0.0);
		assert Checks.verify(speed <= 1.0);
		assert Checks.verify(isAccessible());
		// Comparison is exact, so any difference, however small, counts as a change and notifies
		// listeners.
		if (speed != this.speed) {
			recordChange(getDescriptor().speedField(), this, speed);
			final double previous = this.speed;
			this.speed = speed;
			onSpeedChanged(previous);
			if (speedListeners != null) {
				final ChangeSupport support = (ChangeSupport)speedListeners.get(this);
				if (support != null) {
					support.fireValueChanged(speedProperty(), speed, previous);
				}
			}
		}
	}

	private static HashMap speedListeners;

	protected void onSpeedChanged(final double previous) {
		assert Checks.verify(isAccessible());
	}

	/**
	 * Same registration scheme as the other add methods.
	 */
	public void addSpeedListener(final ValueListener2 listener) {
		assert Checks.verify(listener != null);
		assert Checks.verify(isAccessible());
		assert Checks.verify(!isDisposed());
		if (speedListeners == null) {
			speedListeners = new HashMap();
		}
		ChangeSupport support = (ChangeSupport)speedListeners.get(this);
		if (support == null) {
			support = new ChangeSupport();
			speedListeners.put(this, support);
		}
		support.addListener(listener);
	}

	/**
	 * Entry removal at zero listeners keeps the shared speed registry from keeping empty supports.
	 */
	public void removeSpeedListener(final ValueListener2 listener) {
		assert Checks.verify(isAccessible());
		assert Checks.verify(speedListeners != null);
		if (speedListeners != null) {
			final ChangeSupport support = (ChangeSupport)speedListeners.get(this);
			if (support != null) {
				support.removeListener(listener);
				if (support.getListenerCount() == 0) {
					speedListeners.remove(this);
				}
			}
		}
	}

	@Override
	public DoubleParameter offsetProperty() {
		assert Checks.verify(isAccessible());
		return new DoubleParameter(this, getDescriptor().offsetField());
	}

	public double getOffset() {
		assert Checks.verify(isAccessible());
		return offset;
	}

	/**
	 * As with speed, the undo record sees the unclamped argument.
	 */
	public final void setOffset(final double offset) {
		assert Checks.verify(isAccessible());
		final UndoTransaction id = UndoTransaction.current(this);
		if (id != null) id.record(offsetProperty(), offset);
		applyOffset(offset);
		if (id != null) id.commit();
	}

	protected void applyOffset(final double offset) {
		assert Checks.verify(isAccessible());
		assert Checks.verify(isAccessible());
		// Clamped the same way as speed: 2.0 is stored as 1.0.
		storeOffset(Math.min(Math.max(offset, 0.0), 1.0));
	}

	/**
	 * Asserts the range for direct callers that skip the clamp; the change test is exact double
	 * inequality.
	 */
	protected void storeOffset(final double offset) {
		assert Checks.verify(offset >= 0.0);
		assert Checks.verify(offset <= 1.0);
		assert Checks.verify(isAccessible());
		if (offset != this.offset) {
			recordChange(getDescriptor().offsetField(), this, offset);
			final double previous = this.offset;
			this.offset = offset;
			onOffsetChanged(previous);
			if (offsetListeners != null) {
				final ChangeSupport support = (ChangeSupport)offsetListeners.get(this);
				if (support != null) {
					support.fireValueChanged(offsetProperty(), offset, previous);
				}
			}
		}
	}

	private static HashMap offsetListeners;

	protected void onOffsetChanged(final double previous) {
		assert Checks.verify(isAccessible());
	}

	/**
	 * Same registration scheme as the other add methods.
	 */
	public void addOffsetListener(final ValueListener2 listener) {
		assert Checks.verify(listener != null);
		assert Checks.verify(isAccessible());
		assert Checks.verify(!isDisposed());
		if (offsetListeners == null) {
			offsetListeners = new HashMap();
		}
		ChangeSupport support = (ChangeSupport)offsetListeners.get(this);
		if (support == null) {
			support = new ChangeSupport();
			offsetListeners.put(this, support);
		}
		support.addListener(listener);
	}

	/**
	 * Removes the offset entry once its last listener is gone.
	 */
	public void removeOffsetListener(final ValueListener2 listener) {
		assert Checks.verify(isAccessible());
		assert Checks.verify(offsetListeners != null);
		if (offsetListeners != null) {
			final ChangeSupport support = (ChangeSupport)offsetListeners.get(this);
			if (support != null) {
				support.removeListener(listener);
				if (support.getListenerCount() == 0) {
					offsetListeners.remove(this);
				}
			}
		}
	}

	@Override
	public DoubleParameter humanizeProperty() {
		assert Checks.verify(isAccessible());
		return new DoubleParameter(this, getDescriptor().humanizeField());
	}

	public double getHumanize() {
		assert Checks.verify(isAccessible());
		return humanize;
	}

	/**
	 * The undo record holds the raw argument; the stored value may differ after clamping.
	 */
	public final void setHumanize(final double humanize) {
		assert Checks.verify(isAccessible());
		final UndoTransaction id = UndoTransaction.current(this);
		if (id != null) id.record(humanizeProperty(), humanize);
		applyHumanize(humanize);
		if (id != null) id.commit();
	}

	protected void applyHumanize(final double humanize) {
		assert Checks.verify(isAccessible());
		assert Checks.verify(isAccessible());
		// Clamped to the range 0 to 1, for example -0.5 is stored as 0.0.
		storeHumanize(Math.min(Math.max(humanize, 0.0), 1.0));
	}

	/**
	 * Same order as the other store methods: record the change, assign, run the hook, then notify
	 * with the new and previous values.
	 */
	protected void storeHumanize(final double humanize) {
		assert Checks.verify(humanize >= 0.0);
		assert Checks.verify(humanize <= 1.0);
		assert Checks.verify(isAccessible());
		if (humanize != this.humanize) {
			recordChange(getDescriptor().humanizeField(), this, humanize);
			final double previous = this.humanize;
			this.humanize = humanize;
			onHumanizeChanged(previous);
			if (humanizeListeners != null) {
				final ChangeSupport support = (ChangeSupport)humanizeListeners.get(this);
				if (support != null) {
					support.fireValueChanged(humanizeProperty(), humanize, previous);
				}
			}
		}
	}

	private static HashMap humanizeListeners;

	protected void onHumanizeChanged(final double previous) {
		assert Checks.verify(isAccessible());
	}

	/**
	 * Same registration scheme as the other add methods.
	 */
	public void addHumanizeListener(final ValueListener2 listener) {
		assert Checks.verify(listener != null);
		assert Checks.verify(isAccessible());
		assert Checks.verify(!isDisposed());
		if (humanizeListeners == null) {
			humanizeListeners = new HashMap();
		}
		ChangeSupport support = (ChangeSupport)humanizeListeners.get(this);
		if (support == null) {
			support = new ChangeSupport();
			humanizeListeners.put(this, support);
		}
		support.addListener(listener);
	}

	/**
	 * Drops the humanize entry when its listener count reaches zero.
	 */
	public void removeHumanizeListener(final ValueListener2 listener) {
		assert Checks.verify(isAccessible());
		assert Checks.verify(humanizeListeners != null);
		if (humanizeListeners != null) {
			final ChangeSupport support = (ChangeSupport)humanizeListeners.get(this);
			if (support != null) {
				support.removeListener(listener);
				if (support.getListenerCount() == 0) {
					humanizeListeners.remove(this);
				}
			}
		}
	}

	@Override
	public DoubleParameter jitterProperty() {
		assert Checks.verify(isAccessible());
		return new DoubleParameter(this, getDescriptor().jitterField());
	}

	public double getJitter() {
		assert Checks.verify(isAccessible());
		return jitter;
	}

	/**
	 * The undo record holds the unclamped argument.
	 */
	public final void setJitter(final double jitter) {
		assert Checks.verify(isAccessible());
		final UndoTransaction id = UndoTransaction.current(this);
		if (id != null) id.record(jitterProperty(), jitter);
		applyJitter(jitter);
		if (id != null) id.commit();
	}

	protected void applyJitter(final double jitter) {
		assert Checks.verify(isAccessible());
		assert Checks.verify(isAccessible());
		// Clamped to the range 0 to 1, for example 1.2 is stored as 1.0.
		storeJitter(Math.min(Math.max(jitter, 0.0), 1.0));
	}

	/**
	 * Range assertions cover direct calls; an unchanged value returns without recording or
	 * notifying.
	 */
	protected void storeJitter(final double jitter) {
		assert Checks.verify(jitter >= 0.0);
		assert Checks.verify(jitter <= 1.0);
		assert Checks.verify(isAccessible());
		if (jitter != this.jitter) {
			recordChange(getDescriptor().jitterField(), this, jitter);
			final double previous = this.jitter;
			this.jitter = jitter;
			onJitterChanged(previous);
			if (jitterListeners != null) {
				final ChangeSupport support = (ChangeSupport)jitterListeners.get(this);
				if (support != null) {
					support.fireValueChanged(jitterProperty(), jitter, previous);
				}
			}
		}
	}

	private static HashMap jitterListeners;

	protected void onJitterChanged(final double previous) {
		assert Checks.verify(isAccessible());
	}

	/**
	 * Same registration scheme as the other add methods.
	 */
	public void addJitterListener(final ValueListener2 listener) {
		assert Checks.verify(listener != null);
		assert Checks.verify(isAccessible());
		assert Checks.verify(!isDisposed());
		if (jitterListeners == null) {
			jitterListeners = new HashMap();
		}
		ChangeSupport support = (ChangeSupport)jitterListeners.get(this);
		if (support == null) {
			support = new ChangeSupport();
			jitterListeners.put(this, support);
		}
		support.addListener(listener);
	}

	/**
	 * Removes the jitter entry once no listeners remain.
	 */
	public void removeJitterListener(final ValueListener2 listener) {
		assert Checks.verify(isAccessible());
		assert Checks.verify(jitterListeners != null);
		if (jitterListeners != null) {
			final ChangeSupport support = (ChangeSupport)jitterListeners.get(this);
			if (support != null) {
				support.removeListener(listener);
				if (support.getListenerCount() == 0) {
					jitterListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns a fresh enum wrapper on each call, tied to the descriptor's duration mode field.
	 */
	public EnumParameter durationModeProperty() {
		assert Checks.verify(isAccessible());
		return new EnumParameter(this, getDescriptor().durationModeField());
	}

	public LengthMode getDurationMode() {
		assert Checks.verify(isAccessible());
		return durationMode;
	}

	/**
	 * Same record, apply, commit order as the other setters.
	 */
	public final void setDurationMode(final LengthMode durationMode) {
		assert Checks.verify(isAccessible());
		final UndoTransaction id = UndoTransaction.current(this);
		if (id != null) id.record(durationModeProperty(), durationMode);
		applyDurationMode(durationMode);
		if (id != null) id.commit();
	}

	protected void applyDurationMode(final LengthMode durationMode) {
		assert Checks.verify(isAccessible());
		storeDurationMode(durationMode);
	}

	/**
	 * Null is rejected by assertion; equal modes, compared with equals, cause no change.
	 */
	protected void storeDurationMode(final LengthMode durationMode) {
		assert Checks.verify(isAccessible());
		assert Checks.verify(durationMode != null);
		if (!(durationMode.equals(this.durationMode))) {
			recordChange(getDescriptor().durationModeField(), this, durationMode);
			final LengthMode previous = this.durationMode;
			this.durationMode = durationMode;
			onDurationModeChanged(previous);
			if (durationModeListeners != null) {
				final ChangeSupport support = (ChangeSupport)durationModeListeners.get(this);
				if (support != null) {
					support.fireValueChanged(durationModeProperty(), durationMode, previous);
				}
			}
		}
	}

	private static HashMap durationModeListeners;

	protected void onDurationModeChanged(final LengthMode previous) {
		assert Checks.verify(isAccessible());
	}

	/**
	 * Same registration scheme as the other add methods.
	 */
	public void addDurationModeListener(final ValueListener2 listener) {
		assert Checks.verify(listener != null);
		assert Checks.verify(isAccessible());
		assert Checks.verify(!isDisposed());
		if (durationModeListeners == null) {
			durationModeListeners = new HashMap();
		}
		ChangeSupport support = (ChangeSupport)durationModeListeners.get(this);
		if (support == null) {
			support = new ChangeSupport();
			durationModeListeners.put(this, support);
		}
		support.addListener(listener);
	}

	/**
	 * Drops the duration mode entry when its last listener is removed.
	 */
	public void removeDurationModeListener(final ValueListener2 listener) {
		assert Checks.verify(isAccessible());
		assert Checks.verify(durationModeListeners != null);
		if (durationModeListeners != null) {
			final ChangeSupport support = (ChangeSupport)durationModeListeners.get(this);
			if (support != null) {
				support.removeListener(listener);
				if (support.getListenerCount() == 0) {
					durationModeListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Returns a fresh boolean wrapper on each call, tied to the descriptor's mute field.
	 */
	public BooleanParameter mutedProperty() {
		assert Checks.verify(isAccessible());
		return new BooleanParameter(this, getDescriptor().mutedField());
	}

	public boolean getMuted() {
		assert Checks.verify(isAccessible());
		return muted;
	}

	/**
	 * Same record, apply, commit order as setEnabled.
	 */
	public final void setMuted(final boolean muted) {
		assert Checks.verify(isAccessible());
		final UndoTransaction id = UndoTransaction.current(this);
		if (id != null) id.record(mutedProperty(), muted);
		applyMuted(muted);
		if (id != null) id.commit();
	}

	protected void applyMuted(final boolean muted) {
		assert Checks.verify(isAccessible());
		storeMuted(muted);
	}

	/**
	 * An unchanged flag returns at once; otherwise the change is recorded, assigned, passed to the
	 * hook, then sent to listeners.
	 */
	protected void storeMuted(final boolean muted) {
		assert Checks.verify(isAccessible());
		if (muted != this.muted) {
			recordChange(getDescriptor().mutedField(), this, muted);
			final boolean previous = this.muted;
			this.muted = muted;
			onMutedChanged(previous);
			if (mutedListeners != null) {
				final ChangeSupport support = (ChangeSupport)mutedListeners.get(this);
				if (support != null) {
					support.fireValueChanged(mutedProperty(), muted, previous);
				}
			}
		}
	}

	private static HashMap mutedListeners;

	protected void onMutedChanged(final boolean previous) {
		assert Checks.verify(isAccessible());
	}

	/**
	 * Same registration scheme as the other add methods.
	 */
	public void addMutedListener(final ValueListener2 listener) {
		assert Checks.verify(listener != null);
		assert Checks.verify(isAccessible());
		assert Checks.verify(!isDisposed());
		if (mutedListeners == null) {
			mutedListeners = new HashMap();
		}
		ChangeSupport support = (ChangeSupport)mutedListeners.get(this);
		if (support == null) {
			support = new ChangeSupport();
			mutedListeners.put(this, support);
		}
		support.addListener(listener);
	}

	/**
	 * Removes the mute entry once its last listener is gone.
	 */
	public void removeMutedListener(final ValueListener2 listener) {
		assert Checks.verify(isAccessible());
		assert Checks.verify(mutedListeners != null);
		if (mutedListeners != null) {
			final ChangeSupport support = (ChangeSupport)mutedListeners.get(this);
			if (support != null) {
				support.removeListener(listener);
				if (support.getListenerCount() == 0) {
					mutedListeners.remove(this);
				}
			}
		}
	}

	@Override
	public ChainNodeSettings getSettingsHost() {
		return getHost();
	}

	/**
	 * The shared descriptor serves as both the parameter set and the settings view, so
	 * getParameters and getSettingsView return the same object.
	 */
	@Override
	public DeviceParameters getParameters() {
		return getDescriptor();
	}

	@Override
	public ChainNodeView getViewHost() {
		return getHost();
	}

	@Override
	public DeviceChainSettingsView getSettingsView() {
		return getDescriptor();
	}

	@Override
	public Object clone() {
		return getHost();
	}

}
