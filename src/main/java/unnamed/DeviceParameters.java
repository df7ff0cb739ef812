/*
 * Base of the descriptor hierarchy: each descriptor holds a name, a class id, an optional
 * superclass, property keys and named attributes. ensureInitialized runs only once: it sets its
 * flag, then calls initialize, the superclass's initialization, registerProperties and
 * completeInitialization, in that order. getValue, setValue and setField dispatch on the key's
 * kind to typed hooks by field id. Every hook here throws, so each subclass overrides the hooks
 * for its own ids and passes the others up. copy walks the property keys through these hooks to
 * build a new object.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.ObjectValue;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The root of the class descriptors: a singleton per model class, with a name, a class id, a
 * superclass descriptor and the class's property keys. On first use it initializes once, its
 * superclass first: initialize() (sets the superclass), registerProperties(),
 * completeInitialization(). Values are read and written by field id; each subclass answers its own
 * ids and hands the others to its superclass, and the root fails on any id.
 */
public abstract class DeviceParameters implements DeviceChainSettingsView {
  private final String descriptorName;
  private final int classId;
  /**
   * Raw list of Link keys filled during registration; getPropertyList exposes it read-only, but
   * getProperties returns it live.
   */
  private final List properties = new ArrayList();
  /**
   * Free-form named values; a name that was never set reads as null, and setting a name again
   * replaces its value.
   */
  private final Map<String, Object> attributes = new HashMap<>();
  /**
   * Null at the root; subclasses set it in initialize.
   */
  private DeviceParameters superclass;
  /**
   * Set before any step runs, so a re-entrant call during initialization returns at once instead
   * of recursing.
   */
  private boolean initialized;

  protected DeviceParameters(String name, int classId) {
    this.descriptorName = name;
    this.classId = classId;
  }

  public String getDescriptorName() {
    return descriptorName;
  }

  public int getClassId() {
    return classId;
  }

  public final void ensureInitialized() {
    if (!initialized) {
      initialized = true;
      // initialize comes first because it is where the superclass is set; checking superclass any
      // earlier would see null.
      initialize();
      if (superclass != null) {
        // The superclass finishes all of its steps before this class registers its own keys.
        superclass.ensureInitialized();
      }
      // Registers into the list that getModel().getTypeInfo() returns, which by default is this
      // descriptor's own list.
      registerProperties();
      completeInitialization();
    }
  }

  public void initialize() {}

  public void setSuperclass(DeviceParameters superclass) {
    this.superclass = superclass;
  }

  public DeviceParameters getSuperclass() {
    // Initializes first because superclass is set only during initialize; before that it reads
    // null.
    ensureInitialized();
    return superclass;
  }

  public void registerProperties() {
    registerProperties(getModel().getTypeInfo().getProperties());
  }

  /** Adds the keys of this class to the list, after those of its superclasses. */
  protected void registerProperties(List properties) {}

  /**
   * Appends with no duplicate check, so a key added twice is visited twice by copy.
   */
  protected void addProperty(Link key, List properties) {
    properties.add(key);
  }

  public void completeInitialization() {}

  public DeviceParameters getModel() {
    // getModel and getTypeInfo both return this by default; registerProperties goes through them,
    // so overriding either one changes where keys are registered.
    return this;
  }

  public DeviceParameters getTypeInfo() {
    return this;
  }

  /** The keys of the class, its superclasses' first. */
  public List getProperties() {
    // Unlike getPropertyList, this does not initialize first, so before ensureInitialized the list
    // may be empty.
    return properties;
  }

  public List<Link> getPropertyList() {
    // Initializes first so that callers such as session registration see the full key list.
    ensureInitialized();
    return Collections.unmodifiableList(properties);
  }

  public void setAttribute(String name, Object value) {
    attributes.put(name, value);
  }

  public Object getAttribute(String name) {
    return attributes.get(name);
  }

  /** The class of the objects this descriptor describes. */
  public Class getValueClass() {
    // Null here; a descriptor used with createObject must override this, or getDeclaredConstructor
    // is called on null and throws NullPointerException.
    return null;
  }

  /** A new, unowned object of the described class. */
  protected ChainNodeSettings createObject() {
    try {
      // Requires a no-argument constructor on a ChainNodeSettings subclass; a reflective failure
      // is rethrown as IllegalStateException, and any other class fails the cast with
      // ClassCastException.
      return (ChainNodeSettings) getValueClass().getDeclaredConstructor().newInstance();
    } catch (InstantiationException
        | IllegalAccessException
        | InvocationTargetException
        | NoSuchMethodException e) {
      // Wraps every reflective failure with the class in the message; an exception thrown by the
      // constructor itself arrives wrapped in InvocationTargetException.
      throw new IllegalStateException("Cannot create " + getValueClass(), e);
    }
  }

  /**
   * The same as createObject, but public.
   */
  public ChainNodeSettings newInstance() {
    return createObject();
  }

  /**
   * A new, unowned object of the same class with the same property values; STRONG children are
   * copied too and owned by the copy.
   */
  public ChainNodeView copy(ChainNodeView source) {
    // The keys must be registered before the loop; otherwise the copy would get no values.
    ensureInitialized();
    ChainNodeSettings copy = createObject();
    // Values are read through getValue but written through setField, so building a copy fires no
    // journal entry or listener.
    for (Object o : properties) {
      Link key = (Link) o;
      Object value = getValue(source, key);
      // Only STRONG references holding ChainNodeSettings are deep-copied, using the target
      // descriptor of the key. Other values, including null and weak references, are set as they
      // are, so the copy and the source share them. A STRONG child C becomes a new C' owned by the
      // copy, while a weak link still points at the source's object.
      if (value instanceof ChainNodeSettings && key.getStrength() == ReferenceStrength.STRONG) {
        // The cast requires every STRONG key holding such a value to be a ReferenceDescriptor; any
        // other kind of key throws ClassCastException.
        ChainNodeSettings child = (ChainNodeSettings) ((ReferenceDescriptor) key).getTarget().copy((ChainNodeView) value);
        setField(copy, key, child);
        // Ownership is set after the field, so the child records which key of the copy holds it.
        child.setOwner(key, copy);
      } else {
        setField(copy, key, value);
      }
    }
    return copy;
  }

  /** The value of the key on the object. */
  public Object getValue(ChainNodeView node, Link key) {
    // The key's class picks the family of typed hooks, and the id picks the field within it.
    int id = key.getId();
    // Checked in a fixed order (string, long, object, reference, setting, color), so a key that is
    // an instance of several of these types takes the first match.
    if (key instanceof StringDescriptor) {
      return getStringField(node, id);
    } else if (key instanceof LongDescriptor) {
      // The primitive long is boxed to Long on return.
      return getLongField(node, id);
    } else if (key instanceof ObjectDescriptor) {
      return getObjectField(node, id);
    } else if (key instanceof ReferenceDescriptor) {
      return getSettingsField(node, id);
    } else if (key instanceof Setting) {
      return getBooleanValue(node, id);
    } else if (key instanceof ColorDescriptor) {
      return getColorValue(node, id);
    }
    // A key of none of these kinds fails the same way an unclaimed id does.
    throw unknown(id);
  }

  /** Sets the value through the object's setter. */
  public void setValue(ChainNodeView node, Link key, Object value) {
    int id = key.getId();
    // Goes through the Property hooks, whereas setField uses the Field hooks.
    if (key instanceof StringDescriptor) {
      setStringProperty(node, id, (String) value);
    } else if (key instanceof LongDescriptor) {
      // The casts require the value to match the key's kind; a null for a long or boolean key
      // throws NullPointerException on unboxing.
      setLongProperty(node, id, (Long) value);
    } else if (key instanceof ObjectDescriptor) {
      setObjectProperty(node, id, (ObjectValue) value);
    } else if (key instanceof ReferenceDescriptor) {
      setSettingsProperty(node, id, (ChainNodeSettings) value);
    } else if (key instanceof Setting) {
      setBooleanProperty(node, id, (Boolean) value);
    } else if (key instanceof ColorDescriptor) {
      setColorProperty(node, id, (RGBAColor) value);
    } else {
      throw unknown(id);
    }
  }

  /** Writes the field alone: no journal, hook or listener. */
  public void setField(ChainNodeView node, Link key, Object value) {
    int id = key.getId();
    if (key instanceof StringDescriptor) {
      setStringField(node, id, (String) value);
    } else if (key instanceof LongDescriptor) {
      setLongField(node, id, (Long) value);
    } else if (key instanceof ObjectDescriptor) {
      setObjectField(node, id, (ObjectValue) value);
    } else if (key instanceof ReferenceDescriptor) {
      setSettingsField(node, id, (ChainNodeSettings) value);
    } else if (key instanceof Setting) {
      setBooleanField(node, id, (Boolean) value);
    } else if (key instanceof ColorDescriptor) {
      setColorField(node, id, (RGBAColor) value);
    } else {
      throw unknown(id);
    }
  }

  /**
   * Returns the exception rather than throwing it, so callers write throw unknown(id) and the
   * compiler sees the branch end.
   */
  private IllegalArgumentException unknown(int id) {
    // Uses this instance's own name, so a window layout descriptor reports "No field 7 in
    // window_layout or its superclasses".
    return new IllegalArgumentException(
        "No field " + id + " in " + descriptorName + " or its superclasses");
  }

  /**
   * Each kind (string, long, object, settings, boolean, color) has six hooks: field write, read,
   * property write, value write, and listener add and remove. All of them throw here. A subclass
   * overrides the hooks for its own ids and calls super for the rest, so an id that no level
   * claims ends here.
   */
  protected void setStringField(ChainNodeView node, int id, String value) {
    throw unknown(id);
  }

  protected String getStringField(ChainNodeView node, int id) {
    throw unknown(id);
  }

  protected void setStringProperty(ChainNodeView node, int id, String value) {
    throw unknown(id);
  }

  protected void setStringValue(ChainNodeView node, int id, String value) {
    throw unknown(id);
  }

  protected void addStringListener(ChainNodeView node, int id, ValueListener2 listener) {
    throw unknown(id);
  }

  protected void removeStringListener(ChainNodeView node, int id, ValueListener2 listener) {
    throw unknown(id);
  }

  /**
   * The long hooks take the primitive; setValue and setField unbox the Long they are given.
   */
  protected void setLongField(ChainNodeView node, int id, long value) {
    throw unknown(id);
  }

  protected long getLongField(ChainNodeView node, int id) {
    throw unknown(id);
  }

  protected void setLongProperty(ChainNodeView node, int id, long value) {
    throw unknown(id);
  }

  protected void setLongValue(ChainNodeView node, int id, long value) {
    throw unknown(id);
  }

  protected void addLongListener(ChainNodeView node, int id, ValueListener2 listener) {
    throw unknown(id);
  }

  protected void removeLongListener(ChainNodeView node, int id, ValueListener2 listener) {
    throw unknown(id);
  }

  protected void setObjectField(ChainNodeView node, int id, ObjectValue value) {
    throw unknown(id);
  }

  protected ObjectValue getObjectField(ChainNodeView node, int id) {
    throw unknown(id);
  }

  protected void setObjectProperty(ChainNodeView node, int id, ObjectValue value) {
    throw unknown(id);
  }

  protected void setObjectValue(ChainNodeView node, int id, ObjectValue value) {
    throw unknown(id);
  }

  protected void addObjectListener(ChainNodeView node, int id, ValueListener2 listener) {
    throw unknown(id);
  }

  protected void removeObjectListener(ChainNodeView node, int id, ValueListener2 listener) {
    throw unknown(id);
  }

  /**
   * The settings hooks carry ChainNodeSettings values for ReferenceDescriptor keys.
   */
  protected void setSettingsField(ChainNodeView node, int id, ChainNodeSettings value) {
    throw unknown(id);
  }

  protected ChainNodeSettings getSettingsField(ChainNodeView node, int id) {
    throw unknown(id);
  }

  protected void setSettingsProperty(ChainNodeView node, int id, ChainNodeSettings value) {
    throw unknown(id);
  }

  protected void setSettingsValue(ChainNodeView node, int id, ChainNodeSettings value) {
    throw unknown(id);
  }

  protected void addSettingsListener(ChainNodeView node, int id, ValueListener2 listener) {
    throw unknown(id);
  }

  protected void removeSettingsListener(ChainNodeView node, int id, ValueListener2 listener) {
    throw unknown(id);
  }

  /**
   * The boolean hooks back Setting keys, and the dispatchers unbox the Boolean they pass in.
   */
  protected void setBooleanField(ChainNodeView node, int id, boolean value) {
    throw unknown(id);
  }

  protected boolean getBooleanValue(ChainNodeView node, int id) {
    throw unknown(id);
  }

  protected void setBooleanProperty(ChainNodeView node, int id, boolean value) {
    throw unknown(id);
  }

  protected void setBooleanValue(ChainNodeView node, int id, boolean value) {
    throw unknown(id);
  }

  protected void addBooleanListener(ChainNodeView node, int id, ValueListener2 listener) {
    throw unknown(id);
  }

  protected void removeBooleanListener(ChainNodeView node, int id, ValueListener2 listener) {
    throw unknown(id);
  }

  /**
   * The color hooks back ColorDescriptor keys with RGBAColor values.
   */
  protected void setColorField(ChainNodeView node, int id, RGBAColor value) {
    throw unknown(id);
  }

  protected RGBAColor getColorValue(ChainNodeView node, int id) {
    throw unknown(id);
  }

  protected void setColorProperty(ChainNodeView node, int id, RGBAColor value) {
    throw unknown(id);
  }

  protected void setColorValue(ChainNodeView node, int id, RGBAColor value) {
    throw unknown(id);
  }

  protected void addColorListener(ChainNodeView node, int id, ValueListener2 listener) {
    throw unknown(id);
  }

  protected void removeColorListener(ChainNodeView node, int id, ValueListener2 listener) {
    throw unknown(id);
  }
}
