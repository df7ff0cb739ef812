/*
 * A project node built by create, which runs initialize and then finishInit. initialize makes the
 * three children the project owns, the file list, the device session and the parameter container,
 * and gives each its owner key from PayloadType before registering it. The folder stays null until
 * setFolder is called, and the automating flag starts false.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

/**
 * A project: it owns its file-reference list and its device session, and knows the folder it is
 * saved in.
 */
public class Payload extends ChainNodeSettings {
  private FileReferenceList fileList;
  private DeviceChainSession deviceSession;
  private ProjectFolder folder;
  private OwnerParameterContainer parameters;
  private boolean automating;

  public static Payload create() {
    Payload project = new Payload();
    // initialize runs first, so the three children already exist and are registered when
    // finishInit is called.
    project.initialize();
    project.finishInit();
    return project;
  }

  @Override
  protected void initialize() {
    super.initialize();
    fileList = FileReferenceList.create();
    // The owner and key are set before registerChild, so the child already knows where it sits
    // when it is registered.
    fileList.setOwner(PayloadType.INSTANCE.fileListKey(), this);
    registerChild(fileList);
    deviceSession = DeviceChainSession.create();
    deviceSession.setOwner(PayloadType.INSTANCE.deviceSessionKey(), this);
    registerChild(deviceSession);
    parameters = OwnerParameterContainer.create();
    parameters.setOwner(PayloadType.INSTANCE.parametersKey(), this);
    registerChild(parameters);
  }

  public FileReferenceList getFileList() {
    return fileList;
  }

  public DeviceChainSession getDeviceSession() {
    return deviceSession;
  }

  /** The folder the project is saved in, or null while it is not saved. */
  public ProjectFolder getFolder() {
    return folder;
  }

  public void setFolder(ProjectFolder folder) {
    this.folder = folder;
  }

  /** The path of the project's folder, or "" while it is not saved. */
  public String getProjectDirectory() {
    // Checks for null first: an unsaved project gives an empty string instead of dereferencing a
    // missing folder, and a saved one gives its directory's path.
    return folder == null ? "" : folder.getDirectory().getPath();
  }

  /** The container of the project's parameters and their core. */
  public OwnerParameterContainer getParameters() {
    return parameters;
  }

  /** True while automation is being written: parameter changes go to their recorders. */
  public boolean isAutomating() {
    return automating;
  }

  public void setAutomating(boolean automating) {
    this.automating = automating;
  }
}
