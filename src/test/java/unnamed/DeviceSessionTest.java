/*
 * Checks that a DeviceChainSession, whether built by initialize or by read from a document, ends
 * with a component under each of ContextRoot's 54 keys, owned by the session and pointing back to
 * that exact key.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.serial.DocumentReader;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class DeviceSessionTest {
  private static void assertOwnedUnderTheirKeys(DeviceChainSession session) {
    List<Link> keys = ContextRoot.ROOT.getPropertyList();
    // 54 is the number of component keys, ids 21201 to 21254; adding a key means changing this
    // count.
    assertEquals(54, keys.size());
    for (Link key : keys) {
      ChainNodeSettings component = (ChainNodeSettings) ContextRoot.ROOT.getValue(session, key);
      assertSame(session, component.getOwnerNode(), key.getName());
      assertSame(key, component.getOwnerLink());
    }
  }

  @Test
  void initializeCreatesEveryComponentBeforeOwningThemUnderTheirKeys() {
    List<Object> ownerOfFirst = new ArrayList<>();
    DeviceChainSession session = new DeviceChainSession() {
      @Override
      protected Modulation createModulation() {
        // Records transport's owner while the factories are still running; the expected "null"
        // shows components are not owned until all of them exist.
        ownerOfFirst.add(String.valueOf(getTransport().getOwnerNode()));
        return super.createModulation();
      }
    };
    session.initialize();
    assertEquals(List.of("null"), ownerOfFirst);
    assertOwnedUnderTheirKeys(session);

    DeviceChainSession broken = new DeviceChainSession() {
      @Override
      protected Clock createClock() {
        return null;
      }
    };
    assertThrows(NullPointerException.class, broken::initialize);
  }

  @Test
  void readCreatesOnlyTheComponentsTheDocumentLacks() throws Exception {
    DocumentReader document = new DocumentReader();
    Transport transport = new Transport();
    Lanes lanes = new Lanes();
    document.put(ContextRoot.ROOT.transportField(), transport);
    document.put(ContextRoot.ROOT.lanesField(), lanes);
    // Only transport and lanes come from the document, so the plugin host checked below must have
    // been created by read.
    DeviceChainSession session = (DeviceChainSession) ContextRoot.ROOT.newInstance();
    session.read(document);
    assertSame(transport, session.getTransport());
    assertSame(lanes, session.getLanes());
    assertOwnedUnderTheirKeys(session);
    assertSame(session, session.getPluginHost().getOwnerNode());
  }
}
