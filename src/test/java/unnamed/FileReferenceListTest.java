/*
 * Exercises a project's file reference list, which owns its primary references, mirrors missing
 * ones in a secondary list, keeps an undoable value, merges resolved references and keeps
 * per-source state entries. Every test gets a fresh host and project. The constructor attaches the
 * project first so that edits are journaled, undoable and refreshable; the test that needs a
 * detached list makes its own. Observers report an index and count for each notice, and their log
 * records whether the child was owned when notified.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.NodeHost;
import com.drarovan.ramona.core.NodePath;
import com.drarovan.ramona.core.UndoTransaction;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class FileReferenceListTest {
  private final NodeHost host = new NodeHost();
  private final Payload project = Payload.create();
  private final FileReferenceList list = project.getFileList();
  private final List<String> log = new ArrayList<>();

  /**
   * Attaching here, before any test runs, gives the list a host. Without one, nothing is recorded
   * and refreshes wait until a host is attached.
   */
  FileReferenceListTest() {
    host.attach(project);
  }

  private static FileReference named(String name) {
    FileReference reference = new FileReference();
    reference.setName(name);
    return reference;
  }

  private NodeObserver observer() {
    return new NodeObserver() {
      @Override
      public void childrenAdded(NodePath path, int index, int count) {
        // Reading the child at the notice index works for removals too, because the notice comes
        // while the child is still in place and still owned.
        FileReference child = (FileReference) list.getPrimary(index);
        log.add("added " + index + " " + count + " owned " + (child.getOwnerNode() == list));
      }

      @Override
      public void childrenRemoved(NodePath path, int index, int count) {
        FileReference child = (FileReference) list.getPrimary(index);
        log.add("removed " + index + " " + count + " owned " + (child.getOwnerNode() == list));
      }
    };
  }

  @Test
  void ownedListInsertRemoveAndClear() {
    list.addPrimaryObserver(observer());
    FileReference a = named("a");
    FileReference b = named("b");
    list.addPrimary(a);
    list.addPrimary(b);
    assertEquals(2, list.primaryCount());
    assertSame(list, a.getOwnerNode());
    assertSame(list.getContext().primaryFeature(), a.getOwnerLink());
    assertTrue(a.isAccessible()); // registered: it has the list's host
    // The newest journal entry is the insert of b, the second add.
    assertEquals("insert", host.getJournal().get(host.getJournal().size() - 1).kind());

    list.removePrimary(a, false);
    assertNull(a.getOwnerNode());
    list.clearPrimary();
    assertNull(b.getOwnerNode());
    assertEquals(0, list.primaryCount());
    // Both removals log index 0 and count 1: a is removed from index 0, then clear takes b, which
    // has moved to index 0.
    assertEquals(
        List.of("added 0 1 owned true", "added 1 1 owned true", "removed 0 1 owned true",
            "removed 0 1 owned true"),
        log);
    assertThrows(IllegalArgumentException.class, () -> list.addPrimary(null));
    // The children view throws on add, so inserts must go through addPrimary, which also rejects
    // null.
    assertThrows(UnsupportedOperationException.class, () -> list.getPrimaryChildren().add(a));
  }

  @Test
  void clearSendsOneNoticeForAllChildren() {
    list.addPrimary(named("a"));
    list.addPrimary(named("b"));
    List<String> notices = new ArrayList<>();
    list.addPrimaryObserver(new NodeObserver() {
      @Override
      public void childrenAdded(NodePath path, int index, int count) {}

      @Override
      public void childrenRemoved(NodePath path, int index, int count) {
        notices.add(index + ".." + count);
      }
    });
    list.clearPrimary();
    // Clearing two children gives one notice, starting at index 0 with count 2, not one notice per
    // child.
    assertEquals(List.of("0..2"), notices);
  }

  @Test
  void undoableScalarRecordsHookListenersAndUndo() {
    List<Object[]> events = new ArrayList<>();
    list.addValueListener(e -> {
      ValueEvent event = (ValueEvent) e;
      events.add(new Object[] {event.getSource(), event.getNewValue(), event.getOldValue()});
    });
    UndoTransaction tx = host.begin("Use");
    list.incrementIndex();
    // From 0, incrementIndex gives 1, so setting 1 again fires nothing.
    list.setValue(1); // equal value: nothing
    tx.end();
    // Only the increment fires. Its event has the value path as source, new value 1 and old value
    // 0.
    assertEquals(1, events.size());
    assertEquals(list.valuePath(), events.get(0)[0]);
    assertEquals(1, events.get(0)[1]);
    assertEquals(0, events.get(0)[2]);
    assertTrue(list.isFlag()); // the hook mirrors value > 0
    assertTrue(host.undo());
    assertEquals(0, list.getValue());
    assertFalse(list.isFlag());
    assertTrue(host.redo());
    assertEquals(1, list.getValue());
    // After redo the value is 1, so two decrements would take it below zero, which raises
    // AssertionError.
    assertThrows(AssertionError.class, () -> {
      list.decrementIndex();
      list.decrementIndex();
    });
  }

  @Test
  void resolveMergesByHandleThenNameThenLocation(@org.junit.jupiter.api.io.TempDir File dir) {
    project.setFolder(new ProjectFolder(dir));
    FileReference packaged = new FileReference();
    packaged.setPackagedFileIdPath("pkg/kick.wav");
    FileReferenceUse first = list.resolve(new FileReferenceUse(packaged));
    // Resolution adds a copy owned by the list. A second reference with the same packaged path
    // finds that copy instead of adding another.
    assertNotSame(packaged, first.getReference()); // a copy is added, never the source
    assertSame(list, first.getReference().getOwner());
    FileReference samePackage = new FileReference();
    samePackage.setPackagedFileIdPath("pkg/kick.wav");
    assertSame(first.getReference(), list.resolve(new FileReferenceUse(samePackage)).getReference());

    FileReference byName = list.resolve(new FileReferenceUse(named("snare.wav"))).getReference();
    assertSame(byName, list.resolve(new FileReferenceUse(named("snare.wav"))).getReference());

    FileReference inside = new FileReference();
    inside.setInitialFileLocation(FileLocationNode.of(new File(dir, "loops/a.wav")));
    FileReference relative = list.resolve(new FileReferenceUse(inside)).getReference();
    // A location inside the project folder is stored under its name relative to that folder.
    assertEquals("loops/a.wav", relative.getName());

    FileReference outside = new FileReference();
    outside.setInitialFileLocation(FileLocationNode.of(new File("/elsewhere/b.wav")));
    FileReference byLocation = list.resolve(new FileReferenceUse(outside)).getReference();
    FileReference sameLocation = new FileReference();
    sameLocation.setInitialFileLocation(FileLocationNode.of(new File("/elsewhere/b.wav")));
    assertSame(byLocation, list.resolve(new FileReferenceUse(sameLocation)).getReference());
    // The four entries are the packaged copy, snare.wav, loops/a.wav and the outside location;
    // every repeat merged into an existing entry.
    assertEquals(4, list.primaryCount());
  }

  @Test
  void missingReferencesAreMirroredAndEnableTheList(@org.junit.jupiter.api.io.TempDir File dir)
      throws Exception {
    List<Object> enabledEvents = new ArrayList<>();
    list.addEnabledListener(e -> enabledEvents.add(((ValueEvent) e).getNewValue()));
    File file = new File(dir, "a.wav");
    FileReference a = new FileReference();
    a.setInitialFileLocation(FileLocationNode.of(file));
    list.addPrimary(a);
    a.refresh();
    // The file does not exist yet, so refresh marks the reference missing. That puts it in the
    // secondary list and enables the list.
    assertEquals(FileState.MISSING, a.getState());
    assertEquals(1, list.secondaryCount());
    assertTrue(list.isEnabled());
    // validate is called in both states; the test only requires that it not throw.
    list.validate();
    assertTrue(file.createNewFile());
    list.refreshAll();
    assertEquals(0, list.secondaryCount());
    assertFalse(list.isEnabled());
    list.validate();
    // The enabled listener saw exactly one change each way.
    assertEquals(List.of(true, false), enabledEvents);

    FileReference missing = new FileReference();
    missing.setInitialFileLocation(FileLocationNode.of(new File(dir, "b.wav")));
    missing.setState(FileState.MISSING);
    list.addPrimary(missing);
    // A reference already MISSING when added is mirrored at once. Removing it drops the mirror as
    // well and disables the list.
    assertEquals(1, list.secondaryCount());
    list.removePrimary(missing, true);
    assertEquals(0, list.secondaryCount());
    assertFalse(list.isEnabled());
  }

  @Test
  void enablingRefreshesOnlyWithAHost() {
    FileReferenceList detached = FileReferenceList.create();
    FileReference ref = named("gone.wav");
    detached.addPrimary(ref);
    // Without a host the MISSING state stays, because no lookup runs.
    ref.setState(FileState.MISSING); // enables the list; no host, so no refresh
    assertEquals(FileState.MISSING, ref.getState());
    File existing = new File(System.getProperty("java.io.tmpdir"));
    ref.setInitialFileLocation(FileLocationNode.of(existing));
    // The temp directory exists, so the catch-up refresh at attach finds it, marks the reference
    // READY and disables the list.
    new NodeHost().attach(detached); // the refresher catches up: the file is there
    assertEquals(FileState.READY, ref.getState());
    assertFalse(detached.isEnabled());
  }

  @Test
  void unusedReferencesAreFlushedOnceLater() {
    FileReferenceUse use = list.resolve(new FileReferenceUse(named("a")));
    FileReferenceUse other = list.resolve(new FileReferenceUse(named("b")));
    use.release();
    other.release();
    // release only queues the removal. runPending then removes both unused references in one pass.
    assertEquals(2, list.primaryCount()); // queued, not yet run
    host.runPending();
    assertEquals(0, list.primaryCount());
  }

  @Test
  void stateEntriesPerSource() {
    StateSource source = new StateSource("device-1");
    list.setStateFor(source, new int[] {1, 2});
    StateEntry entry = (StateEntry) list.getQuaternaryAt(0);
    int[] same = {1, 2};
    list.setStateFor(source, same);
    // The entry does not keep the passed array, even when its contents equal the stored ones.
    assertNotSame(same, entry.getState());
    list.setStateFor(source, new int[] {3});
    assertEquals(3, entry.getState()[0]);
    // A null state removes the source's entry.
    list.setStateFor(source, null);
    assertEquals(0, list.quaternaryCount());
  }

  @Test
  void internedNamesShareOneCounter() {
    int first = list.internName("x");
    assertEquals(first, list.internName("x"));
    // The counter is shared by all lists, so another list gives the same name the next number
    // rather than the first one.
    assertEquals(first + 1, FileReferenceList.create().internName("x"));
  }

  @Test
  void aPackagedReferenceIsNotLookedUpAndItsPathIsItsIdPath() {
    FileReference packaged = new FileReference();
    packaged.setPackagedFileIdPath("pkg/kick.wav");
    list.addPrimary(packaged);
    list.refreshAll();
    assertEquals(FileState.READY, packaged.getState());
    // A packaged reference is READY without any file lookup, so it is not mirrored as missing.
    assertEquals(0, list.secondaryCount());
    assertEquals("pkg/kick.wav", packaged.getPath());
  }
}
