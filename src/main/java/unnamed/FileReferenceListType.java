/*
 * A single shared descriptor, named "file_reference_list" with class id 20000, defines seven keys
 * with ids 20001 to 20007. getValue and setValue read and write three of those keys, enabled,
 * index and in_use, directly on the node. Every other key, including the four list keys, goes to
 * the DeviceParameters implementation.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/** The descriptor of a project's file-reference list: its four lists and three values. */
public class FileReferenceListType extends DeviceParameters {
  /**
   * INSTANCE must be declared above the keys: static fields initialize in order, so each Link
   * below receives the finished instance rather than null.
   */
  public static final FileReferenceListType INSTANCE = new FileReferenceListType();

  private static final Link PRIMARY = new Link("references", 20001, INSTANCE, 0);
  private static final Link SECONDARY = new Link("missing_references", 20002, INSTANCE, 0);
  private static final Link TERTIARY = new Link("names", 20003, INSTANCE, 0);
  private static final Link QUATERNARY = new Link("states", 20004, INSTANCE, 0);
  private static final Link ENABLED = new Link("enabled", 20005, INSTANCE, 0);
  private static final Link VALUE = new Link("index", 20006, INSTANCE, 0);
  private static final Link FLAG = new Link("in_use", 20007, INSTANCE, 0);

  private FileReferenceListType() {
    super("file_reference_list", 20000);
  }

  public Link primaryFeature() {
    return PRIMARY;
  }

  public Link secondaryFeature() {
    return SECONDARY;
  }

  public Link tertiaryFeature() {
    return TERTIARY;
  }

  public Link quaternaryFeature() {
    return QUATERNARY;
  }

  public Link enabledFeature() {
    return ENABLED;
  }

  public Link valueFeature() {
    return VALUE;
  }

  public Link flagFeature() {
    return FLAG;
  }

  /** The list itself. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    // Returns the same object, so a "copy" shares every later change with the original.
    return node;
  }

  @Override
  public Object getValue(ChainNodeView node, Link key) {
    // The node must be an AbstractParentNode, or the cast throws ClassCastException.
    AbstractParentNode list = (AbstractParentNode) node;
    // Keys are matched by identity, so only these exact Link objects are handled here; an
    // equal-looking Link made elsewhere falls through.
    if (key == ENABLED) {
      return list.isEnabled();
    } else if (key == VALUE) {
      return list.getValue();
    } else if (key == FLAG) {
      return list.isFlag();
    }
    // The four list keys (references, missing_references, names, states) and any unknown key are
    // answered by the superclass.
    return super.getValue(node, key);
  }

  @Override
  public void setValue(ChainNodeView node, Link key, Object value) {
    AbstractParentNode list = (AbstractParentNode) node;
    if (key == ENABLED) {
      // A value of the wrong type for the key throws ClassCastException before anything changes.
      list.setEnabled((Boolean) value);
    } else if (key == VALUE) {
      list.setValue((Integer) value);
    } else if (key == FLAG) {
      list.setFlag((Boolean) value);
    } else {
      super.setValue(node, key, value);
    }
  }
}
