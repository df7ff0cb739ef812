/*
 * Keeps a project's file references as primary children, mirrors each MISSING one into a secondary
 * list, and holds interned names as tertiary children and per-source state entries as quaternary
 * children. resolve and mergeReference bring a reference into the list, reusing an entry matched
 * by package handle, name or file location, or else adding a copy. The enabled flag is kept equal
 * to whether any secondary reference is not ready; when it changes while a host is attached, an
 * EnabledRefresher or DisabledRefresher runs. Uses whose count drops to zero are swept by
 * flushPendingRefs, which scheduleFlush queues at most once until that queued run starts.
 */
package unnamed;

import com.drarovan.base.io.FilePaths;
import com.drarovan.flt.document.core.iface.IChildNode;
import com.drarovan.flt.document.core.iface.FileLocation;
import com.drarovan.flt.packaging.core.PackageHandle;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.NodeHost;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileReferenceList extends AbstractParentNode {

  /**
   * Set while scheduleFlush has a flushPendingRefs run queued, so repeated calls queue only one.
   */
  private boolean updatePending;
  /**
   * Set by attachHost and cleared by detachHost; refreshers run on enabled changes only while it
   * is non-null.
   */
  private NodeHost host;
  /**
   * Static, so it is shared by all instances: the next index internName hands out, making indices
   * unique across lists rather than per list.
   */
  private static int nameCounter;
  /**
   * Maps each StateSource to the StateEntry added as a quaternary child for it, so setStateFor can
   * later update or remove that entry.
   */
  Map stateMap = new HashMap();

  static {
    FileReferenceList.nameCounter = 0;
  }

  /**
   * Runs initialize and then finishInit before the consistency check; use this rather than the
   * protected constructor.
   */
  public static FileReferenceList create() {
    FileReferenceList fileList = new FileReferenceList();
    fileList.initialize();
    fileList.finishInit();
    assert Assertions3.check(fileList.isConsistent());
    return fileList;
  }

  protected FileReferenceList() {
  }

  protected final void initialize() {
    reset();
  }

  @Override
  protected void attachHost(NodeHost host) {
    super.attachHost(host);
    assert Assertions3.check(this.host == null || this.host.isDisposed());
    this.host = host;
    if (enabled) {
      new EnabledRefresher(this).run();
    }
  }

  @Override
  protected void detachHost(NodeHost host) {
    super.detachHost(host);
    assert Assertions3.check(this.host == host);
    this.host = null;
  }

  /**
   * True only when the enclosing Payload's file list is this list; a missing Payload fails the
   * assertion and returns false when assertions are off.
   */
  public boolean isActive() {
    final Payload project = getProject();
    assert Assertions3.require(project != null);
    return project != null ? project.getFileList() == this : false;
  }

  @Override
  public boolean isMergeable() {
    return true;
  }

  public Payload getProject() {
    return (Payload) findByType(Payload.class);
  }

  /**
   * Merges the use's reference into this list, then hands the use to claim on the owned reference
   * that results, which may be an existing entry rather than the given one.
   */
  public FileReferenceUse resolve(FileReferenceUse use) {
    assert Assertions3.check(use != null);
    assert Assertions3.check(use.getReference() != null);
    final FileReference reference = use.getReference();
    assert Assertions3.check(reference != null);
    final FileReference merged = mergeReference(reference);
    assert Assertions3.check(merged != null);
    return merged.claim(use);
  }

  // Brings a reference owned elsewhere into this list, reusing an equivalent entry when one exists.
  private FileReference mergeReference(FileReference reference) {
    assert Assertions3.check(reference != null);
    if (reference.getOwner() == this) {
      assert Assertions3.check(getPrimaryChildren().contains(reference));
      return reference;
    }
    // When the reference comes from a project whose directory differs from this one's, its
    // relative name would not point at the same file here, so it is replaced by a nameless copy
    // located at the name resolved against the source directory; e.g. name a/b.wav from /p1 into a
    // project at /p2 becomes a copy at the location FilePaths.resolve gives for a/b.wav under /p1.
    // If either directory is empty, a warning is logged and the original is kept.
    FileReference source = reference;
    if (reference.getOwner() != null) {
      final String name = reference.getName();
      if (!name.isEmpty()) {
        final Payload sourceProject = (Payload) reference.findByType(Payload.class);
        final Payload targetProject = (Payload) findByType(Payload.class);
        if (sourceProject != null && targetProject != null) {
          final String sourceDirectory = sourceProject.getProjectDirectory();
          final String targetDirectory = targetProject.getProjectDirectory();
          if (sourceDirectory.isEmpty()) {
            Assertions3.log.warn("Merging file reference " + reference.getPath() + " from source project that does not have a project directory");
          }
          if (targetDirectory.isEmpty()) {
            Assertions3.log.warn("Merging file reference " + reference.getPath() + " to a destination project that does not have a project directory");
          }
          if (!sourceDirectory.isEmpty() && !targetDirectory.isEmpty() && !sourceDirectory.equals(targetDirectory)) {
            source = reference.copy();
            source.setName("");
            source.setInitialFileLocation((FileLocation) FileLocationNode.of(FilePaths.resolve(new File(sourceDirectory), name)));
          }
        }
      }
    }
    // Lookup order: package handle first, then a non-empty name, then the initial file location.
    FileReference match = null;
    final PackageHandle handle = source.getHandle();
    if (handle != null) {
      match = findByHandle(handle);
    } else {
      final String name = source.getName();
      if (!name.isEmpty()) {
        match = findByPath(name);
      } else {
        final FileLocationNode location = source.getInitialFileLocation();
        if (location != null) {
          final File file = new File(location.getPath());
          final Payload project = getProject();
          // A location inside this project's folder on the current platform becomes a
          // folder-relative name: an entry with that name is returned directly, an owned source is
          // copied under that name and added, and an unowned source is renamed in place and then
          // still matched by location.
          if (project != null && project.getFolder() != null && location.getPlatform().equals(Platform.current())) {
            final File folder = project.getFolder().getDirectory();
            if (FilePaths.isAncestor(folder, file)) {
              final String relativePath = FilePaths.relativize(folder, file);
              assert Assertions3.check(!relativePath.isEmpty());
              final FileReference existing = findByPath(relativePath);
              if (existing != null) {
                return existing;
              }
              if (source.getOwner() != null) {
                final FileReference copy = source.copy();
                copy.setName(relativePath);
                addPrimary(copy);
                return copy;
              }
              source.setName(relativePath);
            }
          }
          match = findByLocation(location);
        }
      }
    }
    if (match != null) {
      assert Assertions3.check(match.getOwner() == this);
      return match;
    } else {
      // With no match, a copy of the source is added, not the given object.
      final FileReference added = source.copy();
      if (added instanceof ExternalFileReference) {
        final ExternalFileReference externalFileReference = (ExternalFileReference) added;
        externalFileReference.getSecondary();
      }
      addPrimary(added);
      return added;
    }
  }

  /**
   * Linear scans of the primary list in order; the first match wins and null means none.
   */
  private FileReference findByHandle(final PackageHandle handle) {
    assert Assertions3.check(handle != null);
    for (FileReference reference : (List<FileReference>) getPrimaryChildren()) {
      final PackageHandle other = reference.getHandle();
      if (other != null && handle.matches(other)) {
        return reference;
      }
    }
    return null;
  }

  private FileReference findByPath(final String s) {
    // Requires a non-empty name and compares it exactly with each primary's name.
    assert Assertions3.check(s != null && !s.isEmpty());
    for (FileReference reference : (List<FileReference>) getPrimaryChildren()) {
      if (s.equals(reference.getName())) {
        return reference;
      }
    }
    return null;
  }

  private FileReference findByLocation(final FileLocationNode location) {
    assert Assertions3.check(location != null);
    for (FileReference reference : (List<FileReference>) getPrimaryChildren()) {
      final FileLocationNode other = reference.getInitialFileLocation();
      if (other != null && location.matches(other)) {
        return reference;
      }
    }
    return null;
  }

  /**
   * Appends each primary's handle to the caller's list, skipping references that have none.
   */
  void collectHandles(final List list) {
    for (FileReference reference : (List<FileReference>) getPrimaryChildren()) {
      final PackageHandle handle = reference.getHandle();
      if (handle != null) {
        list.add(handle);
      }
    }
  }

  void flushPendingRefs() {
    // Zero-count uses are gathered first and removed in a second pass, so no list is changed while
    // it is being iterated; a reference leaves the list only when removeUser returns true.
    List unused = null;
    for (FileReference reference : (List<FileReference>) getPrimaryChildren()) {
      for (FileReferenceUse use : (List<FileReferenceUse>) reference.getUsers()) {
        if (use.getUseCount() == 0) {
          if (unused == null) {
            unused = new ArrayList();
          }
          unused.add(use);
        }
      }
    }
    if (unused != null) {
      for (FileReferenceUse use : (List<FileReferenceUse>) unused) {
        final FileReference reference = use.getReference();
        if (reference.removeUser(use)) {
          removePrimary(reference, true);
        }
      }
    }
  }

  /**
   * Null state removes the source's entry; non-null state creates and adds an entry keyed by
   * source.getKey() if none exists; an existing entry is updated only when the contents differ, so
   * {1,2} followed by {1,2} changes nothing.
   */
  public void setStateFor(final StateSource source, final int[] state) {
    final StateEntry entry = (StateEntry) stateMap.get(source);
    if (entry != null) {
      if (state != null) {
        if (!Arrays.equals(state, entry.getState())) {
          entry.setState(state);
        }
      } else {
        stateMap.remove(source);
        removeQuaternary(entry, true);
      }
    } else if (state != null) {
      final StateEntry created = StateEntry.create(source.getKey(), state);
      stateMap.put(source, created);
      addQuaternary(created);
    }
  }

  /**
   * value counts from zero and decrement requires it positive; onValueChanged then sets the flag
   * to value > 0, so going 0 to 1 sets it and 1 to 0 clears it.
   */
  void incrementIndex() {
    assert Assertions3.check(value >= 0);
    setValue(value + 1);
  }

  void decrementIndex() {
    assert Assertions3.check(value > 0);
    setValue(value - 1);
  }

  @Override
  protected void onValueChanged(final int i) {
    super.onValueChanged(i);
    setFlag(value > 0);
  }

  /**
   * Returns the index of an existing entry with the same name; otherwise adds one with the shared
   * counter and post-increments it, e.g. counter 3 gives the new name 3 and leaves the counter at
   * 4.
   */
  public int internName(final String s) {
    for (NameEntry entry : (List<NameEntry>) getTertiary()) {
      if (entry.getName().equals(s)) {
        return entry.getIndex();
      }
    }
    addTertiary(NameEntry.create(FileReferenceList.nameCounter, s));
    return FileReferenceList.nameCounter++;
  }

  @Override
  public void attachPrimary(final FileReference reference, final int n) {
    super.attachPrimary(reference, n);
    if (reference.getState() == FileState.MISSING) {
      addSecondary(reference);
    }
    reference.setOwner(this);
  }

  @Override
  protected void detachPrimary(final FileReference reference, final int n, final boolean b) {
    if (reference.getState() == FileState.MISSING) {
      removeSecondary(reference);
    }
    super.detachPrimary(reference, n, b);
    reference.setOwner((FileReferenceList) null);
  }

  @Override
  public void attachSecondary(final FileReference reference, final int n) {
    super.attachSecondary(reference, n);
    if (!reference.isReady()) {
      setEnabled(true);
    }
  }

  @Override
  protected void detachSecondary(final FileReference reference, final int n) {
    super.detachSecondary(reference, n);
    if (!reference.isReady()) {
      setEnabled(anyUnready());
    }
  }

  private boolean anyUnready() {
    for (FileReference reference : (List<FileReference>) getSecondary()) {
      if (!reference.isReady()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Acts only when the reference's state is MISSING; it must then already be in the secondary
   * list, and the list is enabled.
   */
  final void handleMissing(final FileReference reference) {
    if (reference.getState() == FileState.MISSING) {
      assert Assertions3.check(indexOfSecondary((IChildNode) reference) >= 0);
      setEnabled(true);
    }
  }

  @Override
  protected void onEnabledChanged(final boolean b) {
    super.onEnabledChanged(b);
    if (host != null) {
      if (enabled) {
        new EnabledRefresher(this).run();
      } else {
        new DisabledRefresher(this).run();
      }
    }
  }

  /**
   * Calls refresh on each primary reference in list order.
   */
  void refreshAll() {
    for (FileReference reference : (List<FileReference>) getPrimaryChildren()) {
      reference.refresh();
    }
  }

  @Override
  public void validate() throws InvariantFailedException {
    super.validate();
    assert Assertions3.check(checkInvariants());
    assert Assertions3.check(enabled == anyUnready());
  }

  /**
   * Checks both directions: every secondary is MISSING and is also a primary, and every MISSING
   * primary is also a secondary. Returns true so the whole check can sit inside an assert.
   */
  private boolean checkInvariants() {
    for (FileReference reference : (List<FileReference>) getSecondary()) {
      assert Assertions3.check(reference.getState() == FileState.MISSING);
      assert Assertions3.check(indexOfPrimary((IChildNode) reference) >= 0);
    }
    for (FileReference reference : (List<FileReference>) getPrimaryChildren()) {
      if (reference.getState() == FileState.MISSING) {
        assert Assertions3.check(indexOfSecondary((IChildNode) reference) >= 0);
      }
    }
    return true;
  }

  /**
   * The flag is cleared inside the deferred task before flushing, so a call made during the flush
   * queues a fresh run.
   */
  void scheduleFlush(final FileReferenceUse use) {
    if (!updatePending) {
      updatePending = true;
      runLater(() -> {
        updatePending = false;
        flushPendingRefs();
      });
    }
  }
}
