/*
 * Maps the seventeen device-chain keys onto DeviceChainNode fields through one shared descriptor.
 * Every key is a Link made with this descriptor and an id following the descriptor's own, and the
 * per-key accessors just return them. getValue, setValue and setField each cast the node to
 * DeviceChainNode, switch on the key's name and pass unknown names to the superclass. A key
 * renamed in its Link must therefore be renamed in all three switches.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ChainNodeView;
import java.util.List;
import unnamed.DeviceChainSettings;
import unnamed.Link;

/** The descriptor of device chains: the keys of their name, flags, index and device list. */
public class DeviceChainSettingsImpl extends DeviceChainSettings {
  /**
   * Declared before the Links so that it is already assigned when their initializers pass it in;
   * Java runs static initializers in textual order, so if it were moved below them every Link
   * would get null.
   */
  public static final DeviceChainSettingsImpl INSTANCE = new DeviceChainSettingsImpl();

  /**
   * Only the string name ties a Link to its switch cases; the id and the trailing 0 go to Link's
   * constructor, and nothing in this class reads them back.
   */
  private static final Link NAME = new Link("name", 21101, INSTANCE, 0);
  private static final Link ENABLED = new Link("enabled", 21102, INSTANCE, 0);
  private static final Link VISIBLE = new Link("visible", 21103, INSTANCE, 0);
  private static final Link BYPASSED = new Link("bypassed", 21104, INSTANCE, 0);
  private static final Link ACTIVE = new Link("active", 21105, INSTANCE, 0);
  private static final Link LOCKED = new Link("locked", 21106, INSTANCE, 0);
  private static final Link COLLAPSED = new Link("collapsed", 21107, INSTANCE, 0);
  private static final Link MUTED = new Link("muted", 21108, INSTANCE, 0);
  private static final Link HIDDEN = new Link("hidden", 21109, INSTANCE, 0);
  private static final Link EXPANDED = new Link("expanded", 21110, INSTANCE, 0);
  private static final Link SELECTED = new Link("selected", 21111, INSTANCE, 0);
  private static final Link INDEX = new Link("index", 21112, INSTANCE, 0);
  private static final Link PINNED = new Link("pinned", 21113, INSTANCE, 0);
  private static final Link FOLDED = new Link("folded", 21114, INSTANCE, 0);
  private static final Link LINKED = new Link("linked", 21115, INSTANCE, 0);
  private static final Link RECORDING = new Link("recording", 21116, INSTANCE, 0);
  private static final Link CHILDREN = new Link("children", 21117, INSTANCE, 0);

  private DeviceChainSettingsImpl() {
    // Registers the descriptor under device_chain with the id that its keys' ids continue from.
    super("device_chain", 21100);
  }

  /**
   * The key accessors below all return the shared static Links, so the same object comes back on
   * every call and keys can be compared by identity.
   */
  public Link nameId() {
    return NAME;
  }

  public Link enabledId() {
    return ENABLED;
  }

  public Link visibleId() {
    return VISIBLE;
  }

  public Link bypassedId() {
    return BYPASSED;
  }

  public Link activeId() {
    return ACTIVE;
  }

  public Link lockedId() {
    return LOCKED;
  }

  public Link collapsedId() {
    return COLLAPSED;
  }

  public Link mutedId() {
    return MUTED;
  }

  public Link hiddenId() {
    return HIDDEN;
  }

  public Link expandedId() {
    return EXPANDED;
  }

  public Link selectedId() {
    return SELECTED;
  }

  public Link indexId() {
    return INDEX;
  }

  public Link pinnedId() {
    return PINNED;
  }

  public Link foldedId() {
    return FOLDED;
  }

  public Link linkedId() {
    return LINKED;
  }

  public Link recordingId() {
    return RECORDING;
  }

  public Link childrenId() {
    return CHILDREN;
  }

  /** The chain itself. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    return node;
  }

  @Override
  public Object getValue(ChainNodeView node, Link key) {
    // A node of any other class fails here with ClassCastException before the switch runs.
    DeviceChainNode chain = (DeviceChainNode) node;
    return switch (key.getName()) {
      case "name" -> chain.name;
      case "enabled" -> chain.enabled;
      case "visible" -> chain.visible;
      case "bypassed" -> chain.bypassed;
      case "active" -> chain.active;
      case "locked" -> chain.locked;
      case "collapsed" -> chain.collapsed;
      case "muted" -> chain.muted;
      case "hidden" -> chain.hidden;
      case "expanded" -> chain.expanded;
      case "selected" -> chain.selected;
      case "pinned" -> chain.pinned;
      case "folded" -> chain.folded;
      case "linked" -> chain.linked;
      case "recording" -> chain.recording;
      // Cast to int so the boxed value is an Integer, the type that setValue and setField cast it
      // back from.
      case "index" -> (int) chain.index;
      // Hands back the field's list itself, so a caller that changes it changes the chain's
      // children.
      case "children" -> chain.children;
      // Names not listed here are resolved by DeviceChainSettings.
      default -> super.getValue(node, key);
    };
  }

  /** Sets a property through its setter, as undo and redo do. */
  @Override
  public void setValue(ChainNodeView node, Link key, Object value) {
    DeviceChainNode chain = (DeviceChainNode) node;
    switch (key.getName()) {
      // Each value is cast to the property's type; a mismatched value throws ClassCastException
      // before the setter is reached.
      case "name" -> chain.setName((String) value);
      case "enabled" -> chain.setEnabled((Boolean) value);
      case "visible" -> chain.setVisible((Boolean) value);
      case "bypassed" -> chain.setBypassed((Boolean) value);
      case "active" -> chain.setActive((Boolean) value);
      case "locked" -> chain.setLocked((Boolean) value);
      case "collapsed" -> chain.setCollapsed((Boolean) value);
      case "muted" -> chain.setMuted((Boolean) value);
      case "hidden" -> chain.setHidden((Boolean) value);
      case "expanded" -> chain.setExpanded((Boolean) value);
      case "selected" -> chain.setSelected((Boolean) value);
      case "pinned" -> chain.setPinned((Boolean) value);
      case "folded" -> chain.setFolded((Boolean) value);
      case "linked" -> chain.setLinked((Boolean) value);
      case "recording" -> chain.setRecording((Boolean) value);
      // index arrives as an Integer and is passed whole to setIndex, unlike in setField, which
      // narrows it.
      case "index" -> chain.setIndex((Integer) value);
      case "children" -> chain.setChildren((List) value);
      default -> super.setValue(node, key, value);
    }
  }

  /** Writes the field alone, as a document read does. */
  @Override
  public void setField(ChainNodeView node, Link key, Object value) {
    DeviceChainNode chain = (DeviceChainNode) node;
    switch (key.getName()) {
      case "name" -> chain.name = (String) value;
      case "enabled" -> chain.enabled = (Boolean) value;
      case "visible" -> chain.visible = (Boolean) value;
      case "bypassed" -> chain.bypassed = (Boolean) value;
      case "active" -> chain.active = (Boolean) value;
      case "locked" -> chain.locked = (Boolean) value;
      case "collapsed" -> chain.collapsed = (Boolean) value;
      case "muted" -> chain.muted = (Boolean) value;
      case "hidden" -> chain.hidden = (Boolean) value;
      case "expanded" -> chain.expanded = (Boolean) value;
      case "selected" -> chain.selected = (Boolean) value;
      case "pinned" -> chain.pinned = (Boolean) value;
      case "folded" -> chain.folded = (Boolean) value;
      case "linked" -> chain.linked = (Boolean) value;
      case "recording" -> chain.recording = (Boolean) value;
      // byteValue keeps only the low eight bits: an Integer of 300 is stored as 44, and 200 as
      // -56.
      case "index" -> chain.index = ((Integer) value).byteValue();
      // Stores the given list reference as the children, with no copy.
      case "children" -> chain.children = (List) value;
      default -> super.setField(node, key, value);
    }
  }
}
