/*
 * Models a project file reference as nine properties, each with a getter, an undoable setter, a
 * direct value setter and per-property listeners. A public setter records the value in the current
 * undo transaction, applies it through the matching Value method and commits. The Value method
 * skips unchanged values, journals the change, stores the field and fires the listeners keyed by
 * the property's link. Separately, the reference tracks the uses that claim it and a READY or
 * MISSING state, which refresh derives from the file system and setState mirrors into the owning
 * list.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Checksum;
import com.drarovan.flt.document.core.iface.FileLocation;
import com.drarovan.flt.document.core.iface.FileLocationList;
import com.drarovan.flt.document.core.iface.IChildNode;
import com.drarovan.flt.packaging.core.PackageHandle;
import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.NodePath;
import com.drarovan.ramona.core.UndoTransaction;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

/**
 * A file that a project uses, described by the nine file_reference properties, with the uses that
 * claim it and its state. While owned by a list, a MISSING reference is also kept in the list's
 * secondary list.
 */
public class FileReference extends ChainNodeSettings implements IChildNode {
  /**
   * Strings start empty, not null, so getPath, getHandle and resolveFile can call isEmpty
   * directly.
   */
  String name = "";
  String pathInProject = "";
  String packagedFileIdPath = "";
  String localPath = "";
  long fileLength;
  /**
   * Starts at the first value of LocalStateType.
   */
  LocalState localState = (LocalState) LocalStateType.INSTANCE.valueAt(0);
  ChecksumNode checksum;
  FileLocationListNode attachedFileLocations;
  FileLocationNode initialFileLocation;

  /**
   * One ChangeSupport per property link, created with the first listener and dropped with the
   * last, so fire on a property nobody listens to does nothing.
   */
  private final Map<Link, ChangeSupport> listeners = new HashMap<>();
  /**
   * Kept free of duplicates by claim.
   */
  private final List<FileReferenceUse> users = new ArrayList<>();
  private FileReferenceList owner;
  /**
   * New references start READY, so the first refresh that finds no file goes through the MISSING
   * handling in setState.
   */
  private FileState state = FileState.READY;

  public FileReference() {}

  private static FileReferenceType type() {
    return FileReferenceType.INSTANCE;
  }

  /** Records the new value in the open undo transaction, if any, around applying it. */
  private void set(Link key, Object value, Consumer<Object> apply) {
    // Order matters: the value is recorded before it is applied and committed after it, so the
    // change lands inside the transaction; without a transaction it is only applied.
    UndoTransaction tx = UndoTransaction.current(this);
    if (tx != null) {
      tx.record(new NodePath(this, key), value);
    }
    apply.accept(value);
    if (tx != null) {
      tx.commit();
    }
  }

  private void fire(Link key, Object value, Object oldValue) {
    ChangeSupport support = listeners.get(key);
    if (support != null) {
      support.fireValueChanged(new NodePath(this, key), value, oldValue);
    }
  }

  private void addListener(Link key, ValueListener2 listener) {
    // The check runs only when assertions are enabled.
    assert Assertions.check(listener != null);
    listeners.computeIfAbsent(key, k -> new ChangeSupport()).addListener(listener);
  }

  private void removeListener(Link key, ValueListener2 listener) {
    ChangeSupport support = listeners.get(key);
    if (support != null) {
      support.removeListener(listener);
      // Removes the empty entry, so a later addListener starts a fresh ChangeSupport.
      if (support.getListenerCount() == 0) {
        listeners.remove(key);
      }
    }
  }

  /** Stores a plain value: journal, field, listeners; an equal value does nothing. */
  private boolean changes(Link key, Object value, Object oldValue) {
    // Equality uses equals, so boxed longs compare by value: setFileLengthValue(5) when the length
    // is already 5 returns here, and nothing is journaled or fired.
    if (Objects.equals(value, oldValue)) {
      return false;
    }
    // The change is journaled here; the caller stores the field and fires only when this returns
    // true.
    recordChange(key, this, value);
    return true;
  }

  /** Owns the new child, tells the listeners, then releases the old one. */
  private void replaceChild(Link key, ChainNodeSettings value, ChainNodeSettings oldValue) {
    // The new child is owned and registered before listeners hear, and the old one keeps its owner
    // until afterwards, so a listener can still reach both.
    if (value != null) {
      value.setOwner(key, this);
      registerChild(value);
    }
    fire(key, value, oldValue);
    if (oldValue != null) {
      oldValue.setOwner(null, null);
    }
  }

  public String getName() {
    return name;
  }

  /**
   * Every property follows this pattern, with the lambda calling the Value method that does the
   * work; calling setNameValue directly skips the recording and commit in set.
   */
  public void setName(String value) {
    set(type().getName(), value, v -> setNameValue((String) v));
  }

  public void setNameValue(String value) {
    String oldValue = name;
    if (changes(type().getName(), value, oldValue)) {
      name = value;
      fire(type().getName(), value, oldValue);
    }
  }

  public void addNameListener(ValueListener2 listener) {
    addListener(type().getName(), listener);
  }

  public void removeNameListener(ValueListener2 listener) {
    removeListener(type().getName(), listener);
  }

  public String getPathInProject() {
    return pathInProject;
  }

  public void setPathInProject(String value) {
    set(type().getPathInProject(), value, v -> setPathInProjectValue((String) v));
  }

  public void setPathInProjectValue(String value) {
    String oldValue = pathInProject;
    if (changes(type().getPathInProject(), value, oldValue)) {
      pathInProject = value;
      fire(type().getPathInProject(), value, oldValue);
    }
  }

  public void addPathInProjectListener(ValueListener2 listener) {
    addListener(type().getPathInProject(), listener);
  }

  public void removePathInProjectListener(ValueListener2 listener) {
    removeListener(type().getPathInProject(), listener);
  }

  public String getPackagedFileIdPath() {
    return packagedFileIdPath;
  }

  public void setPackagedFileIdPath(String value) {
    set(type().getPackagedFileIdPath(), value, v -> setPackagedFileIdPathValue((String) v));
  }

  public void setPackagedFileIdPathValue(String value) {
    String oldValue = packagedFileIdPath;
    if (changes(type().getPackagedFileIdPath(), value, oldValue)) {
      packagedFileIdPath = value;
      fire(type().getPackagedFileIdPath(), value, oldValue);
    }
  }

  public void addPackagedFileIdPathListener(ValueListener2 listener) {
    addListener(type().getPackagedFileIdPath(), listener);
  }

  public void removePackagedFileIdPathListener(ValueListener2 listener) {
    removeListener(type().getPackagedFileIdPath(), listener);
  }

  public String getLocalPath() {
    return localPath;
  }

  public void setLocalPath(String value) {
    set(type().getLocalPath(), value, v -> setLocalPathValue((String) v));
  }

  public void setLocalPathValue(String value) {
    String oldValue = localPath;
    if (changes(type().getLocalPath(), value, oldValue)) {
      localPath = value;
      fire(type().getLocalPath(), value, oldValue);
    }
  }

  public void addLocalPathListener(ValueListener2 listener) {
    addListener(type().getLocalPath(), listener);
  }

  public void removeLocalPathListener(ValueListener2 listener) {
    removeListener(type().getLocalPath(), listener);
  }

  public long getFileLength() {
    return fileLength;
  }

  /**
   * The long is boxed to Long on its way through set, which is why the lambda casts to Long.
   */
  public void setFileLength(long value) {
    set(type().getFileLength(), value, v -> setFileLengthValue((Long) v));
  }

  public void setFileLengthValue(long value) {
    long oldValue = fileLength;
    if (changes(type().getFileLength(), value, oldValue)) {
      fileLength = value;
      fire(type().getFileLength(), value, oldValue);
    }
  }

  public void addFileLengthListener(ValueListener2 listener) {
    addListener(type().getFileLength(), listener);
  }

  public void removeFileLengthListener(ValueListener2 listener) {
    removeListener(type().getFileLength(), listener);
  }

  public LocalState getLocalState() {
    return localState;
  }

  public void setLocalState(LocalState value) {
    set(type().getLocalState(), value, v -> setLocalStateValue((LocalState) v));
  }

  public void setLocalStateValue(LocalState value) {
    LocalState oldValue = localState;
    if (changes(type().getLocalState(), value, oldValue)) {
      localState = value;
      fire(type().getLocalState(), value, oldValue);
    }
  }

  public void addLocalStateListener(ValueListener2 listener) {
    addListener(type().getLocalState(), listener);
  }

  public void removeLocalStateListener(ValueListener2 listener) {
    removeListener(type().getLocalState(), listener);
  }

  public ChecksumNode getChecksum() {
    return checksum;
  }

  /**
   * The argument must be a ChecksumNode, or the cast in the lambda throws ClassCastException.
   */
  public void setChecksum(Checksum value) {
    set(type().getChecksum(), value, v -> setChecksumValue((ChecksumNode) v));
  }

  /** The checksum is shared, not owned. */
  public void setChecksumValue(ChecksumNode value) {
    ChecksumNode oldValue = checksum;
    // Compared by identity; unlike the two location properties, it passes false to recordChange
    // and fires directly, without replaceChild.
    if (value != oldValue) {
      recordChange(type().getChecksum(), this, value, false);
      checksum = value;
      fire(type().getChecksum(), value, oldValue);
    }
  }

  public void addChecksumListener(ValueListener2 listener) {
    addListener(type().getChecksum(), listener);
  }

  public void removeChecksumListener(ValueListener2 listener) {
    removeListener(type().getChecksum(), listener);
  }

  public FileLocationListNode getAttachedFileLocations() {
    return attachedFileLocations;
  }

  /**
   * Only a FileLocationListNode works here; any other FileLocationList fails the cast in the
   * lambda.
   */
  public void setAttachedFileLocations(FileLocationList value) {
    set(type().getAttachedFileLocations(), value,
        v -> setAttachedFileLocationsValue((FileLocationListNode) v));
  }

  public void setAttachedFileLocationsValue(FileLocationListNode value) {
    FileLocationListNode oldValue = attachedFileLocations;
    // Identity comparison: an equal but distinct list still counts as a change and is owned in
    // place of the old one.
    if (value != oldValue) {
      recordChange(type().getAttachedFileLocations(), this, value, true);
      attachedFileLocations = value;
      replaceChild(type().getAttachedFileLocations(), value, oldValue);
    }
  }

  public void addAttachedFileLocationsListener(ValueListener2 listener) {
    addListener(type().getAttachedFileLocations(), listener);
  }

  public void removeAttachedFileLocationsListener(ValueListener2 listener) {
    removeListener(type().getAttachedFileLocations(), listener);
  }

  public FileLocationNode getInitialFileLocation() {
    return initialFileLocation;
  }

  /**
   * As with the list, the argument must be a FileLocationNode for the cast to succeed.
   */
  public void setInitialFileLocation(FileLocation value) {
    set(type().getInitialFileLocation(), value,
        v -> setInitialFileLocationValue((FileLocationNode) v));
  }

  public void setInitialFileLocationValue(FileLocationNode value) {
    FileLocationNode oldValue = initialFileLocation;
    if (value != oldValue) {
      recordChange(type().getInitialFileLocation(), this, value, true);
      initialFileLocation = value;
      replaceChild(type().getInitialFileLocation(), value, oldValue);
    }
  }

  public void addInitialFileLocationListener(ValueListener2 listener) {
    addListener(type().getInitialFileLocation(), listener);
  }

  public void removeInitialFileLocationListener(ValueListener2 listener) {
    removeListener(type().getInitialFileLocation(), listener);
  }

  public FileReferenceList getOwner() {
    return owner;
  }

  public void setOwner(FileReferenceList owner) {
    // Sets only the field: a MISSING reference neither joins nor leaves any list's secondary list
    // here, so a new owner learns of it only at the next state change.
    this.owner = owner;
  }

  /** A new, unowned reference with the same properties. */
  public FileReference copy() {
    return (FileReference) type().copy(this);
  }

  /** The packaged file id path, else the name, else the location, for messages. */
  public String getPath() {
    // Order of preference: a packaged id path of a/b wins over a name of x.wav; with both empty,
    // the initial location's path is used, else the local path, which may be empty.
    if (getHandle() != null) {
      return packagedFileIdPath;
    }
    if (!name.isEmpty()) {
      return name;
    }
    return initialFileLocation != null ? initialFileLocation.getPath() : localPath;
  }

  /** The packaged file this reference names, or null when it names none. */
  public PackageHandle getHandle() {
    // A new handle is built on every call; only an empty id path gives null.
    return packagedFileIdPath.isEmpty() ? null : new PackageHandle(packagedFileIdPath);
  }

  public List getUsers() {
    // The live list, not a copy: adding to it directly bypasses claim's duplicate check.
    return users;
  }

  /** Takes over the use; returns it. */
  public FileReferenceUse claim(FileReferenceUse use) {
    // A use claimed twice stays listed once, but setReference runs each time.
    if (!users.contains(use)) {
      users.add(use);
    }
    use.setReference(this);
    return use;
  }

  /** Drops the use; true when no use is left. */
  public boolean removeUser(FileReferenceUse use) {
    // Also returns true when the use was never here and no uses remain.
    users.remove(use);
    return users.isEmpty();
  }

  public FileState getState() {
    return state;
  }

  public boolean isReady() {
    return state == FileState.READY;
  }

  /**
   * While owned, a reference leaves the list's secondary list before it stops being MISSING and
   * joins it once it is MISSING.
   */
  public void setState(FileState value) {
    // Setting the same state returns early, so handleMissing runs only on an actual change into
    // MISSING.
    if (value == state) {
      return;
    }
    // On leaving MISSING, for example MISSING to READY, the reference leaves the secondary list
    // before the state changes.
    if (owner != null && state == FileState.MISSING) {
      owner.removeSecondary(this);
    }
    state = value;
    // On entering MISSING, the reference joins the secondary list first, so handleMissing already
    // finds it there.
    if (owner != null && value == FileState.MISSING) {
      owner.addSecondary(this);
      owner.handleMissing(this);
    }
  }

  /**
   * Looks for the file again: READY when it exists, else MISSING. A packaged file is not looked up
   * on the file system: it is READY.
   */
  public void refresh() {
    File file = resolveFile();
    // && binds tighter than ||: a packaged reference is READY even when resolveFile gives null,
    // and a null file without a handle is MISSING.
    setState(getHandle() != null || file != null && file.exists()
        ? FileState.READY : FileState.MISSING);
  }

  private File resolveFile() {
    // Lookup order: the initial location's path; then the name under the project folder, when the
    // owning list has a project with a folder; then the local path. The result is null when all of
    // these are missing or empty.
    if (initialFileLocation != null) {
      return new File(initialFileLocation.getPath());
    }
    // An unowned reference never resolves by name.
    Payload project = owner == null ? null : owner.getProject();
    if (!name.isEmpty() && project != null && project.getFolder() != null) {
      return new File(project.getFolder().getDirectory(), name);
    }
    return localPath.isEmpty() ? null : new File(localPath);
  }
}
