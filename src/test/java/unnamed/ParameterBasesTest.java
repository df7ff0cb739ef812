/*
 * Covers the parameter base classes through small concrete nodes. Setters store the value, run the
 * change hook once and notify listeners only on real changes, and some setters clamp to the range
 * 0 to 1. Changes inside an UndoTransaction undo and redo as one step, and the journal sees each
 * change before the new value is stored. Listener entries can be removed and are unusable after
 * dispose, clone returns the node itself, and a Handle owns its ports and target. The host
 * subclass logs each ParameterBase change with that node's depth at journal time.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.NodeHost;
import com.drarovan.ramona.core.UndoTransaction;
import java.util.ArrayList;
import java.util.List;
import com.drarovan.flt.widget.theme.ThemeElement;
import com.drarovan.flt.widget.theme.ThemeElementContext;
import org.junit.jupiter.api.Test;

class ParameterBasesTest {
  private final List<String> log = new ArrayList<>();
  private final List<ValueEvent> events = new ArrayList<>();

  /** A document whose journal notes the depth each ParameterBase had when its change came. */
  private final NodeHost host = new NodeHost() {
    @Override
    protected void journal(Change change) {
      if (change.node() instanceof ParameterBase) {
        log.add(change.key() + " at " + ((ParameterBase) change.node()).getDepth());
      }
      super.journal(change);
    }
  };

  @Test
  void setterStoresRunsTheHookOnceAndTellsListenersOfRealChangesOnly() {
    ParamOwner owner = new ParamOwner() {
      @Override
      protected void onMutedChanged(boolean previous) {
        log.add("hook " + previous + " " + getMuted());
      }
    };
    owner.addMutedListener(e -> {
      events.add((ValueEvent) e);
      log.add("listener");
    });
    owner.setMuted(true);
    // The second call with the same value runs neither hook nor listener, so the log holds exactly
    // one hook line and one listener line.
    owner.setMuted(true);
    assertTrue(owner.getMuted());
    // The hook sees the old value false while getMuted already returns true, and it runs before
    // the listener.
    assertEquals(List.of("hook false true", "listener"), log);
    assertEquals(1, events.size());
    assertEquals(owner.mutedProperty(), events.get(0).getSource());
    assertEquals(List.of(true, false),
        List.of(events.get(0).getNewValue(), events.get(0).getOldValue()));

    CopyableParam param = (CopyableParam) ParamIds.INSTANCE.newInstance();
    param.addAmountListener(e -> events.add((ValueEvent) e));
    param.addNameListener(e -> events.add((ValueEvent) e));
    // Four calls with -0.0, a fresh String and NaN twice must yield exactly three events, so this
    // count depends on how these setters compare doubles and strings for equality.
    param.setAmount(-0.0);
    param.setName(new String("x*a"));
    param.setAmount(Double.NaN);
    param.setAmount(Double.NaN);
    assertEquals(3, events.size());
  }

  @Test
  void clampsKeepSpeedOffsetHumanizeAndJitterWithinZeroToOne() {
    ParamOwner owner = (ParamOwner) ParamDescriptor.INSTANCE.newInstance();
    // Worked values: speed 1.5 clamps to 1.0, offset -0.2 to 0.0 and humanize 2 to 1.0, while
    // jitter 0.25 passes through unchanged; later, speed -0.2 clamps to 0.0.
    owner.setSpeed(1.5);
    owner.setOffset(-0.2);
    owner.setHumanize(2);
    owner.setJitter(0.25);
    assertEquals(List.of(1.0, 0.0, 1.0, 0.25),
        List.of(owner.getSpeed(), owner.getOffset(), owner.getHumanize(), owner.getJitter()));
    owner.setSpeed(-0.2);
    assertEquals(0.0, owner.getSpeed());
  }

  @Test
  void changesInsideATransactionAreUndoneAndRedoneWithoutOneTheyAreNotRecorded() {
    CopyableParam param = new CopyableParam();
    ParamOwner owner = new ParamOwner();
    CoreParameter route = (CoreParameter) ParameterContext.INSTANCE.newInstance();
    host.attach(param);
    host.attach(owner);
    host.attach(route);
    UndoTransaction transaction = host.begin("edit");
    param.setRate(0.5);
    owner.setHumanize(0.5);
    route.setModulation(0.25);
    // The three setters on three separately attached nodes form one undo step.
    transaction.end();
    assertTrue(host.undo());
    assertEquals(List.of(0.0, 0.0, 0.0),
        List.of(param.getRate(), owner.getHumanize(), route.getModulation()));
    assertTrue(host.redo());
    assertEquals(List.of(0.5, 0.5, 0.25),
        List.of(param.getRate(), owner.getHumanize(), route.getModulation()));

    // This change is made outside a transaction. The undo that follows reverts the redone
    // transaction, so rate drops to 0.0 rather than 0.5, and the next undo finds nothing left.
    param.setRate(0.75);
    assertEquals(0.75, param.getRate());
    assertTrue(host.undo());
    assertEquals(0.0, param.getRate());
    assertFalse(host.undo());
  }

  @Test
  void journalGetsEachRealChangeOnceWhileTheOldValueIsStillThere() {
    CopyableParam param = new CopyableParam();
    CoreParameter route = new CoreParameter();
    host.attach(param);
    host.attach(route);
    param.setDepth(0.2);
    param.setDepth(0.2);
    // The host logs depth 0.0 for the change to 0.2, so the journal runs while the old value is
    // still stored, and the repeated equal set adds no entry.
    assertEquals(List.of("depth at 0.0"), log);
    assertEquals(0.2, param.getDepth());

    Device source = new Device();
    route.setSource(source);
    route.setSource(source);
    NodeHost.Change change = host.getJournal().get(host.getJournal().size() - 1);
    // Two entries are expected: one for the depth change and one for the first source change,
    // since the repeated equal source set adds nothing.
    assertEquals(2, host.getJournal().size());
    assertSame(route.getContext().sourceField(), change.key());
    assertSame(source, change.value());
    // A reference change of this kind is journaled with flag false, and the new source becomes the
    // route's source endpoint.
    assertFalse(change.flag());
    assertSame(source, route.getSourceEndpoint());
  }

  @Test
  void listenerEntriesFollowTheirListenersAndDispose() {
    FlagParameter flags = (FlagParameter) FlagParameterFactory.INSTANCE.newInstance();
    ValueListener2 first = e -> events.add((ValueEvent) e);
    flags.addMutedListener(first);
    flags.removeMutedListener(first);
    flags.addMutedListener(e -> log.add("second"));
    flags.setMuted(true);
    // The removed listener never fires, so events stays empty while the second listener logs once.
    assertEquals(List.of("second"), log);
    assertTrue(events.isEmpty());
    // After dispose, both adding a listener and disposing again fail with AssertionError.
    flags.dispose();
    assertThrows(AssertionError.class, () -> flags.addMutedListener(e -> {}));
    assertThrows(AssertionError.class, flags::dispose);
  }

  @Test
  void eachObjectIsItsOwnCoreAndItsTypeIsShared() throws Exception {
    ValueHandle handle = (ValueHandle) ParamFactory.INSTANCE.newInstance();
    Lanes owner = new Lanes();
    // setOwner takes the property key and the owner, and afterwards both getOwner and getOwnerNode
    // return that owner.
    handle.setOwner(ParamFactory.INSTANCE.amountProperty(), owner);
    assertSame(owner, handle.getOwner());
    assertSame(owner, handle.getOwnerNode());
    List<Object> nodes = List.of(new CopyableParam(), new ParamOwner(), new CoreParameter(), handle,
        new Handle(), new ParameterWrapper(), new FlagParameter(), new PanelCore(),
        new WindowLayout());
    for (Object node : nodes) {
      // Each class's public no-argument clone is looked up by name and must return the very same
      // instance.
      assertSame(node, node.getClass().getMethod("clone").invoke(node));
    }
    assertSame(handle, handle.getParentHandle());
    // Two separate instances return the same ids object.
    assertSame(new CopyableParam().getIds(), new CopyableParam().getIds());
  }

  @Test
  void handleOwnsItsPortsAndMovesItsTargetAfterTheListenersRan() {
    Handle handle = (Handle) PropertyIds.INSTANCE.newInstance();
    ThemeElement owner = (ThemeElement) ThemeElementContext.INSTANCE.newInstance();
    Port left = new Port();
    Connector mid = new Connector();
    Port right = new Port();
    // After initialize, the owner becomes the host node but is not adopted. The right port is
    // owned by the handle directly, and the middle connector is linked under the mid port key.
    handle.initialize(owner, left, mid, right);
    assertSame(owner, handle.getHostNode());
    assertNull(owner.getOwnerNode());
    assertSame(handle, right.getOwnerNode());
    assertSame(handle.getContext().midPortProperty(), mid.getOwnerLink());

    Device first = new Device();
    Device second = new Device();
    handle.setTarget(first);
    handle.addTargetListener(e -> log.add("old owned " + (first.getOwnerNode() == handle)
        + ", new owned " + (second.getOwnerNode() == handle)));
    // While the listener runs, both the old and the new target are owned by the handle. The old
    // target is released only afterwards, and the repeated equal set fires nothing.
    handle.setTarget(second);
    handle.setTarget(second);
    assertEquals(List.of("old owned true, new owned true"), log);
    assertNull(first.getOwnerNode());
    assertSame(handle.getContext().targetProperty(), second.getOwnerLink());
    // The bypassed and group bindings are keyed by their matching context properties.
    assertSame(handle.getContext().bypassedProperty(), handle.getBypassedBinding().getKey());
    assertSame(handle.getContext().groupProperty(), handle.getGroupBinding().getKey());
  }
}
