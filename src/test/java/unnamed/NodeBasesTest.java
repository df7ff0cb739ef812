/*
 * Checks the fixed wiring of several node classes. Their self accessors and clone return the node
 * itself, and their type accessors return a shared singleton descriptor. A DefaultNode without a
 * source throws IllegalStateException, and a track's three ports are owned after initialize. A
 * wrapped device view hands back the layout of the container it is given.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class NodeBasesTest {
  @Test
  void selfAccessorsAndBridgesReturnTheNodeAndTypeAccessorsTheDescriptor() {
    SessionContext context = new SessionContext();
    assertSame(context, context.getParentNode());
    assertSame(context, context.clone());
    assertSame(DefaultNodeType.INSTANCE, context.getRuntime());
    // The anonymous node overrides only getDefault, and getSource on it is expected to throw
    // IllegalStateException.
    DefaultNode plain = new DefaultNode() {
      @Override
      public DefaultNode getDefault() {
        return this;
      }
    };
    assertThrows(IllegalStateException.class, plain::getSource);

    ItemList items = new ItemList();
    ChildNode entry = new ChildNode();
    items.addChild(entry);
    // The two index accessors must agree at index 0 on the one added entry.
    assertSame(entry, items.getChildAt(0));
    assertSame(entry, items.getEntry(0));
    assertSame(items, items.clone());
    assertSame(ConcreteNodeType.INSTANCE, items.getContainer());

    Browser browser = new Browser();
    assertSame(browser, browser.getParentNode());
    assertSame(NodeHelper.INSTANCE, browser.getListener());

    CoreObject mixer = new CoreObject();
    assertSame(mixer, mixer.getDevice());
    assertSame(mixer, mixer.clone());
    assertSame(ViewAdapter.INSTANCE, mixer.getController());

    ClipLauncher launcher = new ClipLauncher();
    assertSame(launcher, launcher.getClip());
    assertSame(TrackSpec.INSTANCE, launcher.getSlot());

    MidiInput input = new MidiInput();
    assertSame(input, input.asParentNode());
    assertSame(Domain.instance, input.getDomainContext());

    Settings settings = new Settings();
    assertSame(settings, settings.clone());
    assertSame(ObjectKind.DEFAULT, settings.getParameters());
  }

  @Test
  void trackOwnsItsThreePortsAfterInitialize() {
    TrackRef track = new TrackRef();
    track.initialize();
    // The primary port is owned by the track node itself, while the secondary and automation ports
    // are expected to carry the matching NodeContext keys as their owner links.
    assertSame(track, track.getPrimaryPort().getOwnerNode());
    assertSame(NodeContext.INSTANCE.secondaryKey(), track.getSecondaryPort().getOwnerLink());
    assertSame(NodeContext.INSTANCE.automationKey(), track.getAutomationPort().getOwnerLink());
  }

  @Test
  void wrappedDeviceViewIsTheLayoutOfTheSourceContainer() {
    ViewNode layout = new ViewNode();
    WrappedDeviceView view = new WrappedDeviceView(new DeviceHost(), "Device", new ViewContext());
    // The view returned is the very layout node wrapped by the container, not a new view.
    assertSame(layout, view.createView(new ViewSource(new ViewContainer(layout))));
  }
}
