/*
 * Describes a device session as 54 keyed components and maps each key to a field of the session.
 * Each key is a Link built once in a static field, with a fixed id from 21201 to 21254, and all
 * keys are bound to the single ROOT descriptor, whose own id is 21200. registerProperties puts the
 * keys into the descriptor's property list, which DeviceChainSession walks to register its
 * components. getSettingsField and setSettingsField turn a key id into a read or a write of the
 * matching session field. The id given to component(), the case labels in both switches and the
 * addProperty calls must therefore stay in step, and ids outside that range go to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import java.util.List;

/**
 * The descriptor of device sessions: one key per session component, under which the session owns
 * it. It makes DeviceChainSession objects.
 */
public class ContextRoot extends DeviceParameters {
  /**
   * ROOT must stay declared above the Link fields. Static fields initialize in textual order and
   * component() passes ROOT into every key, so moving ROOT below them would bind each key to a
   * null root. The private constructor makes this the only instance.
   */
  public static final ContextRoot ROOT = new ContextRoot();

  /**
   * Each key's id is its position after the session id 21200: transport is 21200 + 1 = 21201 and
   * plugin host is 21200 + 54 = 21254. A new component needs the next unused id, a case in
   * getSettingsField and in setSettingsField, and an addProperty call; without the cases its id
   * falls through to the superclass.
   */
  private static final Link TRANSPORT = component("transport", 21201);
  private static final Link MIXER = component("mixer", 21202);
  private static final Link CLIP_LAUNCHER = component("clip_launcher", 21203);
  private static final Link BROWSER = component("browser", 21204);
  private static final Link SEQUENCER = component("sequencer", 21205);
  private static final Link ARRANGER = component("arranger", 21206);
  private static final Link KEYBOARD = component("keyboard", 21207);
  private static final Link AUTOMATION = component("automation", 21208);
  private static final Link GROOVE = component("groove", 21209);
  private static final Link MARKERS = component("markers", 21210);
  private static final Link TRACK_BANK = component("track_bank", 21211);
  private static final Link SCENE_BANK = component("scene_bank", 21212);
  private static final Link CUE_BANK = component("cue_bank", 21213);
  private static final Link MACRO_BANK = component("macro_bank", 21214);
  private static final Link RETURN_BANK = component("return_bank", 21215);
  private static final Link PANEL = component("panel", 21216);
  private static final Link TOOLBAR = component("toolbar", 21217);
  private static final Link HEADER = component("header", 21218);
  private static final Link METRONOME = component("metronome", 21219);
  private static final Link MASTER_TRACK = component("master_track", 21220);
  private static final Link CURSOR_TRACK = component("cursor_track", 21221);
  private static final Link INPUT_SETTINGS = component("input_settings", 21222);
  private static final Link LOOP_RANGE = component("loop_range", 21223);
  private static final Link PUNCH = component("punch", 21224);
  private static final Link UNDO_STACK = component("undo_stack", 21225);
  private static final Link CLIPBOARD = component("clipboard", 21226);
  private static final Link TEMPO_MAP = component("tempo_map", 21227);
  private static final Link PLAYHEAD = component("playhead", 21228);
  private static final Link TRACK_LIST = component("track_list", 21229);
  private static final Link SCENE_LIST = component("scene_list", 21230);
  private static final Link DEVICE_LIST = component("device_list", 21231);
  private static final Link LANES = component("lanes", 21232);
  private static final Link SELECTION = component("selection", 21233);
  private static final Link KEYMAP = component("keymap", 21234);
  private static final Link COLOR_PALETTE = component("color_palette", 21235);
  private static final Link FILE_DIALOG = component("file_dialog", 21236);
  private static final Link PROJECT_FILE = component("project_file", 21237);
  private static final Link CONTROLLER_HUB = component("controller_hub", 21238);
  private static final Link SETTINGS = component("settings", 21239);
  private static final Link RECORDER = component("recorder", 21240);
  private static final Link PRIMARY_VIEW = component("primary_view", 21241);
  private static final Link SECONDARY_VIEW = component("secondary_view", 21242);
  private static final Link TERTIARY_VIEW = component("tertiary_view", 21243);
  private static final Link QUATERNARY_VIEW = component("quaternary_view", 21244);
  private static final Link NOTIFIER = component("notifier", 21245);
  private static final Link UNDO_HISTORY = component("undo_history", 21246);
  private static final Link REDO_HISTORY = component("redo_history", 21247);
  private static final Link TIMELINE = component("timeline", 21248);
  private static final Link CLOCK = component("clock", 21249);
  private static final Link MIDI_INPUT = component("midi_input", 21250);
  private static final Link SESSION_CONTEXT = component("session_context", 21251);
  private static final Link DEVICE_CHAIN = component("device_chain", 21252);
  private static final Link MODULATION = component("modulation", 21253);
  private static final Link PLUGIN_HOST = component("plugin_host", 21254);

  private ContextRoot() {
    // Registers the descriptor as device_session with id 21200, one below the first component id,
    // so the session's id never collides with a component key's.
    super("device_session", 21200);
  }

  /**
   * Builds a strong reference key rooted at ROOT, passing the name both as the key name and as the
   * sixth argument; the other arguments are the same for every component. It depends on ROOT
   * already being assigned, which the field order above ensures.
   */
  private static Link component(String name, int id) {
    return new ReferenceDescriptor(name, id, ROOT, null, ReferenceStrength.STRONG, name, false, 0);
  }

  /**
   * The accessors return the shared static keys, never new ones. A key obtained here is therefore
   * the same object found in getPropertyList and in a component's owner link, so callers may
   * compare keys by identity, as the test does with assertSame.
   */
  public Link transportField() {
    return TRANSPORT;
  }

  public Link mixerField() {
    return MIXER;
  }

  public Link clipLauncherField() {
    return CLIP_LAUNCHER;
  }

  public Link browserField() {
    return BROWSER;
  }

  public Link sequencerField() {
    return SEQUENCER;
  }

  public Link arrangerField() {
    return ARRANGER;
  }

  public Link keyboardField() {
    return KEYBOARD;
  }

  public Link automationField() {
    return AUTOMATION;
  }

  public Link grooveField() {
    return GROOVE;
  }

  public Link markersField() {
    return MARKERS;
  }

  public Link trackBankField() {
    return TRACK_BANK;
  }

  public Link sceneBankField() {
    return SCENE_BANK;
  }

  public Link cueBankField() {
    return CUE_BANK;
  }

  public Link macroBankField() {
    return MACRO_BANK;
  }

  public Link returnBankField() {
    return RETURN_BANK;
  }

  public Link panelField() {
    return PANEL;
  }

  public Link toolbarField() {
    return TOOLBAR;
  }

  public Link headerField() {
    return HEADER;
  }

  public Link metronomeField() {
    return METRONOME;
  }

  public Link masterTrackField() {
    return MASTER_TRACK;
  }

  public Link cursorTrackField() {
    return CURSOR_TRACK;
  }

  public Link inputSettingsField() {
    return INPUT_SETTINGS;
  }

  public Link loopRangeField() {
    return LOOP_RANGE;
  }

  public Link punchField() {
    return PUNCH;
  }

  public Link undoStackField() {
    return UNDO_STACK;
  }

  public Link clipboardField() {
    return CLIPBOARD;
  }

  public Link tempoMapField() {
    return TEMPO_MAP;
  }

  public Link playheadField() {
    return PLAYHEAD;
  }

  public Link trackListField() {
    return TRACK_LIST;
  }

  public Link sceneListField() {
    return SCENE_LIST;
  }

  public Link deviceListField() {
    return DEVICE_LIST;
  }

  public Link lanesField() {
    return LANES;
  }

  public Link selectionField() {
    return SELECTION;
  }

  public Link keymapField() {
    return KEYMAP;
  }

  public Link colorPaletteField() {
    return COLOR_PALETTE;
  }

  public Link fileDialogField() {
    return FILE_DIALOG;
  }

  public Link projectFileField() {
    return PROJECT_FILE;
  }

  public Link controllerHubField() {
    return CONTROLLER_HUB;
  }

  public Link settingsField() {
    return SETTINGS;
  }

  public Link recorderField() {
    return RECORDER;
  }

  public Link primaryViewField() {
    return PRIMARY_VIEW;
  }

  public Link secondaryViewField() {
    return SECONDARY_VIEW;
  }

  public Link tertiaryViewField() {
    return TERTIARY_VIEW;
  }

  public Link quaternaryViewField() {
    return QUATERNARY_VIEW;
  }

  public Link notifierField() {
    return NOTIFIER;
  }

  public Link undoHistoryField() {
    return UNDO_HISTORY;
  }

  public Link redoHistoryField() {
    return REDO_HISTORY;
  }

  public Link timelineField() {
    return TIMELINE;
  }

  public Link clockField() {
    return CLOCK;
  }

  public Link midiInputField() {
    return MIDI_INPUT;
  }

  public Link sessionContextField() {
    return SESSION_CONTEXT;
  }

  public Link deviceChainField() {
    return DEVICE_CHAIN;
  }

  public Link modulationField() {
    return MODULATION;
  }

  public Link pluginHostField() {
    return PLUGIN_HOST;
  }

  @Override
  protected void registerProperties(List properties) {
    // The superclass registers first, so any of its properties come before these. The test expects
    // exactly 54 keys, one per call below. DeviceChainSession.registerComponents walks this list,
    // so a key left out here can still be read through getSettingsField but is never registered as
    // a child.
    super.registerProperties(properties);
    addProperty(TRANSPORT, properties);
    addProperty(MIXER, properties);
    addProperty(CLIP_LAUNCHER, properties);
    addProperty(BROWSER, properties);
    addProperty(SEQUENCER, properties);
    addProperty(ARRANGER, properties);
    addProperty(KEYBOARD, properties);
    addProperty(AUTOMATION, properties);
    addProperty(GROOVE, properties);
    addProperty(MARKERS, properties);
    addProperty(TRACK_BANK, properties);
    addProperty(SCENE_BANK, properties);
    addProperty(CUE_BANK, properties);
    addProperty(MACRO_BANK, properties);
    addProperty(RETURN_BANK, properties);
    addProperty(PANEL, properties);
    addProperty(TOOLBAR, properties);
    addProperty(HEADER, properties);
    addProperty(METRONOME, properties);
    addProperty(MASTER_TRACK, properties);
    addProperty(CURSOR_TRACK, properties);
    addProperty(INPUT_SETTINGS, properties);
    addProperty(LOOP_RANGE, properties);
    addProperty(PUNCH, properties);
    addProperty(UNDO_STACK, properties);
    addProperty(CLIPBOARD, properties);
    addProperty(TEMPO_MAP, properties);
    addProperty(PLAYHEAD, properties);
    addProperty(TRACK_LIST, properties);
    addProperty(SCENE_LIST, properties);
    addProperty(DEVICE_LIST, properties);
    addProperty(LANES, properties);
    addProperty(SELECTION, properties);
    addProperty(KEYMAP, properties);
    addProperty(COLOR_PALETTE, properties);
    addProperty(FILE_DIALOG, properties);
    addProperty(PROJECT_FILE, properties);
    addProperty(CONTROLLER_HUB, properties);
    addProperty(SETTINGS, properties);
    addProperty(RECORDER, properties);
    addProperty(PRIMARY_VIEW, properties);
    addProperty(SECONDARY_VIEW, properties);
    addProperty(TERTIARY_VIEW, properties);
    addProperty(QUATERNARY_VIEW, properties);
    addProperty(NOTIFIER, properties);
    addProperty(UNDO_HISTORY, properties);
    addProperty(REDO_HISTORY, properties);
    addProperty(TIMELINE, properties);
    addProperty(CLOCK, properties);
    addProperty(MIDI_INPUT, properties);
    addProperty(SESSION_CONTEXT, properties);
    addProperty(DEVICE_CHAIN, properties);
    addProperty(MODULATION, properties);
    addProperty(PLUGIN_HOST, properties);
  }

  /** The session itself. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    // No copy is made: the caller gets the same session object back, so a change made through the
    // result also changes the original.
    return node;
  }

  @Override
  public Class getValueClass() {
    // Names DeviceChainSession as the value type, although the field accessors below accept any
    // AbstractDeviceSession; the test casts the result of ROOT.newInstance() to this class.
    return DeviceChainSession.class;
  }

  @Override
  protected ChainNodeSettings getSettingsField(ChainNodeView node, int id) {
    // A node that is not an AbstractDeviceSession fails here with ClassCastException before the id
    // is examined, even for ids the superclass would have handled.
    AbstractDeviceSession session = (AbstractDeviceSession) node;
    // Maps each key id to the session field of the same name: 21219 returns session.metronome and
    // 21254 returns session.pluginHost. The whole result is cast to ChainNodeSettings, so a null
    // field comes back as null.
    return (ChainNodeSettings) switch (id) {
      case 21201 -> session.transport;
      case 21202 -> session.mixer;
      case 21203 -> session.clipLauncher;
      case 21204 -> session.browser;
      case 21205 -> session.sequencer;
      case 21206 -> session.arranger;
      case 21207 -> session.keyboard;
      case 21208 -> session.automation;
      case 21209 -> session.groove;
      case 21210 -> session.markers;
      case 21211 -> session.trackBank;
      case 21212 -> session.sceneBank;
      case 21213 -> session.cueBank;
      case 21214 -> session.macroBank;
      case 21215 -> session.returnBank;
      case 21216 -> session.panel;
      case 21217 -> session.toolbar;
      case 21218 -> session.header;
      case 21219 -> session.metronome;
      case 21220 -> session.masterTrack;
      case 21221 -> session.cursorTrack;
      case 21222 -> session.inputSettings;
      case 21223 -> session.loopRange;
      case 21224 -> session.punch;
      case 21225 -> session.undoStack;
      case 21226 -> session.clipboard;
      case 21227 -> session.tempoMap;
      case 21228 -> session.playhead;
      case 21229 -> session.trackList;
      case 21230 -> session.sceneList;
      case 21231 -> session.deviceList;
      case 21232 -> session.lanes;
      case 21233 -> session.selection;
      case 21234 -> session.keymap;
      case 21235 -> session.colorPalette;
      case 21236 -> session.fileDialog;
      case 21237 -> session.projectFile;
      case 21238 -> session.controllerHub;
      case 21239 -> session.settings;
      case 21240 -> session.recorder;
      case 21241 -> session.primaryView;
      case 21242 -> session.secondaryView;
      case 21243 -> session.tertiaryView;
      case 21244 -> session.quaternaryView;
      case 21245 -> session.notifier;
      case 21246 -> session.undoHistory;
      case 21247 -> session.redoHistory;
      case 21248 -> session.timeline;
      case 21249 -> session.clock;
      case 21250 -> session.midiInput;
      case 21251 -> session.sessionContext;
      case 21252 -> session.deviceChain;
      case 21253 -> session.modulation;
      case 21254 -> session.pluginHost;
      // Any other id, such as the session's own 21200, is answered by the superclass, so this
      // class only handles its 54 component ids.
      default -> super.getSettingsField(node, id);
    };
  }

  /** Restores a component a document holds. */
  @Override
  protected void setSettingsField(ChainNodeView node, int id, ChainNodeSettings value) {
    // As in getSettingsField, the node must be an AbstractDeviceSession, and the cast happens
    // before the id is looked at.
    AbstractDeviceSession session = (AbstractDeviceSession) node;
    // Each case casts the value to the field's declared type before assigning it. A value of the
    // wrong kind therefore throws ClassCastException and leaves the field as it was, while null
    // passes the cast and clears the field. Several keys share a type: the three Layout2 banks,
    // the three Panel keys, the two Track keys, the three ItemList keys, the four View keys and
    // the two History keys. An id swapped between two of them would still run and would store the
    // component in the wrong field.
    switch (id) {
      case 21201 -> session.transport = (Transport) value;
      case 21202 -> session.mixer = (Mixer) value;
      case 21203 -> session.clipLauncher = (ClipLauncher) value;
      case 21204 -> session.browser = (Browser) value;
      case 21205 -> session.sequencer = (Sequencer) value;
      case 21206 -> session.arranger = (Arranger) value;
      case 21207 -> session.keyboard = (Keyboard) value;
      case 21208 -> session.automation = (Automation) value;
      case 21209 -> session.groove = (Groove) value;
      case 21210 -> session.markers = (Markers) value;
      case 21211 -> session.trackBank = (Layout2) value;
      case 21212 -> session.sceneBank = (Layout2) value;
      case 21213 -> session.cueBank = (CueBank) value;
      case 21214 -> session.macroBank = (MacroBank) value;
      case 21215 -> session.returnBank = (Layout2) value;
      case 21216 -> session.panel = (Panel) value;
      case 21217 -> session.toolbar = (Panel) value;
      case 21218 -> session.header = (Panel) value;
      case 21219 -> session.metronome = (TempoMap) value;
      case 21220 -> session.masterTrack = (Track) value;
      case 21221 -> session.cursorTrack = (Track) value;
      case 21222 -> session.inputSettings = (InputSettings) value;
      case 21223 -> session.loopRange = (LoopRange) value;
      case 21224 -> session.punch = (Punch) value;
      case 21225 -> session.undoStack = (UndoStack) value;
      case 21226 -> session.clipboard = (Clipboard) value;
      case 21227 -> session.tempoMap = (TempoMap) value;
      case 21228 -> session.playhead = (Playhead) value;
      case 21229 -> session.trackList = (ItemList) value;
      case 21230 -> session.sceneList = (ItemList) value;
      case 21231 -> session.deviceList = (ItemList) value;
      case 21232 -> session.lanes = (Lanes) value;
      case 21233 -> session.selection = (Selection) value;
      case 21234 -> session.keymap = (Keymap) value;
      case 21235 -> session.colorPalette = (ColorPalette) value;
      case 21236 -> session.fileDialog = (FileDialog) value;
      case 21237 -> session.projectFile = (ProjectFile) value;
      case 21238 -> session.controllerHub = (ControllerHub) value;
      case 21239 -> session.settings = (Settings) value;
      case 21240 -> session.recorder = (Recorder) value;
      case 21241 -> session.primaryView = (View) value;
      case 21242 -> session.secondaryView = (View) value;
      case 21243 -> session.tertiaryView = (View) value;
      case 21244 -> session.quaternaryView = (View) value;
      case 21245 -> session.notifier = (Notifier) value;
      case 21246 -> session.undoHistory = (History) value;
      case 21247 -> session.redoHistory = (History) value;
      case 21248 -> session.timeline = (Timeline) value;
      case 21249 -> session.clock = (Clock) value;
      case 21250 -> session.midiInput = (MidiInput) value;
      case 21251 -> session.sessionContext = (SessionContext) value;
      case 21252 -> session.deviceChain = (DeviceChain) value;
      case 21253 -> session.modulation = (Modulation) value;
      case 21254 -> session.pluginHost = (Relation) value;
      // Ids other than the 54 component ids, including 21200, are passed to the superclass
      // unchanged.
      default -> super.setSettingsField(node, id, value);
    }
  }
}
