/*
 * Holds a panel's adjustable state: zoom, pixel and dip sizes, resize switches, overflow modes and
 * several boolean flags. It notifies registered listeners when one of these values actually
 * changes. Every parameter follows one path: the public setter either hands the value to a named
 * setting found with findSetting, or calls a protected apply method. The apply method compares the
 * value with the stored one, stores it, runs an overridable on…Changed hook with the old value,
 * then fires that parameter's ChangeSupport. Listener registrations live in static maps shared by
 * all instances and keyed by the instance; they are created on the first add and cleared in
 * dispose.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameter;
import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.EnumParameter;
import com.drarovan.ramona.core.FloatParameter;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.LongParameter;

import java.util.HashMap;

/**
 * Base for panel settings that keeps seventeen parameters. Each parameter has a value field, a
 * static listener map, a parameter accessor, a getter, a setter, a protected apply method, an
 * empty change hook, and add/remove listener methods. Subclasses react to changes by overriding
 * the on…Changed hooks rather than the setters, because some setters never reach apply when a
 * backing setting exists.
 */
public abstract class AbstractPanelSettings extends BaseObject implements ParameterHolder {

  // Parameter listener lists for change notification
  
  private static HashMap zoomLevelListeners;
  /**
   * Starts at 5.0f. The field changes only through applyZoomLevel or direct subclass writes; a
   * direct write skips the hook and the listeners.
   */
  protected float zoomLevel = 5.0f;

  /**
   * Each *Listeners map is static, so one map serves every instance of every subclass. An
   * instance's entry maps it to its own ChangeSupport. The map stays null until the first add call
   * for that parameter, so every reader checks for null before use.
   */
  private static HashMap pixelWidthListeners;
  /**
   * Sizes are held as long and start at 0 until a setter or a backing setting supplies a value.
   */
  protected long pixelWidth = 0L;

  private static HashMap dipWidthListeners;
  protected long dipWidth = 0L;

  private static HashMap pixelHeightListeners;
  protected long pixelHeight = 0L;

  private static HashMap dipHeightListeners;
  protected long dipHeight = 0L;

  private static HashMap horizontalResizeEnabledListeners;
  /**
   * Both resize switches start true, while most other flags start false; enabled and focusable
   * also start true.
   */
  protected boolean horizontalResizeEnabled = true;

  private static HashMap pinnedListeners;
  protected boolean pinned = false;

  private static HashMap enabledListeners;
  protected boolean enabled = true;

  private static HashMap verticalResizeEnabledListeners;
  protected boolean verticalResizeEnabled = true;

  private static HashMap expandedListeners;
  protected boolean expanded = false;

  private static HashMap focusableListeners;
  protected boolean focusable = true;

  private static HashMap horizontalOverflowListeners;
  /**
   * Both overflow modes start at OFF. The apply methods assert a non-null argument, so the field
   * is never meant to hold null.
   */
  protected HorizontalOverflowMode horizontalOverflow = HorizontalOverflowMode.OFF;

  private static HashMap verticalOverflowListeners;
  protected VerticalOverflowMode verticalOverflow = VerticalOverflowMode.OFF;

  private static HashMap selectableListeners;
  protected boolean selectable = false;

  private static HashMap highlightedListeners;
  protected boolean highlighted = false;

  private static HashMap focusedListeners;
  protected boolean focused = false;

  private static HashMap readOnlyListeners;
  protected boolean readOnly = false;

  /**
   * Does no work; every field takes its declared initial value, and no listener map entry exists
   * for a new instance.
   */
  protected AbstractPanelSettings() {
  }

  /**
   * Final and empty, so subclasses cannot hook construction-time setup through it.
   */
  protected final void initialize() {
  }

  @Override
  public void dispose() {
    // Disposing twice trips this assertion when assertions are enabled; with them off, the
    // removals below just find nothing to remove.
    assert Preconditions2.check(!isDisposed());
    // Removes this instance's entry from each of the seventeen static maps. Without this, a static
    // map would keep the disposed object and its listeners reachable for the life of the class.
    // Maps never created are skipped by the null checks.
    if (zoomLevelListeners != null) {
      zoomLevelListeners.remove(this);
    }
    if (pixelWidthListeners != null) {
      pixelWidthListeners.remove(this);
    }
    if (dipWidthListeners != null) {
      dipWidthListeners.remove(this);
    }
    if (pixelHeightListeners != null) {
      pixelHeightListeners.remove(this);
    }
    if (dipHeightListeners != null) {
      dipHeightListeners.remove(this);
    }
    if (horizontalResizeEnabledListeners != null) {
      horizontalResizeEnabledListeners.remove(this);
    }
    if (pinnedListeners != null) {
      pinnedListeners.remove(this);
    }
    if (enabledListeners != null) {
      enabledListeners.remove(this);
    }
    if (verticalResizeEnabledListeners != null) {
      verticalResizeEnabledListeners.remove(this);
    }
    if (expandedListeners != null) {
      expandedListeners.remove(this);
    }
    if (focusableListeners != null) {
      focusableListeners.remove(this);
    }
    if (horizontalOverflowListeners != null) {
      horizontalOverflowListeners.remove(this);
    }
    if (verticalOverflowListeners != null) {
      verticalOverflowListeners.remove(this);
    }
    if (selectableListeners != null) {
      selectableListeners.remove(this);
    }
    if (highlightedListeners != null) {
      highlightedListeners.remove(this);
    }
    if (focusedListeners != null) {
      focusedListeners.remove(this);
    }
    if (readOnlyListeners != null) {
      readOnlyListeners.remove(this);
    }
    // Runs only after all listener entries are gone, so the base class sees an object with no
    // registrations left here.
    super.dispose();
  }

  public PanelCore getCore() {
    // Casts this to PanelCore, so it works only when the runtime object is a PanelCore; otherwise
    // the cast throws ClassCastException. The result of PanelFactory.INSTANCE.copy is cast back to
    // PanelCore. Several as… methods below call this, so each of them invokes copy again.
    return (PanelCore) PanelFactory.INSTANCE.copy((ChainNodeView) (PanelCore) this);
  }
  public PanelFactory getCoreType() {
    // Always returns the same PanelFactory singleton. Every parameter accessor asks it for that
    // parameter's descriptor.
    return PanelFactory.INSTANCE;
  }

  // ZoomLevel [Parameter]

  public FloatParameter zoomLevelParameter() {
    // Builds a new FloatParameter on each call, pairing this object with the zoom descriptor.
    // applyZoomLevel also calls this when it notifies, so listeners receive a fresh parameter
    // object for each event.
    assert Preconditions2.check(isAccessible());
    return new FloatParameter(this, getCoreType().zoomLevelDescriptor());
  }
  public float getZoomLevel() {
    assert Preconditions2.check(isAccessible());
    return zoomLevel;
  }
  public void setZoomLevel(float zoomLevel) {
    // Uses a plain assert rather than Preconditions2.check. Unlike the size setters, it never
    // looks up a backing setting and always goes straight to applyZoomLevel.
    assert isAccessible();
    applyZoomLevel(zoomLevel);
  }
  protected void applyZoomLevel(float zoomLevel) {
    assert Preconditions2.check(isAccessible());
    // Uses primitive float comparison. Setting 0.0f when the field holds -0.0f counts as no
    // change, because the two compare equal. A NaN argument always counts as a change, because NaN
    // is unequal to everything, so repeated NaN sets fire every time.
    if (zoomLevel != this.zoomLevel) {
      float oldZoomLevel = this.zoomLevel;
      // The field is updated before the hook and the listeners run, so both already see the new
      // value through getZoomLevel.
      this.zoomLevel = zoomLevel;
      // The hook gets the previous value, not the new one. For a change from 5.0f to 2.0f it
      // receives 5.0f while the field already holds 2.0f.
      onZoomLevelChanged(oldZoomLevel);
      // Listeners run after the hook. If no listener was ever added for zoom in any instance, the
      // map is null and nothing fires.
      if (zoomLevelListeners != null) {
        ChangeSupport changeSupport = (ChangeSupport) zoomLevelListeners.get(this);
        if (changeSupport != null) {
          // Passes the new value first and the old value second, for example (2.0f, 5.0f) in the
          // trace above.
          changeSupport.fireValueChanged(zoomLevelParameter(), zoomLevel, oldZoomLevel);
        }
      }
    }
  }
  protected void onZoomLevelChanged(float zoomLevel) {
    // Empty apart from the assertion; it is only a point for subclasses to override.
    assert Preconditions2.check(isAccessible());
  }
  public void addZoomLevelListener(ValueListener2 listener) {
    // Under enabled assertions, a null listener, an inaccessible object or a disposed object is
    // rejected. The disposed check keeps new registrations from landing in the static map after
    // dispose has cleaned it.
    assert Preconditions2.check(listener != null);
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(!isDisposed());
    // Creates the shared map the first time any instance adds a zoom listener.
    if (zoomLevelListeners == null) {
      zoomLevelListeners = new HashMap();
    }
    ChangeSupport changeSupport = (ChangeSupport) zoomLevelListeners.get(this);
    // The first listener for this instance creates its ChangeSupport; later adds reuse the same
    // one.
    if (changeSupport == null) {
      changeSupport = new ChangeSupport();
      zoomLevelListeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }
  public void removeZoomLevelListener(ValueListener2 listener) {
    // With assertions on, removing before any zoom listener was added anywhere fails here; with
    // them off, the null guard below turns the call into a no-op.
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(zoomLevelListeners != null);
    if (zoomLevelListeners != null) {
      ChangeSupport changeSupport = (ChangeSupport) zoomLevelListeners.get(this);
      // A listener removed from an instance that has no entry is ignored.
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        // Drops the instance's entry when its last listener goes, so the static map does not keep
        // an empty ChangeSupport for it.
        if (changeSupport.getListenerCount() == 0) {
          zoomLevelListeners.remove(this);
        }
      }
    }
  }

  
  // PixelWidth [Parameter]

  public LongParameter pixelWidthParameter() {
    // Same pattern as the zoom accessor, but with a LongParameter built from the pixel width
    // descriptor.
    assert Preconditions2.check(isAccessible());
    return new LongParameter(this, getCoreType().pixelWidthDescriptor());
  }
  public long getPixelWidth() {
    assert Preconditions2.check(isAccessible());
    return pixelWidth;
  }
  public void setPixelWidth(long pixelWidth) {
    assert isAccessible();
    pixelWidth = Math.min(Math.max(pixelWidth, Long.MIN_VALUE), Long.MAX_VALUE);
    // Looks up a setting under its own key. When the setting exists, the value goes to it instead
    // of to applyPixelWidth. The cast requires that the setting found be an IntegerSetting.
    IntegerSetting t = (IntegerSetting) findSetting("user_defined_pixel_width");
    if (t != null) {
      // A setting that exists but is not settable makes the call a silent no-op: the field, hook
      // and listeners are all left untouched.
      if (t.isSettable()) {
        t.setLongValue(pixelWidth);
      }
    } else {
      // Only when no setting is found under that key does the value reach the field directly.
      applyPixelWidth(pixelWidth);
    }
  }
  protected void applyPixelWidth(long pixelWidth) {
    assert Preconditions2.check(pixelWidth >= Long.MIN_VALUE);
    assert Preconditions2.check(pixelWidth <= Long.MAX_VALUE);
    assert Preconditions2.check(isAccessible());
    // A long compares exactly. Setting 0 on a fresh instance, whose default is 0, stores nothing
    // and fires nothing.
    if (pixelWidth != this.pixelWidth) {
      long oldPixelWidth = this.pixelWidth;
      this.pixelWidth = pixelWidth;
      // The hook gets the old width. Going from 0 to 640, it receives 0 while getPixelWidth
      // already returns 640.
      onPixelWidthChanged(oldPixelWidth);
      if (pixelWidthListeners != null) {
        ChangeSupport changeSupport = (ChangeSupport) pixelWidthListeners.get(this);
        if (changeSupport != null) {
          // Listeners are notified with (new, old), for example (640, 0), and only if this
          // instance has a registered ChangeSupport.
          changeSupport.fireValueChanged(pixelWidthParameter(), pixelWidth, oldPixelWidth);
        }
      }
    }
  }
  protected void onPixelWidthChanged(long pixelWidth) {
    // Empty hook for subclasses.
    assert Preconditions2.check(isAccessible());
  }
  public void addPixelWidthListener(ValueListener2 listener) {
    // Same registration rules as for zoom: non-null listener, accessible, not disposed, with the
    // map and the per-instance ChangeSupport created on first use.
    assert Preconditions2.check(listener != null);
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(!isDisposed());
    if (pixelWidthListeners == null) {
      pixelWidthListeners = new HashMap();
    }
    ChangeSupport changeSupport = (ChangeSupport) pixelWidthListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ChangeSupport();
      pixelWidthListeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }
  public void removePixelWidthListener(ValueListener2 listener) {
    // Same removal rules as for zoom; the entry is dropped once its listener count reaches zero.
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(pixelWidthListeners != null);
    if (pixelWidthListeners != null) {
      ChangeSupport changeSupport = (ChangeSupport) pixelWidthListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        if (changeSupport.getListenerCount() == 0) {
          pixelWidthListeners.remove(this);
        }
      }
    }
  }

  // DipWidth [Parameter]

  public LongParameter dipWidthParameter() {
    // Fresh LongParameter for the dip width descriptor on each call.
    assert Preconditions2.check(isAccessible());
    return new LongParameter(this, getCoreType().dipWidthDescriptor());
  }
  public long getDipWidth() {
    assert Preconditions2.check(isAccessible());
    return dipWidth;
  }
  public void setDipWidth(long dipWidth) {
    assert isAccessible();
    dipWidth = Math.min(Math.max(dipWidth, Long.MIN_VALUE), Long.MAX_VALUE);
    // Routed through its own setting key, separate from the pixel width one. The two widths are
    // stored and notified independently; no code here converts one into the other.
    IntegerSetting t = (IntegerSetting) findSetting("user_defined_dip_width");
    if (t != null) {
      // As with pixel width, a setting that is present but not settable discards the value.
      if (t.isSettable()) {
        t.setLongValue(dipWidth);
      }
    } else {
      applyDipWidth(dipWidth);
    }
  }
  protected void applyDipWidth(long dipWidth) {
    assert Preconditions2.check(dipWidth >= Long.MIN_VALUE);
    assert Preconditions2.check(dipWidth <= Long.MAX_VALUE);
    assert Preconditions2.check(isAccessible());
    // An unchanged value stops here, so nothing is notified.
    if (dipWidth != this.dipWidth) {
      long oldDipWidth = this.dipWidth;
      this.dipWidth = dipWidth;
      // The hook receives the previous dip width.
      onDipWidthChanged(oldDipWidth);
      if (dipWidthListeners != null) {
        ChangeSupport changeSupport = (ChangeSupport) dipWidthListeners.get(this);
        if (changeSupport != null) {
          // Fires (new, old) to this instance's dip width listeners, if any are registered.
          changeSupport.fireValueChanged(dipWidthParameter(), dipWidth, oldDipWidth);
        }
      }
    }
  }
  protected void onDipWidthChanged(long dipWidth) {
    // Empty hook for subclasses.
    assert Preconditions2.check(isAccessible());
  }
  public void addDipWidthListener(ValueListener2 listener) {
    // Registration for dip width follows the same steps and assertions as every other add method
    // here.
    assert Preconditions2.check(listener != null);
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(!isDisposed());
    if (dipWidthListeners == null) {
      dipWidthListeners = new HashMap();
    }
    ChangeSupport changeSupport = (ChangeSupport) dipWidthListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ChangeSupport();
      dipWidthListeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }
  public void removeDipWidthListener(ValueListener2 listener) {
    // Removal tolerates a missing map or entry when assertions are off.
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(dipWidthListeners != null);
    if (dipWidthListeners != null) {
      ChangeSupport changeSupport = (ChangeSupport) dipWidthListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        if (changeSupport.getListenerCount() == 0) {
          dipWidthListeners.remove(this);
        }
      }
    }
  }

  // PixelHeight [Parameter]

  public LongParameter pixelHeightParameter() {
    // Fresh LongParameter for the pixel height descriptor.
    assert Preconditions2.check(isAccessible());
    return new LongParameter(this, getCoreType().pixelHeightDescriptor());
  }
  public long getPixelHeight() {
    assert Preconditions2.check(isAccessible());
    return pixelHeight;
  }
  public void setPixelHeight(long pixelHeight) {
    assert isAccessible();
    pixelHeight = Math.min(Math.max(pixelHeight, Long.MIN_VALUE), Long.MAX_VALUE);
    // Height has its own setting key; a present setting takes the value, and applyPixelHeight runs
    // only when none exists.
    IntegerSetting t = (IntegerSetting) findSetting("user_defined_pixel_height");
    if (t != null) {
      // Not settable means the value is dropped without any notification.
      if (t.isSettable()) {
        t.setLongValue(pixelHeight);
      }
    } else {
      applyPixelHeight(pixelHeight);
    }
  }
  protected void applyPixelHeight(long pixelHeight) {
    assert Preconditions2.check(pixelHeight >= Long.MIN_VALUE);
    assert Preconditions2.check(pixelHeight <= Long.MAX_VALUE);
    assert Preconditions2.check(isAccessible());
    // Equal values skip the store, the hook and the listeners.
    if (pixelHeight != this.pixelHeight) {
      long oldPixelHeight = this.pixelHeight;
      this.pixelHeight = pixelHeight;
      // Old height to the hook, after the field already holds the new height.
      onPixelHeightChanged(oldPixelHeight);
      if (pixelHeightListeners != null) {
        ChangeSupport changeSupport = (ChangeSupport) pixelHeightListeners.get(this);
        if (changeSupport != null) {
          // Listeners get (new, old) height.
          changeSupport.fireValueChanged(pixelHeightParameter(), pixelHeight, oldPixelHeight);
        }
      }
    }
  }
  protected void onPixelHeightChanged(long pixelHeight) {
    // Empty hook for subclasses.
    assert Preconditions2.check(isAccessible());
  }
  public void addPixelHeightListener(ValueListener2 listener) {
    // Same lazy creation of the shared map and the per-instance ChangeSupport as the other
    // parameters.
    assert Preconditions2.check(listener != null);
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(!isDisposed());
    if (pixelHeightListeners == null) {
      pixelHeightListeners = new HashMap();
    }
    ChangeSupport changeSupport = (ChangeSupport) pixelHeightListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ChangeSupport();
      pixelHeightListeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }
  public void removePixelHeightListener(ValueListener2 listener) {
    // Removal clears this instance's entry once no height listeners remain.
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(pixelHeightListeners != null);
    if (pixelHeightListeners != null) {
      ChangeSupport changeSupport = (ChangeSupport) pixelHeightListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        if (changeSupport.getListenerCount() == 0) {
          pixelHeightListeners.remove(this);
        }
      }
    }
  }

  // DipHeight [Parameter]

  public LongParameter dipHeightParameter() {
    // Fresh LongParameter for the dip height descriptor.
    assert Preconditions2.check(isAccessible());
    return new LongParameter(this, getCoreType().dipHeightDescriptor());
  }
  public long getDipHeight() {
    assert Preconditions2.check(isAccessible());
    return dipHeight;
  }
  public void setDipHeight(long dipHeight) {
    assert isAccessible();
    dipHeight = Math.min(Math.max(dipHeight, Long.MIN_VALUE), Long.MAX_VALUE);
    // Dip height has its own setting key. A missing setting falls back to applyDipHeight; a
    // present but unsettable one discards the value.
    IntegerSetting t = (IntegerSetting) findSetting("user_defined_dip_height");
    if (t != null) {
      if (t.isSettable()) {
        t.setLongValue(dipHeight);
      }
    } else {
      applyDipHeight(dipHeight);
    }
  }
  protected void applyDipHeight(long dipHeight) {
    assert Preconditions2.check(dipHeight >= Long.MIN_VALUE);
    assert Preconditions2.check(dipHeight <= Long.MAX_VALUE);
    assert Preconditions2.check(isAccessible());
    // Compared as long; no change means no hook and no event.
    if (dipHeight != this.dipHeight) {
      long oldDipHeight = this.dipHeight;
      this.dipHeight = dipHeight;
      // Hook gets the old dip height.
      onDipHeightChanged(oldDipHeight);
      if (dipHeightListeners != null) {
        ChangeSupport changeSupport = (ChangeSupport) dipHeightListeners.get(this);
        if (changeSupport != null) {
          // Fires (new, old) to dip height listeners of this instance only.
          changeSupport.fireValueChanged(dipHeightParameter(), dipHeight, oldDipHeight);
        }
      }
    }
  }
  protected void onDipHeightChanged(long dipHeight) {
    // Empty hook for subclasses.
    assert Preconditions2.check(isAccessible());
  }
  public void addDipHeightListener(ValueListener2 listener) {
    // Registration rules match the other add methods.
    assert Preconditions2.check(listener != null);
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(!isDisposed());
    if (dipHeightListeners == null) {
      dipHeightListeners = new HashMap();
    }
    ChangeSupport changeSupport = (ChangeSupport) dipHeightListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ChangeSupport();
      dipHeightListeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }
  public void removeDipHeightListener(ValueListener2 listener) {
    // Removal rules match the other remove methods.
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(dipHeightListeners != null);
    if (dipHeightListeners != null) {
      ChangeSupport changeSupport = (ChangeSupport) dipHeightListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        if (changeSupport.getListenerCount() == 0) {
          dipHeightListeners.remove(this);
        }
      }
    }
  }

  // HorizontalResizeEnabled [Parameter]

  public BooleanParameter horizontalResizeEnabledParameter() {
    // Fresh BooleanParameter for the horizontal resize descriptor.
    assert Preconditions2.check(isAccessible());
    return new BooleanParameter(this, getCoreType().horizontalResizeEnabledDescriptor());
  }
  public boolean isHorizontalResizeEnabled() {
    assert Preconditions2.check(isAccessible());
    return horizontalResizeEnabled;
  }
  public void setHorizontalResizeEnabled(boolean horizontalResizeEnabled) {
    assert isAccessible();
    // The result is typed as BoolParameter with no cast. A present setting takes the flag, and
    // applyHorizontalResizeEnabled is skipped.
    BoolParameter t = findSetting("is_horiz_resizing_enabled");
    if (t != null) {
      // With an unsettable setting the flag stays as it was, even when the caller passes a
      // different value.
      if (t.isSettable()) {
        t.setValue(horizontalResizeEnabled);
      }
    } else {
      applyHorizontalResizeEnabled(horizontalResizeEnabled);
    }
  }
  protected void applyHorizontalResizeEnabled(boolean horizontalResizeEnabled) {
    assert isAccessible();
    // A boolean can only change by flipping, so each successful call toggles the field and
    // notifies once.
    if (horizontalResizeEnabled != this.horizontalResizeEnabled) {
      boolean oldHorizontalResizeEnabled = this.horizontalResizeEnabled;
      this.horizontalResizeEnabled = horizontalResizeEnabled;
      // Hook receives the old flag, the opposite of the value now stored.
      onHorizontalResizeEnabledChanged(oldHorizontalResizeEnabled);
      if (horizontalResizeEnabledListeners != null) {
        ChangeSupport changeSupport = (ChangeSupport) horizontalResizeEnabledListeners.get(this);
        if (changeSupport != null) {
          // Notifies with (new, old), for example (false, true) when resizing is turned off from
          // the default.
          changeSupport.fireValueChanged(horizontalResizeEnabledParameter(), horizontalResizeEnabled, oldHorizontalResizeEnabled);
        }
      }
    }
  }
  protected void onHorizontalResizeEnabledChanged(boolean horizontalResizeEnabled) {
    // Empty hook for subclasses.
    assert Preconditions2.check(isAccessible());
  }
  public void addHorizontalResizeEnabledListener(ValueListener2 listener) {
    // Same registration steps as the other parameters.
    assert Preconditions2.check(listener != null);
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(!isDisposed());
    if (horizontalResizeEnabledListeners == null) {
      horizontalResizeEnabledListeners = new HashMap();
    }
    ChangeSupport changeSupport = (ChangeSupport) horizontalResizeEnabledListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ChangeSupport();
      horizontalResizeEnabledListeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }
  public void removeHorizontalResizeEnabledListener(ValueListener2 listener) {
    // Same removal steps as the other parameters.
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(horizontalResizeEnabledListeners != null);
    if (horizontalResizeEnabledListeners != null) {
      ChangeSupport changeSupport = (ChangeSupport) horizontalResizeEnabledListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        if (changeSupport.getListenerCount() == 0) {
          horizontalResizeEnabledListeners.remove(this);
        }
      }
    }
  }

  // Pinned [Parameter]

  public BooleanParameter pinnedParameter() {
    // Fresh BooleanParameter for the pinned descriptor.
    assert Preconditions2.check(isAccessible());
    return new BooleanParameter(this, getCoreType().pinnedDescriptor());
  }
  public boolean isPinned() {
    assert Preconditions2.check(isAccessible());
    return pinned;
  }
  public void setPinned(boolean pinned) {
    // No setting lookup: pinned always goes straight to applyPinned.
    assert isAccessible();
    applyPinned(pinned);
  }
  protected void applyPinned(boolean pinned) {
    assert isAccessible();
    // Setting false on a fresh instance (default false) does nothing.
    if (pinned != this.pinned) {
      boolean oldPinned = this.pinned;
      this.pinned = pinned;
      // Hook gets the old flag after the field has flipped.
      onPinnedChanged(oldPinned);
      if (pinnedListeners != null) {
        ChangeSupport changeSupport = (ChangeSupport) pinnedListeners.get(this);
        if (changeSupport != null) {
          // Fires (new, old) to this instance's pinned listeners.
          changeSupport.fireValueChanged(pinnedParameter(), pinned, oldPinned);
        }
      }
    }
  }
  protected void onPinnedChanged(boolean pinned) {
    // Empty hook for subclasses.
    assert Preconditions2.check(isAccessible());
  }
  public void addPinnedListener(ValueListener2 listener) {
    // Standard registration assertions and lazy creation.
    assert Preconditions2.check(listener != null);
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(!isDisposed());
    if (pinnedListeners == null) {
      pinnedListeners = new HashMap();
    }
    ChangeSupport changeSupport = (ChangeSupport) pinnedListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ChangeSupport();
      pinnedListeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }
  public void removePinnedListener(ValueListener2 listener) {
    // Standard removal; the entry is dropped when empty.
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(pinnedListeners != null);
    if (pinnedListeners != null) {
      ChangeSupport changeSupport = (ChangeSupport) pinnedListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        if (changeSupport.getListenerCount() == 0) {
          pinnedListeners.remove(this);
        }
      }
    }
  }

  // Enabled [Parameter]

  public BooleanParameter enabledParameter() {
    // Fresh BooleanParameter for the enabled descriptor.
    assert Preconditions2.check(isAccessible());
    return new BooleanParameter(this, getCoreType().enabledDescriptor());
  }
  public boolean isEnabled() {
    assert Preconditions2.check(isAccessible());
    return enabled;
  }
  public void setEnabled(boolean enabled) {
    // Goes straight to applyEnabled without consulting any setting.
    assert isAccessible();
    applyEnabled(enabled);
  }
  protected void applyEnabled(boolean enabled) {
    assert isAccessible();
    // Default is true, so only a false argument causes the first change.
    if (enabled != this.enabled) {
      boolean oldEnabled = this.enabled;
      this.enabled = enabled;
      // Hook receives the prior flag.
      onEnabledChanged(oldEnabled);
      if (enabledListeners != null) {
        ChangeSupport changeSupport = (ChangeSupport) enabledListeners.get(this);
        if (changeSupport != null) {
          // Fires (new, old) to enabled listeners of this instance.
          changeSupport.fireValueChanged(enabledParameter(), enabled, oldEnabled);
        }
      }
    }
  }
  protected void onEnabledChanged(boolean enabled) {
    // Empty hook for subclasses.
    assert Preconditions2.check(isAccessible());
  }
  public void addEnabledListener(ValueListener2 listener) {
    // Standard registration.
    assert Preconditions2.check(listener != null);
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(!isDisposed());
    if (enabledListeners == null) {
      enabledListeners = new HashMap();
    }
    ChangeSupport changeSupport = (ChangeSupport) enabledListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ChangeSupport();
      enabledListeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }
  public void removeEnabledListener(ValueListener2 listener) {
    // Standard removal.
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(enabledListeners != null);
    if (enabledListeners != null) {
      ChangeSupport changeSupport = (ChangeSupport) enabledListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        if (changeSupport.getListenerCount() == 0) {
          enabledListeners.remove(this);
        }
      }
    }
  }

  // VerticalResizeEnabled [Parameter]

  public BooleanParameter verticalResizeEnabledParameter() {
    // Fresh BooleanParameter for the vertical resize descriptor.
    assert Preconditions2.check(isAccessible());
    return new BooleanParameter(this, getCoreType().verticalResizeEnabledDescriptor());
  }
  public boolean isVerticalResizeEnabled() {
    assert Preconditions2.check(isAccessible());
    return verticalResizeEnabled;
  }
  public void setVerticalResizeEnabled(boolean verticalResizeEnabled) {
    assert isAccessible();
    // Like the horizontal switch, this is routed to a setting under its own key when one exists;
    // applyVerticalResizeEnabled runs only without it.
    BoolParameter t = findSetting("is_vert_resizing_enabled");
    if (t != null) {
      // A present but unsettable setting leaves the flag unchanged.
      if (t.isSettable()) {
        t.setValue(verticalResizeEnabled);
      }
    } else {
      applyVerticalResizeEnabled(verticalResizeEnabled);
    }
  }
  protected void applyVerticalResizeEnabled(boolean verticalResizeEnabled) {
    assert isAccessible();
    // Flips only when the value differs from the stored one.
    if (verticalResizeEnabled != this.verticalResizeEnabled) {
      boolean oldVerticalResizeEnabled = this.verticalResizeEnabled;
      this.verticalResizeEnabled = verticalResizeEnabled;
      // Hook gets the old flag.
      onVerticalResizeEnabledChanged(oldVerticalResizeEnabled);
      if (verticalResizeEnabledListeners != null) {
        ChangeSupport changeSupport = (ChangeSupport) verticalResizeEnabledListeners.get(this);
        if (changeSupport != null) {
          // Fires (new, old) after the hook.
          changeSupport.fireValueChanged(verticalResizeEnabledParameter(), verticalResizeEnabled, oldVerticalResizeEnabled);
        }
      }
    }
  }
  protected void onVerticalResizeEnabledChanged(boolean verticalResizeEnabled) {
    // Empty hook for subclasses.
    assert Preconditions2.check(isAccessible());
  }
  public void addVerticalResizeEnabledListener(ValueListener2 listener) {
    // Standard registration.
    assert Preconditions2.check(listener != null);
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(!isDisposed());
    if (verticalResizeEnabledListeners == null) {
      verticalResizeEnabledListeners = new HashMap();
    }
    ChangeSupport changeSupport = (ChangeSupport) verticalResizeEnabledListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ChangeSupport();
      verticalResizeEnabledListeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }
  public void removeVerticalResizeEnabledListener(ValueListener2 listener) {
    // Standard removal.
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(verticalResizeEnabledListeners != null);
    if (verticalResizeEnabledListeners != null) {
      ChangeSupport changeSupport = (ChangeSupport) verticalResizeEnabledListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        if (changeSupport.getListenerCount() == 0) {
          verticalResizeEnabledListeners.remove(this);
        }
      }
    }
  }

  // Expanded [Parameter]

  public BooleanParameter expandedParameter() {
    // Fresh BooleanParameter for the expanded descriptor.
    assert Preconditions2.check(isAccessible());
    return new BooleanParameter(this, getCoreType().expandedDescriptor());
  }
  public boolean isExpanded() {
    assert Preconditions2.check(isAccessible());
    return expanded;
  }
  public void setExpanded(boolean expanded) {
    // Goes straight to applyExpanded.
    assert isAccessible();
    applyExpanded(expanded);
  }
  protected void applyExpanded(boolean expanded) {
    assert isAccessible();
    // Default false; setting false again is a no-op.
    if (expanded != this.expanded) {
      boolean oldExpanded = this.expanded;
      this.expanded = expanded;
      // Hook receives the previous flag.
      onExpandedChanged(oldExpanded);
      if (expandedListeners != null) {
        ChangeSupport changeSupport = (ChangeSupport) expandedListeners.get(this);
        if (changeSupport != null) {
          // Fires (new, old) to expanded listeners.
          changeSupport.fireValueChanged(expandedParameter(), expanded, oldExpanded);
        }
      }
    }
  }
  protected void onExpandedChanged(boolean expanded) {
    // Empty hook for subclasses.
    assert Preconditions2.check(isAccessible());
  }
  public void addExpandedListener(ValueListener2 listener) {
    // Standard registration.
    assert Preconditions2.check(listener != null);
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(!isDisposed());
    if (expandedListeners == null) {
      expandedListeners = new HashMap();
    }
    ChangeSupport changeSupport = (ChangeSupport) expandedListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ChangeSupport();
      expandedListeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }
  public void removeExpandedListener(ValueListener2 listener) {
    // Standard removal.
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(expandedListeners != null);
    if (expandedListeners != null) {
      ChangeSupport changeSupport = (ChangeSupport) expandedListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        if (changeSupport.getListenerCount() == 0) {
          expandedListeners.remove(this);
        }
      }
    }
  }

  // Focusable [Parameter]

  public BooleanParameter focusableParameter() {
    // Fresh BooleanParameter for the focusable descriptor.
    assert Preconditions2.check(isAccessible());
    return new BooleanParameter(this, getCoreType().focusableDescriptor());
  }
  public boolean isFocusable() {
    assert Preconditions2.check(isAccessible());
    return focusable;
  }
  public void setFocusable(boolean focusable) {
    // Goes straight to applyFocusable.
    assert isAccessible();
    applyFocusable(focusable);
  }
  protected void applyFocusable(boolean focusable) {
    assert isAccessible();
    // Default true, so only false changes it at first.
    if (focusable != this.focusable) {
      boolean oldFocusable = this.focusable;
      this.focusable = focusable;
      // Hook receives the previous flag.
      onFocusableChanged(oldFocusable);
      if (focusableListeners != null) {
        ChangeSupport changeSupport = (ChangeSupport) focusableListeners.get(this);
        if (changeSupport != null) {
          // Fires (new, old) to focusable listeners.
          changeSupport.fireValueChanged(focusableParameter(), focusable, oldFocusable);
        }
      }
    }
  }
  protected void onFocusableChanged(boolean focusable) {
    // Empty hook for subclasses.
    assert Preconditions2.check(isAccessible());
  }
  public void addFocusableListener(ValueListener2 listener) {
    // Standard registration.
    assert Preconditions2.check(listener != null);
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(!isDisposed());
    if (focusableListeners == null) {
      focusableListeners = new HashMap();
    }
    ChangeSupport changeSupport = (ChangeSupport) focusableListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ChangeSupport();
      focusableListeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }
  public void removeFocusableListener(ValueListener2 listener) {
    // Standard removal.
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(focusableListeners != null);
    if (focusableListeners != null) {
      ChangeSupport changeSupport = (ChangeSupport) focusableListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        if (changeSupport.getListenerCount() == 0) {
          focusableListeners.remove(this);
        }
      }
    }
  }

  // HorizontalOverflow [Parameter]

  public EnumParameter horizontalOverflowParameter() {
    // Builds an EnumParameter rather than a boolean or numeric one, from the horizontal overflow
    // descriptor.
    assert Preconditions2.check(isAccessible());
    return new EnumParameter(this, getCoreType().horizontalOverflowDescriptor());
  }
  public HorizontalOverflowMode getHorizontalOverflow() {
    assert Preconditions2.check(isAccessible());
    return horizontalOverflow;
  }
  public void setHorizontalOverflow(HorizontalOverflowMode horizontalOverflow) {
    assert isAccessible();
    // No setting lookup; the mode goes straight to applyHorizontalOverflow.
    applyHorizontalOverflow(horizontalOverflow);
  }
  protected void applyHorizontalOverflow(HorizontalOverflowMode horizontalOverflow) {
    assert isAccessible();
    // With assertions off, a null argument is not caught here but by the equals call below, which
    // throws NullPointerException before the field is touched.
    assert horizontalOverflow != null;
    // Compares with equals. Passing OFF on a fresh instance (default OFF) stores and fires
    // nothing.
    if (!horizontalOverflow.equals(this.horizontalOverflow)) {
      HorizontalOverflowMode oldHorizontalOverflow = this.horizontalOverflow;
      this.horizontalOverflow = horizontalOverflow;
      // Hook receives the previous mode.
      onHorizontalOverflowChanged(oldHorizontalOverflow);
      if (horizontalOverflowListeners != null) {
        ChangeSupport changeSupport = (ChangeSupport) horizontalOverflowListeners.get(this);
        if (changeSupport != null) {
          // Fires (new mode, old mode) to this instance's listeners.
          changeSupport.fireValueChanged(horizontalOverflowParameter(), horizontalOverflow, oldHorizontalOverflow);
        }
      }
    }
  }
  protected void onHorizontalOverflowChanged(HorizontalOverflowMode horizontalOverflow) {
    // Empty hook for subclasses.
    assert Preconditions2.check(isAccessible());
  }
  public void addHorizontalOverflowListener(ValueListener2 listener) {
    // Standard registration.
    assert Preconditions2.check(listener != null);
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(!isDisposed());
    if (horizontalOverflowListeners == null) {
      horizontalOverflowListeners = new HashMap();
    }
    ChangeSupport changeSupport = (ChangeSupport) horizontalOverflowListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ChangeSupport();
      horizontalOverflowListeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }
  public void removeHorizontalOverflowListener(ValueListener2 listener) {
    // Standard removal.
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(horizontalOverflowListeners != null);
    if (horizontalOverflowListeners != null) {
      ChangeSupport changeSupport = (ChangeSupport) horizontalOverflowListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        if (changeSupport.getListenerCount() == 0) {
          horizontalOverflowListeners.remove(this);
        }
      }
    }
  }

  // VerticalOverflow [Parameter]

  public EnumParameter verticalOverflowParameter() {
    // EnumParameter from the vertical overflow descriptor.
    assert Preconditions2.check(isAccessible());
    return new EnumParameter(this, getCoreType().verticalOverflowDescriptor());
  }
  public VerticalOverflowMode getVerticalOverflow() {
    assert Preconditions2.check(isAccessible());
    return verticalOverflow;
  }
  public void setVerticalOverflow(VerticalOverflowMode verticalOverflow) {
    assert isAccessible();
    // Goes straight to applyVerticalOverflow.
    applyVerticalOverflow(verticalOverflow);
  }
  protected void applyVerticalOverflow(VerticalOverflowMode verticalOverflow) {
    assert isAccessible();
    // As with horizontal overflow, null reaches equals and throws NullPointerException when
    // assertions are disabled.
    assert verticalOverflow != null;
    // Compared with equals; the same mode is a no-op.
    if (!verticalOverflow.equals(this.verticalOverflow)) {
      VerticalOverflowMode oldVerticalOverflow = this.verticalOverflow;
      this.verticalOverflow = verticalOverflow;
      // Hook receives the prior mode.
      onVerticalOverflowChanged(oldVerticalOverflow);
      if (verticalOverflowListeners != null) {
        ChangeSupport changeSupport = (ChangeSupport) verticalOverflowListeners.get(this);
        if (changeSupport != null) {
          // Fires (new, old) after the hook.
          changeSupport.fireValueChanged(verticalOverflowParameter(), verticalOverflow, oldVerticalOverflow);
        }
      }
    }
  }
  protected void onVerticalOverflowChanged(VerticalOverflowMode verticalOverflow) {
    // Empty hook for subclasses.
    assert Preconditions2.check(isAccessible());
  }
  public void addVerticalOverflowListener(ValueListener2 listener) {
    // Standard registration.
    assert Preconditions2.check(listener != null);
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(!isDisposed());
    if (verticalOverflowListeners == null) {
      verticalOverflowListeners = new HashMap();
    }
    ChangeSupport changeSupport = (ChangeSupport) verticalOverflowListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ChangeSupport();
      verticalOverflowListeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }
  public void removeVerticalOverflowListener(ValueListener2 listener) {
    // Standard removal.
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(verticalOverflowListeners != null);
    if (verticalOverflowListeners != null) {
      ChangeSupport changeSupport = (ChangeSupport) verticalOverflowListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        if (changeSupport.getListenerCount() == 0) {
          verticalOverflowListeners.remove(this);
        }
      }
    }
  }

  // Selectable [Parameter]

  public BooleanParameter selectableParameter() {
    // Fresh BooleanParameter for the selectable descriptor.
    assert Preconditions2.check(isAccessible());
    return new BooleanParameter(this, getCoreType().selectableDescriptor());
  }
  public boolean isSelectable() {
    assert Preconditions2.check(isAccessible());
    return selectable;
  }
  public void setSelectable(boolean selectable) {
    // Goes straight to applySelectable.
    assert isAccessible();
    applySelectable(selectable);
  }
  protected void applySelectable(boolean selectable) {
    assert isAccessible();
    // Default false; only true changes it at first.
    if (selectable != this.selectable) {
      boolean oldSelectable = this.selectable;
      this.selectable = selectable;
      // Hook receives the previous flag.
      onSelectableChanged(oldSelectable);
      if (selectableListeners != null) {
        ChangeSupport changeSupport = (ChangeSupport) selectableListeners.get(this);
        if (changeSupport != null) {
          // Fires (new, old) to selectable listeners.
          changeSupport.fireValueChanged(selectableParameter(), selectable, oldSelectable);
        }
      }
    }
  }
  protected void onSelectableChanged(boolean selectable) {
    // Empty hook for subclasses.
    assert Preconditions2.check(isAccessible());
  }
  public void addSelectableListener(ValueListener2 listener) {
    // Standard registration.
    assert Preconditions2.check(listener != null);
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(!isDisposed());
    if (selectableListeners == null) {
      selectableListeners = new HashMap();
    }
    ChangeSupport changeSupport = (ChangeSupport) selectableListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ChangeSupport();
      selectableListeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }
  public void removeSelectableListener(ValueListener2 listener) {
    // Standard removal.
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(selectableListeners != null);
    if (selectableListeners != null) {
      ChangeSupport changeSupport = (ChangeSupport) selectableListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        if (changeSupport.getListenerCount() == 0) {
          selectableListeners.remove(this);
        }
      }
    }
  }

  // Highlighted [Parameter]

  public BooleanParameter highlightedParameter() {
    // Fresh BooleanParameter for the highlighted descriptor.
    assert Preconditions2.check(isAccessible());
    return new BooleanParameter(this, getCoreType().highlightedDescriptor());
  }
  public boolean isHighlighted() {
    assert Preconditions2.check(isAccessible());
    return highlighted;
  }
  public void setHighlighted(boolean highlighted) {
    // Goes straight to applyHighlighted.
    assert isAccessible();
    applyHighlighted(highlighted);
  }
  protected void applyHighlighted(boolean highlighted) {
    assert isAccessible();
    // Only a real flip proceeds.
    if (highlighted != this.highlighted) {
      boolean oldHighlighted = this.highlighted;
      this.highlighted = highlighted;
      // Hook receives the prior flag.
      onHighlightedChanged(oldHighlighted);
      if (highlightedListeners != null) {
        ChangeSupport changeSupport = (ChangeSupport) highlightedListeners.get(this);
        if (changeSupport != null) {
          // Fires (new, old) to highlighted listeners.
          changeSupport.fireValueChanged(highlightedParameter(), highlighted, oldHighlighted);
        }
      }
    }
  }
  protected void onHighlightedChanged(boolean highlighted) {
    // Empty hook for subclasses.
    assert Preconditions2.check(isAccessible());
  }
  public void addHighlightedListener(ValueListener2 listener) {
    // Standard registration.
    assert Preconditions2.check(listener != null);
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(!isDisposed());
    if (highlightedListeners == null) {
      highlightedListeners = new HashMap();
    }
    ChangeSupport changeSupport = (ChangeSupport) highlightedListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ChangeSupport();
      highlightedListeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }
  public void removeHighlightedListener(ValueListener2 listener) {
    // Standard removal.
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(highlightedListeners != null);
    if (highlightedListeners != null) {
      ChangeSupport changeSupport = (ChangeSupport) highlightedListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        if (changeSupport.getListenerCount() == 0) {
          highlightedListeners.remove(this);
        }
      }
    }
  }

  // Focused [Parameter]

  public BooleanParameter focusedParameter() {
    // Fresh BooleanParameter for the focused descriptor.
    assert Preconditions2.check(isAccessible());
    return new BooleanParameter(this, getCoreType().focusedDescriptor());
  }
  public boolean isFocused() {
    assert Preconditions2.check(isAccessible());
    return focused;
  }
  public void setFocused(boolean focused) {
    // Goes straight to applyFocused. Nothing here ties it to focusable, so a panel can hold
    // focused true while focusable is false.
    assert isAccessible();
    applyFocused(focused);
  }
  protected void applyFocused(boolean focused) {
    assert isAccessible();
    // Only a real flip proceeds.
    if (focused != this.focused) {
      boolean oldFocused = this.focused;
      this.focused = focused;
      // Hook receives the prior flag.
      onFocusedChanged(oldFocused);
      if (focusedListeners != null) {
        ChangeSupport changeSupport = (ChangeSupport) focusedListeners.get(this);
        if (changeSupport != null) {
          // Fires (new, old) to focused listeners.
          changeSupport.fireValueChanged(focusedParameter(), focused, oldFocused);
        }
      }
    }
  }
  protected void onFocusedChanged(boolean focused) {
    // Empty hook for subclasses.
    assert Preconditions2.check(isAccessible());
  }
  public void addFocusedListener(ValueListener2 listener) {
    // Standard registration.
    assert Preconditions2.check(listener != null);
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(!isDisposed());
    if (focusedListeners == null) {
      focusedListeners = new HashMap();
    }
    ChangeSupport changeSupport = (ChangeSupport) focusedListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ChangeSupport();
      focusedListeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }
  public void removeFocusedListener(ValueListener2 listener) {
    // Standard removal.
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(focusedListeners != null);
    if (focusedListeners != null) {
      ChangeSupport changeSupport = (ChangeSupport) focusedListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        if (changeSupport.getListenerCount() == 0) {
          focusedListeners.remove(this);
        }
      }
    }
  }

  // ReadOnly [Parameter]

  public BooleanParameter readOnlyParameter() {
    // Fresh BooleanParameter for the read-only descriptor.
    assert Preconditions2.check(isAccessible());
    return new BooleanParameter(this, getCoreType().readOnlyDescriptor());
  }
  public boolean isReadOnly() {
    assert Preconditions2.check(isAccessible());
    return readOnly;
  }
  public void setReadOnly(boolean readOnly) {
    // Goes straight to applyReadOnly. The other setters here do not check this flag, so read-only
    // does not block them.
    assert isAccessible();
    applyReadOnly(readOnly);
  }
  protected void applyReadOnly(boolean readOnly) {
    assert isAccessible();
    // Default false; only true changes it at first.
    if (readOnly != this.readOnly) {
      boolean oldReadOnly = this.readOnly;
      this.readOnly = readOnly;
      // Hook receives the previous flag.
      onReadOnlyChanged(oldReadOnly);
      if (readOnlyListeners != null) {
        ChangeSupport changeSupport = (ChangeSupport) readOnlyListeners.get(this);
        if (changeSupport != null) {
          // Fires (new, old) to read-only listeners.
          changeSupport.fireValueChanged(readOnlyParameter(), readOnly, oldReadOnly);
        }
      }
    }
  }
  protected void onReadOnlyChanged(boolean readOnly) {
    // Empty hook for subclasses.
    assert Preconditions2.check(isAccessible());
  }
  public void addReadOnlyListener(ValueListener2 listener) {
    // Standard registration.
    assert Preconditions2.check(listener != null);
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(!isDisposed());
    if (readOnlyListeners == null) {
      readOnlyListeners = new HashMap();
    }
    ChangeSupport changeSupport = (ChangeSupport) readOnlyListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ChangeSupport();
      readOnlyListeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }
  public void removeReadOnlyListener(ValueListener2 listener) {
    // Standard removal, the last of the seventeen parameters.
    assert Preconditions2.check(isAccessible());
    assert Preconditions2.check(readOnlyListeners != null);
    if (readOnlyListeners != null) {
      ChangeSupport changeSupport = (ChangeSupport) readOnlyListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        if (changeSupport.getListenerCount() == 0) {
          readOnlyListeners.remove(this);
        }
      }
    }
  }

  @Override
  public void validate() throws InvariantFailedException {
    // Adds no checks of its own: no field here is validated beyond what the superclass checks.
    super.validate();
  }

  @Override
  public ParameterOwner getTargetType() {
    // Reports the PanelFactory singleton as the owner of this object's parameters, the same object
    // that supplies every descriptor above.
    return getCoreType();
  }

  @Override
  public BaseObject asBaseObject() {
    // Returns getCore(), so it carries that method's PanelCore cast requirement and calls copy
    // again.
    return getCore();
  }

  @Override
  public DeviceParameters asTypeObject() {
    // Several as… methods return the factory singleton and the rest return getCore(); which one a
    // caller gets depends on the method, not on the object's state.
    return getCoreType();
  }

  @Override
  public ChainNodeView asCoreObject() {
    // Goes through getCore(), so each call yields whatever copy returns at that moment.
    return getCore();
  }

  @Override
  public FactoryHandle asFactory() {
    // The factory singleton again, shared across all instances.
    return getCoreType();
  }

  @Override
  public EntityRef asEntity() {
    // Result of getCore(), under the same PanelCore requirement.
    return getCore();
  }

  @Override
  public SnapshotSource asSnapshot() {
    // The factory singleton serves as the snapshot source.
    return getCoreType();
  }

  @Override
  public DescriptorSource asDescriptor() {
    // Result of getCore() serves as the descriptor source.
    return getCore();
  }

  @Override
  public ChainNodeSettings asCoreTarget() {
    // Result of getCore() serves as the core target.
    return getCore();
  }

  @Override
  public DeviceChainSettingsView asView() {
    // The view is the factory singleton, not this instance.
    return getCoreType();
  }

  @Override
  public Object clone() {
    // Object.clone is not called; the result is whatever getCore() returns, so it follows the same
    // PanelCore cast requirement and copy call.
    return getCore();
  }
}
