/*
 * Holds a fixed set of session components, one protected field each, all built by abstract factory
 * methods that a concrete subclass supplies. Setup runs in two passes: initialize lets the parent
 * class set itself up, calls every factory, and then attaches each new component to its matching
 * field descriptor from the shared ContextRoot.ROOT, with this object as owner. read repeats the
 * create-and-attach step after the parent has read a document, but only for components that are
 * still null. Copies made by asDeviceChain, asChainNodeSettings, asChainNodeView and clone all
 * come from ContextRoot.ROOT.copy applied to this object.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * Abstract because every component comes from a subclass factory. Until initialize or read has
 * run, every component field is null and its getter returns null.
 */
public abstract class AbstractDeviceSession extends ChainNodeSettings implements DeviceSession {

    /**
     * Sets up no components, so a freshly constructed instance has all component fields null until
     * initialize or read fills them.
     */
    protected AbstractDeviceSession() {
    }

    /**
     * Final and empty, so subclasses cannot override it and calling it changes no state at this
     * level.
     */
    protected final void finishSetup() {
    }

    /**
     * Calls every factory before any attach call, so no factory can rely on another component
     * already being attached. Each factory must return non-null, because attach is called on its
     * result with no null check and a null would throw NullPointerException partway through setup.
     */
    @Override
    protected void initialize() {
        // Runs first, so the parent's own setup is complete before any component is built or
        // attached to this object.
        super.initialize();
        // Each create call here overwrites its field without checking it, so a component set
        // earlier is replaced. This differs from read, which keeps any existing value.
        transport = createTransport();
        mixer = createMixer();
        clipLauncher = createClipLauncher();
        browser = createBrowser();
        sequencer = createSequencer();
        arranger = createArranger();
        keyboard = createKeyboard();
        automation = createAutomation();
        groove = createGroove();
        markers = createMarkers();
        trackBank = createTrackBank();
        sceneBank = createSceneBank();
        cueBank = createCueBank();
        macroBank = createMacroBank();
        returnBank = createReturnBank();
        panel = createPanel();
        toolbar = createToolbar();
        header = createHeader();
        metronome = createMetronome();
        masterTrack = createMasterTrack();
        cursorTrack = createCursorTrack();
        inputSettings = createInputSettings();
        loopRange = createLoopRange();
        punch = createPunch();
        undoStack = createUndoStack();
        clipboard = createClipboard();
        tempoMap = createTempoMap();
        playhead = createPlayhead();
        trackList = createTrackList();
        sceneList = createSceneList();
        deviceList = createDeviceList();
        lanes = createLanes();
        selection = createSelection();
        keymap = createKeymap();
        colorPalette = createColorPalette();
        fileDialog = createFileDialog();
        projectFile = createProjectFile();
        controllerHub = createControllerHub();
        settings = createSettings();
        recorder = createRecorder();
        primaryView = createPrimaryView();
        secondaryView = createSecondaryView();
        tertiaryView = createTertiaryView();
        quaternaryView = createQuaternaryView();
        notifier = createNotifier();
        undoHistory = createUndoHistory();
        redoHistory = createRedoHistory();
        timeline = createTimeline();
        clock = createClock();
        midiInput = createMidiInput();
        sessionContext = createSessionContext();
        deviceChain = createDeviceChain();
        modulation = createModulation();
        // Last of the creation pass. After this line every field holds a new object, provided
        // every factory returned non-null.
        pluginHost = createPluginHost();

        // Attach pass: each component gets the descriptor for its own slot from getContextRoot(),
        // which is always ContextRoot.ROOT, plus this session as owner. Each pair must match, for
        // example mixer with mixerField(); swapping descriptors would bind a component to another
        // component's slot.
        transport.attach(getContextRoot().transportField(), this);
        mixer.attach(getContextRoot().mixerField(), this);
        clipLauncher.attach(getContextRoot().clipLauncherField(), this);
        browser.attach(getContextRoot().browserField(), this);
        sequencer.attach(getContextRoot().sequencerField(), this);
        arranger.attach(getContextRoot().arrangerField(), this);
        keyboard.attach(getContextRoot().keyboardField(), this);
        automation.attach(getContextRoot().automationField(), this);
        groove.attach(getContextRoot().grooveField(), this);
        markers.attach(getContextRoot().markersField(), this);
        trackBank.attach(getContextRoot().trackBankField(), this);
        sceneBank.attach(getContextRoot().sceneBankField(), this);
        cueBank.attach(getContextRoot().cueBankField(), this);
        macroBank.attach(getContextRoot().macroBankField(), this);
        returnBank.attach(getContextRoot().returnBankField(), this);
        panel.attach(getContextRoot().panelField(), this);
        toolbar.attach(getContextRoot().toolbarField(), this);
        header.attach(getContextRoot().headerField(), this);
        metronome.attach(getContextRoot().metronomeField(), this);
        // masterTrack and cursorTrack share the Track type. Each is still bound to its own
        // descriptor, so which one a Track object is depends only on which field and descriptor it
        // was attached with.
        masterTrack.attach(getContextRoot().masterTrackField(), this);
        cursorTrack.attach(getContextRoot().cursorTrackField(), this);
        inputSettings.attach(getContextRoot().inputSettingsField(), this);
        loopRange.attach(getContextRoot().loopRangeField(), this);
        punch.attach(getContextRoot().punchField(), this);
        undoStack.attach(getContextRoot().undoStackField(), this);
        clipboard.attach(getContextRoot().clipboardField(), this);
        tempoMap.attach(getContextRoot().tempoMapField(), this);
        playhead.attach(getContextRoot().playheadField(), this);
        trackList.attach(getContextRoot().trackListField(), this);
        sceneList.attach(getContextRoot().sceneListField(), this);
        deviceList.attach(getContextRoot().deviceListField(), this);
        lanes.attach(getContextRoot().lanesField(), this);
        selection.attach(getContextRoot().selectionField(), this);
        keymap.attach(getContextRoot().keymapField(), this);
        colorPalette.attach(getContextRoot().colorPaletteField(), this);
        fileDialog.attach(getContextRoot().fileDialogField(), this);
        projectFile.attach(getContextRoot().projectFileField(), this);
        controllerHub.attach(getContextRoot().controllerHubField(), this);
        settings.attach(getContextRoot().settingsField(), this);
        recorder.attach(getContextRoot().recorderField(), this);
        // The four View components share one type and differ only in field and descriptor, in the
        // same way as the two Track fields.
        primaryView.attach(getContextRoot().primaryViewField(), this);
        secondaryView.attach(getContextRoot().secondaryViewField(), this);
        tertiaryView.attach(getContextRoot().tertiaryViewField(), this);
        quaternaryView.attach(getContextRoot().quaternaryViewField(), this);
        notifier.attach(getContextRoot().notifierField(), this);
        undoHistory.attach(getContextRoot().undoHistoryField(), this);
        redoHistory.attach(getContextRoot().redoHistoryField(), this);
        timeline.attach(getContextRoot().timelineField(), this);
        clock.attach(getContextRoot().clockField(), this);
        midiInput.attach(getContextRoot().midiInputField(), this);
        sessionContext.attach(getContextRoot().sessionContextField(), this);
        deviceChain.attach(getContextRoot().deviceChainField(), this);
        modulation.attach(getContextRoot().modulationField(), this);
        // Last attach. A component whose attach throws leaves every later component in this list
        // created but not attached.
        pluginHost.attach(getContextRoot().pluginHostField(), this);
    }

    /**
     * Each factory is called by initialize once per call and by read only when its field is null.
     * A factory can therefore run more than once over an object's life, for example if read runs
     * on an instance whose field is null.
     */
    protected abstract Transport createTransport();

    protected abstract Mixer createMixer();

    protected abstract ClipLauncher createClipLauncher();

    protected abstract Browser createBrowser();

    protected abstract Sequencer createSequencer();

    protected abstract Arranger createArranger();

    protected abstract Keyboard createKeyboard();

    protected abstract Automation createAutomation();

    protected abstract Groove createGroove();

    protected abstract Markers createMarkers();

    /**
     * createTrackBank, createSceneBank and createReturnBank all return Layout2. The resulting
     * components are kept apart only by their fields and their descriptors.
     */
    protected abstract Layout2 createTrackBank();

    protected abstract Layout2 createSceneBank();

    protected abstract CueBank createCueBank();

    protected abstract MacroBank createMacroBank();

    protected abstract Layout2 createReturnBank();

    protected abstract Panel createPanel();

    protected abstract Panel createToolbar();

    protected abstract Panel createHeader();

    /**
     * createMetronome returns the same type as createTempoMap. The two results are stored and
     * attached separately, metronome under metronomeField() and tempoMap under tempoMapField().
     */
    protected abstract TempoMap createMetronome();

    protected abstract Track createMasterTrack();

    protected abstract Track createCursorTrack();

    protected abstract InputSettings createInputSettings();

    protected abstract LoopRange createLoopRange();

    protected abstract Punch createPunch();

    protected abstract UndoStack createUndoStack();

    protected abstract Clipboard createClipboard();

    protected abstract TempoMap createTempoMap();

    protected abstract Playhead createPlayhead();

    /**
     * createTrackList, createSceneList and createDeviceList share the ItemList type and are told
     * apart only by field and descriptor.
     */
    protected abstract ItemList createTrackList();

    protected abstract ItemList createSceneList();

    protected abstract ItemList createDeviceList();

    protected abstract Lanes createLanes();

    protected abstract Selection createSelection();

    protected abstract Keymap createKeymap();

    protected abstract ColorPalette createColorPalette();

    protected abstract FileDialog createFileDialog();

    protected abstract ProjectFile createProjectFile();

    protected abstract ControllerHub createControllerHub();

    protected abstract Settings createSettings();

    protected abstract Recorder createRecorder();

    protected abstract View createPrimaryView();

    protected abstract View createSecondaryView();

    protected abstract View createTertiaryView();

    protected abstract View createQuaternaryView();

    protected abstract Notifier createNotifier();

    /**
     * Undo and redo history share the History type. Each factory is called separately, so whether
     * they are distinct objects is up to the subclass.
     */
    protected abstract History createUndoHistory();

    protected abstract History createRedoHistory();

    protected abstract Timeline createTimeline();

    protected abstract Clock createClock();

    protected abstract MidiInput createMidiInput();

    protected abstract SessionContext createSessionContext();

    protected abstract DeviceChain createDeviceChain();

    protected abstract Modulation createModulation();

    /**
     * createPluginHost is the only factory typed Relation. Its field and getter use the same type.
     */
    protected abstract Relation createPluginHost();

    @Override
    public void read(DocumentReader reader) throws InvalidDocumentException {
        // Must come before the null checks, since they see whatever state the parent's read leaves
        // behind. If the parent throws InvalidDocumentException, no component is created here.
        super.read(reader);
        // The null test is the only guard, so an existing component is never replaced or attached
        // again by read. If initialize already ran, none of these branches fire.
        if (transport == null) {
            transport = createTransport();
            transport.attach(getContextRoot().transportField(), this);
        }
        if (mixer == null) {
            mixer = createMixer();
            mixer.attach(getContextRoot().mixerField(), this);
        }
        if (clipLauncher == null) {
            clipLauncher = createClipLauncher();
            clipLauncher.attach(getContextRoot().clipLauncherField(), this);
        }
        if (browser == null) {
            browser = createBrowser();
            browser.attach(getContextRoot().browserField(), this);
        }
        if (sequencer == null) {
            sequencer = createSequencer();
            sequencer.attach(getContextRoot().sequencerField(), this);
        }
        if (arranger == null) {
            arranger = createArranger();
            arranger.attach(getContextRoot().arrangerField(), this);
        }
        if (keyboard == null) {
            keyboard = createKeyboard();
            keyboard.attach(getContextRoot().keyboardField(), this);
        }
        if (automation == null) {
            automation = createAutomation();
            automation.attach(getContextRoot().automationField(), this);
        }
        if (groove == null) {
            groove = createGroove();
            groove.attach(getContextRoot().grooveField(), this);
        }
        if (markers == null) {
            markers = createMarkers();
            markers.attach(getContextRoot().markersField(), this);
        }
        if (trackBank == null) {
            trackBank = createTrackBank();
            trackBank.attach(getContextRoot().trackBankField(), this);
        }
        if (sceneBank == null) {
            sceneBank = createSceneBank();
            sceneBank.attach(getContextRoot().sceneBankField(), this);
        }
        if (cueBank == null) {
            cueBank = createCueBank();
            cueBank.attach(getContextRoot().cueBankField(), this);
        }
        if (macroBank == null) {
            macroBank = createMacroBank();
            macroBank.attach(getContextRoot().macroBankField(), this);
        }
        if (returnBank == null) {
            returnBank = createReturnBank();
            returnBank.attach(getContextRoot().returnBankField(), this);
        }
        if (panel == null) {
            panel = createPanel();
            panel.attach(getContextRoot().panelField(), this);
        }
        if (toolbar == null) {
            toolbar = createToolbar();
            toolbar.attach(getContextRoot().toolbarField(), this);
        }
        if (header == null) {
            header = createHeader();
            header.attach(getContextRoot().headerField(), this);
        }
        if (metronome == null) {
            metronome = createMetronome();
            metronome.attach(getContextRoot().metronomeField(), this);
        }
        if (masterTrack == null) {
            masterTrack = createMasterTrack();
            masterTrack.attach(getContextRoot().masterTrackField(), this);
        }
        if (cursorTrack == null) {
            cursorTrack = createCursorTrack();
            cursorTrack.attach(getContextRoot().cursorTrackField(), this);
        }
        if (inputSettings == null) {
            inputSettings = createInputSettings();
            inputSettings.attach(getContextRoot().inputSettingsField(), this);
        }
        if (loopRange == null) {
            loopRange = createLoopRange();
            loopRange.attach(getContextRoot().loopRangeField(), this);
        }
        if (punch == null) {
            punch = createPunch();
            punch.attach(getContextRoot().punchField(), this);
        }
        if (undoStack == null) {
            undoStack = createUndoStack();
            undoStack.attach(getContextRoot().undoStackField(), this);
        }
        if (clipboard == null) {
            clipboard = createClipboard();
            clipboard.attach(getContextRoot().clipboardField(), this);
        }
        if (tempoMap == null) {
            tempoMap = createTempoMap();
            tempoMap.attach(getContextRoot().tempoMapField(), this);
        }
        if (playhead == null) {
            playhead = createPlayhead();
            playhead.attach(getContextRoot().playheadField(), this);
        }
        if (trackList == null) {
            trackList = createTrackList();
            trackList.attach(getContextRoot().trackListField(), this);
        }
        if (sceneList == null) {
            sceneList = createSceneList();
            sceneList.attach(getContextRoot().sceneListField(), this);
        }
        if (deviceList == null) {
            deviceList = createDeviceList();
            deviceList.attach(getContextRoot().deviceListField(), this);
        }
        if (lanes == null) {
            lanes = createLanes();
            lanes.attach(getContextRoot().lanesField(), this);
        }
        if (selection == null) {
            selection = createSelection();
            selection.attach(getContextRoot().selectionField(), this);
        }
        if (keymap == null) {
            keymap = createKeymap();
            keymap.attach(getContextRoot().keymapField(), this);
        }
        if (colorPalette == null) {
            colorPalette = createColorPalette();
            colorPalette.attach(getContextRoot().colorPaletteField(), this);
        }
        if (fileDialog == null) {
            fileDialog = createFileDialog();
            fileDialog.attach(getContextRoot().fileDialogField(), this);
        }
        if (projectFile == null) {
            projectFile = createProjectFile();
            projectFile.attach(getContextRoot().projectFileField(), this);
        }
        if (controllerHub == null) {
            controllerHub = createControllerHub();
            controllerHub.attach(getContextRoot().controllerHubField(), this);
        }
        if (settings == null) {
            settings = createSettings();
            settings.attach(getContextRoot().settingsField(), this);
        }
        if (recorder == null) {
            recorder = createRecorder();
            recorder.attach(getContextRoot().recorderField(), this);
        }
        if (primaryView == null) {
            primaryView = createPrimaryView();
            primaryView.attach(getContextRoot().primaryViewField(), this);
        }
        if (secondaryView == null) {
            secondaryView = createSecondaryView();
            secondaryView.attach(getContextRoot().secondaryViewField(), this);
        }
        if (tertiaryView == null) {
            tertiaryView = createTertiaryView();
            tertiaryView.attach(getContextRoot().tertiaryViewField(), this);
        }
        if (quaternaryView == null) {
            quaternaryView = createQuaternaryView();
            quaternaryView.attach(getContextRoot().quaternaryViewField(), this);
        }
        if (notifier == null) {
            notifier = createNotifier();
            notifier.attach(getContextRoot().notifierField(), this);
        }
        if (undoHistory == null) {
            undoHistory = createUndoHistory();
            undoHistory.attach(getContextRoot().undoHistoryField(), this);
        }
        if (redoHistory == null) {
            redoHistory = createRedoHistory();
            redoHistory.attach(getContextRoot().redoHistoryField(), this);
        }
        if (timeline == null) {
            timeline = createTimeline();
            timeline.attach(getContextRoot().timelineField(), this);
        }
        if (clock == null) {
            clock = createClock();
            clock.attach(getContextRoot().clockField(), this);
        }
        if (midiInput == null) {
            midiInput = createMidiInput();
            midiInput.attach(getContextRoot().midiInputField(), this);
        }
        if (sessionContext == null) {
            sessionContext = createSessionContext();
            sessionContext.attach(getContextRoot().sessionContextField(), this);
        }
        if (deviceChain == null) {
            deviceChain = createDeviceChain();
            deviceChain.attach(getContextRoot().deviceChainField(), this);
        }
        if (modulation == null) {
            modulation = createModulation();
            modulation.attach(getContextRoot().modulationField(), this);
        }
        // Last gap fill. Once read returns normally, no component field is null, provided every
        // factory called here returned non-null.
        if (pluginHost == null) {
            pluginHost = createPluginHost();
            pluginHost.attach(getContextRoot().pluginHostField(), this);
        }
    }

    /**
     * Casts this to DeviceChainSession before handing it to ContextRoot.ROOT.copy. The concrete
     * subclass must therefore implement DeviceChainSession, or the cast throws ClassCastException.
     * The result of copy is cast back to DeviceChainSession, so copy must return that type for
     * this call to succeed.
     */
    public DeviceChainSession asDeviceChain() {
        return (DeviceChainSession) ContextRoot.ROOT.copy((ChainNodeView) (DeviceChainSession) this);
    }

    /**
     * Always returns the static ContextRoot.ROOT, so every instance attaches its components to the
     * same descriptors and copies through the same root.
     */
    public ContextRoot getContextRoot() {
        return ContextRoot.ROOT;
    }

    /**
     * Returns the live field, so it is null before initialize or read has run.
     */
    public Transport getTransport() {
        return transport;
    }

    public Mixer getMixer() {
        return mixer;
    }

    public ClipLauncher getClipLauncher() {
        return clipLauncher;
    }

    public Browser getBrowser() {
        return browser;
    }

    public Sequencer getSequencer() {
        return sequencer;
    }

    public Arranger getArranger() {
        return arranger;
    }

    public Keyboard getKeyboard() {
        return keyboard;
    }

    public Automation getAutomation() {
        return automation;
    }

    public Groove getGroove() {
        return groove;
    }

    public Markers getMarkers() {
        return markers;
    }

    /**
     * Placed out of field order but behaves like the other getters: it returns the Relation field
     * as is, which may be null before setup.
     */
    public Relation getPluginHost() {
        return pluginHost;
    }

    /**
     * The three Layout2 getters each return their own field. Callers must choose the getter for
     * the slot they mean, since the type alone does not tell them apart.
     */
    public Layout2 getTrackBank() {
        return trackBank;
    }

    public Layout2 getSceneBank() {
        return sceneBank;
    }

    public CueBank getCueBank() {
        return cueBank;
    }

    public MacroBank getMacroBank() {
        return macroBank;
    }

    public Layout2 getReturnBank() {
        return returnBank;
    }

    public Panel getPanel() {
        return panel;
    }

    public Panel getToolbar() {
        return toolbar;
    }

    public Panel getHeader() {
        return header;
    }

    /**
     * Returns the metronome field, which has the same type as the value from getTempoMap but was
     * created and attached separately.
     */
    public TempoMap getMetronome() {
        return metronome;
    }

    public Track getMasterTrack() {
        return masterTrack;
    }

    public Track getCursorTrack() {
        return cursorTrack;
    }

    public InputSettings getInputSettings() {
        return inputSettings;
    }

    public LoopRange getLoopRange() {
        return loopRange;
    }

    public Punch getPunch() {
        return punch;
    }

    public UndoStack getUndoStack() {
        return undoStack;
    }

    public Clipboard getClipboard() {
        return clipboard;
    }

    public TempoMap getTempoMap() {
        return tempoMap;
    }

    public Playhead getPlayhead() {
        return playhead;
    }

    public ItemList getTrackList() {
        return trackList;
    }

    public ItemList getSceneList() {
        return sceneList;
    }

    public ItemList getDeviceList() {
        return deviceList;
    }

    public Lanes getLanes() {
        return lanes;
    }

    public Selection getSelection() {
        return selection;
    }

    public Keymap getKeymap() {
        return keymap;
    }

    public ColorPalette getColorPalette() {
        return colorPalette;
    }

    public FileDialog getFileDialog() {
        return fileDialog;
    }

    public ProjectFile getProjectFile() {
        return projectFile;
    }

    public ControllerHub getControllerHub() {
        return controllerHub;
    }

    public Settings getSettings() {
        return settings;
    }

    public Recorder getRecorder() {
        return recorder;
    }

    public View getPrimaryView() {
        return primaryView;
    }

    public View getSecondaryView() {
        return secondaryView;
    }

    public View getTertiaryView() {
        return tertiaryView;
    }

    public View getQuaternaryView() {
        return quaternaryView;
    }

    public Notifier getNotifier() {
        return notifier;
    }

    /**
     * Undo and redo histories come from separate fields, each set by its own factory and attached
     * under its own descriptor.
     */
    public History getUndoHistory() {
        return undoHistory;
    }

    public History getRedoHistory() {
        return redoHistory;
    }

    public Timeline getTimeline() {
        return timeline;
    }

    public Clock getClock() {
        return clock;
    }

    public MidiInput getMidiInput() {
        return midiInput;
    }

    public SessionContext getSessionContext() {
        return sessionContext;
    }

    public DeviceChain getDeviceChain() {
        return deviceChain;
    }

    public Modulation getModulation() {
        return modulation;
    }

    /**
     * Returns a fresh copy made through asDeviceChain, not this instance, so changes to the result
     * do not go through this object's fields by this call.
     */
    @Override
    public ChainNodeSettings asChainNodeSettings() {
        return asDeviceChain();
    }

    /**
     * Returns the shared root itself, so every instance gives the same parameters object.
     * ContextRoot therefore has to be usable both as DeviceParameters and as
     * DeviceChainSettingsView.
     */
    @Override
    public DeviceParameters getDeviceParameters() {
        return getContextRoot();
    }

    /**
     * Same copy path as asChainNodeSettings. Each call makes a new copy through
     * ContextRoot.ROOT.copy.
     */
    @Override
    public ChainNodeView asChainNodeView() {
        return asDeviceChain();
    }

    /**
     * Gives the same shared root as getDeviceParameters, seen through the settings view type.
     */
    @Override
    public DeviceChainSettingsView getSettingsView() {
        return getContextRoot();
    }

    /**
     * Does not call super.clone. The clone is whatever ContextRoot.ROOT.copy returns for this
     * object, so the same subclass requirement as asDeviceChain applies.
     */
    @Override
    public Object clone() {
        return asDeviceChain();
    }

    /**
     * Component fields are protected so subclasses can read them directly. Each is null until
     * initialize or read sets it, and read keeps any non-null value.
     */
    protected Transport transport;
    protected Mixer mixer;
    protected ClipLauncher clipLauncher;
    protected Browser browser;
    protected Sequencer sequencer;
    protected Arranger arranger;
    protected Keyboard keyboard;
    protected Automation automation;
    protected Groove groove;
    protected Markers markers;
    protected Layout2 trackBank;
    protected Layout2 sceneBank;
    protected CueBank cueBank;
    protected MacroBank macroBank;
    protected Layout2 returnBank;
    protected Panel panel;
    protected Panel toolbar;
    protected Panel header;
    protected TempoMap metronome;
    protected Track masterTrack;
    protected Track cursorTrack;
    protected InputSettings inputSettings;
    protected LoopRange loopRange;
    protected Punch punch;
    protected UndoStack undoStack;
    protected Clipboard clipboard;
    protected TempoMap tempoMap;
    protected Playhead playhead;
    protected ItemList trackList;
    protected ItemList sceneList;
    protected ItemList deviceList;
    protected Lanes lanes;
    protected Selection selection;
    protected Keymap keymap;
    protected ColorPalette colorPalette;
    protected FileDialog fileDialog;
    protected ProjectFile projectFile;
    protected ControllerHub controllerHub;
    protected Settings settings;
    protected Recorder recorder;
    protected View primaryView;
    protected View secondaryView;
    protected View tertiaryView;
    protected View quaternaryView;
    protected Notifier notifier;
    protected History undoHistory;
    protected History redoHistory;
    protected Timeline timeline;
    protected Clock clock;
    protected MidiInput midiInput;
    protected SessionContext sessionContext;
    protected DeviceChain deviceChain;
    protected Modulation modulation;
    /**
     * Last component field. Every field from transport down to pluginHost has one factory, one
     * descriptor accessor, one attach call in initialize, one null-checked block in read, and one
     * getter.
     */
    protected Relation pluginHost;

}
