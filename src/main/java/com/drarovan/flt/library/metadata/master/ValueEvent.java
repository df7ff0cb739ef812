package com.drarovan.flt.library.metadata.master;

import unnamed.Link;
import unnamed.LongDescriptor;
import unnamed.ParameterOwner;
import unnamed.Setting;
import unnamed.StringDescriptor;

/** The descriptor of metadata items (not an event): one key per field of ObservableItem. */
public class ValueEvent extends ParameterOwner {
  public static final ValueEvent INSTANCE = new ValueEvent();

  private static final Link NAME =
      new StringDescriptor("name", 24111, INSTANCE, "", null, 0, Integer.MAX_VALUE, 0);
  private static final Link TITLE =
      new StringDescriptor("title", 24112, INSTANCE, "", null, 0, Integer.MAX_VALUE, 0);
  private static final Link COMMENT =
      new StringDescriptor("comment", 24113, INSTANCE, "", null, 0, Integer.MAX_VALUE, 0);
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

  private ValueEvent() {
    super("metadata_item", 24110);
  }

  @Override
  public Class getValueClass() {
    return ItemOwner.class;
  }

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
