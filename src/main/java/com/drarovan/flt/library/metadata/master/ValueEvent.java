/*
 * Describes metadata items, whose value class is ItemOwner, to ParameterOwner through eleven
 * static keys. Each key's constructor takes an id, and the typed hooks map those same ids onto
 * ObservableItem's fields: four strings, one numeric index behind a long key and six booleans. A
 * key whose id has no case in the matching hook falls through to the superclass, so a key's id and
 * its case must change together. Every hook casts the node to ObservableItem without a check.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ChainNodeView;
import java.util.List;
import unnamed.Link;
import unnamed.LongDescriptor;
import unnamed.ParameterOwner;
import unnamed.Setting;
import unnamed.StringDescriptor;

/**
 * The descriptor of metadata items (not an event): one key per field of ObservableItem, registered
 * in field order and read and written by field id, so items can be copied and their properties
 * read.
 */
public class ValueEvent extends ParameterOwner {
  /**
   * Declared before the keys, whose initializers pass it in; static fields initialize in textual
   * order, so this must stay first.
   */
  public static final ValueEvent INSTANCE = new ValueEvent();

  private static final Link NAME =
      new StringDescriptor("name", 24111, INSTANCE, "", null, 0, Integer.MAX_VALUE, 0);
  private static final Link TITLE =
      new StringDescriptor("title", 24112, INSTANCE, "", null, 0, Integer.MAX_VALUE, 0);
  private static final Link COMMENT =
      new StringDescriptor("comment", 24113, INSTANCE, "", null, 0, Integer.MAX_VALUE, 0);
  /**
   * The only numeric key, served by the long hooks below under id 24114.
   */
  private static final Link INDEX =
      new LongDescriptor("index", 24114, INSTANCE, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
  private static final Link UNIT =
      new StringDescriptor("unit", 24115, INSTANCE, "", null, 0, Integer.MAX_VALUE, 0);
  private static final Link ENABLED = new Setting("enabled", 24116, INSTANCE, false, 0);
  private static final Link VISIBLE = new Setting("visible", 24117, INSTANCE, false, 0);
  private static final Link MUTED = new Setting("muted", 24118, INSTANCE, false, 0);
  private static final Link LOCKED = new Setting("locked", 24119, INSTANCE, false, 0);
  private static final Link SELECTED = new Setting("selected", 24120, INSTANCE, false, 0);
  private static final Link EXPANDED = new Setting("expanded", 24121, INSTANCE, false, 0);
  private static final Link[] KEYS = {
    NAME, TITLE, COMMENT, INDEX, UNIT, ENABLED, VISIBLE, MUTED, LOCKED, SELECTED, EXPANDED
  };

  private ValueEvent() {
    super("metadata_item", 24110);
  }

  @Override
  public Class getValueClass() {
    return ItemOwner.class;
  }

  @Override
  protected void registerProperties(List properties) {
    // Inherited properties are added first, so these keys follow them in the list.
    super.registerProperties(properties);
    for (Link key : KEYS) {
      addProperty(key, properties);
    }
  }

  @Override
  protected String getStringField(ChainNodeView node, int id) {
    // Ids 24111, 24112, 24113 and 24115 are the string keys; 24114 is absent here because index is
    // numeric.
    ObservableItem item = (ObservableItem) node;
    switch (id) {
      case 24111: return item.name;
      case 24112: return item.title;
      case 24113: return item.comment;
      case 24115: return item.unit;
      // Any other id, including a boolean id or the index id, is left to ParameterOwner.
      default: return super.getStringField(node, id);
    }
  }

  @Override
  protected void setStringField(ChainNodeView node, int id, String value) {
    ObservableItem item = (ObservableItem) node;
    switch (id) {
      case 24111: item.name = value; break;
      case 24112: item.title = value; break;
      case 24113: item.comment = value; break;
      case 24115: item.unit = value; break;
      default: super.setStringField(node, id, value);
    }
  }

  @Override
  protected long getLongField(ChainNodeView node, int id) {
    // Widens the field to long on the way out; setLongField below narrows it back.
    return id == 24114 ? ((ObservableItem) node).index : super.getLongField(node, id);
  }

  @Override
  protected void setLongField(ChainNodeView node, int id, long value) {
    if (id == 24114) {
      ((ObservableItem) node).index = (int) value;
    } else {
      super.setLongField(node, id, value);
    }
  }

  @Override
  protected boolean getBooleanValue(ChainNodeView node, int id) {
    // Six ids, 24116 to 24121, one per boolean key, in the order the keys are declared.
    ObservableItem item = (ObservableItem) node;
    switch (id) {
      case 24116: return item.enabled;
      case 24117: return item.visible;
      case 24118: return item.muted;
      case 24119: return item.locked;
      case 24120: return item.selected;
      case 24121: return item.expanded;
      default: return super.getBooleanValue(node, id);
    }
  }

  @Override
  protected void setBooleanField(ChainNodeView node, int id, boolean value) {
    ObservableItem item = (ObservableItem) node;
    switch (id) {
      case 24116: item.enabled = value; break;
      case 24117: item.visible = value; break;
      case 24118: item.muted = value; break;
      case 24119: item.locked = value; break;
      case 24120: item.selected = value; break;
      case 24121: item.expanded = value; break;
      // Unmatched ids go to ParameterOwner, as in the other hooks.
      default: super.setBooleanField(node, id, value);
    }
  }

  /**
   * The accessors return the shared static keys, so the same Link object comes back on every call.
   */
  public Link nameField() {
    return NAME;
  }

  public Link titleField() {
    return TITLE;
  }

  public Link commentField() {
    return COMMENT;
  }

  public Link indexField() {
    return INDEX;
  }

  public Link unitField() {
    return UNIT;
  }

  public Link enabledField() {
    return ENABLED;
  }

  public Link visibleField() {
    return VISIBLE;
  }

  public Link mutedField() {
    return MUTED;
  }

  public Link lockedField() {
    return LOCKED;
  }

  public Link selectedField() {
    return SELECTED;
  }

  public Link expandedField() {
    return EXPANDED;
  }
}
