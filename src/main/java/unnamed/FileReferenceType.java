/*
 * Describes the property set of FileReference nodes to a generic node model: nine property
 * descriptors are built lazily in static fields, each with a numeric id, and are registered after
 * the inherited ones. Generic callers then read, write and observe a node's properties through
 * per-kind dispatchers (string, long, object, settings) that switch on that id and pass any
 * unmatched id to DeviceParameters. Each kind offers three write paths: a Field variant that
 * assigns the FileReference field directly, a Property variant that calls the public setter, and a
 * Value variant that calls the matching ...Value setter. The ChainNodeView overloads at the end
 * cast the node to FileReference and forward to the typed versions. The id given to each
 * descriptor and the case labels in every switch must therefore stay identical, or a property is
 * silently handed to the superclass.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Checksum;
import com.drarovan.flt.document.core.iface.FileLocation;
import com.drarovan.flt.document.core.iface.FileLocationList;
import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.ObjectValue;
import java.util.List;

/**
 * Direct use goes through INSTANCE because the no-argument constructor is private; the protected
 * constructor lets a subclass reuse these descriptors and dispatch cases under its own name and
 * id.
 */
public class FileReferenceType extends DeviceParameters
{
  /**
   * Created during class initialization; every descriptor getter passes this object as the owner,
   * even when the getter is called on a subclass instance.
   */
  public static final FileReferenceType INSTANCE = new FileReferenceType();
  /**
   * Descriptor caches stay null until their getter first runs; being static, each is shared by
   * INSTANCE and every subclass instance, so the first call builds the one descriptor all of them
   * use.
   */
  private static StringDescriptor nameProperty = null;
  private static StringDescriptor pathInProjectProperty = null;
  private static StringDescriptor packagedFileIdPathProperty = null;
  private static ReferenceDescriptor initialFileLocationProperty = null;
  private static ReferenceDescriptor attachedFileLocationsProperty = null;
  private static ReferenceDescriptor checksumProperty = null;
  private static LongDescriptor fileLengthProperty = null;
  private static ObjectDescriptor localStateProperty = null;
  private static StringDescriptor localPathProperty = null;

  /**
   * Fixes the type name "file_reference" and the id 19 for the shared instance.
   */
  private FileReferenceType() {
    super("file_reference", 19);
  }

  protected FileReferenceType(String name, int id) {
    super(name, id);
  }

  @Override
  public void registerProperties() {
    // Fills the list returned by getModel().getTypeInfo().getProperties(), so a model must already
    // be reachable through getModel() when this runs.
    registerProperties(getModel().getTypeInfo().getProperties());
  }

  @Override
  protected void registerProperties(List properties) {
    // Inherited properties are added first, so this type's nine follow them in list order; each
    // getter call below also builds its descriptor if it does not exist yet.
    super.registerProperties(properties);
    addProperty(getName(), properties);
    addProperty(getPathInProject(), properties);
    addProperty(getPackagedFileIdPath(), properties);
    addProperty(getInitialFileLocation(), properties);
    addProperty(getAttachedFileLocations(), properties);
    addProperty(getChecksum(), properties);
    addProperty(getFileLength(), properties);
    addProperty(getLocalState(), properties);
    addProperty(getLocalPath(), properties);
  }

  @Override
  public void completeInitialization() {
    // Adds no step beyond the inherited initialization.
    super.completeInitialization();
  }

  @Override
  public Class getValueClass() {
    // The casts in every ChainNodeView overload below rely on nodes of this type being
    // FileReference instances.
    return FileReference.class;
  }

  public StringDescriptor getName() {
    // Built on the first call and cached, so later calls return the same object. Id 1298 is the
    // case label the string dispatchers use for the name field; unlike the other three string
    // descriptors, this one passes null rather than "" as its fourth argument.
    if (nameProperty == null) {
      nameProperty = new StringDescriptor("name", 1298, INSTANCE, null, null, 0, 2147483647, 410);

      // Every descriptor in this class gets the same attribute set to TRUE straight after
      // construction, before the getter returns it.
      nameProperty.setAttribute("not_engine", Boolean.TRUE);
    }
    // Cannot fail after the branch above; like every assert here, it is evaluated only when the
    // JVM runs with assertions enabled.
    assert Checks.isTrue(nameProperty != null);
    return nameProperty;
  }

  public StringDescriptor getPathInProject() {
    // Same lazy pattern; id 3386 must match the path_in_project cases in the string dispatchers.
    if (pathInProjectProperty == null) {
      pathInProjectProperty = new StringDescriptor("path_in_project", 3386, INSTANCE, "", null, 0, 2147483647, 410);

      pathInProjectProperty.setAttribute("not_engine", Boolean.TRUE);
    }
    assert Checks.isTrue(pathInProjectProperty != null);
    return pathInProjectProperty;
  }

  public StringDescriptor getPackagedFileIdPath() {
    // Id 3284 must match the packaged_file_id_path cases in the string dispatchers.
    if (packagedFileIdPathProperty == null) {
      packagedFileIdPathProperty = new StringDescriptor("packaged_file_id_path", 3284, INSTANCE, "", null, 0, 2147483647, 410);

      packagedFileIdPathProperty.setAttribute("not_engine", Boolean.TRUE);
    }
    assert Checks.isTrue(packagedFileIdPathProperty != null);
    return packagedFileIdPathProperty;
  }

  public ReferenceDescriptor getInitialFileLocation() {
    if (initialFileLocationProperty == null) {
      // Points at FileLocationNodeType with STRONG strength; id 3387 is the case the settings
      // dispatchers use for the initial location.
      initialFileLocationProperty = new ReferenceDescriptor("initial_file_location", 3387, INSTANCE, FileLocationNodeType.INSTANCE, ReferenceStrength.STRONG, "initial_file_location", true, 394);

      initialFileLocationProperty.setAttribute("not_engine", Boolean.TRUE);
    }
    assert Checks.isTrue(initialFileLocationProperty != null);
    return initialFileLocationProperty;
  }

  public ReferenceDescriptor getAttachedFileLocations() {
    if (attachedFileLocationsProperty == null) {
      // Points at FileLocationListNodeType, also STRONG; id 21 is the matching settings case.
      attachedFileLocationsProperty = new ReferenceDescriptor("attached_file_locations", 21, INSTANCE, FileLocationListNodeType.INSTANCE, ReferenceStrength.STRONG, "attached_file_locations", true, 922);

      attachedFileLocationsProperty.setAttribute("not_engine", Boolean.TRUE);
    }
    assert Checks.isTrue(attachedFileLocationsProperty != null);
    return attachedFileLocationsProperty;
  }

  public ReferenceDescriptor getChecksum() {
    if (checksumProperty == null) {
      // The only reference here built with SHARED rather than STRONG strength; id 1299 is the
      // checksum case in the settings dispatchers.
      checksumProperty = new ReferenceDescriptor("checksum", 1299, INSTANCE, ChecksumNodeType.INSTANCE, ReferenceStrength.SHARED, "checksum", true, 906);

      checksumProperty.setAttribute("not_engine", Boolean.TRUE);
    }
    assert Checks.isTrue(checksumProperty != null);
    return checksumProperty;
  }

  public LongDescriptor getFileLength() {
    if (fileLengthProperty == null) {
      // The last two arguments are Long.MIN_VALUE and Long.MAX_VALUE, covering the whole long
      // range; id 23 is the single long case handled in this class.
      fileLengthProperty = new LongDescriptor("file_length", 23, INSTANCE, null, 394, -9223372036854775808L, 9223372036854775807L);

      fileLengthProperty.setAttribute("not_engine", Boolean.TRUE);
    }
    assert Checks.isTrue(fileLengthProperty != null);
    return fileLengthProperty;
  }

  public ObjectDescriptor getLocalState() {
    if (localStateProperty == null) {
      // Its fourth argument is read from LocalStateType.INSTANCE.valueAt(0) on the first call, so
      // that type must be usable by then; id 24 is the only object case here.
      localStateProperty = new ObjectDescriptor("local_state", 24, INSTANCE, LocalStateType.INSTANCE, LocalStateType.INSTANCE.valueAt(0), 391);

      localStateProperty.setAttribute("not_engine", Boolean.TRUE);
    }
    assert Checks.isTrue(localStateProperty != null);
    return localStateProperty;
  }

  public StringDescriptor getLocalPath() {
    if (localPathProperty == null) {
      // Id 25 is the local_path case; its last argument is 399, where the other string descriptors
      // pass 410.
      localPathProperty = new StringDescriptor("local_path", 25, INSTANCE, "", null, 0, 2147483647, 399);

      localPathProperty.setAttribute("not_engine", Boolean.TRUE);
    }
    assert Checks.isTrue(localPathProperty != null);
    return localPathProperty;
  }

  /**
   * A bare field assignment, so any logic in setName and the other public setters is skipped.
   * Example: id 3386 stores value into pathInProject, while an id other than 1298, 3386, 3284 or
   * 25 is handled by DeviceParameters.
   */
  protected void setStringField(FileReference fileReference, int id, String value) {
    // With assertions off, a null node fails with NullPointerException at the field access, and id
    // 0 simply reaches the superclass; the same holds for every dispatcher below.
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 1298:
      fileReference.name = value;
      break;
    case 3386:
      fileReference.pathInProject = value;
      break;
    case 3284:
      fileReference.packagedFileIdPath = value;
      break;
    case 25:
      fileReference.localPath = value;
      break;
    default:
      super.setStringField(fileReference, id, value);
    }
  }

  /**
   * Each matched case returns at once, so no break is needed; any other id falls out of the switch
   * to the superclass.
   */
  public String getStringField(FileReference fileReference, int id) {
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 1298:
      return fileReference.getName();
    case 3386:
      return fileReference.getPathInProject();
    case 3284:
      return fileReference.getPackagedFileIdPath();
    case 25:
      return fileReference.getLocalPath();
    }
    return super.getStringField(fileReference, id);
  }

  /**
   * Unlike setStringField, each case goes through the node's public setter.
   */
  public void setStringProperty(FileReference fileReference, int id, String value) {
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 1298:
      fileReference.setName(value);
      break;
    case 3386:
      fileReference.setPathInProject(value);
      break;
    case 3284:
      fileReference.setPackagedFileIdPath(value);
      break;
    case 25:
      fileReference.setLocalPath(value);
      break;
    default:
      super.setStringProperty(fileReference, id, value);
    }
  }

  /**
   * The third write path calls the ...Value setters; how they differ from setName and the others
   * is decided inside FileReference, not here.
   */
  public void setStringValue(FileReference fileReference, int id, String value) {
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 1298:
      fileReference.setNameValue(value);
      break;
    case 3386:
      fileReference.setPathInProjectValue(value);
      break;
    case 3284:
      fileReference.setPackagedFileIdPathValue(value);
      break;
    case 25:
      fileReference.setLocalPathValue(value);
      break;
    default:
      super.setStringValue(fileReference, id, value);
    }
  }

  /**
   * String listeners are added here and removed by removeStringListener.
   */
  public void addStringListener(FileReference fileReference, int id, ValueListener2 listener) {
    // Each id maps to its own add/remove pair on the node, so a listener must be removed with the
    // same id it was added with.
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 1298:
      fileReference.addNameListener(listener);
      break;
    case 3386:
      fileReference.addPathInProjectListener(listener);
      break;
    case 3284:
      fileReference.addPackagedFileIdPathListener(listener);
      break;
    case 25:
      fileReference.addLocalPathListener(listener);
      break;
    default:
      super.addStringListener(fileReference, id, listener);
    }
  }

  /**
   * Mirrors addStringListener case for case; an id added here but removed under another id leaves
   * the listener attached.
   */
  public void removeStringListener(FileReference fileReference, int id, ValueListener2 listener) {
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 1298:
      fileReference.removeNameListener(listener);
      break;
    case 3386:
      fileReference.removePathInProjectListener(listener);
      break;
    case 3284:
      fileReference.removePackagedFileIdPathListener(listener);
      break;
    case 25:
      fileReference.removeLocalPathListener(listener);
      break;
    default:
      super.removeStringListener(fileReference, id, listener);
    }
  }
  /**
   * Stores into fileLength without calling setFileLength; every other id goes to DeviceParameters.
   */
  protected void setLongField(FileReference fileReference, int id, long value) {
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 23:
      fileReference.fileLength = value;
      break;
    default:
      super.setLongField(fileReference, id, value);
    }
  }

  /**
   * Returns the getter's value for id 23; any other id falls through to the superclass.
   */
  public long getLongField(FileReference fileReference, int id) {
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 23:
      return fileReference.getFileLength();
    }
    return super.getLongField(fileReference, id);
  }

  /**
   * Routes id 23 through setFileLength, so whatever that setter does applies, unlike setLongField.
   */
  public void setLongProperty(FileReference fileReference, int id, long value) {
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 23:
      fileReference.setFileLength(value);
      break;
    default:
      super.setLongProperty(fileReference, id, value);
    }
  }

  /**
   * Uses setFileLengthValue, the third long write path.
   */
  public void setLongValue(FileReference fileReference, int id, long value) {
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 23:
      fileReference.setFileLengthValue(value);
      break;
    default:
      super.setLongValue(fileReference, id, value);
    }
  }

  /**
   * Long listeners are added here and removed by removeLongListener.
   */
  public void addLongListener(FileReference fileReference, int id, ValueListener2 listener) {
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 23:
      fileReference.addFileLengthListener(listener);
      break;
    default:
      super.addLongListener(fileReference, id, listener);
    }
  }

  /**
   * Counterpart of addLongListener for the same single id.
   */
  public void removeLongListener(FileReference fileReference, int id, ValueListener2 listener) {
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 23:
      fileReference.removeFileLengthListener(listener);
      break;
    default:
      super.removeLongListener(fileReference, id, listener);
    }
  }
  /**
   * The cast throws ClassCastException if an ObjectValue of another class arrives for id 24; a
   * null value passes the cast and is stored.
   */
  protected void setObjectField(FileReference fileReference, int id, ObjectValue value) {
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 24:
      fileReference.localState = ((LocalState)value);
      break;
    default:
      super.setObjectField(fileReference, id, value);
    }
  }

  /**
   * The single object case returns the node's local state; other ids are answered by
   * DeviceParameters.
   */
  public ObjectValue getObjectField(FileReference fileReference, int id) {
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 24:
      return fileReference.getLocalState();
    }
    return super.getObjectField(fileReference, id);
  }

  /**
   * Same cast as setObjectField, but the value goes through setLocalState.
   */
  public void setObjectProperty(FileReference fileReference, int id, ObjectValue value) {
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 24:
      fileReference.setLocalState((LocalState)value);
      break;
    default:
      super.setObjectProperty(fileReference, id, value);
    }
  }

  /**
   * Passes the cast value to setLocalStateValue instead of the plain setter.
   */
  public void setObjectValue(FileReference fileReference, int id, ObjectValue value) {
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 24:
      fileReference.setLocalStateValue((LocalState)value);
      break;
    default:
      super.setObjectValue(fileReference, id, value);
    }
  }

  /**
   * Only id 24 is handled here; other object listeners are left to the superclass.
   */
  public void addObjectListener(FileReference fileReference, int id, ValueListener2 listener) {
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 24:
      fileReference.addLocalStateListener(listener);
      break;
    default:
      super.addObjectListener(fileReference, id, listener);
    }
  }

  public void removeObjectListener(FileReference fileReference, int id, ValueListener2 listener) {
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 24:
      fileReference.removeLocalStateListener(listener);
      break;
    default:
      super.removeObjectListener(fileReference, id, listener);
    }
  }
  /**
   * Ids 1299, 21 and 3387 each cast the value to its node class before the direct store, so a node
   * of the wrong class throws ClassCastException; null passes the cast and is stored.
   */
  protected void setSettingsField(FileReference fileReference, int id, ChainNodeSettings value) {
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 1299:
      fileReference.checksum = ((ChecksumNode)value);
      break;
    case 21:
      fileReference.attachedFileLocations = ((FileLocationListNode)value);
      break;
    case 3387:
      fileReference.initialFileLocation = ((FileLocationNode)value);
      break;
    default:
      super.setSettingsField(fileReference, id, value);
    }
  }

  /**
   * Returns the stored node for each of the three reference ids; the declared return type is
   * ChainNodeSettings.
   */
  public ChainNodeSettings getSettingsField(FileReference fileReference, int id) {
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 1299:
      return fileReference.getChecksum();
    case 21:
      return fileReference.getAttachedFileLocations();
    case 3387:
      return fileReference.getInitialFileLocation();
    }
    return super.getSettingsField(fileReference, id);
  }

  public void setSettingsProperty(FileReference fileReference, int id, ChainNodeSettings value) {
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 1299:
      // The value must be a ChecksumNode, and it is then handed on as a Checksum because
      // setChecksum takes that interface; the two cases below follow the same pattern.
      fileReference.setChecksum((Checksum)(ChecksumNode)value);
      break;
    case 21:
      fileReference.setAttachedFileLocations((FileLocationList)(FileLocationListNode)value);
      break;
    case 3387:
      fileReference.setInitialFileLocation((FileLocation)(FileLocationNode)value);
      break;
    default:
      super.setSettingsProperty(fileReference, id, value);
    }
  }

  /**
   * Takes the node classes directly, without the interface casts used in setSettingsProperty.
   */
  public void setSettingsValue(FileReference fileReference, int id, ChainNodeSettings value) {
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 1299:
      fileReference.setChecksumValue((ChecksumNode)value);
      break;
    case 21:
      fileReference.setAttachedFileLocationsValue((FileLocationListNode)value);
      break;
    case 3387:
      fileReference.setInitialFileLocationValue((FileLocationNode)value);
      break;
    default:
      super.setSettingsValue(fileReference, id, value);
    }
  }

  /**
   * Unlike the string, long and object listener methods, the settings pair is protected.
   */
  protected void addSettingsListener(FileReference fileReference, int id, ValueListener2 listener) {
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 1299:
      fileReference.addChecksumListener(listener);
      break;
    case 21:
      fileReference.addAttachedFileLocationsListener(listener);
      break;
    case 3387:
      fileReference.addInitialFileLocationListener(listener);
      break;
    default:
      super.addSettingsListener(fileReference, id, listener);
    }
  }

  /**
   * Must receive the same id used in addSettingsListener for the listener to be found.
   */
  protected void removeSettingsListener(FileReference fileReference, int id, ValueListener2 listener) {
    assert Checks.isTrue(fileReference != null); assert Checks.isTrue(id != 0);
    switch (id) {
    case 1299:
      fileReference.removeChecksumListener(listener);
      break;
    case 21:
      fileReference.removeAttachedFileLocationsListener(listener);
      break;
    case 3387:
      fileReference.removeInitialFileLocationListener(listener);
      break;
    default:
      super.removeSettingsListener(fileReference, id, listener);
    }
  }

  @Override
  protected void removeSettingsListener(ChainNodeView node, int id, ValueListener2 listener)
  {
    // Each ChainNodeView overload from here on casts the node to FileReference and forwards to the
    // typed method of the same name, so a node of another class throws ClassCastException before
    // any switch runs.
    removeSettingsListener((FileReference)node, id, listener);
  }

  @Override
  protected void addSettingsListener(ChainNodeView node, int id, ValueListener2 listener)
  {
    addSettingsListener((FileReference)node, id, listener);
  }

  @Override
  public void setSettingsValue(ChainNodeView node, int id, ChainNodeSettings value)
  {
    setSettingsValue((FileReference)node, id, value);
  }

  @Override
  public void setSettingsProperty(ChainNodeView node, int id, ChainNodeSettings value)
  {
    setSettingsProperty((FileReference)node, id, value);
  }

  @Override
  protected void setSettingsField(ChainNodeView node, int id, ChainNodeSettings value)
  {
    setSettingsField((FileReference)node, id, value);
  }

  @Override
  public ChainNodeSettings getSettingsField(ChainNodeView node, int id)
  {
    // Java picks the FileReference overload here because of the cast, rather than calling this
    // method again.
    return getSettingsField((FileReference)node, id);
  }

  @Override
  public void addObjectListener(ChainNodeView node, int id, ValueListener2 listener)
  {
    addObjectListener((FileReference)node, id, listener);
  }

  @Override
  public void removeObjectListener(ChainNodeView node, int id, ValueListener2 listener)
  {
    removeObjectListener((FileReference)node, id, listener);
  }

  @Override
  public void setObjectProperty(ChainNodeView node, int id, ObjectValue value)
  {
    // Forwarding keeps a single copy of the switch logic in the typed method.
    setObjectProperty((FileReference)node, id, value);
  }

  @Override
  public void setObjectValue(ChainNodeView node, int id, ObjectValue value)
  {
    setObjectValue((FileReference)node, id, value);
  }

  @Override
  protected void setObjectField(ChainNodeView node, int id, ObjectValue value)
  {
    setObjectField((FileReference)node, id, value);
  }

  @Override
  public ObjectValue getObjectField(ChainNodeView node, int id)
  {
    return getObjectField((FileReference)node, id);
  }

  @Override
  public void removeLongListener(ChainNodeView node, int id, ValueListener2 listener)
  {
    removeLongListener((FileReference)node, id, listener);
  }

  @Override
  public void removeStringListener(ChainNodeView node, int id, ValueListener2 listener)
  {
    removeStringListener((FileReference)node, id, listener);
  }

  @Override
  public void addStringListener(ChainNodeView node, int id, ValueListener2 listener)
  {
    // Reached by generic callers holding only a ChainNodeView; the id then selects the node's
    // add...Listener method.
    addStringListener((FileReference)node, id, listener);
  }

  @Override
  public void setStringValue(ChainNodeView node, int id, String value)
  {
    setStringValue((FileReference)node, id, value);
  }

  @Override
  public void setStringProperty(ChainNodeView node, int id, String value)
  {
    setStringProperty((FileReference)node, id, value);
  }

  @Override
  protected void setStringField(ChainNodeView node, int id, String value)
  {
    setStringField((FileReference)node, id, value);
  }

  @Override
  public String getStringField(ChainNodeView node, int id)
  {
    return getStringField((FileReference)node, id);
  }

  @Override
  public void addLongListener(ChainNodeView node, int id, ValueListener2 listener)
  {
    addLongListener((FileReference)node, id, listener);
  }

  @Override
  public void setLongValue(ChainNodeView node, int id, long value)
  {
    // The cast happens before the long value is passed on, so an unsuitable node never reaches the
    // setter.
    setLongValue((FileReference)node, id, value);
  }

  @Override
  public long getLongField(ChainNodeView node, int id)
  {
    return getLongField((FileReference)node, id);
  }

  @Override
  protected void setLongField(ChainNodeView node, int id, long value)
  {
    setLongField((FileReference)node, id, value);
  }

  @Override
  public void setLongProperty(ChainNodeView node, int id, long value)
  {
    // Last forwarding overload; like the others, it adds no id check of its own.
    setLongProperty((FileReference)node, id, value);
  }
}
