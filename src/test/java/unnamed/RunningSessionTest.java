/*
 * Starts the application after a bounded license refresh, then edits the project's device session
 * through the application document on the dispatcher thread. It renames the chain in a transaction
 * and undoes it, and places the master track, a slot and a lane into the lanes. It also sets the
 * MIDI input and the session settings. Results are gathered in a list and compared once the latch
 * confirms the task ran within five seconds.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.NodeHost;
import com.drarovan.ramona.core.UndoTransaction;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class RunningSessionTest {
  @Test
  void theProjectsDeviceSessionAndItsComponentsAreEditedInTheDocument() throws Exception {
    AppLauncher launcher = new AppLauncher(new LicenseServer());
    launcher.refreshLicenses(50);
    launcher.startApplication();
    List<Object> seen = new ArrayList<>();
    CountDownLatch done = new CountDownLatch(1);
    Dispatcher.get().invokeLater(() -> {
      NodeHost document = Application.instance().getDocument();
      Payload project = Application.instance().getProject();
      DeviceChainSession session = project.getDeviceSession();
      seen.add(session.getOwnerNode() == project);

      DeviceChain chain = session.getDeviceChain();
      UndoTransaction tx = document.begin("Rename chain");
      chain.setName("Drums");
      chain.setChildren(List.of(new Device()));
      tx.end();
      seen.add(chain.getName());
      // Undo reverts the transaction, so the chain's name returns to the expected default
      // DEVICE_CHAIN.
      document.undo();
      seen.add(chain.getName());

      Lanes lanes = session.getLanes();
      TrackRef master = (TrackRef) session.getMasterTrack();
      lanes.setTrack(master);
      Slot slot = new Slot();
      lanes.setSlot1(slot);
      Lane lane = (Lane) ZoneFactory.INSTANCE.newInstance();
      lanes.addChild(lane);
      lane.setParent(new TrackRef());
      // A low key of -1 is expected to read back as 0.
      lane.setLowKey(-1);
      // Placing the master track in the lanes leaves it owned by the session, not by the lanes.
      seen.add(lanes.getTrack() == master && master.getOwnerNode() == session);
      seen.add(slot.getOwnerNode() == lanes && lanes.getLane(0) == lane && lane.getLowKey() == 0);

      MidiInput input = session.getMidiInput();
      input.setArmed(true);
      session.getSettings().setDirty(false);
      seen.add(input.isArmed() && !session.getSettings().getDirty());
      done.countDown();
    });
    assertTrue(done.await(5, TimeUnit.SECONDS));
    assertEquals(List.of(true, "Drums", "DEVICE_CHAIN", true, true, true), seen);
  }
}
