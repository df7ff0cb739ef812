/*
 * Requires subclasses to implement six more getter pairs, one per inherited library type from
 * ViewComponent to DeviceChainSettingsView, plus clone, so every concrete timeline object supplies
 * all of them. The only code here is the fixed snap-off modifier, which DragTimeCalculator reads.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import unnamed.BaseObject;
import unnamed.ClickModifier;
import unnamed.DescriptorSource;
import unnamed.DeviceChainSettingsView;
import unnamed.DeviceParameters;
import unnamed.EntityRef;
import unnamed.FactoryHandle;
import unnamed.ParameterOwner;
import unnamed.SnapshotSource;
import unnamed.ViewComponent;
import unnamed.ViewComponentInfo;

/**
 * Model level of the timeline data. Each level of the timeline data gives its descriptor and its
 * copy under the level's name; these are the pairs of the levels below the timeline's own.
 */
public abstract class TimelineSettings extends ViewComponent {
  /** The modifier that turns snapping off while dragging on a timeline. */
  public static ClickModifier getDisableSnapModifier() {
    // DragTimeCalculator compares the drag's modifier to this value with !=, so a drag skips
    // snapping only when its modifier is this value.
    return ClickModifier.ALT;
  }

  public abstract TimelineSettingsInfo getTimelineSettingsInfo();

  public abstract TimelineSettings asTimelineSettings();

  public abstract ViewComponentInfo getViewComponentInfo();

  public abstract ViewComponent asViewComponent();

  public abstract ParameterOwner getParameterOwner();

  public abstract BaseObject asBaseObject();

  public abstract FactoryHandle getFactoryHandle();

  public abstract EntityRef asEntityRef();

  public abstract SnapshotSource getSnapshotSource();

  public abstract DescriptorSource asDescriptorSource();

  public abstract DeviceParameters getDeviceParameters();

  public abstract ChainNodeView asChainNodeView();

  public abstract ChainNodeSettings asChainNodeSettings();

  public abstract DeviceChainSettingsView getDeviceChainSettingsView();

  /** A new, unowned copy. */
  @Override
  public abstract Object clone();
}
