/*
 * Builds a composite project object out of fifty-four sub-components, each held in its own
 * protected field and produced by a matching abstract factory method that a subclass supplies. On
 * initialize, every component is first created and then, in a second pass, attached to the
 * Environment counterpart of the same name, with this object as owner. After a document read, any
 * field the superclass read left null is created and attached on the spot. Getters expose the
 * fields, and the copy, clone and structured-copy hooks all delegate to projectView, which asks
 * the shared Environment to copy this object.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.StructuredObject;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * Subclasses supply the fifty-four create methods, while this class fixes the order in which they
 * run and binds each result to the Environment. A concrete instance must also be a ProjectView,
 * because projectView casts this to that type.
 */
public abstract class ProjectComponent extends StructuredObject implements Bindable {
   /**
    * Every component field starts null, since the constructor assigns nothing. Each field is set
    * only by initialize or by read, and its getter returns null before either has run.
    */
   protected NoteInput noteInput;
   protected TrackHost trackHost;
   protected MixerChannel mixerChannel;
   protected AudioRouting audioRouting;
   protected Transport transport;
   protected Modulation modulation;
   protected DeviceChain deviceChain;
   protected SequenceTrack sequenceTrack;
   protected GrooveEngine grooveEngine;
   protected ClipSlot clipSlot;
   protected ParameterBank parameterBank;
   /**
    * tempoValue, loopStart and playhead share the ValueModel type but come from three separate
    * factory methods. Each is bound to its own Environment accessor, so the field name, not the
    * type, decides which counterpart a value model is attached to.
    */
   protected ValueModel tempoValue;
   protected ValueModel loopStart;
   protected SceneRegistry sceneRegistry;
   protected Arranger arranger;
   protected ValueModel playhead;
   /**
    * The three toggles share one type, as do the two meters, the two ranges, the three strips, the
    * four track groups and the two view states below. Nothing in this class links fields of the
    * same type beyond that type.
    */
   protected Toggle muteToggle;
   protected Toggle soloToggle;
   protected Toggle armToggle;
   protected MeterSource levelMeter;
   protected RangeParameter panRange;
   protected RangeParameter volumeRange;
   protected EventQueue eventQueue;
   protected UndoHistory undoHistory;
   protected FileImporter fileImporter;
   protected SignalProcessor signalProcessor;
   protected StepSequencer stepSequencer;
   protected MeterSource peakMeter;
   protected Macro macro;
   /**
    * inputStrip, outputStrip and masterStrip each have their own create method and their own
    * Environment accessor. Swapping the names in either pass would bind a strip to another strip's
    * counterpart.
    */
   protected ChannelStrip inputStrip;
   protected ChannelStrip outputStrip;
   protected ChannelStrip masterStrip;
   protected LoopRegion loopRegion;
   protected TempoMap tempoMap;
   protected SearchIndex searchIndex;
   protected PluginSlot pluginSlot;
   protected SyncClock syncClock;
   protected Automation automation;
   protected Sidechain sidechain;
   protected KeyMapping keyMapping;
   protected ScheduleQueue scheduleQueue;
   /**
    * The four TrackGroup fields follow the same pairing: one factory and one Environment accessor
    * per field, matched by name in both initialize and read.
    */
   protected TrackGroup clipTrackGroup;
   protected TrackGroup audioTrackGroup;
   protected TrackGroup midiTrackGroup;
   protected TrackGroup returnTrackGroup;
   protected Preferences preferences;
   /**
    * initialize and read pair createViewStateA with environment().viewStateA() and
    * createViewStateB with environment().viewStateB(). Swapping either half of a pair would bind a
    * view state to the other's counterpart.
    */
   protected ViewState viewStateA;
   protected ViewState viewStateB;
   protected Dispatcher dispatcher;
   protected Snapshot snapshot;
   protected Notifier notifier;
   protected ProjectSettings projectSettings;
   protected DocumentRoot documentRoot;
   protected Clipboard clipboard;

   /**
    * Leaves all component fields null and calls no create method, so overridable factories never
    * run during construction. Construction alone therefore yields an object whose getters all
    * return null until initialize or read fills them.
    */
   protected ProjectComponent() {
   }

   protected final void seal() {
   }

   /**
    * Runs in two passes: first every create method is called in field order and its result stored,
    * then every stored component is attached. Because the passes are kept apart, all fifty-four
    * fields already hold objects when the first attach runs. An attach that reached back through
    * this owner's getters would therefore not see a null for a component listed after it.
    */
   @Override
   protected void initialize() {
      // Runs before any create method, so factories overridden in subclasses work against an
      // already initialized superclass. Moving this call later would let them see the superclass
      // in its pre-initialize state.
      super.initialize();
      // A factory that returns null is not caught here. The failure surfaces as a
      // NullPointerException in the matching attach call of the second pass, after every other
      // factory has already run.
      this.noteInput = this.createNoteInput();
      this.trackHost = this.createTrackHost();
      this.mixerChannel = this.createMixerChannel();
      this.audioRouting = this.createAudioRouting();
      this.transport = this.createTransport();
      this.modulation = this.createModulation();
      this.deviceChain = this.createDeviceChain();
      this.sequenceTrack = this.createSequenceTrack();
      this.grooveEngine = this.createGrooveEngine();
      this.clipSlot = this.createClipSlot();
      this.parameterBank = this.createParameterBank();
      this.tempoValue = this.createTempoValue();
      this.loopStart = this.createLoopStart();
      this.sceneRegistry = this.createSceneRegistry();
      this.arranger = this.createArranger();
      this.playhead = this.createPlayhead();
      this.muteToggle = this.createMuteToggle();
      this.soloToggle = this.createSoloToggle();
      this.armToggle = this.createArmToggle();
      this.levelMeter = this.createLevelMeter();
      this.panRange = this.createPanRange();
      this.volumeRange = this.createVolumeRange();
      this.eventQueue = this.createEventQueue();
      this.undoHistory = this.createUndoHistory();
      this.fileImporter = this.createFileImporter();
      this.signalProcessor = this.createSignalProcessor();
      this.stepSequencer = this.createStepSequencer();
      this.peakMeter = this.createPeakMeter();
      this.macro = this.createMacro();
      this.inputStrip = this.createInputStrip();
      this.outputStrip = this.createOutputStrip();
      this.masterStrip = this.createMasterStrip();
      this.loopRegion = this.createLoopRegion();
      this.tempoMap = this.createTempoMap();
      this.searchIndex = this.createSearchIndex();
      this.pluginSlot = this.createPluginSlot();
      this.syncClock = this.createSyncClock();
      this.automation = this.createAutomation();
      this.sidechain = this.createSidechain();
      this.keyMapping = this.createKeyMapping();
      this.scheduleQueue = this.createScheduleQueue();
      this.clipTrackGroup = this.createClipTrackGroup();
      this.audioTrackGroup = this.createAudioTrackGroup();
      this.midiTrackGroup = this.createMidiTrackGroup();
      this.returnTrackGroup = this.createReturnTrackGroup();
      this.preferences = this.createPreferences();
      this.viewStateA = this.createViewStateA();
      this.viewStateB = this.createViewStateB();
      this.dispatcher = this.createDispatcher();
      this.snapshot = this.createSnapshot();
      this.notifier = this.createNotifier();
      this.projectSettings = this.createProjectSettings();
      // documentRoot and clipboard are created last, and the same field order repeats in the
      // attach pass and in read, so the three sequences stay aligned field by field.
      this.documentRoot = this.createDocumentRoot();
      this.clipboard = this.createClipboard();
      // Each attach receives the Environment's counterpart of the same name plus this object as
      // owner. Because environment() returns the static Environment.instance, every
      // ProjectComponent asks the same Environment object for its counterparts.
      this.noteInput.attach(this.environment().noteInput(), this);
      this.trackHost.attach(this.environment().trackHost(), this);
      this.mixerChannel.attach(this.environment().mixerChannel(), this);
      this.audioRouting.attach(this.environment().audioRouting(), this);
      this.transport.attach(this.environment().transport(), this);
      this.modulation.attach(this.environment().modulation(), this);
      this.deviceChain.attach(this.environment().deviceChain(), this);
      this.sequenceTrack.attach(this.environment().sequenceTrack(), this);
      this.grooveEngine.attach(this.environment().grooveEngine(), this);
      this.clipSlot.attach(this.environment().clipSlot(), this);
      this.parameterBank.attach(this.environment().parameterBank(), this);
      this.tempoValue.attach(this.environment().tempoValue(), this);
      this.loopStart.attach(this.environment().loopStart(), this);
      this.sceneRegistry.attach(this.environment().sceneRegistry(), this);
      this.arranger.attach(this.environment().arranger(), this);
      this.playhead.attach(this.environment().playhead(), this);
      this.muteToggle.attach(this.environment().muteToggle(), this);
      this.soloToggle.attach(this.environment().soloToggle(), this);
      this.armToggle.attach(this.environment().armToggle(), this);
      this.levelMeter.attach(this.environment().levelMeter(), this);
      this.panRange.attach(this.environment().panRange(), this);
      this.volumeRange.attach(this.environment().volumeRange(), this);
      this.eventQueue.attach(this.environment().eventQueue(), this);
      this.undoHistory.attach(this.environment().undoHistory(), this);
      this.fileImporter.attach(this.environment().fileImporter(), this);
      this.signalProcessor.attach(this.environment().signalProcessor(), this);
      this.stepSequencer.attach(this.environment().stepSequencer(), this);
      this.peakMeter.attach(this.environment().peakMeter(), this);
      this.macro.attach(this.environment().macro(), this);
      this.inputStrip.attach(this.environment().inputStrip(), this);
      this.outputStrip.attach(this.environment().outputStrip(), this);
      this.masterStrip.attach(this.environment().masterStrip(), this);
      this.loopRegion.attach(this.environment().loopRegion(), this);
      this.tempoMap.attach(this.environment().tempoMap(), this);
      this.searchIndex.attach(this.environment().searchIndex(), this);
      this.pluginSlot.attach(this.environment().pluginSlot(), this);
      this.syncClock.attach(this.environment().syncClock(), this);
      this.automation.attach(this.environment().automation(), this);
      this.sidechain.attach(this.environment().sidechain(), this);
      this.keyMapping.attach(this.environment().keyMapping(), this);
      this.scheduleQueue.attach(this.environment().scheduleQueue(), this);
      this.clipTrackGroup.attach(this.environment().clipTrackGroup(), this);
      this.audioTrackGroup.attach(this.environment().audioTrackGroup(), this);
      this.midiTrackGroup.attach(this.environment().midiTrackGroup(), this);
      this.returnTrackGroup.attach(this.environment().returnTrackGroup(), this);
      this.preferences.attach(this.environment().preferences(), this);
      this.viewStateA.attach(this.environment().viewStateA(), this);
      this.viewStateB.attach(this.environment().viewStateB(), this);
      this.dispatcher.attach(this.environment().dispatcher(), this);
      this.snapshot.attach(this.environment().snapshot(), this);
      this.notifier.attach(this.environment().notifier(), this);
      this.projectSettings.attach(this.environment().projectSettings(), this);
      this.documentRoot.attach(this.environment().documentRoot(), this);
      // This is the last attach of initialize, and no result is checked. If any attach throws,
      // initialize stops with all fields already assigned but only the components before it bound.
      this.clipboard.attach(this.environment().clipboard(), this);
   }

   /**
    * Called by initialize for each instance that is initialized, and by read only when the field
    * is still null after the superclass read. The caller attaches whatever is returned straight
    * away, so a null return leads to a NullPointerException on that attach.
    */
   protected abstract NoteInput createNoteInput();

   protected abstract TrackHost createTrackHost();

   protected abstract MixerChannel createMixerChannel();

   protected abstract AudioRouting createAudioRouting();

   protected abstract Transport createTransport();

   protected abstract Modulation createModulation();

   protected abstract DeviceChain createDeviceChain();

   protected abstract SequenceTrack createSequenceTrack();

   protected abstract GrooveEngine createGrooveEngine();

   protected abstract ClipSlot createClipSlot();

   protected abstract ParameterBank createParameterBank();

   /**
    * Three factories return ValueModel, and each result goes only to the field named after its
    * method.
    */
   protected abstract ValueModel createTempoValue();

   protected abstract ValueModel createLoopStart();

   protected abstract SceneRegistry createSceneRegistry();

   protected abstract Arranger createArranger();

   protected abstract ValueModel createPlayhead();

   protected abstract Toggle createMuteToggle();

   protected abstract Toggle createSoloToggle();

   protected abstract Toggle createArmToggle();

   protected abstract MeterSource createLevelMeter();

   protected abstract RangeParameter createPanRange();

   protected abstract RangeParameter createVolumeRange();

   protected abstract EventQueue createEventQueue();

   protected abstract UndoHistory createUndoHistory();

   protected abstract FileImporter createFileImporter();

   protected abstract SignalProcessor createSignalProcessor();

   protected abstract StepSequencer createStepSequencer();

   protected abstract MeterSource createPeakMeter();

   protected abstract Macro createMacro();

   protected abstract ChannelStrip createInputStrip();

   protected abstract ChannelStrip createOutputStrip();

   protected abstract ChannelStrip createMasterStrip();

   protected abstract LoopRegion createLoopRegion();

   protected abstract TempoMap createTempoMap();

   protected abstract SearchIndex createSearchIndex();

   protected abstract PluginSlot createPluginSlot();

   protected abstract SyncClock createSyncClock();

   protected abstract Automation createAutomation();

   protected abstract Sidechain createSidechain();

   protected abstract KeyMapping createKeyMapping();

   protected abstract ScheduleQueue createScheduleQueue();

   /**
    * The four track-group factories are called in clip, audio, midi, return order in both
    * initialize and read.
    */
   protected abstract TrackGroup createClipTrackGroup();

   protected abstract TrackGroup createAudioTrackGroup();

   protected abstract TrackGroup createMidiTrackGroup();

   protected abstract TrackGroup createReturnTrackGroup();

   protected abstract Preferences createPreferences();

   protected abstract ViewState createViewStateA();

   protected abstract ViewState createViewStateB();

   protected abstract Dispatcher createDispatcher();

   protected abstract Snapshot createSnapshot();

   protected abstract Notifier createNotifier();

   protected abstract ProjectSettings createProjectSettings();

   protected abstract DocumentRoot createDocumentRoot();

   /**
    * createClipboard is the last factory in both initialize and read, so its component is always
    * created, and in initialize attached, after all the others.
    */
   protected abstract Clipboard createClipboard();

   // After reading, any component the document did not supply is created and attached.
   @Override
   public void read(DocumentReader reader) throws InvalidDocumentException {
      // The superclass read runs first and fills whichever component fields the document contains.
      // The null checks below depend on that order, since checking earlier would create components
      // the document is about to replace.
      super.read(reader);
      // Unlike initialize, each missing component is created and attached in one step, so when
      // noteInput is attached here, fields further down may still be null. For example, if the
      // document supplies only transport, the other fifty-three fields are each created and
      // attached in turn. Transport keeps the instance read from the document and is not attached
      // by this method.
      if (this.noteInput == null) {
         this.noteInput = this.createNoteInput();
         this.noteInput.attach(this.environment().noteInput(), this);
      }

      if (this.trackHost == null) {
         this.trackHost = this.createTrackHost();
         this.trackHost.attach(this.environment().trackHost(), this);
      }

      if (this.mixerChannel == null) {
         this.mixerChannel = this.createMixerChannel();
         this.mixerChannel.attach(this.environment().mixerChannel(), this);
      }

      if (this.audioRouting == null) {
         this.audioRouting = this.createAudioRouting();
         this.audioRouting.attach(this.environment().audioRouting(), this);
      }

      if (this.transport == null) {
         this.transport = this.createTransport();
         this.transport.attach(this.environment().transport(), this);
      }

      if (this.modulation == null) {
         this.modulation = this.createModulation();
         this.modulation.attach(this.environment().modulation(), this);
      }

      if (this.deviceChain == null) {
         this.deviceChain = this.createDeviceChain();
         this.deviceChain.attach(this.environment().deviceChain(), this);
      }

      if (this.sequenceTrack == null) {
         this.sequenceTrack = this.createSequenceTrack();
         this.sequenceTrack.attach(this.environment().sequenceTrack(), this);
      }

      if (this.grooveEngine == null) {
         this.grooveEngine = this.createGrooveEngine();
         this.grooveEngine.attach(this.environment().grooveEngine(), this);
      }

      if (this.clipSlot == null) {
         this.clipSlot = this.createClipSlot();
         this.clipSlot.attach(this.environment().clipSlot(), this);
      }
      // Each block tests only its own field. Their order decides which component is created and
      // attached first, not which ones are filled.
      if (this.parameterBank == null) {
         this.parameterBank = this.createParameterBank();
         this.parameterBank.attach(this.environment().parameterBank(), this);
      }

      if (this.tempoValue == null) {
         this.tempoValue = this.createTempoValue();
         this.tempoValue.attach(this.environment().tempoValue(), this);
      }

      if (this.loopStart == null) {
         this.loopStart = this.createLoopStart();
         this.loopStart.attach(this.environment().loopStart(), this);
      }

      if (this.sceneRegistry == null) {
         this.sceneRegistry = this.createSceneRegistry();
         this.sceneRegistry.attach(this.environment().sceneRegistry(), this);
      }

      if (this.arranger == null) {
         this.arranger = this.createArranger();
         this.arranger.attach(this.environment().arranger(), this);
      }

      if (this.playhead == null) {
         this.playhead = this.createPlayhead();
         this.playhead.attach(this.environment().playhead(), this);
      }

      if (this.muteToggle == null) {
         this.muteToggle = this.createMuteToggle();
         this.muteToggle.attach(this.environment().muteToggle(), this);
      }

      if (this.soloToggle == null) {
         this.soloToggle = this.createSoloToggle();
         this.soloToggle.attach(this.environment().soloToggle(), this);
      }

      if (this.armToggle == null) {
         this.armToggle = this.createArmToggle();
         this.armToggle.attach(this.environment().armToggle(), this);
      }

      if (this.levelMeter == null) {
         this.levelMeter = this.createLevelMeter();
         this.levelMeter.attach(this.environment().levelMeter(), this);
      }

      if (this.panRange == null) {
         this.panRange = this.createPanRange();
         this.panRange.attach(this.environment().panRange(), this);
      }

      if (this.volumeRange == null) {
         this.volumeRange = this.createVolumeRange();
         this.volumeRange.attach(this.environment().volumeRange(), this);
      }

      if (this.eventQueue == null) {
         this.eventQueue = this.createEventQueue();
         this.eventQueue.attach(this.environment().eventQueue(), this);
      }

      if (this.undoHistory == null) {
         this.undoHistory = this.createUndoHistory();
         this.undoHistory.attach(this.environment().undoHistory(), this);
      }

      if (this.fileImporter == null) {
         this.fileImporter = this.createFileImporter();
         this.fileImporter.attach(this.environment().fileImporter(), this);
      }

      if (this.signalProcessor == null) {
         this.signalProcessor = this.createSignalProcessor();
         this.signalProcessor.attach(this.environment().signalProcessor(), this);
      }

      if (this.stepSequencer == null) {
         this.stepSequencer = this.createStepSequencer();
         this.stepSequencer.attach(this.environment().stepSequencer(), this);
      }

      if (this.peakMeter == null) {
         this.peakMeter = this.createPeakMeter();
         this.peakMeter.attach(this.environment().peakMeter(), this);
      }

      if (this.macro == null) {
         this.macro = this.createMacro();
         this.macro.attach(this.environment().macro(), this);
      }

      if (this.inputStrip == null) {
         this.inputStrip = this.createInputStrip();
         this.inputStrip.attach(this.environment().inputStrip(), this);
      }

      if (this.outputStrip == null) {
         this.outputStrip = this.createOutputStrip();
         this.outputStrip.attach(this.environment().outputStrip(), this);
      }

      if (this.masterStrip == null) {
         this.masterStrip = this.createMasterStrip();
         this.masterStrip.attach(this.environment().masterStrip(), this);
      }

      if (this.loopRegion == null) {
         this.loopRegion = this.createLoopRegion();
         this.loopRegion.attach(this.environment().loopRegion(), this);
      }

      if (this.tempoMap == null) {
         this.tempoMap = this.createTempoMap();
         this.tempoMap.attach(this.environment().tempoMap(), this);
      }

      if (this.searchIndex == null) {
         this.searchIndex = this.createSearchIndex();
         this.searchIndex.attach(this.environment().searchIndex(), this);
      }

      if (this.pluginSlot == null) {
         this.pluginSlot = this.createPluginSlot();
         this.pluginSlot.attach(this.environment().pluginSlot(), this);
      }

      if (this.syncClock == null) {
         this.syncClock = this.createSyncClock();
         this.syncClock.attach(this.environment().syncClock(), this);
      }

      if (this.automation == null) {
         this.automation = this.createAutomation();
         this.automation.attach(this.environment().automation(), this);
      }

      if (this.sidechain == null) {
         this.sidechain = this.createSidechain();
         this.sidechain.attach(this.environment().sidechain(), this);
      }

      if (this.keyMapping == null) {
         this.keyMapping = this.createKeyMapping();
         this.keyMapping.attach(this.environment().keyMapping(), this);
      }

      if (this.scheduleQueue == null) {
         this.scheduleQueue = this.createScheduleQueue();
         this.scheduleQueue.attach(this.environment().scheduleQueue(), this);
      }

      if (this.clipTrackGroup == null) {
         this.clipTrackGroup = this.createClipTrackGroup();
         this.clipTrackGroup.attach(this.environment().clipTrackGroup(), this);
      }

      if (this.audioTrackGroup == null) {
         this.audioTrackGroup = this.createAudioTrackGroup();
         this.audioTrackGroup.attach(this.environment().audioTrackGroup(), this);
      }

      if (this.midiTrackGroup == null) {
         this.midiTrackGroup = this.createMidiTrackGroup();
         this.midiTrackGroup.attach(this.environment().midiTrackGroup(), this);
      }

      if (this.returnTrackGroup == null) {
         this.returnTrackGroup = this.createReturnTrackGroup();
         this.returnTrackGroup.attach(this.environment().returnTrackGroup(), this);
      }

      if (this.preferences == null) {
         this.preferences = this.createPreferences();
         this.preferences.attach(this.environment().preferences(), this);
      }

      if (this.viewStateA == null) {
         this.viewStateA = this.createViewStateA();
         this.viewStateA.attach(this.environment().viewStateA(), this);
      }

      if (this.viewStateB == null) {
         this.viewStateB = this.createViewStateB();
         this.viewStateB.attach(this.environment().viewStateB(), this);
      }

      if (this.dispatcher == null) {
         this.dispatcher = this.createDispatcher();
         this.dispatcher.attach(this.environment().dispatcher(), this);
      }

      if (this.snapshot == null) {
         this.snapshot = this.createSnapshot();
         this.snapshot.attach(this.environment().snapshot(), this);
      }

      if (this.notifier == null) {
         this.notifier = this.createNotifier();
         this.notifier.attach(this.environment().notifier(), this);
      }

      if (this.projectSettings == null) {
         this.projectSettings = this.createProjectSettings();
         this.projectSettings.attach(this.environment().projectSettings(), this);
      }

      if (this.documentRoot == null) {
         this.documentRoot = this.createDocumentRoot();
         this.documentRoot.attach(this.environment().documentRoot(), this);
      }

      // A null field is the only trigger, so a component already present after the read is never
      // replaced or attached again here.
      if (this.clipboard == null) {
         this.clipboard = this.createClipboard();
         this.clipboard.attach(this.environment().clipboard(), this);
      }

   }

   /**
    * Casts this to ProjectView before passing it to Environment.instance.copy, so calling this on
    * an instance that is not a ProjectView throws ClassCastException. The result of copy is cast
    * back to ProjectView, so copy must return that type for this method to return normally.
    */
   public ProjectView projectView() {
      return (ProjectView)Environment.instance.copy((DataObject)(ProjectView)this);
   }

   /**
    * Returns the static Environment.instance rather than a per-object field, so all components
    * share one Environment, and each call reads whatever instance holds at that moment.
    */
   public Environment environment() {
      return Environment.instance;
   }

   /**
    * This and the getters below return the field itself, the same component this object created or
    * read and attached, not a copy. Before initialize or read has set a field, its getter returns
    * null.
    */
   public NoteInput getNoteInput() {
      return this.noteInput;
   }

   public TrackHost getTrackHost() {
      return this.trackHost;
   }

   public MixerChannel getMixerChannel() {
      return this.mixerChannel;
   }

   public AudioRouting getAudioRouting() {
      return this.audioRouting;
   }

   public Transport getTransport() {
      return this.transport;
   }

   public Modulation getModulation() {
      return this.modulation;
   }

   public DeviceChain getDeviceChain() {
      return this.deviceChain;
   }

   public SequenceTrack getSequenceTrack() {
      return this.sequenceTrack;
   }

   public GrooveEngine getGrooveEngine() {
      return this.grooveEngine;
   }

   public ClipSlot getClipSlot() {
      return this.clipSlot;
   }

   public ParameterBank getParameterBank() {
      return this.parameterBank;
   }

   public ValueModel getTempoValue() {
      return this.tempoValue;
   }

   public ValueModel getLoopStart() {
      return this.loopStart;
   }

   public SceneRegistry getSceneRegistry() {
      return this.sceneRegistry;
   }

   public Arranger getArranger() {
      return this.arranger;
   }

   public ValueModel getPlayhead() {
      return this.playhead;
   }

   public Toggle getMuteToggle() {
      return this.muteToggle;
   }

   public Toggle getSoloToggle() {
      return this.soloToggle;
   }

   public Toggle getArmToggle() {
      return this.armToggle;
   }

   public MeterSource getLevelMeter() {
      return this.levelMeter;
   }

   public RangeParameter getPanRange() {
      return this.panRange;
   }

   public RangeParameter getVolumeRange() {
      return this.volumeRange;
   }

   public EventQueue getEventQueue() {
      return this.eventQueue;
   }

   public UndoHistory getUndoHistory() {
      return this.undoHistory;
   }

   public FileImporter getFileImporter() {
      return this.fileImporter;
   }

   public SignalProcessor getSignalProcessor() {
      return this.signalProcessor;
   }

   public StepSequencer getStepSequencer() {
      return this.stepSequencer;
   }

   public MeterSource getPeakMeter() {
      return this.peakMeter;
   }

   public Macro getMacro() {
      return this.macro;
   }

   public ChannelStrip getInputStrip() {
      return this.inputStrip;
   }

   public ChannelStrip getOutputStrip() {
      return this.outputStrip;
   }

   public ChannelStrip getMasterStrip() {
      return this.masterStrip;
   }

   public LoopRegion getLoopRegion() {
      return this.loopRegion;
   }

   public TempoMap getTempoMap() {
      return this.tempoMap;
   }

   public SearchIndex getSearchIndex() {
      return this.searchIndex;
   }

   public PluginSlot getPluginSlot() {
      return this.pluginSlot;
   }

   public SyncClock getSyncClock() {
      return this.syncClock;
   }

   public Automation getAutomation() {
      return this.automation;
   }

   public Sidechain getSidechain() {
      return this.sidechain;
   }

   public KeyMapping getKeyMapping() {
      return this.keyMapping;
   }

   public ScheduleQueue getScheduleQueue() {
      return this.scheduleQueue;
   }

   public TrackGroup getClipTrackGroup() {
      return this.clipTrackGroup;
   }

   public TrackGroup getAudioTrackGroup() {
      return this.audioTrackGroup;
   }

   public TrackGroup getMidiTrackGroup() {
      return this.midiTrackGroup;
   }

   public TrackGroup getReturnTrackGroup() {
      return this.returnTrackGroup;
   }

   public Preferences getPreferences() {
      return this.preferences;
   }

   public ViewState getViewStateA() {
      return this.viewStateA;
   }

   public ViewState getViewStateB() {
      return this.viewStateB;
   }

   public Dispatcher getDispatcher() {
      return this.dispatcher;
   }

   public Snapshot getSnapshot() {
      return this.snapshot;
   }

   public Notifier getNotifier() {
      return this.notifier;
   }

   public ProjectSettings getProjectSettings() {
      return this.projectSettings;
   }

   public DocumentRoot getDocumentRoot() {
      return this.documentRoot;
   }

   public Clipboard getClipboard() {
      return this.clipboard;
   }

   /**
    * copyStructured, copyObject and clone all route through projectView, so the three copy hooks
    * build their result the same way, and a change to projectView changes all three.
    */
   @Override
   public StructuredObject copyStructured() {
      return this.projectView();
   }

   /**
    * getComponentHost and getComponentContext both return the shared Environment, which thus
    * serves as this object's host and its context at once.
    */
   @Override
   public ComponentHost getComponentHost() {
      return this.environment();
   }

   @Override
   public DataObject copyObject() {
      return this.projectView();
   }

   @Override
   public ComponentContext getComponentContext() {
      return this.environment();
   }

   /**
    * Overrides Object.clone without calling super.clone, so no field-by-field copy is made and no
    * CloneNotSupportedException can arise. The copy comes from the Environment through
    * projectView.
    */
   @Override
   public Object clone() {
      return this.projectView();
   }
}
