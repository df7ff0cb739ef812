/*
 * Runs one modal insert session at a time. The static entry points wrap a source in an Insertable
 * and pass it through insertWithOptions to startInsertSession, which reuses or creates the owner's
 * device context and stores the new session in a shared holder. A request made while a session is
 * open is stored as a follow-up, and the open session is accepted. accept or cancel fixes the
 * outcome once. finishSession then clears the holder, unlocks hosts, reports the result to the
 * dialog and posts the follow-up insert and any deferred actions on the UI dispatcher.
 */
package unnamed;

import com.drarovan.base.io.FilePath;
import com.drarovan.base.io.FileRef;
import com.drarovan.base.io.InvalidFileLocationException;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.Project;
import com.drarovan.ramona.core.ProjectRef;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ContextInsertSession extends InsertSessionBase {
	/**
	 * Context key exposed for callers; this class itself tracks the open session only through
	 * contextHolder.
	 */
	public static final ContextKey activeKey = new ContextKey("context_insert_session_active");
	/**
	 * Holds the one open session, or null. startInsertSession sets it, finishSession clears it,
	 * and every static helper reads it to decide whether a session is running.
	 */
	private static final ContextHolderRef contextHolder = new DefaultContextHolder();
	/**
	 * Re-entrancy guard that is true only while insertWithOptions is inside startInsertSession, so
	 * a nested insert from that call trips the assertion instead of starting a second session.
	 */
	private static boolean insertPending = false;
	private final Listener documentListener = new DocumentListener(this);
	private final Listener stateListener = new StateListener(this);
	SessionOwner owner;
	private Insertable insertable;
	/**
	 * Starts as NOT_ACCEPTED and moves once to OK or CANCEL; accept and cancel do nothing in any
	 * other state.
	 */
	private SessionState state = SessionState.NOT_ACCEPTED;
	private ResultHandler resultHandler;
	private DialogParent dialogParent;
	/**
	 * Follow-up request stored by setFollowUp together with dialogParent, replaceExisting and
	 * keepOpen, and replayed through insertWithOptions after this session finishes.
	 */
	private Insertable followUpInsertion;
	private String currentPath = "";
	private boolean keepOpen;
	private boolean replaceExisting;
	private boolean releaseOnClose;
	/**
	 * Fork of a pre-existing context taken at start, or null when the context was newly created;
	 * cancel hands it to releaseUndo.
	 */
	private DeviceContext undoHandle;
	/**
	 * Runnables queued by runWithinSession; the list is created lazily and run once when the
	 * dispatcher is idle after finishSession.
	 */
	private List pendingActions;

	public static ContextHolder getContextHolder() {
		return contextHolder;
	}

	public static void insertDevice(final InsertTarget insertTarget, final DeviceSource deviceSource) {
		assert Checks.isTrue(deviceSource != null);
		assert Checks.isTrue(Dispatcher.get().isUiThread());
		// An empty source starts no session and leaves any open one untouched.
		if (deviceSource.isEmpty()) {
			return;
		}
		final Insertable insertable = new ChainDeviceInsertable(deviceSource);
		insert(insertTarget, insertable);
	}

	public static void insertDeviceAsync(final InsertTarget insertTarget, final DeviceSource deviceSource) {
		assert Checks.isTrue(deviceSource != null);
		assert Checks.isTrue(Dispatcher.get().isUiThread());
		if (deviceSource.isEmpty()) {
			return;
		}
		final Insertable insertable = new DeviceInsertable(deviceSource);
		insert(insertTarget, insertable);
	}

	public static void insertDeviceChain(final InsertTarget insertTarget, final DeviceSource deviceSource) {
		assert Checks.isTrue(deviceSource != null);
		assert Checks.isTrue(Dispatcher.get().isUiThread());
		if (deviceSource.isEmpty()) {
			return;
		}
		final Insertable insertable = new DeviceChainInsertable(deviceSource);
		insert(insertTarget, insertable);
	}

	public static void insertSource(final InsertTarget insertTarget, final SourceRef sourceRef) {
		assert Checks.isTrue(sourceRef != null);
		if (sourceRef.isEmpty()) {
			return;
		}
		final Insertable insertable = new SourceInsertable(sourceRef);
		insert(insertTarget, insertable);
	}

	public static void insertSourceAsync(final InsertTarget insertTarget, final SourceRef sourceRef) {
		assert Checks.isTrue(sourceRef != null);
		if (sourceRef.isEmpty()) {
			return;
		}
		final Insertable insertable = new SourceFileInsertable(sourceRef);
		insert(insertTarget, insertable);
	}

	public static void insertFromFile(final InsertTarget insertTarget, final FileRef fileRef) {
		final Insertable insertable = Insertable.fromFile(fileRef);
		// When fromFile yields null, nothing is inserted.
		if (insertable != null) {
			insert(insertTarget, insertable);
		}
	}

	public static void insertWithOptions(InsertTarget insertTarget, final Insertable insertable,
			final boolean replaceExisting, final boolean keepOpen) {
		assert Checks.isTrue(!insertPending);
		assert Checks.isTrue(insertable != null);
		if (insertable == null) {
			return;
		}
		DocumentWindow documentWindow = null;
		// The target's window is preferred; with no target, or no window for it, the application's
		// default window hosts the dialog.
		if (insertTarget != null) {
			documentWindow = DocumentWindow.of(insertTarget);
		}
		if (documentWindow == null) {
			documentWindow = Application.instance().getDefaultWindow();
		}
		assert Checks.isTrue(documentWindow != null);
		if (documentWindow == null) {
			return;
		}
		// The flag is raised only around the session start, and startInsertSession asserts it, so
		// that method can be reached only through here.
		insertPending = true;
		startInsertSession(documentWindow, insertable, replaceExisting, keepOpen);
		insertPending = false;
	}

	private static void startInsertSession(final DocumentWindow documentWindow, final Insertable insertable,
			final boolean replaceExisting, final boolean keepOpen) {
		assert Checks.isTrue(documentWindow != null);
		assert Checks.isTrue(insertable != null);
		assert Checks.isTrue(insertPending);
		// Invalid or unlinked insertables are dropped silently, before any open session is
		// touched.
		if (!insertable.isValid()) {
			return;
		}
		if (!insertable.isLinked()) {
			return;
		}
		final ContextInsertSession contextInsertSession = (ContextInsertSession) contextHolder.getValue();
		if (contextInsertSession != null) {
			// Requesting the same insertable again, or one equal to the open session's owner, is
			// ignored while that session is open.
			if (contextInsertSession.getInsertable().equals(insertable)
					|| contextInsertSession.getOwner().equals(insertable)) {
				return;
			}
			// Another session is open: accept it and insert this one afterwards.
			final DialogParent dialogParent = (DialogParent) documentWindow;
			contextInsertSession.setFollowUp(dialogParent, insertable, replaceExisting, keepOpen);
			return;
		}
		assert Checks.isTrue(contextInsertSession == null);
		assert Checks.isTrue(insertable.isValid());
		assert Checks.isTrue(!insertable.isPlaceholder());
		final SessionOwner owner = insertable.getOwner();
		assert Checks.isTrue(owner.isValid());
		assert Checks.isTrue(!owner.isPlaceholder());
		final InsertMode insertMode = Application.instance().getInsertMode();
		// An existing context for this insert mode is reused; otherwise a fresh one is created and
		// attached to the owner and, for context-aware insertables, to the insertable too.
		final DeviceContext searchTree = owner.findContext(insertMode);
		boolean released = false;
		DeviceContext existingContext;
		DeviceContext createdContext;
		if (searchTree != null) {
			existingContext = searchTree;
			// Keep a fork of the existing context so a cancel can restore it.
			createdContext = (DeviceContext) searchTree.fork(true);
		} else {
			existingContext = owner.createContext(insertMode);
			owner.attach(existingContext);
			if (insertable instanceof ContextAwareInsertable) {
				((ContextAwareInsertable) insertable).attach(existingContext);
			}
			createdContext = null;
		}
		final InsertCallback insertCallback = insertable.getCallback();
		existingContext.setTag(null);
		// The insertable's callback is attached only when the context was freshly created.
		if (insertCallback != null && searchTree == null) {
			insertCallback.attach(existingContext);
		}
		// With keepOpen on a new context, every device host is locked; released records this so
		// that finishSession unlocks the same hosts through releaseOnClose.
		if (keepOpen && searchTree == null) {
			for (final Device device : existingContext.getDevices()) {
				device.getHost().lock();
			}
			released = true;
		}
		// The owner is detached before the session is built; setup then links owner and session
		// through setSession.
		owner.detach(existingContext);
		// replaceExisting is passed in the interactive slot of createSession, and the fork, or
		// null, becomes the undo handle.
		final ContextInsertSession newSession = createSession(existingContext, createdContext, insertable, owner,
				replaceExisting, released);
		// The holder is set before the dialog opens, so code run while the dialog starts already
		// sees this session.
		contextHolder.setValue(newSession);
		newSession.initDialog(documentWindow);
	}

	public static void insert(final InsertTarget insertTarget, final Insertable insertable) {
		insertWithOptions(insertTarget, insertable, false, false);
	}

	public static void cancelIfRemoved(final Project project, final Document document) {
		assert Checks.isTrue(project != null);
		assert Checks.isTrue(document != null);
		assert Checks.isTrue(project.contains(document));
		assert Checks.isTrue(document.isLoaded());
		final ContextInsertSession contextInsertSession = (ContextInsertSession) contextHolder.getValue();
		if (contextInsertSession != null) {
			final ProjectRef projectRef = contextInsertSession.getInsertable().getProject();
			// The projects are compared by identity first; the session is cancelled when its
			// insertable's project is this project or contains it.
			if (projectRef == project || projectRef.contains(project)) {
				contextInsertSession.cancel();
			}
		}
	}

	public static void runWithinSession(final Runnable runnable) {
		assert Checks.isTrue(runnable != null);
		final ContextInsertSession contextInsertSession = (ContextInsertSession) contextHolder.getValue();
		// With no open session the runnable runs at once; otherwise it is queued for finishSession
		// and the session is accepted.
		if (contextInsertSession == null) {
			runnable.run();
		} else {
			contextInsertSession.deferAction(runnable);
			contextInsertSession.accept();
		}
	}

	private static ContextInsertSession createSession(final DeviceContext context,
			final DeviceContext undoHandle, final Insertable insertable, final SessionOwner sessionOwner,
			final boolean interactive, final boolean releaseOnClose) {
		final ContextInsertSession contextInsertSession = new ContextInsertSession();
		// initialize must follow setup, and the assertion checks that the session ends up
		// initialized.
		contextInsertSession.setup(context, undoHandle, insertable, sessionOwner, interactive, releaseOnClose);
		contextInsertSession.initialize();
		assert Checks.isTrue(contextInsertSession.isInitialized());
		return contextInsertSession;
	}

	ContextInsertSession() {
	}

	private void setup(final DeviceContext container, final DeviceContext undoHandle, final Insertable insertable,
			final SessionOwner owner, final boolean interactive, final boolean releaseOnClose) {
		assert Checks.isTrue(container != null);
		// The undo handle must be a separate context, never the container itself, and the owner
		// must be the insertable or the insertable must be context-aware.
		assert Checks.isTrue(undoHandle != container);
		assert Checks.isTrue(insertable != null);
		assert Checks.isTrue(owner != null);
		assert Checks.isTrue(insertable == owner || insertable instanceof ContextAwareInsertable);
		this.setContext(container);
		this.insertable = insertable;
		(this.owner = owner).setSession(this);
		this.interactive = interactive;
		// notInteractive is kept as the inverse of interactive, and validateState checks this.
		this.notInteractive = !this.interactive;
		this.releaseOnClose = releaseOnClose;
		this.undoHandle = undoHandle;
		final Document document = insertable.getDocument();
		assert Checks.isTrue(document != null);
		// Without a document or a resolver, pathSetter stays null and setPath never marks a path
		// valid.
		if (document != null) {
			final PathResolver resolver = document.resolve(Application.instance().getDefaultOptions());
			assert Checks.isTrue(resolver != null);
			if (resolver != null) {
				this.pathSetter = resolver.getPathSetter();
			}
		}
		// The listeners are added here and removed in finishSession.
		container.addDocumentListener(this.documentListener);
		container.addStateListener(this.stateListener);
		// A silent refresh mirrors the context's current path into pathSetter without notifying
		// the owner.
		this.refreshPath(true);
	}

	private void initDialog(final DialogParent dialogParent) {
		assert Checks.isTrue(dialogParent != null);
		// initDialog may run only once per session; the handler's start receives a DialogCallback
		// bound to this session.
		assert Checks.isTrue(this.resultHandler == null);
		(this.resultHandler = ResultHandler.create(this)).start(dialogParent, new DialogCallback(this));
	}

	public Insertable getInsertable() {
		assert Checks.isTrue(this.insertable != null);
		return this.insertable;
	}

	public SessionOwner getOwner() {
		assert Checks.isTrue(this.owner != null);
		return this.owner;
	}

	public void accept() {
		assert Checks.isTrue(Dispatcher.get().isUiThread());
		// Only the first accept or cancel takes effect. accept releases context.current() on the
		// context, then hands the session to owner.release.
		if (this.state == SessionState.NOT_ACCEPTED) {
			this.state = SessionState.OK;
			this.context.release(this.context.current());
			this.owner.release(this);
		}
	}

	public void cancel() {
		assert Checks.isTrue(Dispatcher.get().isUiThread());
		if (this.state == SessionState.NOT_ACCEPTED) {
			this.state = SessionState.CANCEL;
			// Rolls the owner back; a reused context also releases its start fork through
			// releaseUndo.
			this.owner.rollback();
			if (this.undoHandle != null) {
				this.context.releaseUndo(this.undoHandle, true);
			}
		}
	}

	@Override
	protected void finishSession() {
		assert Checks.isTrue(contextHolder.getValue() == this);
		// Clearing the holder first lets the posted follow-up insert start a new session and lets
		// deferred actions from runWithinSession run directly.
		contextHolder.setValue(null);
		if (this.pathSetter != null) {
			this.pathSetter.setPath("");
		}
		this.context.removeDocumentListener(this.documentListener);
		this.context.removeStateListener(this.stateListener);
		// The outcome is captured once and shared by the ContextAwareInsertable finish callback
		// and the dialog result.
		final boolean accepted = this.state == SessionState.OK;
		Dispatcher.get().invokeLater(() -> {
			if (this.insertable instanceof ContextAwareInsertable) {
				((ContextAwareInsertable) this.insertable).finish(this, accepted);
			}
		});
		// The dialog receives the ordinal of DialogResult.OK or DialogResult.CANCEL.
		this.resultHandler.finish(accepted ? DialogResult.OK.ordinal() : DialogResult.CANCEL.ordinal());
		// Unlocks the hosts that were locked at start when keepOpen created a new context.
		if (this.releaseOnClose) {
			for (final Device device : this.context.getDevices()) {
				device.getHost().unlock();
			}
		}
		if (this.followUpInsertion != null) {
			assert Checks.isTrue(!this.followUpInsertion.isPlaceholder());
			// The follow-up is posted to the dispatcher, so it starts only after the current call
			// stack has returned, including any startInsertSession that triggered setFollowUp.
			Dispatcher.get().invokeLater(
					() -> insertWithOptions((InsertTarget) this.dialogParent, this.followUpInsertion,
							this.replaceExisting, this.keepOpen));
		}
		if (this.pendingActions != null && !this.pendingActions.isEmpty()) {
			Dispatcher.get().whenIdle(() -> {
				for (final Runnable runnable : (List<Runnable>) this.pendingActions) {
					runnable.run();
				}
				// The list is dropped after all queued runnables have run.
				this.pendingActions = null;
			});
		}
	}

	final void refreshPath(final boolean silent) {
		this.setPath(this.context.getCurrentPath(), silent);
	}

	private void setPath(final String currentPath, final boolean silent) {
		// Does nothing when the path is unchanged; for example, setup's silent refresh with an
		// empty context path leaves the initial empty path as it is.
		if (!Objects.equals(this.currentPath, currentPath)) {
			this.currentPath = currentPath;
			boolean setPathValid = false;
			// Empty, unsupported or unparsable paths, or a missing pathSetter, leave setPathValid
			// false.
			if (!currentPath.isEmpty()) {
				try {
					if (FileUtils.isSupported(FilePath.of(currentPath).toFileLocation())
							&& this.pathSetter != null) {
						// Silent mode disables pathSetter while writing, restores its previous
						// enabled flag and skips notifying the owner.
						if (silent) {
							final boolean enabled = this.pathSetter.isEnabled();
							this.pathSetter.setEnabled(false);
							this.pathSetter.setPath(currentPath);
							this.pathSetter.setEnabled(enabled);
						} else {
							this.pathSetter.setPath(currentPath);
						}
						setPathValid = true;
					}
				} catch (InvalidFileLocationException invalidFileLocationException) {
					// A bad location is only logged; the path is still stored and marked invalid.
					Log.logger.warn("Invalid file location: " + currentPath, invalidFileLocationException);
				}
			}
			this.setPathValid(setPathValid);
			if (!silent) {
				this.owner.setPath(currentPath);
			}
		}
	}

	@Override
	public void setInteractive(final boolean interactive) {
		this.setNotInteractive(!interactive);
	}

	@Override
	protected void setActive(final boolean active) {
		super.setActive(active);
		// After the active state changes, the non-interactive flag is refreshed from interactive.
		this.refreshNotInteractive(!this.interactive);
	}

	private void deferAction(final Runnable runnable) {
		if (this.pendingActions == null) {
			this.pendingActions = new ArrayList(3);
		}
		this.pendingActions.add(runnable);
	}

	private void moveDevice(final Device device, final Device device2) {
		this.owner.moveDevice(device, device2);
	}

	private void setFollowUp(final DialogParent dialogParent, final Insertable followUpInsertion,
			final boolean replaceExisting, final boolean keepOpen) {
		assert Checks.isTrue(dialogParent != null);
		assert Checks.isTrue(followUpInsertion != null);
		this.dialogParent = dialogParent;
		this.followUpInsertion = followUpInsertion;
		this.replaceExisting = replaceExisting;
		this.keepOpen = keepOpen;
		// Accepting here lets this session finish so that the stored follow-up can run.
		this.accept();
	}

	@Override
	public void validateState() throws InvariantFailedException {
		super.validateState();
		// Adds the rule that notInteractive is the inverse of interactive to the base class
		// checks.
		assert Checks.isTrue(this.notInteractive == !this.interactive);
	}
}
