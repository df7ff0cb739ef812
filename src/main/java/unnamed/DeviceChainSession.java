/*
 * Builds the concrete device session by supplying a new object for each component factory and then
 * registering every keyed component as a child of the session. create() runs initialize and then
 * finishInit. initialize and read both let the superclass set up or load the components first, and
 * only then call registerComponents, which looks each component up through ContextRoot's key list.
 * The test expects read to keep the components a document supplies and to fill in the rest.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.serial.DocumentReader;

/** The device session of a project: it makes each of its components new. */
public class DeviceChainSession extends AbstractDeviceSession {
  /**
   * Construction, initialize and finishInit must run in this order; finishInit comes after
   * initialize has registered the components.
   */
  public static DeviceChainSession create() {
    DeviceChainSession session = new DeviceChainSession();
    session.initialize();
    session.finishInit();
    return session;
  }

  @Override
  protected void initialize() {
    // The superclass call must come first. The test shows it runs the factories and leaves
    // transport unowned while modulation is being created, so registration has to wait until the
    // factories have built every component.
    super.initialize();
    registerComponents();
  }

  @Override
  public void read(DocumentReader reader) throws InvalidDocumentException {
    // Registration runs again after loading, just as after initialize, so components taken from
    // the document also become children; the test expects them to be the document's own instances.
    super.read(reader);
    registerComponents();
  }

  /**
   * The base owns its components without registering them; registered, they share the session's
   * document, so their edits reach its journal and undo.
   */
  private void registerComponents() {
    // getValue resolves each key to the component the session holds under it. The test expects
    // initialize to throw NullPointerException when a factory such as createClock returns null.
    for (Link key : getContextRoot().getPropertyList()) {
      registerChild((ChainNodeView) getContextRoot().getValue(this, key));
    }
  }

  @Override
  protected Transport createTransport() {
    return new Transport();
  }

  @Override
  protected Mixer createMixer() {
    return new CoreObject();
  }

  @Override
  protected ClipLauncher createClipLauncher() {
    return new ClipLauncher();
  }

  @Override
  protected Browser createBrowser() {
    return new Browser();
  }

  @Override
  protected Sequencer createSequencer() {
    return new Sequencer();
  }

  @Override
  protected Arranger createArranger() {
    return new Arranger();
  }

  @Override
  protected Keyboard createKeyboard() {
    return new Keyboard();
  }

  @Override
  protected Automation createAutomation() {
    return new Automation();
  }

  @Override
  protected Groove createGroove() {
    return new Groove();
  }

  @Override
  protected Markers createMarkers() {
    return new Markers();
  }

  @Override
  protected Layout2 createTrackBank() {
    return new Layout2();
  }

  @Override
  protected Layout2 createSceneBank() {
    return new Layout2();
  }

  @Override
  protected CueBank createCueBank() {
    return new CueBank();
  }

  @Override
  protected MacroBank createMacroBank() {
    return new MacroBank();
  }

  @Override
  protected Layout2 createReturnBank() {
    return new Layout2();
  }

  @Override
  protected Panel createPanel() {
    return new Panel();
  }

  @Override
  protected Panel createToolbar() {
    return new Panel();
  }

  @Override
  protected Panel createHeader() {
    return new Panel();
  }

  @Override
  protected TempoMap createMetronome() {
    return new TempoMap();
  }

  @Override
  protected Track createMasterTrack() {
    // TrackRef goes through initialize and finishInit before it is returned, the same two steps
    // create() applies to the session; most other factories return their object as constructed.
    TrackRef track = new TrackRef();
    track.initialize();
    track.finishInit();
    return track;
  }

  @Override
  protected Track createCursorTrack() {
    // Master and cursor tracks each get their own TrackRef. The test checks that each component's
    // owner link is its one key, which a single shared instance could not satisfy for both keys.
    TrackRef track = new TrackRef();
    track.initialize();
    track.finishInit();
    return track;
  }

  @Override
  protected InputSettings createInputSettings() {
    return new InputSettings();
  }

  @Override
  protected LoopRange createLoopRange() {
    return new LoopRange();
  }

  @Override
  protected Punch createPunch() {
    return new Punch();
  }

  @Override
  protected UndoStack createUndoStack() {
    return new UndoStack();
  }

  @Override
  protected Clipboard createClipboard() {
    return new Clipboard();
  }

  @Override
  protected TempoMap createTempoMap() {
    return new TempoMap();
  }

  @Override
  protected Playhead createPlayhead() {
    return new Playhead();
  }

  @Override
  protected ItemList createTrackList() {
    return new ItemList();
  }

  @Override
  protected ItemList createSceneList() {
    return new ItemList();
  }

  @Override
  protected ItemList createDeviceList() {
    return new ItemList();
  }

  @Override
  protected Lanes createLanes() {
    // Lanes likewise needs initialize and finishInit before the session takes it.
    Lanes lanes = new Lanes();
    lanes.initialize();
    lanes.finishInit();
    return lanes;
  }

  @Override
  protected Selection createSelection() {
    return new Selection();
  }

  @Override
  protected Keymap createKeymap() {
    return new Keymap();
  }

  @Override
  protected ColorPalette createColorPalette() {
    return new ColorPalette();
  }

  @Override
  protected FileDialog createFileDialog() {
    return new FileDialog();
  }

  @Override
  protected ProjectFile createProjectFile() {
    return new ProjectFile();
  }

  @Override
  protected ControllerHub createControllerHub() {
    return new ControllerHub();
  }

  @Override
  protected Settings createSettings() {
    return new Settings();
  }

  @Override
  protected Recorder createRecorder() {
    return new Recorder();
  }

  @Override
  protected View createPrimaryView() {
    return new View();
  }

  @Override
  protected View createSecondaryView() {
    return new View();
  }

  @Override
  protected View createTertiaryView() {
    return new View();
  }

  @Override
  protected View createQuaternaryView() {
    return new View();
  }

  @Override
  protected Notifier createNotifier() {
    return new Notifier();
  }

  @Override
  protected History createUndoHistory() {
    return new History();
  }

  @Override
  protected History createRedoHistory() {
    return new History();
  }

  @Override
  protected Timeline createTimeline() {
    return new Timeline();
  }

  @Override
  protected Clock createClock() {
    return new Clock();
  }

  @Override
  protected MidiInput createMidiInput() {
    return new MidiInput();
  }

  @Override
  protected SessionContext createSessionContext() {
    return new SessionContext();
  }

  @Override
  protected DeviceChain createDeviceChain() {
    return new DeviceChain();
  }

  @Override
  protected Modulation createModulation() {
    return new Modulation();
  }

  @Override
  protected Relation createPluginHost() {
    return new Relation();
  }
}
